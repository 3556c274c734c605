// Stand-in for ShapeView (com.hjq.shape): sets a TextView's text colour, with an optional colour
// for the selected state.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.widget.TextView;

public final class TextColorBuilder {

    private final TextView view;
    private int textColor;
    private Integer textSelectedColor;

    /**
     * Reads no shape text colour attributes from XML, unlike the library.
     */
    public TextColorBuilder(TextView view) {
        this.view = view;
        textColor = view.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public TextColorBuilder setTextSelectedColor(int color) {
        textSelectedColor = color;
        return this;
    }

    /** Applies the colours to the view. */
    public void intoTextColor() {
        if (textSelectedColor == null) {
            view.setTextColor(textColor);
            return;
        }
        view.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{textSelectedColor, textColor}));
    }
}
