package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

// helpers shared by the OrderList* tests
public abstract class OrderListBase extends AppTestBase {

    // visible texts under v, in layout order
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    // taps the visible text, as a finger does: the nearest clickable view around it gets the click
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " not shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    // a click after the looper has run (so ButterKnife's once-per-frame guard lets it through)
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    // taps the list row that shows the text (lists that take row taps through their item listener)
    static void tapItem(AdapterView<?> list, String text) {
        View v = find(list, text);
        assertNotNull(text + " not shown", v);
        while (v.getParent() != list) v = (View) v.getParent();
        shadowOf(Looper.getMainLooper()).idle();
        int at = list.getPositionForView(v);
        list.performItemClick(v, at, list.getItemIdAtPosition(at));
    }

    // the view with this id inside the row that shows the text
    static View inRow(View root, String text, int id) {
        View v = find(root, text);
        assertNotNull(text + " not shown", v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    // the text of the view with this id in the row that shows rowText
    static String shown(View root, String rowText, int id) {
        return ((TextView) inRow(root, rowText, id)).getText().toString();
    }

    // the activity started last from `from` is of this type, for this order
    static void opens(Activity from, Class<?> type, String key, String no) {
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), i.getComponent().getClassName());
        org.junit.Assert.assertEquals(no, i.getStringExtra(key));
    }

    void waitText(View root, String text) {
        waitFor(() -> find(root, text) != null);
    }

    <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments())
                if (type.isInstance(x) && x.getView() != null && x.isAdded() && !x.isRemoving()) found.add(0, type.cast(x));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    // hands the finished picker's result back to the screen that started it
    static void result(Activity caller, Activity picker) {
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    // starts the activity the given one has started, and returns its controller (to pause and resume it)
    <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    // a finger drags the content up at its end
    static void pullUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    // the server goes away; serverBack() brings a fresh one up
    void serverDown() {
        server.stop();
    }

    void serverBack() {
        server = StubServer.start(0, StubServer.shippedSeed());
        System.setProperty("pamapi.server", server.url());
    }
}
