/*
 * Callback interface that receives one picked address as four levels: province, city, county and
 * street, in that order.
 */
package com.pribedor.common.CitySelector;

import com.pribedor.common.beans.City;
import com.pribedor.common.beans.County;
import com.pribedor.common.beans.Province;
import com.pribedor.common.beans.Street;

public interface OnAddressSelectedListener {
  void onAddressSelected(Province province, City city, County county, Street street);
}
