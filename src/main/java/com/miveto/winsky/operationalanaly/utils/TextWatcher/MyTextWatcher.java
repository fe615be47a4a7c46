/*
 * Holds a single static Context field and nothing else.
 */
package com.miveto.winsky.operationalanaly.utils.TextWatcher;

import android.content.Context;

public class MyTextWatcher {
    public static Context context;
}
