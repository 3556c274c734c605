/*
 * Runs Run through JUnitCore, because Robolectric can only host the app under its JUnit runner.
 * Failure traces are printed and the process exits with 0 on success and 1 otherwise. Run starts a
 * server and a fresh launch, saves a picture of the splash, waits for the five tabs and the
 * banner's images, and then saves the home tab.
 */
package com.pribedor.kino

import android.widget.ImageView
import apiserver.ApiServer
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the stand-in API server on loopback and the app from its
 * launcher activity in Robolectric as a new user, runs it until MainActivity shows its five tabs and
 * the home tab with its banner's images, and prints and
 * draws each screen it reached. Robolectric hosts the app only through its JUnit runner.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        // The process's exit code reports whether the run passed.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /**
     * Native graphics mode lets capture draw real pixels for each screen.
     */
    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")  // a phone's screen, which shows the home tab's first titles
    class Run {
        @Test
        fun start() {
            val server = ApiServer.start(0)
            val driver = AppDriver(server)
            // launch() is called with no login arguments.
            driver.launch()
            driver.capture("1-splash")
            // A new user leaves simple mode once the server's answers say so: all five tabs show. The
            // home tab is drawn once its banner shows its images (they load after the list).
            val banner = { driver.homeTab()?.let { driver.views(it) }?.filter { it.id == R.id.banner }?.flatMap { driver.views(it) }?.filter { it is ImageView && it.isShown } }
            // ifEmpty turns an empty banner list into null, so the wait cannot pass before any
            // banner image is shown. Every image shown must already have a drawable.
            driver.runUntil { driver.tabTitles().size == 5 && banner()?.ifEmpty { null }?.all { (it as ImageView).drawable != null } == true }
            driver.capture("2-main-home")
            // Run has no @After, so the server is stopped here, at the end of the test.
            server.stop()
        }
    }
}
