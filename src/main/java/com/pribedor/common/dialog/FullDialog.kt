/*
 * A full-screen XPopup dialog that sets the window's fullscreen flag and then shows the layout
 * resource passed in.
 */
package com.pribedor.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.lxj.xpopup.core.FullScreenDialog

class FullDialog(var mContext: Context, var layout: Int) : FullScreenDialog(mContext) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Passing the flag as its own mask changes only FLAG_FULLSCREEN and leaves other window flags
    // as they are.
    window?.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
    setContentView(layout)
  }
}
