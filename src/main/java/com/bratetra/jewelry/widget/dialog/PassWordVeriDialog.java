/*
 * Shows a full-width input sheet at the bottom with preset phrases and a send button. Picking a
 * phrase or pressing send hands one text to the listener and closes the sheet. The listener also
 * hears every dismissal through the dismiss listener, including back presses and taps outside. The
 * phrase list is passed to the constructor and applied once in onCreate.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.widget.FlowLayout;

import java.util.List;

public class PassWordVeriDialog extends Dialog {
    private FlowLayout flowLayout;
    private OnItemClickedListener onItemClickedListener;
    /**
     * Phrases shown as tappable items; the list is handed to the flow layout as given.
     */
    private List<String> texts;
    private EditText et_content;

    public PassWordVeriDialog(Context context,List<String> texts) {
        super(context, R.style.MytransparentDialogStyle);
        this.texts=texts;
    }

    public PassWordVeriDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener){
        this.onItemClickedListener=onItemClickedListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hot_word_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width=ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        et_content = findViewById(R.id.et_content);

        flowLayout = findViewById(R.id.fl_hot_word_layout);
        flowLayout.setTextDatas(texts,R.drawable.shape_white_bg);
        // A phrase sends its own text and ignores whatever is typed; the input is cleared only
        // when a listener is set.
        flowLayout.setOnItemClickedListener((text, position) -> {
            if (onItemClickedListener!=null){
                onItemClickedListener.onSendItemClicked(text);
                et_content.setText("");
            }
            dismiss();
        });
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            // The input is read after dismiss() and trimmed, so input of only spaces sends an
            // empty string.
            dismiss();
            if (onItemClickedListener!=null){
                onItemClickedListener.onSendItemClicked(getEtContent());
                et_content.setText("");
            }
        });
        // Registered in onCreate, so it fires on every later dismissal: after a phrase, after
        // send, and on cancel by back or outside touch.
        setOnDismissListener(dialog -> {
            if (onItemClickedListener!=null) {
                onItemClickedListener.onDismiss();
            }
        });

        et_content.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on each layout pass of the input's view tree and only logs; no
                        // state depends on it.
                        LogUtils.e("dialog","sysKeyboardVisiable:"+isSysKeyboardVisiable());

                    }
                }
        );
    }

    // True when the decor view exists and is attached to a window
    public boolean isSysKeyboardVisiable() {
        View decorView = getWindow().peekDecorView();
        return decorView != null && decorView.getWindowToken() != null;
    }

    public PassWordVeriDialog showDialog() {
        if (!isShowing()) {
            show();
        }
        return this;
    }

    private String getEtContent(){
        // Before onCreate the field is still null, so an empty string is returned.
        if (et_content!=null){
            return et_content.getText().toString().trim();
        }
        return "";
    }

    public interface OnItemClickedListener {
        void onSendItemClicked(String txt);
        void onDismiss();
    }

}
