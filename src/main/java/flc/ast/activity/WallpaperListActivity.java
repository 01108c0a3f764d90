/*
 * Shows the paged resource list for one tag in a three-column grid inside a pull-to-refresh
 * layout. Tapping an item opens WallpaperDetailActivity for it. The tag id and title arrive as
 * intent extras set by start. Paging state lives in mPage. The static accessors and
 * requestWallpaperListData let code holding only an activity reference read and set mPage, reach
 * the adapter and start a fetch.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.widget.ResourceListCallback;
import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperListBinding;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import xdbz.sedw.yst.R;

public class WallpaperListActivity extends BaseAc<ActivityWallpaperListBinding> {

    /**
     * Tag id read from the "path" extra and appended to the request endpoint.
     */
    private String mHashId;
    private String mTitle;
    private WallpaperListAdapter mWallpaperListAdapter;
    /**
     * Page number sent with each request. It is set to 1 in initView and afterwards changed only
     * through setPage.
     */
    private int mPage;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list;
    }

    @Override
    public void initView() {
        mPage = 1;
        mTitle = getIntent().getStringExtra("title");
        // start stores the hash id under the "path" key, so it is read back from there.
        mHashId = getIntent().getStringExtra("path");
        mDataBinding.includeTitle.flBack.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setText(mTitle);
        mDataBinding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.rvWallpaper.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);
        mDataBinding.includeTitle.flBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.srlRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.srlRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        //设置上下拉监听器
        SmartRefreshLayout refreshLayout = mDataBinding.srlRefresh;
        // A single callback instance serves as both listeners.
        ResourceListCallback listener = new ResourceListCallback(this);
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setOnLoadMoreListener(listener);
        // autoRefresh starts a refresh as soon as the screen opens, so the first page loads
        // without a pull gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.flBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the detail screen with the bean at the tapped position.
        WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
    }

    /**
     * Only read through getRefreshTime, and nothing in this class changes it.
     */
    private int refreshTime = 200;

    public static void start(Context context, String title, String hashId) {
        Intent intent = IntentUtil.getIntent(context, WallpaperListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", hashId);
        context.startActivity(intent);
    }

    /**
     * This and the following static accessors give code that holds the activity read and write
     * access to otherwise private paging state.
     */
    public static int getPage(WallpaperListActivity activity) {
        return activity.mPage;
    }

    public static WallpaperListAdapter getWallpaperListAdapter(WallpaperListActivity activity) {
        return activity.mWallpaperListAdapter;
    }

    public static int getRefreshTime(WallpaperListActivity activity) {
        return activity.refreshTime;
    }


    public static void setPage(WallpaperListActivity activity, int page) {
        activity.mPage = page;
    }


    private void getWallpaperListData() {
        // Requests page mPage, with 20 items per page, for the tag in mHashId. Each request gets a
        // new ResourceListCallback tied to this activity.
        StkResApi.getTagResourceList(this, "http://api.wallpaper.example/api/tag/getTagResourceList/" + mHashId, StkResApi.createParamMap(mPage, 20), new ResourceListCallback(this));
    }

    /**
     * Static so that code outside the class can trigger the private fetch for the current mPage.
     */
    public static void requestWallpaperListData(WallpaperListActivity activity) {
        activity.getWallpaperListData();
    }
}
