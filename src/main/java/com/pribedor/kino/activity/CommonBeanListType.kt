/*
 * Subclassing Guava's TypeToken keeps the generic ArrayList<CommonBean> type at runtime.
 */
package com.pribedor.kino.activity

import com.google.common.reflect.TypeToken
import com.pribedor.common.beans.CommonBean

import java.util.ArrayList

class CommonBeanListType : TypeToken<ArrayList<CommonBean>>()
