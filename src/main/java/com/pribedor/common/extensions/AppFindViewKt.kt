/*
 * Typed shortcuts over findViewById for common widget classes.
 */
package com.pribedor.common.extensions

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

fun View.findView(rid: Int): View = findViewById(rid)
fun View.findTextView(rid: Int): TextView =  findViewById(rid)
fun View.findButton(rid: Int): Button = findViewById(rid)
/**
 * This is the only nullable one; the others throw NullPointerException when the id is missing,
 * because their return types are non-null.
 */
fun View.findImageView(rid: Int): ImageView? =  findViewById(rid)
fun View.findLinearLayout(rid: Int): LinearLayout =  findViewById(rid)
fun View.findRelativeLayout(rid: Int): RelativeLayout = findViewById(rid)
