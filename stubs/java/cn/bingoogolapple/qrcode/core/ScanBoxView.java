// Stand-in for BGA qrcode (cn.bingoogolapple.qrcode): the scan frame, a square outline in the
// middle of the scanner with the tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * Side is 65% of the shorter edge, so a 400×600 view gets a 260-pixel square at left 70, top 170;
 * the tip wraps to 260 wide, starts 16 dp below, and a null tip becomes empty.
 */
public class ScanBoxView extends View {

    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String tipText = "";

    public ScanBoxView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * density);
        frame.setColor(Color.WHITE);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, frame);
        StaticLayout tip = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, Math.round(side))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        canvas.save();
        canvas.translate(left, top + side + 16 * density);
        tip.draw(canvas);
        canvas.restore();
    }
}
