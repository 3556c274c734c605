/*
 * Wires up the playback speed picker. The speed button's label shows the chosen entry of
 * datasSpeedList followed by "X", and tapping the button opens an overlay list of the speeds.
 * Picking a speed updates the label, applies that speed to currentPlayer, stores its position and
 * hides the overlay.
 */
package cn.pribedor.videoplayer.custom.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show

fun PribedorVideoPlayer.initSpeedList() {
    // This runs at setup, so selected_speed_position must already index into datasSpeedList; an
    // entry "1.5" gives the label "1.5X".
    showSpeedDialog!!.text = datasSpeedList[selected_speed_position] + "X"

    val rootView = findViewById<View>(R.id.layout_speed_list)!!
    rootView.click {
        rootView.gone()
    }
    showSpeedDialog?.click {
        rootView.apply {
            findViewById<RecyclerView>(R.id.recyclerView).adapter =
                createRecyclerAdapter(
                    this@initSpeedList.context,
                    R.layout.player_item_video_speed,
                    datasSpeedList
                ) {
                    onBindViewHolder { holder, position, element ->
                        element ?: return@onBindViewHolder
                        holder.setSelected(R.id.title, position == selected_speed_position)
                        holder.setText(R.id.title, "${element}X")
                        holder.itemView.click {
                            showSpeedDialog!!.text = "${element}X"
                            // The entry is parsed as a float, so each speed must be a numeric
                            // string such as "1.25".
                            currentPlayer?.setSpeed(element.toFloat(), true)
                            // The position is stored before the rebind so that every row checks
                            // its highlight against the new selection.
                            selected_speed_position = position
                            notifyDataSetChanged()
                            rootView.gone()
                        }
                    }
                }
        }.show()
    }
}
