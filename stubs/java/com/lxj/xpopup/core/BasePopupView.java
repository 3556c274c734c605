// Stand-in for XPopup (com.lxj.xpopup): a popup is a full-screen dimmed FrameLayout shown in a
// FullScreenDialog; its content sits at the gravity its subclass gives. A tap outside the content
// or the back key dismisses it when the builder allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int contentGravity;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    public FullScreenDialog dialog;
    private boolean created;
    // Like XPopup's, the popup is a LifecycleOwner (lifecycleScope); it is not destroyed on dismiss.
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected BasePopupView(Context context, int contentGravity) {
        super(context);
        this.contentGravity = contentGravity;
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** Called by XPopup.Builder. */
    public void setDismissRules(boolean onBackPressed, boolean onTouchOutside) {
        dismissOnBackPressed = onBackPressed;
        dismissOnTouchOutside = onTouchOutside;
    }

    /** The layout of the content; 0 when a subclass builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content; runs once, on the first show(), before onCreate(). */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            addContent(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
        }
    }

    protected final void addContent(View content) {
        LayoutParams params = content.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) content.getLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = contentGravity;
        // Taps on the content are not taps outside.
        content.setClickable(true);
        addView(content, params);
    }

    /** Runs once, after the content exists and before the popup first appears. */
    protected void onCreate() {
    }

    /** Runs each time the popup goes away. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        Context context = getContext();
        if (isShow() || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return this;
        }
        if (dialog == null) {
            dialog = new FullScreenDialog(context);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> onDismiss());
        }
        dialog.setCancelable(dismissOnBackPressed);
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        dialog.show();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            // Dismissal is immediate in this stub, with no exit animation, unlike XPopup, which
            // animates the popup out before it goes away.
            dialog.dismiss();
        }
    }

    public void delayDismiss(long delayMillis) {
        delayDismissWith(delayMillis, null);
    }

    /** Dismisses after the delay, then runs the action (if any). */
    public void delayDismissWith(long delayMillis, Runnable action) {
        // The action runs right after dismiss() returns, since this stub has no dismiss animation
        // to wait for; XPopup runs it once the popup has finished dismissing.
        MAIN.postDelayed(() -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        }, delayMillis);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** The window of the dialog that hosts the popup; it exists from the first show() on. */
    public Window getHostWindow() {
        return dialog == null ? null : dialog.getWindow();
    }
}
