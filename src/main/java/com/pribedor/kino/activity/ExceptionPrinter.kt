/*
 * Each call prints the same fixed line to standard output, whatever exception it receives.
 */
package com.pribedor.kino.activity

object ExceptionPrinter : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        println("aaaa")
    }
}
