/*
 * Shows the collected call shows in a three-column grid and lets the user manage them in place.
 * getWallpaperData loads the list from the CallShowCollectManager singleton and switches between
 * the grid and the empty-state view. clickManager turns on the adapter's edit mode. Item taps then
 * toggle a selected flag on each StkResBean instead of opening CallShowDetailActivity, and
 * getSelectCount mirrors the count into the host's title and select-all state. Removal and
 * download act only on selected items, and cancelManager leaves edit mode by clearing every flag.
 * Several methods cast mContext to MyCollectActivity, so the fragment must be hosted there.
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

import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.FragmentCallShowCollectBinding;
import flc.ast.manager.CallShowCollectManager;

import java.util.List;

import download.CallShowDownloadCallback;
import download.CallShowDownloadTask;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

import xdbz.sedw.yst.R;

public class CallShowCollectFragment extends BaseNoModelFragment<FragmentCallShowCollectBinding> {

    private CallShowListAdapter mCallShowListAdapter;

    /**
     * Created at field initialisation with this fragment, so one callback instance receives every
     * download started by downCallShowUrl.
     */
    private final Downloader.ICallback mCallback = new CallShowDownloadCallback(this);

    /**
     * Static accessor that exposes the private adapter to outside code holding a fragment
     * reference; it yields null until initView has run.
     */
    public static CallShowListAdapter getCallShowListAdapter(CallShowCollectFragment fragment) {
        return fragment.mCallShowListAdapter;
    }

    /**
     * Deletes each selected item from the collect manager, then leaves edit mode and reloads, so
     * the grid ends up showing only what the manager still holds.
     */
    private void cancelCollect() {
        for (StkResBean item : mCallShowListAdapter.getData()) {
            if (item.isSelected()) {
                CallShowCollectManager.getInstance().del(item);
            }
        }
        cancelManager();
        getWallpaperData();
    }

    private void downCallShow() {
        // The progress dialog is shown before RxUtil is handed a download task built with this
        // fragment.
        showDialog(getString(R.string.downloading));
        RxUtil.create(new CallShowDownloadTask(this));
    }

    /**
     * Starts one download saved to public storage; the file name comes from an MD5 of the url, so
     * the same url always maps to the same file name.
     */
    private void downCallShowUrl(String url) {
        Downloader.newTask(mContext)
            .url(url)
            .saveToPublic(true)
            .fileName(MD5Utils.strToMd5By16(url) + ".mp4")
            .start(mCallback);
    }

    /**
     * Counts the selected items and syncs the host. Example: with 5 items and 2 selected,
     * selectAll(false) runs and the title becomes the left-text string, then 2, then ')'. With all
     * 5 selected, selectAll(true) runs instead.
     */
    private void getSelectCount() {
        int count = 0;
        for (StkResBean stkResBean : mCallShowListAdapter.getData()) {
            if (stkResBean.isSelected()) {
                count++;
            }
        }
        // A count of zero uses its own title string rather than showing the number.
        if (count == 0) {
            ((MyCollectActivity) mContext).selectAll(false);
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        } else {
            if (count == mCallShowListAdapter.getData().size()) {
                ((MyCollectActivity) mContext).selectAll(true);
            } else {
                ((MyCollectActivity) mContext).selectAll(false);
            }
            ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + count + ")");
        }
    }

    /**
     * Reloads from CallShowCollectManager and swaps between the grid and the empty-state view. It
     * runs on init, on resume, after removals, and through refreshCallShowData.
     */
    private void getWallpaperData() {
        List<StkResBean> collectBeanList = CallShowCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectBeanList)) {
            mDataBinding.rvCollect.setVisibility(View.VISIBLE);
            mDataBinding.llNotData.setVisibility(View.GONE);
            mCallShowListAdapter.setList(collectBeanList);
        } else {
            mDataBinding.rvCollect.setVisibility(View.GONE);
            mDataBinding.llNotData.setVisibility(View.VISIBLE);
            // Clearing in place keeps the adapter's own list object, so hasSelect and the counting
            // loops find no items once the collection is empty.
            mCallShowListAdapter.getData().clear();
        }
    }

    /**
     * Stops at the first selected item. An empty list yields false, which sends both toolbar
     * buttons to the toast.
     */
    private boolean hasSelect() {
        for (StkResBean stkResBean : mCallShowListAdapter.getData()) {
            if (stkResBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static entry points let code holding the fragment reload the list or start a single download
     * without reaching its private methods.
     */
    public static void refreshCallShowData(CallShowCollectFragment fragment) {
        fragment.getWallpaperData();
    }

    public static void downCallShowByUrl(CallShowCollectFragment fragment, String url) {
        fragment.downCallShowUrl(url);
    }

    /**
     * Hides the manage bar, clears every selection flag, takes the adapter out of edit mode and
     * tells the host to drop its edit controls; after this, taps open details again.
     */
    public void cancelManager() {
        mDataBinding.llManager.setVisibility(View.GONE);
        for (StkResBean item : mCallShowListAdapter.getData()) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
        mCallShowListAdapter.editMode = false;
        mCallShowListAdapter.notifyDataSetChanged();
        ((MyCollectActivity) mContext).dismissEdit();
    }

    /**
     * Forces every item to the given state. The select-all title uses the full list size, so 7
     * items gives the left-text string followed by 7 and ')'.
     */
    public void clickAllOrNot(boolean seleAll) {
        for (StkResBean item : mCallShowListAdapter.getData()) {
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
            ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + mCallShowListAdapter.getData().size() + ")");
        } else {
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        }
        mCallShowListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the manage bar and flags edit mode without touching earlier selections; the redraw
     * lets each cell render its edit state.
     */
    public void clickManager() {
        mDataBinding.llManager.setVisibility(View.VISIBLE);
        mCallShowListAdapter.editMode = true;
        mCallShowListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        getWallpaperData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A detail screen may have un-collected a call show; a selection in manage mode is kept.
        if (!mCallShowListAdapter.editMode) {
            getWallpaperData();
        }
    }

    @Override
    public void initView() {
        mCallShowListAdapter = new CallShowListAdapter();
        mDataBinding.rvCollect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvCollect.setAdapter(mCallShowListAdapter);
        // The fragment itself receives item taps and the clicks of the three views below.
        mCallShowListAdapter.setOnItemClickListener(this);
        mDataBinding.flDownload.setOnClickListener(this);
        mDataBinding.ivCancelCollect.setOnClickListener(this);
        mDataBinding.llNotData.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.flDownload:
                // Download and remove both need at least one selection and otherwise share the
                // same toast.
                if (hasSelect()) {
                    downCallShow();
                } else {
                    ToastUtils.showShort(R.string.please_select_modify_wallpaper_tips);
                }
                break;
            case R.id.ivCancelCollect:
                if (hasSelect()) {
                    cancelCollect();
                } else {
                    ToastUtils.showShort(R.string.please_select_modify_wallpaper_tips);
                }
                break;
            // A tap on the empty state broadcasts a back_home action with data set to true, then
            // backs out of the host screen.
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
        return R.layout.fragment_call_show_collect;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap flips that item's selection, redraws and recounts; otherwise it opens
        // the detail screen for the tapped item.
        if (mCallShowListAdapter.editMode) {
            mCallShowListAdapter.getItem(position).setSelected(!mCallShowListAdapter.getItem(position).isSelected());
            mCallShowListAdapter.notifyDataSetChanged();
            getSelectCount();
        } else {
            CallShowDetailActivity.start(mContext, mCallShowListAdapter.getItem(position));
        }
    }
}
