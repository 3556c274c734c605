package com.pribedor.common.beans;

/**
 * A top menu category as the app saves it (MENU_CATEGORY): a CommonBean, so the list joins the
 * view model's app_menu_category.
 */
public class LabelBean extends CommonBean {
}
