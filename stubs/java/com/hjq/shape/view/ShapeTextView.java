// Stand-in for ShapeView (com.hjq.shape): a TextView whose background is drawn by a
// ShapeDrawableBuilder and whose text colours come from a TextColorBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends TextView {

    /**
     * XML shape attributes are not applied here, unlike the library; background and text colours
     * change only through the two builders' into calls.
     */
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    private final TextColorBuilder textColorBuilder = new TextColorBuilder(this);

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return textColorBuilder;
    }
}
