/*
 * Static helpers for an Android UI: text colours and compound drawables, a filled-circle bitmap,
 * ValueAnimator-driven moves, fades, scrolls and height changes, synthetic touch gestures,
 * coloured text spans, Gson parsing, hex colour parsing and timestamp tidying. The only shared
 * state is the HEX_CHARS digit table. The colour and span helpers resolve resource ids through
 * AppUtils.getAppContext(), so that context must be available before they are called. The
 * animation helpers capture a starting value and change the view on each frame. The gesture
 * helpers build MotionEvents and push them straight into a view's onTouchEvent or an activity's
 * dispatchTouchEvent, with the down event first and the up event last.
 */
package cn.velvilio.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.velvilio.R;

import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class appUtil {
    /**
     * Digit lookup table: indexOf gives a character's value 0–15 and returns -1 for lowercase
     * letters, which is why the converters upper-case their input first.
     */
    private static String HEX_CHARS = "0123456789ABCDEF";

    /**
     * Returns the same TextView so calls can be chained. A direction outside 1–4 attaches no
     * drawable, but the padding is still applied.
     */
    public static TextView setTextDrawable(TextView textView, Context context, int resId, int dircention, int padding) {
        //设置Textview图标，1左 2上 3右 4下
        Drawable d = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws with the bounds exactly as set, so without this the drawable
        // would have empty bounds and not show.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        if (dircention == 1)
            textView.setCompoundDrawables(d, null, null, null);
        else if (dircention == 2)
            textView.setCompoundDrawables(null, d, null, null);
        else if (dircention == 3)
            textView.setCompoundDrawables(null, null, d, null);
        else if (dircention == 4)
            textView.setCompoundDrawables(null, null, null, d);
        textView.setCompoundDrawablePadding(padding);
        return textView;
    }

    /**
     * The first button gets white and the other four share one grey. Each argument is a
     * RadioButton, and all five must be non-null.
     */
    public static void setTextColor(RadioButton first, RadioButton second, RadioButton third, RadioButton fourth, RadioButton fifth) {
        first.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.white));
        second.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_7b7d87));
        third.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_7b7d87));
        fourth.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_7b7d87));
        fifth.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_7b7d87));
    }

    /**
     * first and second are colour resource ids, not colour values. With no trailing views, only
     * firstView is recoloured.
     */
    public static void setTvColor(TextView firstView, int first, int second, TextView... secondView) {
        firstView.setTextColor(AppUtils.getAppContext().getResources().getColor(first));
        for (TextView tx :
                secondView) {
            tx.setTextColor(AppUtils.getAppContext().getResources().getColor(second));
        }

    }

    /**
     * Two-button version of the same pattern: the first button gets the blue colour resource and
     * the second gets the grey one.
     */
    public static void setLoginTextColor(RadioButton first, RadioButton second) {
        first.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_3179e2));
        second.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_acb0ba));
    }

    /**
     * The first view gets the blue colour resource and the other two get one shared grey.
     */
    public static void setTextColor(TextView first, TextView second, TextView third) {
        first.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_3179e2));
        second.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_afb4c0));
        third.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_afb4c0));
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;

        // Looks up the platform's status_bar_height dimen by name in the "android" package and
        // returns its size in whole pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

        return statusBarHeight;
    }


    /**
     * 通过设置半径画圆
     *
     * @param radius 圆半径
     * @param color  圆填充色
     * @return
     */
    public static Bitmap drawCircle(int radius, int color) {

        // The bitmap is a square of side 2 × radius; radius 10 gives 20×20. Bitmap.createBitmap
        // throws for a zero or negative size, so radius must be at least 1.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);//创建了一张白纸
        Canvas canvas = new Canvas(bitmap);//以bitmap为画布创建canvas，那么canvas的输出将画在bitmap上
        Paint paint = new Paint();

        // Sweeping 360° with useCenter true fills the whole oval inscribed in this square, which
        // gives a solid disc.
        RectF rect = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);//用来指定颜色
        canvas.drawArc(rect, 0, 360, true, paint);//画一个扇形也就是扇形区域，bitmap边长的一半为扇形的半径，从0，360度来画一扇形区域
        return bitmap;
    }

    /**
     * 视图上下移动
     *
     * @param view
     * @param distance
     */
    public static void moveViewAnimTY(final View view, int distance) {
        // The translation is read once, so the move is relative to where the view sits now. For
        // example, translationY 30 and distance 100 animate it to 130 over 500 ms.
        final float translationY = view.getTranslationY();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, distance).setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                view.setTranslationY(translationY + animatedValue);
            }
        });

        valueAnimator.start();

    }

    /**
     * 视图上下移动（改变Y坐标）
     *
     * @param view
     * @param distance
     */
    public static void moveViewAnimY(final View view, int distance) {
        // Same as the translation version, but it drives the absolute Y (top plus translation), so
        // any existing translation is part of the base.
        final float y = view.getY();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, distance).setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                view.setY(y + animatedValue);
            }
        });

        valueAnimator.start();

    }

    /**
     * RecyclerView平滑滚动
     *
     * @param recyclerView
     */
    public static void scrollRecyclerView(final RecyclerView recyclerView, int distance) {
        // The animator reports the total distance so far, and the listener turns that into deltas
        // for smoothScrollBy. For example, frame values 0, 40, 95 scroll 40 and then 55, and the
        // deltas always add up to distance.
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(500);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Starts at 0 to match the animator's first value, so the first delta is measured from
            // the start.
            private int lastValue;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                recyclerView.smoothScrollBy(0, animatedValue - lastValue);
                lastValue = animatedValue;
            }
        });
    }

    /**
     * 隐藏视图
     *
     * @param view
     */
    public static void hideView(final View view) {
        // Only a VISIBLE view is faded; an INVISIBLE or GONE view is left untouched. After the
        // fade the alpha stays at 0, and the view is set to GONE so it gives up its layout space.
        if (view.getVisibility() == View.VISIBLE) {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(250);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float animatedValue = (Float) animation.getAnimatedValue();
                    view.setAlpha(animatedValue);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
            animator.start();
        }

    }

    /**
     * 显示视图
     *
     * @param view
     */
    public static void displayView(final View view) {
        // Unlike hideView, this always runs, even when the view is already visible, and it
        // restarts the fade from 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float animatedValue = (Float) animation.getAnimatedValue();
                view.setAlpha(animatedValue);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view stays VISIBLE once the 250 ms fade finishes.
                view.setVisibility(View.VISIBLE);
            }
        });
        // Alpha is set to 0 before the view becomes visible, so no fully opaque frame shows before
        // the animator's first update. This also undoes the 0 alpha left behind by hideView.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * 以动画改变布局高度，start和end单位为dp
     */
    public static void changeLayoutHeight(final View view, final ViewGroup.LayoutParams params, int start, int end, long time) {
        // start and end are in dp and converted to pixels here; the animated values are pixel
        // heights.
        ValueAnimator animator = ValueAnimator.ofInt(DimenUtils.dpToPxInt(start), DimenUtils.dpToPxInt(end));
        // A time of 0 keeps ValueAnimator's default duration instead of running with no duration.
        if (time != 0) {
            animator.setDuration(time);
        }
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                // Setting the height alone does not relayout. Passing params back through
                // setLayoutParams requests the relayout, so params should be the view's own layout
                // params.
                params.height = animatedValue;
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });

    }


    /**
     * 模拟用户滚动事件 type 是否惯性优化 0不优化 1.优化
     */
    public static void analogUserScroll(View view, int type, float startX, float startY, float endX, float endY) {
        // Feeds a down, a series of moves and an up straight to this view's onTouchEvent, so only
        // this view sees the gesture.
        if (view == null)
            return;
        float distanceX = endX - startX;
        float distanceY = endY - startY;
        long now = SystemClock.uptimeMillis();
        // The straight-line path is split into 116 equal steps. With type 0, all 116 moves are
        // sent 20 ms apart, which spans about 2.3 s.
        int eventCount = 116;
        float stepX = distanceX / eventCount;
        float stepY = distanceY / eventCount;

        // Each axis has its own flag: a negative step clamps that coordinate as moving toward
        // smaller values and applies the acceleration in the negative direction.
        boolean isEndX = stepX < 0;//向负方向移动
        boolean isEndY = stepY < 0;
        // Marks whether Y is the dominant axis. The loop ends early only when the dominant axis
        // reaches its end, because a clamp on the minor axis sets the break flag to false.
        boolean isNorTop = Math.abs(stepY) > Math.abs(stepX);
        boolean isBreak = false;
        int moveCount;
        int acceleration;
        // With type 1, there are at most 10 moves, and an extra offset starting at 20 px grows by
        // 70 each step. Each move then covers more ground than the last, which gives the fling a
        // higher end speed.
        if (type == 1) {
            moveCount = 10;
            acceleration = 20;
        } else {
            moveCount = eventCount;
            acceleration = 0;
        }

        // Execute a swipe down with several events

        float x = startX;
        float y = startY;


        // 按下
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, startX, startY, 0);
        view.onTouchEvent(event);
        long curEventTime = now;
        List<MotionEvent> moveEvents = new ArrayList<MotionEvent>();

        for (int i = 0; i < moveCount; i++) {
            // Worked example with type 1, X fixed at 100 and Y from 1000 to 200: stepY is about
            // -6.9, so Y moves by about 26.9, 96.9, 166.9 and so on. The total passes 800 on the
            // fifth move, where Y is clamped to 200 and the loop stops.
            x += stepX + (isEndX ? -acceleration : acceleration);
            y += stepY + (isEndY ? -acceleration : acceleration);

            // In the same example, X gets the +20 offset even though its step is 0. It passes 100
            // and is clamped back on the first move. Because X is the minor axis, the break flag
            // stays false.
            if ((isEndX && x < endX) || (!isEndX && x > endX)) {
                x = endX;
                isBreak = !isNorTop;//水平移动
            }
            if ((isEndY && y < endY) || (!isEndY && y > endY)) {
                y = endY;
                isBreak = isNorTop;//垂直移动
            }
            // Each move is 20 ms after the previous one. The up event reuses the last move's time,
            // so the gesture ends without a pause.
            curEventTime = (long) (curEventTime + 20f);
            // Move
            MotionEvent moveEvent = getMoveEvent(now, curEventTime, x, y);
            moveEvents.add(moveEvent);
            view.onTouchEvent(moveEvent);
            if (type == 1) {
                acceleration += 70;
            }

            if (isBreak) break;
        }

        // Up
        MotionEvent upEvent = MotionEvent.obtain(now, curEventTime, MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(upEvent);
        // All obtained events are returned to the pool only after the whole gesture has been
        // dispatched, because each event must stay valid while the view handles it.
        event.recycle();
        for (MotionEvent e : moveEvents) {
            e.recycle();
        }
        upEvent.recycle();
    }

    /**
     * 生成滑动（ACTION_MOVE）事件
     */
    private static MotionEvent getMoveEvent(long now, long eventTime, float x, float y) {
        // Every move shares the gesture's down time, so the view treats it as part of the same
        // gesture. Meta state is 0, so no modifier keys are set.
        return MotionEvent.obtain(now, eventTime, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    private static final int USER_TOUCH_TYPE_1 = 1;

    /**
     * Sends a three-event drag through the activity at x = 400. It starts 400 px above the bottom
     * of the screen, and down is the number of pixels to move upward.
     */
    public static void setMoveToBottom(int down, Activity activity) {
        long actionTime = SystemClock.uptimeMillis();

        MotionEvent motionEvent = MotionEvent.obtain(actionTime, actionTime, MotionEvent.ACTION_DOWN,
                400f, DimenUtils.getScreenHeight() - 400, 0);
        activity.dispatchTouchEvent(motionEvent);

        // The move and up events reuse this start height minus down. For example, a screen height
        // of 2000 and down 300 drag from y 1600 to y 1300.
        float y = DimenUtils.getScreenHeight() - 400;

        MotionEvent motionMove = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                400f, y - down, 0);
        activity.dispatchTouchEvent(motionMove);
        // The up event's time is one second after the move, so the gap between the last move and
        // the release is long.
        long upTime = SystemClock.uptimeMillis() + 1000;

        MotionEvent motionUp = MotionEvent.obtain(SystemClock.uptimeMillis(), upTime, MotionEvent.ACTION_UP,
                400f, y - down, 0);
        activity.dispatchTouchEvent(motionUp);
    }

    /**
     * Drags at x = 400 from y = start to y = end, both in screen pixels. There is a single move,
     * and the up event is at the same point.
     */
    public static void setMoveToBottom(int start, int end, Activity activity) {
        MotionEvent motionStart = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                400f, start, 0);
        activity.dispatchTouchEvent(motionStart);

        float scroll = end;
        MotionEvent motionMove = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 1000, MotionEvent.ACTION_MOVE,
                400f, scroll, 0);
        activity.dispatchTouchEvent(motionMove);

        MotionEvent motionEnd = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 1000, MotionEvent.ACTION_UP,
                400f, scroll, 0);
        activity.dispatchTouchEvent(motionEnd);
    }

    /**
     * Drags at x = 400 from y = 500 to y = 500 + up. All three events are stamped at almost the
     * same instant.
     */
    public static void setMoveToTop(int up, Activity activity) {
        activity.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                400f, 500, 0));
        //实现滚动操作可以调用 ACTION_DOWN,ACTION_MOVE,ACTION_UP 事件,从上到下依次滚动
        activity.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                400f, 500 + up, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                400f, 500 + up, 0));
    }

    /**
     * Joins the number and the suffix, then styles only the last character at 12 sp in the colour
     * resource. For example, 25 and "%" give "25%" with only "%" styled. If str is empty, the last
     * digit is styled instead.
     */
    public static SpannableString getMultTextSize(int one, String str, int color) {
        String aa = one + str;
        SpannableString spannableString = new SpannableString(aa);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DimenUtils.spToPx(12));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppUtils.getAppContext().getResources().getColor(color));
        // Both spans cover the single last character, from length - 1 to length.
        spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Same as the int version, but the prefix is a string. The joined text must not be empty,
     * because setSpan would then get a start of -1 and throw.
     */
    public static SpannableString getMultTextSize(String one, String str, int color, int color1) {
        String aa = one + str;
        SpannableString spannableString = new SpannableString(aa);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DimenUtils.spToPx(12));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppUtils.getAppContext().getResources().getColor(color));
        spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * A new Gson is created on each call. Malformed JSON makes fromJson throw JsonSyntaxException
     * instead of returning a value.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    /**
     * Returns "r,g,b" in decimal for a 3- or 6-digit hex colour, with or without a leading '#' and
     * in any letter case. Null or malformed input gives an empty string.
     */
    public static String ConvertHexToRGB(String hexStr) {

        String returnValue = "";

        if (hexStr != null) {

            // Upper-casing is needed because HEX_CHARS only lists uppercase letters.
            String hexValue = hexStr.toUpperCase();
            if (hexValue.startsWith("#"))
                hexValue = hexValue.substring(1);

            // Regular Expression to determine if HexValue is correct value or not
            Pattern pattern = Pattern.compile("^[0-9A-F]{3}|[0-9A-F]{6}$");
            // matches() needs the whole string to fit one of the two alternatives, so only 3 or 6
            // hex digits pass, and 4, 5 or 8 digits fall through to the empty result.
            Matcher matcher = pattern.matcher(hexValue);

            if (matcher.matches()) {
                String[] colorValue = new String[3];
                String lstrTemp;

                // Each loop pass takes one channel: two characters in the 6-digit form, or one
                // character doubled in the 3-digit form.
                for (int i = 0; i < 3; i++) {
                    if (hexValue.length() == 6) {
                        lstrTemp = hexValue.substring(i * 2, (i * 2) + 2);
                    } else {
                        // Short form: "1A2" gives "11", "AA" and "22".
                        lstrTemp = hexValue.substring(i, i + 1) + hexValue.substring(i, i + 1);
                    }
                    // The high digit times 16 plus the low digit. For example, "AA" is 10*16+10 =
                    // 170, so "1A2" gives "17,170,34" and "3366FF" gives "51,102,255".
                    colorValue[i] = String.valueOf(HEX_CHARS.indexOf(lstrTemp.substring(0, 1)) * 16 + HEX_CHARS.indexOf(lstrTemp.substring(1, 2)));
                }

                returnValue = colorValue[0] + "," + colorValue[1] + "," + colorValue[2];
            }
        }

        return returnValue;
    }

    /**
     * Same parsing as the string version, packed into an ARGB int with the given alpha (0–255).
     * A null or malformed value gives black.
     */
    public static int ConvertHexToRGB(String hexStr, int alpha) {

        // Starting from "0,0,0" means the split and parse below always get three numbers, even
        // when the input is rejected.
        String returnValue = "0,0,0";

        if (hexStr != null) {

            String hexValue = hexStr.toUpperCase();
            if (hexValue.startsWith("#"))
                hexValue = hexValue.substring(1);

            // Regular Expression to determine if HexValue is correct value or not
            Pattern pattern = Pattern.compile("^[0-9A-F]{3}|[0-9A-F]{6}$");
            Matcher matcher = pattern.matcher(hexValue);

            if (matcher.matches()) {
                String[] colorValue = new String[3];
                String lstrTemp;

                for (int i = 0; i < 3; i++) {
                    if (hexValue.length() == 6) {
                        lstrTemp = hexValue.substring(i * 2, (i * 2) + 2);
                    } else {
                        lstrTemp = hexValue.substring(i, i + 1) + hexValue.substring(i, i + 1);
                    }
                    colorValue[i] = String.valueOf(HEX_CHARS.indexOf(lstrTemp.substring(0, 1)) * 16 + HEX_CHARS.indexOf(lstrTemp.substring(1, 2)));
                }

                returnValue = colorValue[0] + "," + colorValue[1] + "," + colorValue[2];
            }
        }

        // Turns the decimal text back into three ints for Color.argb, which packs them with alpha
        // as the highest byte.
        String[] valueStr = returnValue.split(",");

        return Color.argb(alpha, Integer.valueOf(valueStr[0]), Integer.valueOf(valueStr[1]), Integer.valueOf(valueStr[2]));

    }

    /**
     * 去掉时间T
     *
     * @param time
     * @return
     */
    public static String removeTimeT(String time) {
        // Null or empty input is returned unchanged. Otherwise, every 'T' is replaced with a
        // space, which turns a date-T-time timestamp into one with a space between the date and
        // the time.
        if (!TextUtils.isEmpty(time)){
            if (time.contains("T")){
                return time.replace("T"," ");
            }
        }
        return time;
    }
}
