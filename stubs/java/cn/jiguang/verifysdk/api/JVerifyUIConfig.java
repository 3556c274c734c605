// Stand-in for the JVerification SDK: auth page looks; accepted and ignored, since the page never
// opens here.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public final class JVerifyUIConfig {
    private JVerifyUIConfig() {}

    public static final class Builder {
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumberTextBold(boolean v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setSloganOffsetY(int v) { return this; }
        public Builder setSloganTextColor(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setLogBtnTextSize(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setLogBtnImgPath(String v) { return this; }
        public Builder setLogBtnText(String v) { return this; }
        public Builder setStatusBarHidden(boolean v) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> v) { return this; }
        public Builder setPrivacyTopOffsetY(int v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyMarginL(int v) { return this; }
        public Builder setPrivacyMarginR(int v) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean v) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder setIsPrivacyViewDarkMode(boolean v) { return this; }
        public Builder setPrivacyNavColor(int v) { return this; }
        public Builder setPrivacyNavTitleTextColor(int v) { return this; }
        public Builder enablePrivacyCheckDialog(boolean v) { return this; }
        public Builder setPrivacyCheckDialogTitleTextSize(int v) { return this; }
        public Builder setPrivacyCheckDialogTitleTextBold(boolean v) { return this; }
        public Builder setPrivacyCheckDialogTitleText(String v) { return this; }
        public Builder setPrivacyCheckDialogBackgroundColor(int v) { return this; }
        public Builder setPrivacyCheckDialogContentTextSize(int v) { return this; }
        public Builder setPrivacyCheckDialogContentTextPaddingL(int v) { return this; }
        public Builder setPrivacyCheckDialogContentTextPaddingR(int v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnText(String v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnImgPath(String v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnMarginL(int v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnMarginT(int v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnWidth(int v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnHeight(int v) { return this; }
        public Builder setPrivacyCheckDialogHeight(int v) { return this; }
        public Builder addCustomViewToCheckDialog(View view, JVerifyUIClickCallback callback) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setPrivacyCheckboxSize(int v) { return this; }
        /**
         * The click callbacks passed to addCustomView and addCustomViewToCheckDialog are dropped
         * in this stub, so they never fire; the SDK calls them when the added view is clicked.
         */
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) { return this; }
        public Builder setLoginActionListener(LoginActionListener listener) { return this; }
        public Builder setNeedStartAnim(boolean v) { return this; }
        public Builder setNeedCloseAnim(boolean v) { return this; }
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) { return this; }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(); }
    }
}
