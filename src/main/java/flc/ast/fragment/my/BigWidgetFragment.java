package flc.ast.fragment.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.h_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.LongWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentBigWidgetBinding;
import flc.ast.utils.Time8Prefs;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

/**
 * The big widgets of "my widgets" (MyWidgetActivity.getLongData), with the manage mode the
 * host drives. The host must be MyWidgetActivity.
 */
public class BigWidgetFragment extends BaseNoModelFragment<FragmentBigWidgetBinding> {

    private LongWidgetAdapter mLongWidgetAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_big_widget;
    }

    @Override
    public void initView() {
        mLongWidgetAdapter = new LongWidgetAdapter();
        mDataBinding.rvWidget.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvWidget.setAdapter(mLongWidgetAdapter);
        mLongWidgetAdapter.setOnItemClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWidgetData();
    }

    private void getWidgetData() {
        List<ComponentBean> list = ((MyWidgetActivity) mContext).getLongData();
        boolean empty = h_2.G(list);
        mDataBinding.rvWidget.setVisibility(empty ? View.GONE : View.VISIBLE);
        mDataBinding.llNotData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mLongWidgetAdapter.setList(list);
    }

    public void clickManager() {
        mDataBinding.llManager.setVisibility(View.VISIBLE);
        mLongWidgetAdapter.editMode = true;
        mLongWidgetAdapter.notifyDataSetChanged();
    }

    public void cancelManager() {
        mDataBinding.llManager.setVisibility(View.GONE);
        for (ComponentBean bean : mLongWidgetAdapter.getData()) {
            bean.setSelected(false);
        }
        getSelectCount();
        mLongWidgetAdapter.editMode = false;
        mLongWidgetAdapter.notifyDataSetChanged();
        ((MyWidgetActivity) mContext).dismissEdit();
    }

    public void clickAllOrNot(boolean selectAll) {
        for (ComponentBean bean : mLongWidgetAdapter.getData()) {
            bean.setSelected(selectAll);
        }
        getSelectCount();
        mLongWidgetAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the selection count in the host's title and keeps its select-all label in step.
     */
    private void getSelectCount() {
        int count = 0;
        for (ComponentBean bean : mLongWidgetAdapter.getData()) {
            if (bean.isSelected()) {
                count++;
            }
        }
        MyWidgetActivity activity = (MyWidgetActivity) mContext;
        activity.selectAll(count != 0 && count == mLongWidgetAdapter.getData().size());
        if (count == 0) {
            activity.mTvTitle.setText(R.string.manager_collect_zero_title);
        } else {
            activity.mTvTitle.setText(getString(R.string.manager_collect_left_text) + count + ")");
        }
    }

    /**
     * Removes the selected widgets (matched by their picture path) from Time8Prefs and reloads.
     */
    private void deleteSelected() {
        List<String> paths = new ArrayList<>();
        for (ComponentBean bean : mLongWidgetAdapter.getData()) {
            if (bean.isSelected()) {
                paths.add(bean.getPath());
            }
        }
        if (paths.isEmpty()) {
            T_2.a(R.string.please_select_modify_wallpaper_tips);
            return;
        }
        List<ComponentBean> list = Time8Prefs.getComponentList();
        list.removeIf(bean -> paths.contains(bean.getPath()));
        Time8Prefs.setComponentList(list);
        cancelManager();
        getWidgetData();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvDelete) {
            deleteSelected();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ComponentBean bean = mLongWidgetAdapter.getItem(position);
        if (mLongWidgetAdapter.editMode) {
            bean.setSelected(!bean.isSelected());
            mLongWidgetAdapter.notifyDataSetChanged();
            getSelectCount();
        } else if (bean.getType() == 1) {
            EditTimeActivity.start(mContext, bean.getSelectWidget(), bean);
        } else if (bean.getType() == 2) {
            EditCountdownActivity.start(mContext, bean.getSelectWidget(), bean);
        } else if (bean.getType() == 3) {
            EditWeatherActivity.start(mContext, bean.getSelectWidget());
        }
    }
}
