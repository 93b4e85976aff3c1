/*
 * Builds its views once in the constructor but applies message and type only in show, so
 * setMsgAndType takes effect at the next show. autoDismiss is the only timer: show cancels any
 * pending one before maybe posting a new one, and dismiss cancels it too. A reused dialog is
 * therefore never closed by an earlier message's timer.
 */
package cn.velvilio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velvilio.R;

/**
 * A small centred tip: type 1 shows a spinner until dismissed; types 2 (成功) and 3 (失败) show an
 * icon and close themselves after 1.5 s. Each dismissal calls the DismissListener set with the message.
 */
public class TipLoadDialog extends Dialog {

    private static final int ICON_TYPE_LOADING = 1;
    private static final int ICON_TYPE_SUCCESS = 2;
    private static final int ICON_TYPE_FAIL = 3;
    private static final long DISMISS_DELAY = 1500;

    private String msg;
    private int type = ICON_TYPE_LOADING;
    private DismissListener dismissListener;
    private ProgressBar progressBar;
    private ImageView iconView;
    private TextView msgView;
    /**
     * A main-looper handler, so autoDismiss always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface DismissListener {
        void onDimissListener();
    }

    public TipLoadDialog(Context context) {
        this(context, "加载中...", ICON_TYPE_LOADING);
    }

    public TipLoadDialog(Context context, String msg, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip_load);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        progressBar = (ProgressBar) findViewById(R.id.tip_load_progress);
        iconView = (ImageView) findViewById(R.id.tip_load_icon);
        msgView = (TextView) findViewById(R.id.tip_load_msg);
        // Only stored here; show copies them into the views.
        this.msg = msg;
        this.type = type;
    }

    /**
     * A new message drops the listener of the previous one.
     */
    public TipLoadDialog setMsgAndType(String msg, int type) {
        this.msg = msg;
        this.type = type;
        this.dismissListener = null;
        return this;
    }

    public TipLoadDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    public void show() {
        msgView.setText(msg);
        if (type == ICON_TYPE_LOADING) {
            progressBar.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            // Any type other than 1 or 2 gets the fail icon.
            iconView.setImageResource(type == ICON_TYPE_SUCCESS ? R.drawable.tip_load_success : R.drawable.tip_load_fail);
        }
        super.show();
        // Drops a timer left by an earlier show; for example, a success tip re-shown as loading
        // would otherwise close 1.5 s later.
        handler.removeCallbacks(autoDismiss);
        if (type != ICON_TYPE_LOADING) {
            handler.postDelayed(autoDismiss, DISMISS_DELAY);
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        // Taking the listener out before calling it means it runs at most once. A listener that
        // re-shows the dialog with a new listener keeps that new one.
        DismissListener listener = dismissListener;
        dismissListener = null;
        super.dismiss();
        if (listener != null) {
            listener.onDimissListener();
        }
    }

    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
}
