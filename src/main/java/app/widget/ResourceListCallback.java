/*
 * Drives paging of the wallpaper list in WallpaperListActivity, whose page counter is the only
 * state these methods share. Both gestures write the counter first and then call
 * requestWallpaperListData, and onResult reads the same counter to choose between replacing and
 * appending, so the counter must be set before each request. After each answer, the load-more
 * gesture stays available only while pages keep coming back full.
 */
package app.widget;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import flc.ast.activity.WallpaperListActivity;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

/**
 * Refresh asks for page 1, load more for the next page; the answer replaces (page 1) or extends the
 * list, ends the refresh or load more, and a short page (fewer than 20) stops further loading.
 */
public final class ResourceListCallback implements OnRefreshListener, OnLoadMoreListener, StkResApi.Callback<List<StkResBean>> {
    public final WallpaperListActivity activity;

    public ResourceListCallback(WallpaperListActivity wallpaperListActivity) {
        this.activity = wallpaperListActivity;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        WallpaperListActivity.setPage(activity, 1);
        WallpaperListActivity.requestWallpaperListData(activity);
    }

    @Override
    public final void onLoadMore(SmartRefreshLayout refreshLayout) {
        WallpaperListActivity.setPage(activity, WallpaperListActivity.getPage(activity) + 1);
        WallpaperListActivity.requestWallpaperListData(activity);
    }

    @Override
    public final void onResult(boolean success, String msg, List<StkResBean> data) {
        SmartRefreshLayout refreshLayout = activity.mDataBinding.srlRefresh;
        // Page 1 comes from onRefresh, so the answer replaces the shown list and ends the refresh
        // animation with the success flag.
        if (WallpaperListActivity.getPage(activity) == 1) {
            WallpaperListActivity.getWallpaperListAdapter(activity).setList(data);
            refreshLayout.finishRefresh(success);
        } else {
            // When data is null nothing is appended, yet finishLoadMore still runs so the footer
            // is closed either way.
            if (data != null) {
                WallpaperListActivity.getWallpaperListAdapter(activity).addData(data);
            }
            refreshLayout.finishLoadMore(success);
        }
        // Example: 20 items keep load more on, while 13 items or null turn it off, because a page
        // shorter than 20 is taken as the last one.
        refreshLayout.setEnableLoadMore(data != null && data.size() == 20);
    }
}
