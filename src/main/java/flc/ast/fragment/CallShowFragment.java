/*
 * Lists call-show categories in a five-column grid and the chosen category's call shows in a
 * three-column grid below. Once the category list arrives, the first category's shows load without
 * a tap. Both adapters send taps to the one callback, which tells them apart by adapter.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CallShowDetailActivity;
import flc.ast.adapter.CallShowAdapter;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.FragmentCallShowBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagResBean;

import xdbz.sedw.yst.R;

/**
 * Call-show categories in a row of five; the tapped one (the first at start) fills the grid below,
 * whose items open their detail screen.
 */
public class CallShowFragment extends BaseNoModelFragment<FragmentCallShowBinding> {

    private static final String URL = "http://api.wallpaper.example/api/tag/";
    private CallShowAdapter mCallShowAdapter;
    private CallShowListAdapter mCallShowListAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_call_show;
    }

    /**
     * Both adapters report taps to this fragment, so onItemClickCallback must compare the adapter
     * to know which grid was tapped.
     */
    @Override
    public void initView() {
        mCallShowAdapter = new CallShowAdapter();
        mCallShowListAdapter = new CallShowListAdapter();
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.rvCallShow.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvTab.setAdapter(mCallShowAdapter);
        mDataBinding.rvCallShow.setAdapter(mCallShowListAdapter);
        mCallShowAdapter.setOnItemClickListener(this);
        mCallShowListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // A null or empty category list leaves both grids empty, because the first category is
        // read only after this check.
        StkResApi.getTagList(this, URL + "getTagList/callshow", (success, msg, data) -> {
            if (data == null || data.isEmpty()) return;
            mCallShowAdapter.setList(data);
            getCallShowData(data.get(0));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail screen may have changed an item's collected state.
        mCallShowListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mCallShowAdapter) {
            getCallShowData(mCallShowAdapter.getItem(position));
        } else {
            CallShowDetailActivity.start(mContext, mCallShowListAdapter.getItem(position));
        }
    }

    /**
     * Each call replaces the grid's list with what the callback returns, so a later category tap
     * overwrites an earlier one's results.
     */
    private void getCallShowData(StkTagResBean tag) {
        StkResApi.getTagResourceList(this, URL + "getTagResourceList/" + tag.getHashid(), StkResApi.createParamMap(1, 30),
                (success, msg, data) -> mCallShowListAdapter.setList(data));
    }
}
