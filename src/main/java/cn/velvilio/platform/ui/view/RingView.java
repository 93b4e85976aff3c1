/*
 * Draws up to four concentric rings, outermost first, each a light full circle overlaid by a
 * colored arc whose sweep in degrees comes from one Item. The view measures square, and onLayout
 * derives the radius that onDraw uses to size and inset each ring. The constructor fills the list
 * with four zero-valued placeholders through emptyData, setData swaps in another list, and both
 * paths can invalidate to redraw.
 */
package cn.velvilio.platform.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.velvilio.R;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class RingView extends View {

    /**
     * Stroke width in dp, converted to pixels for the paint and for the outer ring's inset.
     */
    private float ringWidth = 12;

    /**
     * Color resource ids by ring index; the loop stops at this array's length, so items past the
     * fourth are not drawn.
     */
    private int[] colors = new int[]{
            R.color.color_688eee, R.color.color_82d8d2,
            R.color.color_f7d37e, R.color.color_fd866a
    };

    /**
     * Starts as a list the view owns; after setData it is the caller's list, which emptyData then
     * clears and refills in place.
     */
    private List<Item> data = new ArrayList<>();
    private float radius;

    private Paint paint = new Paint();
    /**
     * Grey 12sp text paint with glyphs narrowed to 95 percent width.
     */
    private TextPaint textPaint;

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(ConvertUtils.dp2px(ringWidth));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextScaleX(0.95f);
        textPaint.setColor(getResources().getColor(R.color.color_6f6d6d));
        textPaint.setTextSize(ConvertUtils.sp2px(12));

        // Placeholder rows exist from construction; false skips invalidate since nothing is on
        // screen yet.
        emptyData(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the smaller side, so the outer ring fits; it stays 0 until the first layout.
        radius = Math.min(getWidth(), getHeight()) / 2f;
    }

    public void setData(List<Item> data) {
        this.data = data;

        invalidate();
    }

    public void emptyData(boolean inv) {
        this.data.clear();
        // The first entry is flagged as the total; all four start with zero count and zero sweep,
        // so only grey tracks show.
        data.add(new Item("合计:", "0", "0", 0, 0f, true));
        data.add(new Item("冲洗车:", "0", "0", 0, 0f, false));
        data.add(new Item("机扫车:", "0", "0", 0, 0f, false));
        data.add(new Item("护栏清洗车:", "0", "0", 0, 0f, false));

        if (inv) {
            invalidate();
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (data == null || data.size() == 0) {
            return;
        }

        // The first inset is half the stroke, because a stroke is centred on its path and would
        // otherwise be clipped at the view's edge.
        float padding = ConvertUtils.dp2px(ringWidth) / 2f;
        // Rings share the radius left after reserving 30dp in the centre; e.g. radius 300px where
        // 30dp is 90px, with four items, gives steps of 52.5px.
        float space = (radius - ConvertUtils.dp2px(30)) / data.size();
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < data.size() && i < colors.length; i++) {
            paint.setColor(getResources().getColor(R.color.color_eef1f7));

            RectF rectF = new RectF(0 + padding, 0 + padding, radius * 2 - padding, radius * 2 - padding);
            canvas.drawArc(rectF, 0, 360, false, paint);
            paint.setColor(getResources().getColor(colors[i]));
            // -90 degrees is twelve o'clock, and the negated value sweeps counter-clockwise by
            // that many degrees.
            canvas.drawArc(rectF, -90, -1 * data.get(i).getValue(), false, paint);

            // Each next ring is inset one step further, moving inward.
            padding += space;
        }
    }

    public static class Item {
        /**
         * 标题
         */
        private String title;
        private String drive;
        private String work;
        /**
         * 数量
         */
        private int carNum;
        /**
         * 所占角度
         */
        private float value;
        /**
         * 是否是总计
         */
        private boolean isTotal;

        public Item() {
        }

        public Item(String title, String drive, String work, int carNum, float value, boolean isTotal) {
            this.title = title;
            this.drive = drive;
            this.work = work;
            this.carNum = carNum;
            this.value = value;
            this.isTotal = isTotal;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDrive() {
            return drive;
        }

        public void setDrive(String drive) {
            this.drive = drive;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public int getCarNum() {
            return carNum;
        }

        public void setCarNum(int carNum) {
            this.carNum = carNum;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public boolean isTotal() {
            return isTotal;
        }

        public void setTotal(boolean total) {
            isTotal = total;
        }
    }
}
