/*
 * Six activity lifecycle stages as constants; ordinal() runs from CREATE (0) to DESTROY (5).
 */
package com.miveto.winsky.operationalanaly.ui.base;

public enum ActivityLifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
