/*
 * Subclassing TypeToken keeps the full ArrayList<CommonBean> type available at runtime.
 */
package com.pribedor.kino.activity

import com.google.common.reflect.TypeToken
import com.pribedor.common.beans.CommonBean

internal class CategoryBeanListType : TypeToken<ArrayList<CommonBean>>() {


}
