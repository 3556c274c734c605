/*
 * Wraps a KinolarPage as a function, and each call runs initData(true).
 */
package com.pribedor.kino.fragments

internal class InitDataRetry(private val page: KinolarPage) : () -> Unit {
    override fun invoke() = page.initData(true)
}
