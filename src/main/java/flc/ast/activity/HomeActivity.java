/*
 * Main screen built on two parallel lists, one of fragments and one of tab views, that share
 * indexes, so tab i selects fragment i. Tab clicks and the back-home broadcast both go through
 * selectTab. The receiver is registered in initView and released in onDestroy.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CallShowFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.WallpaperFragment;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.BroadcastReceiverUtil;

import xdbz.sedw.yst.R;

/**
 * The launcher: a bottom bar of four entries over the home, wallpaper, call-show and mine
 * fragments. The favourites screens send "back_home" to bring it back to its first tab.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private List<Fragment> mFragmentList;
    private List<View> mTabList;

    private final BroadcastReceiver mBackHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            selectTab(0);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mFragmentList = Arrays.asList(new HomeFragment(), new WallpaperFragment(), new CallShowFragment(), new MineFragment());
        // The order here must match mFragmentList: llCallShow at index 2 opens CallShowFragment.
        mTabList = Arrays.asList(mDataBinding.llHome, mDataBinding.llWallpaper, mDataBinding.llCallShow, mDataBinding.llMine);
        for (View tab : mTabList) {
            tab.setOnClickListener(this);
        }
        // All four fragments are added at once with index 0 shown, and selectTab(0) then marks the
        // first tab.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
        selectTab(0);
        BroadcastReceiverUtil.registerReceiver(mBackHomeReceiver, new IntentFilter("back_home"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only the four tabs use this listener, so indexOf returns 0 to 3.
        selectTab(mTabList.indexOf(v));
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabList.size(); i++) {
            // Every tab is updated, so exactly one is selected at a time.
            mTabList.get(i).setSelected(i == position);
        }
        FragmentUtils.showHide(position, mFragmentList);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the broadcast from reaching a destroyed
        // activity.
        BroadcastReceiverUtil.unregisterReceiver(mBackHomeReceiver);
        super.onDestroy();
    }
}
