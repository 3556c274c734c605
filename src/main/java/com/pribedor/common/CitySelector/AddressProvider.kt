package com.pribedor.common.CitySelector

import com.pribedor.common.beans.City
import com.pribedor.common.beans.County
import com.pribedor.common.beans.Province
import com.pribedor.common.beans.Street

/**
 * 项目名称 Pribedor.
 * 类名    AddressProvider.
 * 描述    地址选择器数据回调
 */
interface AddressProvider {
    /**
     * 加载省级别数据
     * Callback data.
     */
    fun provideProvinces(): ArrayList<Province>

    /**
     * 加载市级别数据
     *
     * @param provinceId the id province   选中省级别Id
     * Callback data.
     */
    fun provideCitiesWith(provinceId: Int):ArrayList<City>

    /**
     * 加载区县级别数据
     *
     * @param cityId the id city    选中市级别Id
     */
    fun provideCountiesWith(cityId: Int):ArrayList<County>

    /**
     * 加载街道级数据
     *
     * @param countyId the id county    选中区县Id
     * Callback data.
     */
    fun provideStreetsWith(countyId: Int):ArrayList<Street>

}
