// Stand-in for ShapeView (com.hjq.shape): builds a view's background as a GradientDrawable from a
// solid or gradient colour, a selected-state colour and corner radii.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private Integer solidSelectedColor;
    private int[] gradientColors;
    // top-left, top-right, bottom-right, bottom-left
    private final float[] radii = new float[4];

    /**
     * Reads no shape attributes from XML, unlike the library; only a plain colour background seeds
     * the solid colour.
     */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
        // A plain android:background colour is the starting solid colour.
        Drawable background = view.getBackground();
        solidColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidSelectedColor(int color) {
        solidSelectedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        gradientColors = colors == null ? null : colors.clone();
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        radii[0] = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        radii[1] = radius;
        return this;
    }

    /** Sets the built drawable as the view's background; with no colour to build from, the view keeps its own. */
    public void intoBackground() {
        if (solidColor == 0 && solidSelectedColor == null && gradientColors == null) {
            return;
        }
        GradientDrawable normal = shape(solidColor, gradientColors);
        if (solidSelectedColor == null) {
            view.setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, shape(solidSelectedColor, null));
        states.addState(new int[0], normal);
        view.setBackground(states);
    }

    private GradientDrawable shape(int color, int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        if (colors != null && colors.length >= 2) {
            // Gradients always run left to right here, while the library also takes an orientation
            // for them.
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(colors);
        } else {
            drawable.setColor(colors != null && colors.length == 1 ? colors[0] : color);
        }
        drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]});
        return drawable;
    }
}
