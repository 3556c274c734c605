/*
 * Subclassing Guava's TypeToken keeps the full ArrayList<CommonBean> type available at runtime
 * despite generic erasure.
 */
package com.pribedor.kino.activity

import com.google.common.reflect.TypeToken
import com.pribedor.common.beans.CommonBean

class CommonBeanListTypeToken : TypeToken<ArrayList<CommonBean>>()
