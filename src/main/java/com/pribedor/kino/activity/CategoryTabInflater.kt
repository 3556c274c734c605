/*
 * Inflates the category tab item layout for the adapter, giving it the parent for layout
 * parameters without attaching it.
 */
package com.pribedor.kino.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.kino.databinding.MyOperationTopItemBinding

internal object CategoryTabInflater :
    (LayoutInflater, ViewGroup) -> MyOperationTopItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): MyOperationTopItemBinding {
        // attachToParent is false because the adapter adds the view to its parent itself.
        return MyOperationTopItemBinding.inflate(layoutInflater, viewGroup, false)
    }

}
