/*
 * Inflates one short video page item binding for a parent without attaching it.
 */
package com.pribedor.kino.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.kino.databinding.ItemShortVideoPageBinding

internal val itemBindingFactory = {
    inflater: LayoutInflater, parent: ViewGroup ->
    ItemShortVideoPageBinding.inflate(inflater, parent, false)
}
