/*
 * An empty View subclass with no drawing, measuring or state of its own, so it behaves exactly
 * like a plain View; each constructor passes every argument unchanged to the matching View
 * constructor.
 */
package cn.pribedor.videoplayer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The four constructors forward to View so the class can be created in code or inflated from XML,
 * with or without style attributes.
 */
public class BlankView extends View {
    public BlankView(Context context) {
        super(context);
    }

    public BlankView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API level 21.
     */
    public BlankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
