/*
 * Handles a tap on an actor result by opening ActorDetail with the item's id, or an empty string
 * when the item is null, as the "id" extra.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.view.View
import com.pribedor.kino.beans.ActorListBean
import com.pribedor.kino.fragments.actiyor.ActorDetail
import java.io.Serializable

class ActorDetailClickListener(private val activity: SearchActivity, private val item: ActorListBean?) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, ActorDetail::class.java)
        intent.putExtra("id", (if (item != null) item.id else "") as Serializable)
        activity.startActivity(intent)
    }
}
