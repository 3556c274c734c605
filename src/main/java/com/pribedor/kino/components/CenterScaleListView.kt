/*
 * Composable that shows a single Button with an empty click handler and no content.
 */
package com.pribedor.kino.components

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

@Composable
fun CenterScaleRow(){
    Button(onClick = {}) {
    }
}
