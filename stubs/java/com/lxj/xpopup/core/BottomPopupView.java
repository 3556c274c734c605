// Stand-in for XPopup (com.lxj.xpopup): a popup whose content (getImplLayoutId) sits at the bottom
// of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /** As in XPopup, whose SmartDragLayout is a LinearLayout, the content sits in a vertical LinearLayout. */
    @Override
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) return;
        // In this stub the content can't be dragged down to dismiss it, unlike XPopup's bottom
        // popup, which allows that drag by default.
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        View content = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
        container.addView(content);
        container.setLayoutParams(new LayoutParams(content.getLayoutParams().width, LayoutParams.WRAP_CONTENT));
        addContent(container);
    }
}
