/*
 * Input helpers. The two focus methods share focusIcon, which mirrors an EditText's focus onto an
 * icon's selected state. confimOrderMessage caps a field's length and keeps a "typed/max" counter
 * in step with it.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class TextWatcherUtils {

    //    账号输入框获得焦点时图标切换为选中状态（图标用 state_selected 选择器）
    public static void isFouseuser(EditText editText, final ImageView imageView) {
        focusIcon(editText, imageView);
    }

    //    密码输入框获得焦点时图标切换为选中状态
    public static void isFousemima(EditText editText, final ImageView imageView) {
        focusIcon(editText, imageView);
    }

    private static void focusIcon(EditText editText, final ImageView imageView) {
        // Sets the icon from the current focus straight away, because the listener only fires on
        // later changes.
        imageView.setSelected(editText.hasFocus());
        // This replaces any focus listener already set on the field.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                imageView.setSelected(hasFocus);
            }
        });
    }

    //    限制输入字数，并在textCount中显示"已输入/最多"
    public static void confimOrderMessage(Activity activity, EditText editText, final TextView textCount, final int maxLength) {
        // setFilters replaces the existing filters, so this length cap becomes the field's only
        // filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The counter starts from the current length, for example "0/200" for an empty field with
        // a maximum of 200.
        textCount.setText(editText.length() + "/" + maxLength);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textCount.setText(s.length() + "/" + maxLength);
            }
        });
    }
}
