/*
 * Shows the user's saved widget components in two tabs, each a fragment in one container, with a
 * manage toolbar that acts on the fragment of the selected tab. getShortData and getLongData split
 * the list from Time8Prefs.getComponentList by selectWidget value. clickEdit refuses manage mode
 * on a tab whose part of that list is empty. mHasSelectAll and the select-all label change
 * together, through clickSelectAll from the toolbar or through the public selectAll. Each tab tap
 * leaves manage mode on the old tab before showing the new one.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CollectTabAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityMyWidgetBinding;
import flc.ast.fragment.my.BigWidgetFragment;
import flc.ast.fragment.my.SmallWidgetFragment;
import flc.ast.utils.Time8Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xdbz.sedw.yst.R;

public class MyWidgetActivity extends BaseAc<ActivityMyWidgetBinding> {

    /**
     * Fragments in tab order, small at index 0 and big at index 1. FragmentUtils.showHide relies
     * on these indices matching tab positions.
     */
    private List<Fragment> mFragmentList;
    private SmallWidgetFragment mSmallWidgetFragment;
    private BigWidgetFragment mBigWidgetFragment;
    private CollectTabAdapter mCollectTabAdapter;
    /**
     * True means the next select-all tap selects everything. It starts true in initView and is
     * changed only by clickSelectAll and selectAll.
     */
    public boolean mHasSelectAll;

    /**
     * Public handle on the manage-mode title view, assigned in initView.
     */
    public TextView mTvTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_my_widget;
    }

    @Override
    public void initView() {
        mHasSelectAll = true;
        mTvTitle = mDataBinding.tvManagerTitle;
        mFragmentList = new ArrayList<>();
        mSmallWidgetFragment = new SmallWidgetFragment();
        mBigWidgetFragment = new BigWidgetFragment();
        mFragmentList.add(mSmallWidgetFragment);
        mFragmentList.add(mBigWidgetFragment);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCollectTabAdapter = new CollectTabAdapter();
        mDataBinding.rvTab.setAdapter(mCollectTabAdapter);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mCollectTabAdapter.setOnItemClickListener(this);
        // The back button gets its own lambda listener and calls onBackPressed directly, separate
        // from the listener that the other three buttons share.
        mDataBinding.flBack.setOnClickListener(v -> onBackPressed());
        // Tab titles come from widget_arr, but only positions 0 and 1 map to a fragment anywhere
        // in this class.
        mCollectTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.widget_arr)));
        // Adds both fragments and shows only index 0, so the small tab's fragment is visible
        // first.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            //进入管理界面
            case R.id.ivEdit:
                clickEdit();
                break;
            //全选或者取消全选
            case R.id.tvSelectAll:
                clickSelectAll();
                break;
            //取消管理界面
            case R.id.tvCancel:
                clickCancelEdit();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps coming from a CollectTabAdapter switch tabs.
        if (adapter instanceof CollectTabAdapter) {
            // Runs before selectedPosition changes, so cancelManager reaches the fragment of the
            // tab being left. It runs even when manage mode is not open.
            clickCancelEdit();
            mCollectTabAdapter.selectedPosition = position;
            // Rebinding all tabs lets the adapter redraw the selected one, and every toolbar
            // action then reads selectedPosition.
            mCollectTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(position, mFragmentList);
        }
    }

    /**
     * Each tab checks its own list before entering manage mode. If CollectionUtils.isEmpty holds for that list, the
     * no-data tip is shown and the normal toolbar stays.
     */
    private void clickEdit() {
        if (mCollectTabAdapter.selectedPosition == 0) {
            if (CollectionUtils.isEmpty(getShortData())) {
                ToastUtils.showShort(R.string.wallpaper_not_data_tips);
                return;
            }
            mDataBinding.llNormal.setVisibility(View.GONE);
            mDataBinding.llManager.setVisibility(View.VISIBLE);
            mSmallWidgetFragment.clickManager();
        } else if (mCollectTabAdapter.selectedPosition == 1) {
            if (CollectionUtils.isEmpty(getLongData())) {
                ToastUtils.showShort(R.string.wallpaper_not_data_tips);
                return;
            }
            mDataBinding.llNormal.setVisibility(View.GONE);
            mDataBinding.llManager.setVisibility(View.VISIBLE);
            mBigWidgetFragment.clickManager();
        }
    }

    /**
     * Returns the components whose selectWidget is one of the fourteen values listed below;
     * clickEdit checks this list for tab position 1. A bean with selectWidget 7 lands here and one
     * with 5 does not. A null or empty stored list yields a new empty list, never null.
     */
    public List<ComponentBean> getLongData() {
        List<ComponentBean> list = Time8Prefs.getComponentList(), newData = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return newData;
        }
        for (ComponentBean bean : list) {
            if (bean.getSelectWidget() == 2 || bean.getSelectWidget() == 3 || bean.getSelectWidget() == 6 || bean.getSelectWidget() == 7 || bean.getSelectWidget() == 10 || bean.getSelectWidget() == 12 || bean.getSelectWidget() == 13 || bean.getSelectWidget() == 15 || bean.getSelectWidget() == 18 || bean.getSelectWidget() == 20 || bean.getSelectWidget() == 22 || bean.getSelectWidget() == 30 || bean.getSelectWidget() == 33 || bean.getSelectWidget() == 34) {
                newData.add(bean);
            }
        }
        return newData;
    }

    /**
     * Exact complement of getLongData over the same stored list: a bean lands here only when its
     * selectWidget matches none of the fourteen values. So a bean with 5 is included and one with
     * 7 is not. Each call reads Time8Prefs again, so both lists reflect whatever is stored at that
     * moment.
     */
    public List<ComponentBean> getShortData() {
        List<ComponentBean> list = Time8Prefs.getComponentList(), newData = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return newData;
        }
        for (ComponentBean bean : list) {
            // The empty if branch skips matching beans, so only the else branch adds to the
            // result.
            if (bean.getSelectWidget() == 2 || bean.getSelectWidget() == 3 || bean.getSelectWidget() == 6 || bean.getSelectWidget() == 7 || bean.getSelectWidget() == 10 || bean.getSelectWidget() == 12 || bean.getSelectWidget() == 13 || bean.getSelectWidget() == 15 || bean.getSelectWidget() == 18 || bean.getSelectWidget() == 20 || bean.getSelectWidget() == 22 || bean.getSelectWidget() == 30 || bean.getSelectWidget() == 33 || bean.getSelectWidget() == 34) {

            } else {
                newData.add(bean);
            }
        }
        return newData;
    }

    /**
     * Restores the normal toolbar and the zero title without calling any fragment. Unlike
     * clickCancelEdit it leaves fragment state alone, and it also leaves mHasSelectAll and the
     * select-all label untouched.
     */
    public void dismissEdit() {
        mDataBinding.llNormal.setVisibility(View.VISIBLE);
        mDataBinding.llManager.setVisibility(View.GONE);
        mDataBinding.tvManagerTitle.setText(R.string.manager_collect_zero_title);
    }


    /**
     * Restores the toolbars and title, then calls cancelManager on the selected fragment.
     * Positions other than 0 and 1 reach no fragment, and mHasSelectAll is not reset here.
     */
    private void clickCancelEdit() {
        mDataBinding.llNormal.setVisibility(View.VISIBLE);
        mDataBinding.llManager.setVisibility(View.GONE);
        mDataBinding.tvManagerTitle.setText(R.string.manager_collect_zero_title);
        if (mCollectTabAdapter.selectedPosition == 0) {
            mSmallWidgetFragment.cancelManager();
        } else if (mCollectTabAdapter.selectedPosition == 1) {
            mBigWidgetFragment.cancelManager();
        }
    }

    /**
     * Flips the flag and label, then forwards the choice. Example: with the flag true, a tap sets
     * it false, shows the cancel-select-all text and calls clickAllOrNot(true) on the selected
     * fragment. The flag and label change even when the position matches neither fragment.
     */
    private void clickSelectAll() {
        if (mHasSelectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all_text);
            //调用Fragment方法进行全选或取消全选
            if (mCollectTabAdapter.selectedPosition == 0) {
                mSmallWidgetFragment.clickAllOrNot(true);
            } else if (mCollectTabAdapter.selectedPosition == 1) {
                mBigWidgetFragment.clickAllOrNot(true);
            }
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(R.string.select_all_text);
            if (mCollectTabAdapter.selectedPosition == 0) {
                mSmallWidgetFragment.clickAllOrNot(false);
            } else if (mCollectTabAdapter.selectedPosition == 1) {
                mBigWidgetFragment.clickAllOrNot(false);
            }
        }
    }

    /**
     * Syncs only the flag and label, without calling a fragment. The flag is stored inverted, so
     * selectAll(true) leaves mHasSelectAll false.
     */
    public void selectAll(boolean isSelectAll) {
        if (isSelectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all_text);
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(R.string.select_all_text);
        }
    }
}
