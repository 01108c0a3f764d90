/*
 * Hosts five widget gallery pages in one container under a horizontal tab strip. All five child
 * fragments are added at once and only the tapped tab's page is shown. The tab titles come from a
 * string array, and tab position doubles as the index into the fragment list.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.HomeTabAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.widget.ChoiceFragment;
import flc.ast.fragment.widget.CountDownFragment;
import flc.ast.fragment.widget.DateFragment;
import flc.ast.fragment.widget.TimeFragment;
import flc.ast.fragment.widget.WeatherFragment;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

/**
 * The widget galleries: a tab strip over the choice, time, date, countdown and weather pages.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private HomeTabAdapter mHomeTabAdapter;
    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The order here must match R.array.home_tab_arr, since a tab's position selects the
        // fragment at that same index.
        mFragmentList = Arrays.asList(new ChoiceFragment(), new TimeFragment(), new DateFragment(), new CountDownFragment(), new WeatherFragment());
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHomeTabAdapter = new HomeTabAdapter();
        mDataBinding.rvTab.setAdapter(mHomeTabAdapter);
        mHomeTabAdapter.setOnItemClickListener(this);
        mHomeTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.home_tab_arr)));
        // The last argument 0 makes the first page the visible one and hides the rest.
        FragmentUtils.add(getChildFragmentManager(), mFragmentList, R.id.flContainer, 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter reads selectedPosition when it redraws, so notifyDataSetChanged must follow
        // to move the highlight.
        mHomeTabAdapter.selectedPosition = position;
        mHomeTabAdapter.notifyDataSetChanged();
        FragmentUtils.showHide(position, mFragmentList);
    }
}
