/*
 * Binds one video row. When the screen's deleting flag is true, it shows a checkbox that reflects
 * the item's checked state, and tapping the box flips that state on the item and swaps the icon.
 * The shared video binding then runs.
 */
package com.pribedor.kino.activity

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.adapters.initVideo

internal class ItemBinder(private val operation: MyOperation) :
    Function3<QuickViewHolder, Int, ItemVideoBean?, Unit> {

    override fun invoke(holder: QuickViewHolder, position: Int, bean: ItemVideoBean?) {
        val itemView = holder.itemView
        if (bean != null) {
            // A null deleting value counts as off, so the box is hidden.
            if (operation.deleting.value == true) {
                itemView.findViewById<View>(R.id.del_box).show()
                if(bean.checked == true) itemView.findViewById<ImageView>(R.id.del_iv)
                    .setImageResource(R.drawable.app_checkbox_)
                else itemView.findViewById<ImageView>(R.id.del_iv)
                    .setImageResource(R.drawable.app_checkbox)
            } else {
                itemView.findViewById<View>(R.id.del_box).gone()
            }
            // Toggles the item's selection for deletion
            itemView.findViewById<View>(R.id.del_box).click {
                // The choice is stored on the bean itself, so a rebind reads it back. A null
                // checked value counts as unchecked.
                if (bean.checked == true) {
                    bean.checked = false
                    itemView.findViewById<ImageView>(R.id.del_iv)
                        .setImageResource(R.drawable.app_checkbox)
                } else {
                    bean.checked = true
                    itemView.findViewById<ImageView>(R.id.del_iv)
                        .setImageResource(R.drawable.app_checkbox_)
                }
            }
        }
        // This runs even for a null bean, after the delete controls are set.
        initVideo(holder, bean)
    }
}
