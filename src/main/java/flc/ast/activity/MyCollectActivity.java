/*
 * Runs a favourites screen that holds two fragments in one container and switches between them
 * with a horizontal tab list. The adapter's selectedPosition decides which fragment each toolbar
 * action reaches: position 0 goes to the wallpaper fragment, and any other position goes to the
 * call-show fragment. Tapping edit first checks the matching manager's collect list, then swaps
 * the normal toolbar for the manage one and tells the fragment. Cancel reverses both steps.
 * mHasSelectAll and the select-all label always change together, either through clickSelectAll
 * from the toolbar or through the public selectAll, which updates only the activity.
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
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.fragment.collect.CallShowCollectFragment;
import flc.ast.fragment.collect.WallpaperCollectFragment;
import flc.ast.manager.CallShowCollectManager;
import flc.ast.manager.CollectManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

import xdbz.sedw.yst.R;

/**
 * Favourites screen with a tab strip and two toolbars, normal and manage. Edit, cancel and
 * select-all act on the fragment of the selected tab.
 */
public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    /**
     * Holds both fragments in tab order, and its indices must match the tab positions passed to
     * FragmentUtils.showHide.
     */
    private List<Fragment> mFragmentList;
    private WallpaperCollectFragment mWallpaperCollectFragment;
    private CallShowCollectFragment mCallShowCollectFragment;
    private CollectTabAdapter mCollectTabAdapter;
    /**
     * True means the next select-all tap selects everything and the label reads select-all; false
     * means the next tap clears the selection. It starts true in initView and is set back to true
     * on every tab switch.
     */
    public boolean mHasSelectAll;

    /**
     * Public handle on the manage-mode title view, assigned in initView so that code holding the
     * activity can change the title text.
     */
    public TextView mTvTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        mHasSelectAll = true;
        mTvTitle = mDataBinding.tvManagerTitle;
        mFragmentList = new ArrayList<>();
        mWallpaperCollectFragment = new WallpaperCollectFragment();
        mFragmentList.add(mWallpaperCollectFragment);
        mCallShowCollectFragment = new CallShowCollectFragment();
        mFragmentList.add(mCallShowCollectFragment);
        // Adds both fragments to flContainer at once and shows only index 0, so the first tab's
        // fragment is visible before any tab is tapped.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCollectTabAdapter = new CollectTabAdapter();
        mDataBinding.rvTab.setAdapter(mCollectTabAdapter);
        // Tab titles come from the collect_arr string array, and their order must match
        // mFragmentList because a tap at position n shows fragment n.
        mCollectTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.collect_arr)));
        mCollectTabAdapter.setOnItemClickListener(this);
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that arrive too soon after the previous one are dropped before any handling,
        // including the back button.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.flBack) {
                onBackPressed();
            } else {
                // Every view other than the back button is handed on to the base class's click
                // handling.
                super.onClick(v);
            }
        }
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
        // Manage mode belongs to the tab it was entered on, so it is left before switching.
        if (mDataBinding.llManager.getVisibility() == View.VISIBLE) {
            clickCancelEdit();
        }
        // Setting the index and rebinding every tab lets the adapter redraw the highlighted tab.
        // The same index is then read by clickEdit, clickCancelEdit and clickSelectAll to pick a
        // fragment.
        mCollectTabAdapter.selectedPosition = position;
        mCollectTabAdapter.notifyDataSetChanged();
        FragmentUtils.showHide(position, mFragmentList);
        // The flag returns to true so that the next select-all tap on the new tab selects
        // everything.
        mHasSelectAll = true;
    }

    /**
     * Manage mode is entered on the selected tab. If CollectionUtils.isEmpty holds for its collect list, the no-data
     * tip is shown and the normal toolbar stays.
     */
    private void clickEdit() {
        if (mCollectTabAdapter.selectedPosition == 0) {
            if (CollectionUtils.isEmpty(CollectManager.getInstance().getCollectList())) {
                ToastUtils.showShort(R.string.wallpaper_not_data_tips);
                return;
            }
            mDataBinding.llNormal.setVisibility(View.GONE);
            mDataBinding.llManager.setVisibility(View.VISIBLE);
            mWallpaperCollectFragment.clickManager();
        } else if (!CollectionUtils.isEmpty(CallShowCollectManager.getInstance().getCollectList())) {
            mDataBinding.llNormal.setVisibility(View.GONE);
            mDataBinding.llManager.setVisibility(View.VISIBLE);
            mCallShowCollectFragment.clickManager();
        } else {
            ToastUtils.showShort(R.string.wallpaper_not_data_tips);
        }
    }

    /**
     * Restores the normal toolbar, the zero title and the select-all label without calling the
     * fragment, unlike clickCancelEdit.
     */
    public void dismissEdit() {
        mDataBinding.llNormal.setVisibility(View.VISIBLE);
        mDataBinding.llManager.setVisibility(View.GONE);
        mDataBinding.tvManagerTitle.setText(R.string.manager_collect_zero_title);
        // selectAll(false) sets mHasSelectAll back to true and the label to select-all, so a later
        // manage session starts from the unselected state.
        selectAll(false);
    }

    /**
     * Leaves manage mode after the cancel button or a tab switch. It restores the toolbars and the
     * zero title, then lets the selected tab's fragment leave its own manage state. The select-all
     * flag and label are left as they were.
     */
    private void clickCancelEdit() {
        mDataBinding.llNormal.setVisibility(View.VISIBLE);
        mDataBinding.llManager.setVisibility(View.GONE);
        mDataBinding.tvManagerTitle.setText(R.string.manager_collect_zero_title);
        if (mCollectTabAdapter.selectedPosition == 0) {
            mWallpaperCollectFragment.cancelManager();
        } else {
            mCallShowCollectFragment.cancelManager();
        }
    }

    /**
     * Flips mHasSelectAll and the label, then passes the new choice to the selected fragment.
     * Example: starting from true, one tap sets false, shows the cancel-select-all text and calls
     * clickAllOrNot(true). A second tap restores true and calls clickAllOrNot(false).
     */
    private void clickSelectAll() {
        if (mHasSelectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all_text);
            //调用Fragment方法进行全选或取消全选
            if (mCollectTabAdapter.selectedPosition == 0) {
                mWallpaperCollectFragment.clickAllOrNot(true);
            } else {
                mCallShowCollectFragment.clickAllOrNot(true);
            }
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(R.string.select_all_text);
            if (mCollectTabAdapter.selectedPosition == 0) {
                mWallpaperCollectFragment.clickAllOrNot(false);
            } else {
                mCallShowCollectFragment.clickAllOrNot(false);
            }
        }
    }

    /**
     * Only syncs the flag and label to a selection state decided elsewhere, without calling any
     * fragment. The flag is stored inverted, so selectAll(true) leaves mHasSelectAll false, which
     * matches what clickSelectAll's first tap produces.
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
