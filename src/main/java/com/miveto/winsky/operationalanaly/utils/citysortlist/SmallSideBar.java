/*
 * Wraps SideBar behind its own listener type. setOnTouchingLetterChangedListener adapts a
 * SmallSideBar listener into a SideBar listener, so each letter the base bar reports reaches the
 * caller unchanged. The three constructors only pass their arguments to SideBar.
 */
package com.miveto.winsky.operationalanaly.utils.citysortlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A-Z index of the company's city chooser.
 */
public class SmallSideBar extends SideBar {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SmallSideBar(Context context) {
        super(context);
    }

    public SmallSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchingLetterChangedListener(final OnTouchingLetterChangedListener listener) {
        // The listener must not be null: the wrapper stores it and calls it without a check on
        // every letter change.
        super.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                listener.onTouchingLetterChanged(s);
            }
        });
    }
}
