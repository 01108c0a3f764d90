/*
 * Shows a three-column grid of wallpaper results handed in by another screen, and opens the detail
 * screen for a tapped item. The caller uses start, which stores the list in a static field and
 * then launches the activity. initView later reads that field and gives it to the adapter. Item
 * taps come through the base class's item-click hook, and back taps come through onClick.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperSearchBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import xdbz.sedw.yst.R;

public class WallpaperSearchActivity extends BaseAc<ActivityWallpaperSearchBinding> {

    /**
     * Carries the result list from start to initView, since it is not put into the Intent; it
     * stays set after the screen closes until start replaces it.
     */
    private static List<StkResBean> sResBeans;
    private WallpaperListAdapter mWallpaperListAdapter;

    /**
     * The list must be assigned before startActivity so that it is already in place when initView
     * runs.
     */
    public static void start(Context context, List<StkResBean> resBeans) {
        Intent intent = IntentUtil.getIntent(context, WallpaperSearchActivity.class);
        sResBeans = resBeans;
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_search;
    }

    @Override
    public void initView() {
        mDataBinding.titleLayout.flBack.setOnClickListener(this);
        mDataBinding.titleLayout.tvTitle.setText(R.string.search_result_title);
        // The span count of 3 lays out the results three per row.
        mDataBinding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.rvWallpaper.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);
        // setList is called here and not in initData, so the grid is filled as soon as it is
        // built, from whatever start last stored.
        mWallpaperListAdapter.setList(sResBeans);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped, so a double tap on back
        // does not fire twice.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.flBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is looked up by the clicked position in this adapter, which is the list
        // received through start.
        WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
    }
}
