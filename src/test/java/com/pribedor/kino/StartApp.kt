package com.pribedor.kino

import apiserver.ApiServer
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the stand-in API server on loopback and the app from its
 * launcher activity in Robolectric, runs it until MainActivity shows the home tab, and prints and
 * draws each screen it reached. Robolectric hosts the app only through its JUnit runner.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Run {
        @Test
        fun start() {
            val server = ApiServer.start(0)
            val driver = AppDriver(server)
            driver.launch()
            driver.capture("1-splash")
            driver.runUntil { driver.homeTab()?.let { driver.texts(it).size > 3 } == true }
            driver.capture("2-main-home")
            server.stop()
        }
    }
}
