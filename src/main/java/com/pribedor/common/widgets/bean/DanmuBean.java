/*
 * Plain data holder with content and face strings; list nests more DanmuBean entries.
 */
package com.pribedor.common.widgets.bean;

import java.util.List;

public class DanmuBean {
    public String content;
    public String face;
    public List<DanmuBean> list;
}
