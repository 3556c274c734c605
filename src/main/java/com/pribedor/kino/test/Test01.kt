/*
 * An empty activity whose onCreate only calls the superclass and sets no content.
 */
package com.pribedor.kino.test

import android.os.Bundle
import androidx.activity.ComponentActivity

class Test01 : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
