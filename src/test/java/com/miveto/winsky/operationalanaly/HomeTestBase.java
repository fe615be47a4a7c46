/*
 * Holds the state and view helpers that the home tests share, on top of the login and polling of
 * the app base class. start fills the four fields in order: the activity, then the home fragment's
 * view, then the first gun and stake fragments. It then waits until both grids carry data, so a
 * test must call it before using them. grid, text and rows read what a view shows without waiting,
 * so they can be used inside waitFor predicates. click advances the main looper, and result
 * carries state between activities.
 */
package com.miveto.winsky.operationalanaly;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.model.bean.GridItem;
import com.miveto.winsky.operationalanaly.ui.activity.MainActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.GunFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.HomePageFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.StakeFragment;


import org.junit.After;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

// helpers shared by the Home* tests
public abstract class HomeTestBase extends AppTestBase {
    /**
     * Ids of the gun and stake grids, each passed to grid and tap together with the fragment that
     * holds it.
     */
    static final int GUN = R.id.fragment_gun_gridview, STAKE = R.id.fragment_stake_gridview;
    MainActivity main;
    View home;
    GunFragment gun;
    StakeFragment stake;

    // logs in and waits for the home figures
    void start(String user, String pw) {
        main = login(user, pw);
        home = frag(main, HomePageFragment.class, 0).getView();
        gun = frag(main, GunFragment.class, 0);
        stake = frag(main, StakeFragment.class, 0);
        // Five gun titles and four stake titles mean both grids have been filled; the tests
        // compare figures only after this.
        waitFor(() -> grid(gun, GUN).size() == 5 && grid(stake, STAKE).size() == 4);
    }

    /**
     * Clicks a grid cell by position with no row view, using the position as the id too.
     */
    static void tap(Fragment f, int grid, int cell) {
        ((GridView) f.getView().findViewById(grid)).performItemClick(null, cell, cell);
    }

    @After
    public void noLocation() {
        System.clearProperty("amap.city");
    }

    static <T extends Fragment> T frag(FragmentActivity a, Class<T> type, int index) {
        // index counts down on each match, so 0 returns the first fragment of that type in the
        // manager's order. The result is null when there are fewer matches.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && index-- == 0) return type.cast(f);
        return null;
    }

    static List<String> grid(Fragment f, int id) {
        List<String> out = new ArrayList<>();
        GridView g = f.getView().findViewById(id);
        // An adapter that is not yet set gives an empty list instead of an error, so the titles
        // can be polled before the data arrives.
        if (g.getAdapter() != null) for (int i = 0; i < g.getAdapter().getCount(); i++) out.add(((GridItem) g.getAdapter().getItem(i)).getTitle());
        return out;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    // the rows a list shows (from row `from` on), each as the text of the given view id
    static List<String> rows(ListView lv, int from, int id) {
        List<String> out = new ArrayList<>();
        ListAdapter a = lv.getAdapter();
        // Each row is built fresh through getView with no view to reuse, so the text comes from
        // the adapter's binding, not from what is on screen.
        for (int i = from; a != null && i < a.getCount(); i++) out.add(text(a.getView(i, null, lv), id));
        return out;
    }

    // a tap, then the looper runs (the bound click listeners ignore a second tap until it has)
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    static View withText(View v, String s) {
        // Searches depth first and returns the first shown TextView whose text equals s, or null.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), s);
            if (found != null) return found;
        }
        return null;
    }

    // hands the result the child activity set back to the activity that started it
    static void result(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
