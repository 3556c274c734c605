// Stand-in for StatefulLayout (com.gturedi.views, the app's fork): a LinearLayout showing either
// its children (content) or a state from the stf_template layout: loading, empty, or error with a
// retry button and optionally a customer-service button whose listener all layouts share.
package com.gturedi.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatefulLayout extends LinearLayout {

    private static OnClickListener customerServiceClickListener;

    /** The views the template added, and the content's visibility while a state shows. */
    private final Set<View> templateViews = new HashSet<>();
    private final Map<View, Integer> hiddenContent = new HashMap<>();
    private View container;
    private ImageView progress;
    private ImageView image;
    private TextView message;
    private TextView button;
    private View customerServiceButton;

    public StatefulLayout(Context context) {
        super(context);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The customer-service button of every layout calls this listener. */
    public static void setCustomerServiceClickListener(OnClickListener listener) {
        customerServiceClickListener = listener;
    }

    public void showContent() {
        if (container != null) {
            stopProgress();
            for (View view : new View[]{container, progress, image, message, button, customerServiceButton}) {
                view.setVisibility(GONE);
            }
        }
        for (Map.Entry<View, Integer> entry : hiddenContent.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        hiddenContent.clear();
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        showState(message, true, null, false);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(String message) {
        showState(message, false, null, false);
    }

    /** Shows the message, a retry button when retry is given, and the customer-service button. */
    public void showError(String message, OnClickListener retry) {
        showError(message, retry, true);
    }

    public void showError(String message, OnClickListener retry, boolean showCustomerService) {
        showState(message, false, retry, showCustomerService);
    }

    /**
     * States switch instantly in this stub; the public StatefulLayout can animate the change
     * through its stfInAnimation and stfOutAnimation attributes.
     */
    private void showState(String text, boolean loading, OnClickListener retry, boolean showCustomerService) {
        inflateTemplate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child the template did not add is hidden and later restored here, while the
            // public StatefulLayout throws when it holds more than one child.
            if (!templateViews.contains(child) && !hiddenContent.containsKey(child)) {
                hiddenContent.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        container.setVisibility(VISIBLE);
        message.setText(text);
        message.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        image.setVisibility(loading ? GONE : VISIBLE);
        button.setVisibility(retry == null ? GONE : VISIBLE);
        button.setOnClickListener(retry);
        boolean service = showCustomerService && customerServiceClickListener != null;
        customerServiceButton.setVisibility(service ? VISIBLE : GONE);
        if (loading) {
            progress.setVisibility(VISIBLE);
            startProgress();
        } else {
            stopProgress();
            progress.setVisibility(GONE);
        }
    }

    private void inflateTemplate() {
        if (container != null) {
            return;
        }
        int before = getChildCount();
        LayoutInflater.from(getContext()).inflate(R.layout.stf_template, this, true);
        for (int i = before; i < getChildCount(); i++) {
            templateViews.add(getChildAt(i));
        }
        container = findViewById(R.id.stContainer);
        progress = findViewById(R.id.stProgress);
        image = findViewById(R.id.stImage);
        message = findViewById(R.id.stMessage);
        button = findViewById(R.id.stButton);
        customerServiceButton = findViewById(R.id.stCustomerServiceButton);
        customerServiceButton.setOnClickListener(v -> {
            if (customerServiceClickListener != null) {
                customerServiceClickListener.onClick(v);
            }
        });
    }

    private void startProgress() {
        Drawable drawable = progress.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        } else if (progress.getAnimation() == null) {
            RotateAnimation spin = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(1000);
            spin.setRepeatCount(Animation.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            progress.startAnimation(spin);
        }
    }

    private void stopProgress() {
        Drawable drawable = progress.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        progress.clearAnimation();
    }
}
