/*
 * Draws a horizontal pill-shaped bar: a light track across the whole view, then a filled segment
 * sized by a Model's fraction, grown from the left edge or, when the model says right, from the
 * right edge. setData stores the model and invalidates, and onDraw reads it to size the segment
 * and place its title. The title goes centred inside the segment in white or, when it does not
 * fit, just outside it in the segment's color. With no model only the track is drawn.
 */
package cn.velvilio.platform.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.velvilio.R;

import com.blankj.utilcode.util.ConvertUtils;

public class ProgressView extends View {

    /**
     * Color resource id for the track behind the segment, resolved through getResources in onDraw.
     */
    private int defaultColor = R.color.color_eef1f7;
    /**
     * One paint is shared by the track, the segment and the text, so onDraw sets its color again
     * before each draw.
     */
    private Paint paint = new Paint();

    /**
     * Gap in pixels kept between the title and a bar end; twice this plus the text width is the
     * room a segment needs to hold its title inside.
     */
    private int padding;

    private Model model;


    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ConvertUtils.sp2px(10));

        padding = ConvertUtils.dp2px(5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY));
    }

    public void setData(Model model) {
        this.model = model;

        invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF background = new RectF(0, 0, getWidth(), getHeight());
        paint.setColor(getResources().getColor(defaultColor));
        // A 99dp corner radius, far above a normal bar height, rounds the ends fully.
        canvas.drawRoundRect(background, ConvertUtils.dp2px(99), ConvertUtils.dp2px(99), paint);

        if (model == null) {
            return;
        }

        paint.setColor(getResources().getColor(model.getColor()));

        Rect textBounds = new Rect();
        // The title is measured before placement because both the fit test and the centring use
        // its width.
        paint.getTextBounds(model.getTitle(), 0, model.getTitle().length(), textBounds);
        RectF rectF;
        float x = 0;
        boolean out = false;
        if (model.isRight()) {
            // Right mode spans from (1 - percentage) of the width to the right edge, so percentage
            // is a 0 to 1 fraction.
            rectF = new RectF((1 - model.getPercentage()) * getWidth(), 0, getWidth(), getHeight());
            // Example with width 200, text 30 and padding 10: percentage 0.3 gives a 60px segment
            // starting at 140; 60 >= 50, so x = 140 + (60 - 30) / 2 = 155, under the clamp of 200
            // - 30 - 10 = 160.
            if (rectF.width() >= textBounds.width() + padding * 2) {
                x = (1 - model.getPercentage()) * getWidth() + (model.getPercentage() * getWidth() - textBounds.width()) / 2;
                if (x > getWidth() - textBounds.width() - padding) {
                    x = getWidth() - textBounds.width() - padding;
                }
            } else {
                // At percentage 0.1 the segment is 20px, too narrow, so x = 200 - 20 - 30 - 10 =
                // 140 puts the title just left of it.
                x = getWidth() - rectF.width() - textBounds.width() - padding;
                out = true;
            }
        } else {
            rectF = new RectF(0, 0, model.getPercentage() * getWidth(), getHeight());
            if (rectF.width() >= textBounds.width() + padding * 2) {
                // Left mode with the same sizes: percentage 0.3 gives x = (60 - 30) / 2 = 15, and
                // the floor below keeps x at least padding from the left end.
                x = (rectF.width() - textBounds.width()) / 2;
                if (x < padding) {
                    x = padding;
                }
            } else {
                // A 20px segment is too narrow, so the title starts at 30, one padding to its
                // right.
                x = rectF.width() + padding;
                out = true;
            }
        }
        canvas.drawRoundRect(rectF, ConvertUtils.dp2px(99), ConvertUtils.dp2px(99), paint);

        if (TextUtils.isEmpty(model.getTitle())) {
            return;
        }
        // White reads on the filled segment; outside it the track is light, so the segment color
        // is used instead.
        paint.setColor(out ? getResources().getColor(model.getColor()) : Color.WHITE);
        // The baseline sits half the text height below the vertical centre, less 4px, which
        // roughly centres the glyphs.
        canvas.drawText(model.getTitle(), x, getHeight() / 2f + textBounds.height() / 2f - 4, paint);
    }

    /**
     * Values for one bar: color is a color resource id, percentage a 0 to 1 fraction of the width,
     * and isRight picks the end the segment grows from.
     */
    public static class Model {
        private int color;
        private float percentage;
        private String title;
        private boolean isRight;

        public Model(int color, float percentage, String title, boolean isRight) {
            this.color = color;
            this.percentage = percentage;
            this.title = title;
            this.isRight = isRight;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public float getPercentage() {
            return percentage;
        }

        public void setPercentage(float percentage) {
            this.percentage = percentage;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isRight() {
            return isRight;
        }

        public void setRight(boolean right) {
            isRight = right;
        }
    }
}
