/*
 * An EditText that shows a clear icon at its right end while it holds text and empties itself when
 * the icon is tapped. Every constructor calls init, which picks the icon, shows it if there is
 * already text, and adds a TextWatcher that toggles it after each change. onTouchEvent treats an
 * ACTION_UP over the icon's area as a tap on it.
 */
package com.miveto.winsky.operationalanaly.utils.searchview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 有内容时右侧显示清除图标，点击清空（图标取布局中的drawableRight，没有则用系统图标）
 */
public class EditText_Clear extends EditText {
    /**
     * The icon is kept here so it can be put back after being hidden, because a hidden icon is
     * removed from the compound drawables.
     */
    private Drawable clearDrawable;

    public EditText_Clear(Context context) {
        super(context);
        init();
    }

    public EditText_Clear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditText_Clear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right-hand drawable in the left, top, right, bottom array.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables draws using the drawable's own bounds, so the fallback icon
            // gets a square 1.5 times the text size; e.g. 14px text gives a 21px icon.
            int size = (int) (getTextSize() * 1.5f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // This runs once here because text given in XML is set before the watcher exists, and the
        // watcher only sees later changes.
        setClearIconVisible(length() > 0);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including setText("") from a tap on the icon, lands here and sets
                // the icon to match the new length.
                setClearIconVisible(s.length() > 0);
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept and only the right one is swapped.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The release must fall between the right edge of the text area and the start of the plain
        // right padding, which is the icon's column; the y position is not checked. A null right
        // drawable means the icon is hidden, so the tap goes to the base class.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
            // Clearing the text fires the watcher, which hides the icon. Returning true consumes
            // the release, so the base class does not also move the cursor.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
