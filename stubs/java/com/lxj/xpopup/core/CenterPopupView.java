// Stand-in for XPopup (com.lxj.xpopup): a popup whose content (getImplLayoutId) sits in the centre
// of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context, Gravity.CENTER);
    }
}
