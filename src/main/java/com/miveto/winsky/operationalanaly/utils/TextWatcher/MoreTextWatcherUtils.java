/*
 * TextWatcher placed on each of two inputs. It changes the shared static EdtCheckEntity.checkNum
 * when its field goes from empty to filled or back, and enables the button once the count reaches
 * 2.
 */
package com.miveto.winsky.operationalanaly.utils.TextWatcher;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * 两个输入框共用一个按钮：EdtCheckEntity.checkNum 记录已填写的输入框个数，都填写后按钮可用
 */
public class MoreTextWatcherUtils implements TextWatcher {
    private Button button;
    private boolean wasEmpty;

    public MoreTextWatcherUtils(Button button, Activity activity) {
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records whether the field was empty before the edit, so afterTextChanged counts only
        // transitions; typing into an already filled field leaves the count unchanged.
        wasEmpty = s.length() == 0;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (wasEmpty && s.length() > 0) {
            EdtCheckEntity.checkNum++;
        } else if (!wasEmpty && s.length() == 0) {
            EdtCheckEntity.checkNum--;
        }
        boolean enable = EdtCheckEntity.checkNum >= 2;
        button.setEnabled(enable);
        button.setClickable(enable);
    }
}
