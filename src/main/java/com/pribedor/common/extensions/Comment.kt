/*
 * Shows a bottom popup for writing a comment and posts it to the server. When user_name is
 * non-empty, it is put in front of the input hint. Tapping send with empty text only shows a
 * toast. Otherwise a map of videoId, the text and comment_id goes to send_comment on the IO
 * dispatcher. On success the popup shows the server message, closes and calls onDismis.
 */
package com.pribedor.common.extensions

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.pribedor.common.R
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.http.CommonHttpClient
import com.pribedor.common.http.err
import com.pribedor.common.http.success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun FragmentActivity.show_send_comment(videoId:Int,comment_id:Int,user_name:String="",onDismis:()->Unit={}){
    createBottomPopup(R.layout.dialog_send_comment){
        onCreate {
            val editText=findViewById<EditText>(R.id.content)
            editText.setOnFocusChangeListener { _, hasFocus ->
                if(hasFocus) KeyboardUtils.showSoftInput() else KeyboardUtils.hideSoftInput(editText)
            }
            if(user_name.isNotEmpty()){
                // Example: user_name "abc" gives a hint of "abc " followed by the comment_content
                // string. An empty name keeps the layout's own hint.
                val s="$user_name "
                editText.hint=s+this@show_send_comment.getString(R.string.comment_content)
            }
            findViewById<View>(R.id.send).click {
                // Only a truly empty string is rejected, so text of just spaces passes this check
                // and is sent.
                if(editText.text.toString().isEmpty()){
                    showToast(this@show_send_comment,this@show_send_comment.getString(R.string.comment_content_not_empty))
                }else{
                    launch({
                        loading(this@show_send_comment)
                        val map  = HashMap<String, Any>()
                        map["movie_id"]=videoId
                        map["content"]=editText.text.toString()
                        map["comment_id"]=comment_id
                        // The request runs off the main thread, and withContext returns its result
                        // to the launching context for the handlers below.
                        val res=withContext(Dispatchers.IO){
                            CommonHttpClient.api.send_comment(map)
                        }
                        res.success {
                            showToast(this@show_send_comment,it.message?:"")
                            // this@createBottomPopup is the popup, not the activity, so only the
                            // dialog closes before onDismis runs.
                            this@createBottomPopup.dismiss()
                            onDismis()
                        }.err {
                            showToast(this@show_send_comment,it.message?:"")
                        }
                        loaded(this@show_send_comment)
                    },  onComplete = {
                        loaded(this@show_send_comment)
                    })
                }
            }
        }
    }
}
