// Stand-in for XPopup (com.lxj.xpopup): the builder that sets a popup's dismiss rules and hands
// back the popup to show.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public final class XPopup {

    private XPopup() {
    }

    public static final class Builder {

        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /** Custom popups have no built-in buttons to dismiss them, so this changes nothing. */
        public Builder autoDismiss(boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setDismissRules(dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context).setTitle(title);
            popup.setDismissRules(dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }
    }
}
