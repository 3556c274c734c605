/*
 * Exposes a read-only status flow, a name and a list of three Person objects for the UI to
 * observe. Status starts at 10 and moves to 100 once, as soon as the model is created.
 */
package com.pribedor.kino.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribedor.kino.entity.Person
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TestViewModel : ViewModel() {

    private val _status = MutableStateFlow(10)
    val status: StateFlow<Int> = _status.asStateFlow()

    val name = MutableLiveData("user_one")

    val persons = MutableLiveData<ArrayList<Person>>(arrayListOf(Person(), Person(), Person()))

    init {
        viewModelScope.launch {
            _status.emit(100)
        }
    }

    /**
     * Sets status to 300 and name to user_two; assigning LiveData.value must happen on the main
     * thread.
     */
    fun update(view: View) {
        _status.value = 300
        name.value = "user_two"
    }

}
