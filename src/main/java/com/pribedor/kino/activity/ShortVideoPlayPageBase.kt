/*
 * Declares the activity base type, adding nothing to AppCompatActivity.
 */
package com.pribedor.kino.activity

import androidx.appcompat.app.AppCompatActivity

class ShortVideoPlayPageBase : AppCompatActivity()
