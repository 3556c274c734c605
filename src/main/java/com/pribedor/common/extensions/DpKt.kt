/*
 * Converts an Int dp value to pixels through ConvertUtils.
 */
package com.pribedor.common.extensions

import com.blankj.utilcode.util.ConvertUtils

val Int.dp get() = ConvertUtils.dp2px(this.toFloat())
