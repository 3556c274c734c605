/*
 * Adapts a Kotlin function into a LiveData Observer that receives each changed value and is
 * compared by the function it wraps.
 */
package com.pribedor.kino.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (value: T?) -> Unit) : Observer<T> , FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any adapter wrapping an equal function counts as equal, so a new wrapper around the same
     * lambda matches one registered earlier.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
