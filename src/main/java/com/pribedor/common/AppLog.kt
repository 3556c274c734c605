/*
 * Prints debug log lines to standard output, wrapped in asterisk markers, and only when
 * AppUtils.isAppDebug() reports a debuggable app. In a release build every call does nothing.
 */
package com.pribedor.common

import com.blankj.utilcode.util.AppUtils

/**
 * 项目名称 Pribedor.
 * 类名    AppLog.
 * 描述    使用方法：AppLog.d()...
 */

class AppLog {
    companion object {

        /**
         * 输出日志,仅在DEBUG模式生效，使用AppUtils.isAppDebug()判断
         */
        fun d(vararg msg: Any?) {
            if (AppUtils.isAppDebug()) {
                // joinToString joins the arguments with ", ", so d("a", 1, null) prints ****** a,
                // 1, null ******.
                val msg = "****** ${msg.joinToString()} ******"
                println(msg)
            }
        }
        /**
         * e behaves exactly like d: the same debug check and the same println output.
         */
        fun e(vararg msg: Any?) {
            if (AppUtils.isAppDebug()) {
                val msg = "****** ${msg.joinToString()} ******"
                println(msg)
            }
        }
        /**
         * 输出不换行日志,仅在DEBUG模式生效，使用AppUtils.isAppDebug()判断
         */
        fun s(vararg msg: Any?) {
            // s and w use print, so consecutive calls share one line.
            if (AppUtils.isAppDebug()) {
                val msg = "****** ${msg.joinToString()} ******"
                print(msg)
            }
        }

        /**
         * 输出不换行日志,仅在DEBUG模式生效，使用AppUtils.isAppDebug()判断
         */
        fun w(vararg msg: Any?) {
            if (AppUtils.isAppDebug()) {
                val msg = "****** ${msg.joinToString()} ******"
                print(msg)
            }
        }
    }
}
