/*
 * FrameLayout that switches between its own children and a state page built in code. showEmpty and
 * showError build the state page on first use, hide each visible child and record it in
 * hiddenViews, then fill in the image, title, optional description and button. showContent hides
 * the state page and restores only the children that were recorded. Children that were already
 * hidden before a state call stay hidden after showContent.
 */
package com.miveto.winsky.operationalanaly.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络加载状态容器：显示布局中的内容，或显示空数据页/错误页（错误页带重试按钮）。
 * 空数据页本身不处理点击，点击由容器的 setOnClickListener 接收。
 */
public class ProgressInternet extends FrameLayout {
    /**
     * Created lazily by initStateView; it is null until the first empty or error call.
     */
    private LinearLayout stateView;
    private ImageView stateImage;
    private TextView stateTitle;
    private TextView stateDescription;
    private Button stateButton;
    /**
     * Lists the children hidden by showState, so that showContent reveals only these and not views
     * the layout hid itself.
     */
    private List<View> hiddenViews = new ArrayList<>();

    public ProgressInternet(Context context) {
        super(context);
    }

    public ProgressInternet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressInternet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //    显示内容
    public void showContent() {
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
        for (View view : hiddenViews) {
            view.setVisibility(VISIBLE);
        }
        // Clearing the list keeps a later state call from restoring views that are out of date.
        hiddenViews.clear();
    }

    //    显示空数据页
    public void showEmpty(Drawable icon, String title, String description) {
        showState(icon, title, description);
        // stateButton is created inside showState on the first call, so it already exists by the
        // time this line runs.
        stateButton.setVisibility(GONE);
    }

    //    显示错误页，按钮点击回调 onClickListener
    public void showError(Drawable icon, String title, String description, String buttonText, OnClickListener onClickListener) {
        showState(icon, title, description);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(onClickListener);
        stateButton.setVisibility(VISIBLE);
    }

    private void showState(Drawable icon, String title, String description) {
        if (stateView == null) {
            initStateView();
        }
        // The visibility check keeps repeated state calls from recording the same child twice,
        // because it is already GONE after the first call.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                hiddenViews.add(child);
            }
        }
        stateImage.setImageDrawable(icon);
        stateTitle.setText(title);
        stateDescription.setText(description);
        // StringUtils.isEmpty also treats whitespace and the text "null" as empty, so the
        // description line is hidden in those cases.
        stateDescription.setVisibility(StringUtils.isEmpty(description) ? GONE : VISIBLE);
        stateView.setVisibility(VISIBLE);
    }

    private void initStateView() {
        Context context = getContext();
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);

        stateImage = new ImageView(context);
        stateView.addView(stateImage, new LinearLayout.LayoutParams(dp(120), dp(120)));

        stateTitle = new TextView(context);
        stateTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        stateTitle.setTextColor(Color.DKGRAY);
        stateTitle.setPadding(0, dp(12), 0, 0);
        stateView.addView(stateTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        stateDescription = new TextView(context);
        stateDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stateDescription.setTextColor(Color.GRAY);
        stateDescription.setPadding(0, dp(6), 0, 0);
        stateView.addView(stateDescription, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        stateButton = new Button(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(16);
        stateView.addView(stateButton, buttonParams);

        // The state page fills the frame and is added as the last child, so it draws on top of the
        // others.
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        // Converts dp to pixels and rounds. Example: 3 dp at density 1.5 is 4.5, plus 0.5 gives
        // 5.0, truncated to 5 pixels.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
