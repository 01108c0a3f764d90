/*
 * Loads the wallpaper tags once and shows them both as a horizontal tab strip and as two grids:
 * tags 1 to 4 in two columns and tags 5 to 8 in four. A tap in any of the three lists opens that
 * tag's wallpaper list. The search runs one request for each tag whose name contains the word. It
 * opens the results screen only after every one of those requests has answered.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.WallpaperListActivity;
import flc.ast.activity.WallpaperSearchActivity;
import flc.ast.adapter.WallpaperOneAdapter;
import flc.ast.adapter.WallpaperTabAdapter;
import flc.ast.adapter.WallpaperTwoAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

import xdbz.sedw.yst.R;

/**
 * Wallpaper tags as a tab strip and as two rows of four logos (tags 1-4 and 5-8); a tap opens the
 * tag's list. The search box gathers the wallpapers of the tags whose name holds the word.
 */
public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    private static final String URL = "http://api.wallpaper.example/api/tag/";
    private WallpaperTabAdapter mTabAdapter;
    private WallpaperOneAdapter mOneAdapter;
    private WallpaperTwoAdapter mTwoAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        mTabAdapter = new WallpaperTabAdapter();
        mOneAdapter = new WallpaperOneAdapter();
        mTwoAdapter = new WallpaperTwoAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvOne.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvTwo.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvTab.setAdapter(mTabAdapter);
        mDataBinding.rvOne.setAdapter(mOneAdapter);
        mDataBinding.rvTwo.setAdapter(mTwoAdapter);
        // All three adapters report to one callback, and their items are all StkTagResBean, which
        // is what lets the callback cast any tapped item the same way.
        mTabAdapter.setOnItemClickListener(this);
        mOneAdapter.setOnItemClickListener(this);
        mTwoAdapter.setOnItemClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        StkResApi.getTagList(this, URL + "getTagList/wallpaper", (success, msg, data) -> {
            if (data == null) return;
            mTabAdapter.setList(data);
            // The bounds are clamped to the list size. With 6 tags the first grid gets 0 to 4 and
            // the second 4 to 6. With 3 tags the first gets 0 to 3 and the second the empty range
            // 3 to 3.
            mOneAdapter.setList(data.subList(0, Math.min(4, data.size())));
            mTwoAdapter.setList(data.subList(Math.min(4, data.size()), Math.min(8, data.size())));
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSearch) {
            search(mDataBinding.etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only a tap on the strip moves its highlight, but a tap in any list opens the tag's
        // wallpaper list.
        if (adapter == mTabAdapter) {
            mTabAdapter.selectedPosition = position;
            mTabAdapter.notifyDataSetChanged();
        }
        StkTagResBean tag = (StkTagResBean) adapter.getItem(position);
        WallpaperListActivity.start(mContext, tag.getName(), tag.getHashid());
    }

    /**
     * Searches only the tags already in the strip, so before the tag list arrives nothing matches.
     */
    private void search(String word) {
        List<StkTagResBean> tags = new ArrayList<>();
        for (StkTagResBean tag : mTabAdapter.getData()) {
            // An empty word matches no tag, so an empty search box ends in the no-data toast
            // rather than in every tag.
            if (!word.isEmpty() && tag.getName().contains(word)) tags.add(tag);
        }
        if (tags.isEmpty()) {
            ToastUtils.showShort(R.string.search_no_data_tips);
            return;
        }
        List<StkResBean> results = new ArrayList<>();
        // This is a one-element array so the lambdas can count it down. For example, with 3
        // matching tags it starts at 3, and the results screen opens on the third callback.
        int[] left = {tags.size()};
        for (StkTagResBean tag : tags) {
            StkResApi.getTagResourceList(this, URL + "getTagResourceList/" + tag.getHashid(), StkResApi.createParamMap(1, 100), (success, msg, data) -> {
                // Results are appended in the order the responses arrive, and a response with null
                // data still counts toward the total.
                if (data != null) results.addAll(data);
                if (--left[0] == 0) WallpaperSearchActivity.start(mContext, results);
            });
        }
    }
}
