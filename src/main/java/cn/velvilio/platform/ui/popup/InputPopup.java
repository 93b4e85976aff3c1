/*
 * A centered popup with a title and one text field; confirm passes non-empty input to the callback
 * and otherwise shows the hint as a toast, while cancel just dismisses.
 */
package cn.velvilio.platform.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.velvilio.R;
import cn.velvilio.callback.OneCallback;
import cn.velvilio.databinding.PopupInputBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class InputPopup extends CenterPopupView {

    private OneCallback<String> callback;
    private PopupInputBinding binding;
    private String title;
    private String hint;

    /**
     * Title, hint and callback stay null here, so confirming with text only dismisses the popup.
     */
    public InputPopup(@NonNull Context context) {
        super(context);
    }

    public InputPopup(@NonNull Context context,String title,String hint,OneCallback<String> callback) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.title.setText(title);
        binding.edit.setHint(hint);
        binding.cancel.setOnClickListener(v->dismiss());
        binding.confirm.setOnClickListener(v->{
            String input = binding.edit.getText().toString();
            if (TextUtils.isEmpty(input)){
                // The hint text doubles as the toast message for empty input.
                ToastUtils.showShort(hint);
                return;
            }
            // The popup is dismissed before the callback runs.
            dismiss();
            if (callback != null){
                callback.onCall(input);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input;
    }
}
