/*
 * Builds a list of up to twelve entries from TempDatas.data100 where only one can be chosen, shown
 * both inline on the play page and in a bottom popup opened from a button. Each list marks the
 * second entry as selected, shows a row's selection through its root view state and a check icon,
 * and on a tap clears every flag, marks the tapped item and rebinds the whole adapter.
 */
package com.pribedor.kino.activity.playpage

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.CommonItem
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.temp.TempDatas
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage

fun PlayPage.initToplamList(){
    // take(12) gives fewer entries if data100 is shorter, and then no second entry gets marked
    // when it has only one.
    val list = TempDatas.data100.take(12)
    // The second entry starts out selected
    list.forEachIndexed { index, commonItem ->
        if (index == 1) {
            commonItem.selected = true
        }
    }
    binding.toplamList.adapter = createRecyclerAdapter(this, R.layout.item_video_toplam, list.toArrayList()) {
        onBindViewHolder { holder, position, item ->
            val root = holder.itemView as ShapeLinearLayout
            val title = holder.getView<ShapeTextView>(R.id.title)
            val selectedIcon = holder.getView<ImageView>(R.id.selected_icon)
            // The selected state of the root layout drives its look, so it must be set again on
            // every bind because rows are recycled.
            root.isSelected = item?.selected == true
            if (item?.selected == true) {
                selectedIcon.show()
            } else {
                selectedIcon.gone()
            }
            holder.itemView.click {
                // Clearing all flags first leaves exactly one item selected after the tap.
                list.forEach { commonItem ->
                    commonItem.selected = false
                }
                item?.selected = true
                // Every row is rebound, so the row that was selected before also loses its icon.
                notifyDataSetChanged()
            }
        }
    }
}

fun PlayPage.showToplam() {
    val list = TempDatas.data100.take(12)
    // The second entry starts out selected
    list.forEachIndexed { index, commonItem ->
        if (index == 1) {
            commonItem.selected = true
        }
    }
    // Each call builds a new popup with its own adapter over a freshly taken list.
    createBottomPopup(R.layout.dialog_playpage_video_toplam) {
        onCreate {
            val close = findViewById<View>(R.id.close)
            close.click {
                dismiss()
            }
            val tolpamList = findViewById<RecyclerView>(R.id.toplam_list)
            tolpamList.adapter  = createRecyclerAdapter(this@showToplam, R.layout.item_video_toplam, list.toArrayList()) {
                onBindViewHolder { holder, position, item ->
                    val root = holder.itemView as ShapeLinearLayout
                    val title = holder.getView<ShapeTextView>(R.id.title)
                    val selectedIcon = holder.getView<ImageView>(R.id.selected_icon)
                    root.isSelected = item?.selected == true
                    if (item?.selected == true) {
                        selectedIcon.show()
                    } else {
                        selectedIcon.gone()
                    }
                    holder.itemView.click {
                        list.forEach { commonItem ->
                            commonItem.selected = false
                        }
                        item?.selected = true
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}

fun PlayPage.initToplamListDialog(){
    // Each tap on the button opens a new popup.
    binding.showVideoToplam.click {

        showToplam()

    }
}
