/*
 * Lists collected wallpapers in a three-column grid with a manage mode for removing or downloading
 * several at once. CollectManager's singleton supplies the data through getWallpaperData, which
 * also decides whether the grid or the empty-state view is visible. In edit mode, taps toggle each
 * StkResBean's selected flag and getSelectCount pushes the count to MyCollectActivity. Outside
 * edit mode, taps open WallpaperDetailActivity. Leaving manage mode through cancelManager resets
 * every flag, and the fragment relies on its context being a MyCollectActivity.
 */
package flc.ast.fragment.collect;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.downloader.Downloader;

import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.FragmentWallpaperCollectBinding;
import flc.ast.manager.CollectManager;

import java.util.List;

import download.WallpaperDownloadCallback;
import download.WallpaperDownloadTask;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

import xdbz.sedw.yst.R;

public class WallpaperCollectFragment extends BaseNoModelFragment<FragmentWallpaperCollectBinding> {

    private WallpaperListAdapter mWallpaperListAdapter;
    /**
     * One callback, created with this fragment, is passed to every single-url download this
     * fragment starts.
     */
    private final Downloader.ICallback mCallback = new WallpaperDownloadCallback(this);

    /**
     * Gives outside code the private adapter; it is null before initView.
     */
    public static WallpaperListAdapter getWallpaperListAdapter(WallpaperCollectFragment fragment) {
        return fragment.mWallpaperListAdapter;
    }

    /**
     * Removes every selected wallpaper from CollectManager, then exits edit mode before reloading
     * so the fresh list starts with no edit state.
     */
    private void cancelCollect() {
        for (StkResBean item : mWallpaperListAdapter.getData()) {
            if (item.isSelected()) {
                CollectManager.getInstance().del(item);
            }
        }
        cancelManager();
        getWallpaperData();
    }

    /**
     * Shows the downloading dialog, then hands RxUtil a batch task constructed with this fragment.
     */
    private void downloadWallpaper() {
        showDialog(getString(R.string.downloading));
        RxUtil.create(new WallpaperDownloadTask(this));
    }

    /**
     * Keeps the host in step with the selection. With 4 items and 1 selected the title reads
     * left-text, 1, ')' and select-all is off; with 4 of 4 selected select-all turns on.
     */
    private void getSelectCount() {
        int count = 0;
        for (StkResBean stkResBean : mWallpaperListAdapter.getData()) {
            if (stkResBean.isSelected()) {
                count++;
            }
        }
        if (count == 0) {
            ((MyCollectActivity) mContext).selectAll(false);
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        } else {
            if (count == mWallpaperListAdapter.getData().size()) {
                ((MyCollectActivity) mContext).selectAll(true);
            } else {
                ((MyCollectActivity) mContext).selectAll(false);
            }
            ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + count + ")");
        }
    }

    /**
     * Either fills the adapter from CollectManager or shows the empty-state view when the list is
     * empty.
     */
    private void getWallpaperData() {
        List<StkResBean> collectBeanList = CollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectBeanList)) {
            mDataBinding.rvCollect.setVisibility(View.VISIBLE);
            mDataBinding.llNotData.setVisibility(View.GONE);
            mWallpaperListAdapter.setList(collectBeanList);
        } else {
            mDataBinding.rvCollect.setVisibility(View.GONE);
            mDataBinding.llNotData.setVisibility(View.VISIBLE);
            // The adapter's list is emptied in place, so later selection checks see zero items.
            mWallpaperListAdapter.getData().clear();
        }
    }

    /**
     * False on an empty list, which makes the toolbar buttons show the toast.
     */
    private boolean hasSelect() {
        for (StkResBean stkResBean : mWallpaperListAdapter.getData()) {
            if (stkResBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static helpers that reach the private reload and url download from code holding the
     * fragment.
     */
    public static void refreshWallpaperData(WallpaperCollectFragment fragment) {
        fragment.getWallpaperData();
    }

    public static void downloadWallpaperFromUrl(WallpaperCollectFragment fragment, String url) {
        // Resolves to the one-argument overload, not the no-argument batch method.
        fragment.downloadWallpaper(url);
    }

    /**
     * Ends manage mode: hides the bar, unselects every item, turns off edit mode and lets the host
     * dismiss its edit controls.
     */
    public void cancelManager() {
        mDataBinding.llManager.setVisibility(View.GONE);
        for (StkResBean item : mWallpaperListAdapter.getData()) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
        mWallpaperListAdapter.editMode = false;
        mWallpaperListAdapter.notifyDataSetChanged();
        ((MyCollectActivity) mContext).dismissEdit();
    }

    /**
     * Applies one state to all items; with select-all the title count is the list size, such as 10
     * items giving left-text, 10, ')'.
     */
    public void clickAllOrNot(boolean seleAll) {
        for (StkResBean item : mWallpaperListAdapter.getData()) {
            if (seleAll) {
                if (!item.isSelected()) {
                    item.setSelected(true);
                }
            } else {
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
        }
        if (seleAll) {
            ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + mWallpaperListAdapter.getData().size() + ")");
        } else {
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        }
        mWallpaperListAdapter.notifyDataSetChanged();
    }

    /**
     * Enters edit mode with the bar visible; existing flags stay as they are.
     */
    public void clickManager() {
        mDataBinding.llManager.setVisibility(View.VISIBLE);
        mWallpaperListAdapter.editMode = true;
        mWallpaperListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        getWallpaperData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A detail screen may have un-collected a wallpaper; a selection in manage mode is kept.
        if (!mWallpaperListAdapter.editMode) {
            getWallpaperData();
        }
    }

    @Override
    public void initView() {
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.rvCollect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvCollect.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);
        mDataBinding.ivCancelCollect.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.llNotData.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ivCancelCollect:
                if (hasSelect()) {
                    cancelCollect();
                } else {
                    ToastUtils.showShort(R.string.please_select_modify_wallpaper_tips);
                }
                break;
            case R.id.ivDownload:
                if (hasSelect()) {
                    downloadWallpaper();
                } else {
                    ToastUtils.showShort(R.string.please_select_modify_wallpaper_tips);
                }
                break;
            // An empty-state tap sends a back_home broadcast carrying data=true and then presses
            // back on the host.
            case R.id.llNotData:
                intent = new Intent("back_home");
                intent.putExtra("data", true);
                getActivity().sendBroadcast(intent);
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper_collect;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap toggles selection and recounts while editing, and otherwise opens the wallpaper's
        // detail screen.
        if (mWallpaperListAdapter.editMode) {
            mWallpaperListAdapter.getItem(position).setSelected(!mWallpaperListAdapter.getItem(position).isSelected());
            mWallpaperListAdapter.notifyDataSetChanged();
            getSelectCount();
        } else {
            WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
        }
    }

    /**
     * Saves a single url to public storage under a name built from the url's MD5, so the same url
     * always gets the same name.
     */
    private void downloadWallpaper(String url) {
        Downloader.newTask(mContext)
            .url(url)
            .saveToPublic(true)
            .fileName(MD5Utils.strToMd5By16(url) + ".mp4")
            .start(mCallback);
    }
}
