/*
 * Item provider for the main page's empty row type: it inflates its layout into a holder that
 * keeps the binding, and binding does nothing with the item, so the row shows only its static
 * layout.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageNoneBinding

class MultiItemMainPageNone: MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageNone.VH>() {

  override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
    val binding = MultiitemMainpageNoneBinding.inflate(LayoutInflater.from(context), parent, false)
    return VH(binding)
  }

  override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {

  }

  class VH(var binding: MultiitemMainpageNoneBinding): QuickViewHolder(binding.root)

}
