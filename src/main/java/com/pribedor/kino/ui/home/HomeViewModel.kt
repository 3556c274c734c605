/*
 * Holds the home screen's top-category list as a read-only StateFlow that starts empty; only this
 * class can change it.
 */
package com.pribedor.kino.ui.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel:ViewModel(){

    private val _top_categorys = MutableStateFlow<ArrayList<String>>(arrayListOf())
    val top_categorys: StateFlow<ArrayList<String>> = _top_categorys.asStateFlow()


}
