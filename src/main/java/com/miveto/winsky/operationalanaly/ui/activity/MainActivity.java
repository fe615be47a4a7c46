/*
 * Hosts the main screen: a content container that swaps between four tab fragments, and a bottom
 * bar whose icon and label pairs show which tab is selected. onCreate binds the views and calls
 * initTab, which clears tab fragments restored by the system and adds a fresh home page as
 * currentFragment. Each tab click runs one init method that creates its fragment on first use and
 * lets addOrShowFragment hide the current fragment and add or show the new one. That method also
 * repaints the tab icons and labels. onKeyDown turns the back key into a press-twice-to-exit
 * gesture.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.fragment.HomePageFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.MineFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.RepairOrdeFragment;
import com.miveto.winsky.operationalanaly.ui.fragment.ReportFormFragment;
import com.miveto.winsky.operationalanaly.utils.TextWatcher.EdtCheckEntity;
import com.miveto.winsky.operationalanaly.utils.flyn.Eyes;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * These fields are bound from the layout by ButterKnife.bind in onCreate. Each tab has one
     * icon and one label, and they are recolored on every switch.
     */
    @Bind(R.id.line_tab_home_iv)
    ImageView lineTabHomeIv;
    @Bind(R.id.line_tab_home_tv)
    TextView lineTabHomeTv;
    @Bind(R.id.line_tab_mine_iv)
    ImageView lineTabMineIv;
    @Bind(R.id.line_tab_mine_tv)
    TextView lineTabMineTv;
    @Bind(R.id.line_tab_repairorder_iv)
    ImageView lineTabRepairorderIv;
    @Bind(R.id.line_tab_repairorder_tv)
    TextView lineTabRepairorderTv;
    @Bind(R.id.line_tab_repairlist_iv)
    ImageView lineTabRepairlistIv;
    @Bind(R.id.line_tab_repairlist_tv)
    TextView lineTabRepairlistTv;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It is 0 until that
     * first press, so the first press always shows the hint.
     */
    private long pressOnce = 0;
    /**
     * Each tab fragment is created on first selection and then kept, so switching back to a tab
     * shows the same instance with its state.
     */
    private Fragment mineFragment;
    private Fragment repairOrderFragment;
    private Fragment repairFormFragment;
    private Fragment homePageFragment;
    /**
     * The fragment now visible in R.id.linear_content. addOrShowFragment hides it before showing
     * another, and compares against it to skip reselecting the same tab.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Binding must come before initTab, because initTab writes to the tab views.
        ButterKnife.bind( this );
        initTab();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    private void initTab() {
        if( homePageFragment == null ) {
            //创建首页页面
            homePageFragment = new HomePageFragment();
        }

        // Tab fragments restored after recreation are removed, so the new home page is the only one shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager may already hold tab fragments
        // from before while homePageFragment is a new instance. These removals keep the old
        // instances from staying in the container under the new home page.
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if( restored != null ) {
            for( Fragment fragment : restored ) {
                if( fragment instanceof HomePageFragment || fragment instanceof RepairOrdeFragment
                        || fragment instanceof ReportFormFragment || fragment instanceof MineFragment ) {
                    transaction.remove( fragment );
                }
            }
        }

        // The removals are committed in the same transaction as the add, and only inside this
        // branch. initTab runs only from onCreate on a newly created home page, so the branch is
        // taken there.
        if( !homePageFragment.isAdded() ) {
            transaction.add( R.id.linear_content, homePageFragment ).commit();
            //当前显示的Fragment
            StatusBarUtil.setColor( this, getResources().getColor( R.color.white ), 0 );
            currentFragment = homePageFragment;
            lineTabHomeIv.setImageResource( R.drawable.tab_btn_home_selected );
            lineTabHomeTv.setTextColor( getResources().getColor( R.color.tab_text_color_click ) );

            lineTabRepairorderIv.setImageResource( R.drawable.tab_btn_gongdan_default );
            lineTabRepairorderTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

            lineTabMineIv.setImageResource( R.drawable.tab_btn_me_default );
            lineTabMineTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );
        }
    }

    /**
     * Each of the four tab methods follows the same steps: create the fragment if needed, switch
     * to it, then set its own icon and label to the selected look and the others to the unselected
     * look.
     */
    private void initTabHome() {
        if( homePageFragment == null ) {
            //创建首页页面
            homePageFragment = new HomePageFragment();
        }
        addOrShowFragment( getSupportFragmentManager().beginTransaction(), homePageFragment );
        lineTabHomeIv.setImageResource( R.drawable.tab_btn_home_selected );
        lineTabHomeTv.setTextColor( getResources().getColor( R.color.tab_text_color_click ) );

        lineTabRepairorderIv.setImageResource( R.drawable.tab_btn_gongdan_default );
        lineTabRepairorderTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

        lineTabRepairlistIv.setImageResource( R.drawable.baobiao_no_click );
        lineTabRepairlistTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

        lineTabMineIv.setImageResource( R.drawable.tab_btn_me_default );
        lineTabMineTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

    }

    private void initTabrepaiRorder() {
        if( repairOrderFragment == null ) {
            repairOrderFragment = new RepairOrdeFragment();
        }
        addOrShowFragment( getSupportFragmentManager().beginTransaction(), repairOrderFragment );
        lineTabHomeIv.setImageResource( R.drawable.tab_btn_home_default );
        lineTabHomeTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

        lineTabRepairorderIv.setImageResource( R.drawable.tab_btn_gongdan_selected );
        lineTabRepairorderTv.setTextColor( getResources().getColor( R.color.tab_text_color_click ) );
        lineTabRepairlistIv.setImageResource( R.drawable.baobiao_no_click );
        lineTabRepairlistTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

        lineTabMineIv.setImageResource( R.drawable.tab_btn_me_default );
        lineTabMineTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

    }

    private void initTabrepaiList() {
        if( repairFormFragment == null ) {
            repairFormFragment = new ReportFormFragment();
        }
        addOrShowFragment( getSupportFragmentManager().beginTransaction(), repairFormFragment );
        lineTabHomeIv.setImageResource( R.drawable.tab_btn_home_default );
        lineTabHomeTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

        lineTabRepairorderIv.setImageResource( R.drawable.tab_btn_gongdan_default );
        lineTabRepairorderTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

        lineTabRepairlistIv.setImageResource( R.drawable.baobiao_click );
        lineTabRepairlistTv.setTextColor( getResources().getColor( R.color.tab_text_color_click ) );

        lineTabMineIv.setImageResource( R.drawable.tab_btn_me_default );
        lineTabMineTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

    }

    private void initTabMine() {
        if( mineFragment == null ) {
            mineFragment = new MineFragment();
        }
        addOrShowFragment( getSupportFragmentManager().beginTransaction(), mineFragment );
        lineTabHomeIv.setImageResource( R.drawable.tab_btn_home_default );
        lineTabHomeTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );

        lineTabRepairorderIv.setImageResource( R.drawable.tab_btn_gongdan_default );
        lineTabRepairorderTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );
        lineTabRepairlistIv.setImageResource( R.drawable.baobiao_no_click );
        lineTabRepairlistTv.setTextColor( getResources().getColor( R.color.tab_text_color_no_click ) );
        lineTabMineIv.setImageResource( R.drawable.tab_btn_me_selected );
        lineTabMineTv.setTextColor( getResources().getColor( R.color.tab_text_color_click ) );

    }

    /**
     * 动态添加和显示Fragment
     */
    private void addOrShowFragment( FragmentTransaction transaction, Fragment fragment ) {
        // Reselecting the visible tab returns here, so the transaction just begun is never
        // committed and nothing changes.
        if( currentFragment == fragment ) {
            return;
        }
        // Adding only on first use keeps one instance per tab in the container. Later switches
        // just toggle visibility, so fragments are not recreated.
        if( !fragment.isAdded() ) {
            //如果Fragment还没有被添加
            //当前显示的Fragment消失
            transaction.hide( currentFragment ).add( R.id.linear_content, fragment ).commit();
        } else {
            //如果Fragment已经被添加了,直接设置为显示状态
            //当前显示的Fragment消失
            transaction.hide( currentFragment ).show( fragment ).commit();
        }
        //重新设置当前Fragment
        currentFragment = fragment;
    }

    /**
     * Called for all four tab containers. The clicked container's id picks the tab.
     */
    @OnClick( {R.id.line_tab_home, R.id.line_tab_repairorder, R.id.line_tab_repairlist, R.id.line_tab_mine} )
    public void onClick( View view ) {
        switch( view.getId() ) {
            case R.id.line_tab_home:
                initTabHome();

                // After switching, the home tab posts the strings WorkOrderChangeStaus and getdata
                // on the default EventBus for any subscriber to String events.
                EventBus.getDefault().post( "WorkOrderChangeStaus" );
                Eyes.VersionCodeKit( this );
                EventBus.getDefault().post( "getdata" );
                break;
            case R.id.line_tab_repairorder:
                initTabrepaiRorder();
                Eyes.VersionCodeKit( this );
                break;
            case R.id.line_tab_repairlist:
                initTabrepaiList();
                Eyes.VersionCodeKit( this );
                break;
            case R.id.line_tab_mine:
                // The mine tab posts WorkOrderChangeStaus before switching, then sets the status
                // bar to colorPrimary. Unlike the other three tabs, it does not call
                // Eyes.VersionCodeKit.
                EventBus.getDefault().post( "WorkOrderChangeStaus" );
                initTabMine();
                StatusBarUtil.setColor( this, getResources().getColor( R.color.colorPrimary ), 0 );
                break;
        }
    }

    /**
     * 两次点击退出程序
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {

        // Only the back key is handled here. Other keys go straight to the superclass.
        if( keyCode == KeyEvent.KEYCODE_BACK ) {
            /**
             * 获取当前毫秒时间，如果两次点击间隔大于1800毫秒，则提示用户再按一次退出程序
             * 否则退出程序
             */
            long secondTime = System.currentTimeMillis();
            // Example: a press at time t shows the hint and stores t. A second press at t+1000 is
            // within 1800 ms and exits. A press at t+2500 shows the hint again and restarts the
            // window.
            if( secondTime - pressOnce > 1800 ) {
                Toast.makeText( this, "再按一次退出程序", Toast.LENGTH_SHORT ).show();
                pressOnce = secondTime;
                // Returning true consumes the press, so the superclass does not close the activity
                // on the first tap.
                return true;
            } else {
                // The shared counter EdtCheckEntity.checkNum is reset to 0 before finishing.
                // Execution then falls through to super.onKeyDown.
                EdtCheckEntity.checkNum = 0;
                finish();
            }
        }
        return super.onKeyDown( keyCode, event );
    }


}
