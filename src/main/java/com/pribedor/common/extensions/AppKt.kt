/*
 * Reads language and night-mode flags from AppConfig and picks text by language.
 */
package com.pribedor.common.extensions

//是否是乌语
fun  isUg() = com.pribedor.common.app.AppConfig.language_isug
@get:JvmName("isUgValue") val isUg get() = isUg()

fun  getStatusBarDarkFont()= !com.pribedor.common.app.AppConfig.isNight

/**
 * Gives the receiver when language_isug is set and str otherwise, so "a".zh("b") gives "b" when
 * the flag is off.
 */
fun String.zh(str:String): String = if (com.pribedor.common.app.AppConfig.language_isug) this else str

@JvmName("zhOf") fun zh(ug: String, cn: String) = ug.zh(cn)
