/*
 * Promotion target data: app id, app url, a path and poster entries typed as CommonBean.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.CommonBean;

import java.util.List;

public class GetPromotionInfo {

    public String app_id;
    public String app_url;
    public String path;
    public List<CommonBean> posters;
}
