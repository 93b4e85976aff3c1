// Stand-in for Jay-Goo's RangeSeekBar (not served on the reachable registries, JitPack only): a bar
// over 0..100 that draws its progress and the progress text, formatted as the screen asks.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    private float progress;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private String stringFormat = "%s";
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        // In this stub the bounds are fixed at 0..100. The library's bar instead takes its bounds
        // from setRange, which defaults to 0..100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        decimalFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    public void setIndicatorTextStringFormat(String formatPattern) {
        stringFormat = formatPattern;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + paint.getTextSize();
        float right = getWidth() - getPaddingRight() - paint.getTextSize();
        float y = getHeight() * 0.75f;
        float x = left + (right - left) * progress / 100;
        paint.setStrokeWidth(getHeight() / 10f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.rgb(46, 162, 253));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, getHeight() / 8f, paint);
        canvas.drawText(String.format(stringFormat, decimalFormat.format(progress)), x, getHeight() * 0.4f, paint);
    }
}
