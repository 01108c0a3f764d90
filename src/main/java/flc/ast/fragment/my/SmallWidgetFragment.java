package flc.ast.fragment.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.h_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.ShortWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentSmallBinding;
import flc.ast.utils.Time8Prefs;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

/**
 * The small widgets of "my widgets" (MyWidgetActivity.getShortData), with the manage mode the
 * host drives. The host must be MyWidgetActivity.
 */
public class SmallWidgetFragment extends BaseNoModelFragment<FragmentSmallBinding> {

    private ShortWidgetAdapter mShortWidgetAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_small;
    }

    @Override
    public void initView() {
        mShortWidgetAdapter = new ShortWidgetAdapter();
        mDataBinding.rvWidget.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvWidget.setAdapter(mShortWidgetAdapter);
        mShortWidgetAdapter.setOnItemClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWidgetData();
    }

    private void getWidgetData() {
        List<ComponentBean> list = ((MyWidgetActivity) mContext).getShortData();
        boolean empty = h_2.G(list);
        mDataBinding.rvWidget.setVisibility(empty ? View.GONE : View.VISIBLE);
        mDataBinding.llNotData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mShortWidgetAdapter.setList(list);
    }

    public void clickManager() {
        mDataBinding.llManager.setVisibility(View.VISIBLE);
        mShortWidgetAdapter.editMode = true;
        mShortWidgetAdapter.notifyDataSetChanged();
    }

    public void cancelManager() {
        mDataBinding.llManager.setVisibility(View.GONE);
        for (ComponentBean bean : mShortWidgetAdapter.getData()) {
            bean.setSelected(false);
        }
        getSelectCount();
        mShortWidgetAdapter.editMode = false;
        mShortWidgetAdapter.notifyDataSetChanged();
        ((MyWidgetActivity) mContext).dismissEdit();
    }

    public void clickAllOrNot(boolean selectAll) {
        for (ComponentBean bean : mShortWidgetAdapter.getData()) {
            bean.setSelected(selectAll);
        }
        getSelectCount();
        mShortWidgetAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the selection count in the host's title and keeps its select-all label in step.
     */
    private void getSelectCount() {
        int count = 0;
        for (ComponentBean bean : mShortWidgetAdapter.getData()) {
            if (bean.isSelected()) {
                count++;
            }
        }
        MyWidgetActivity activity = (MyWidgetActivity) mContext;
        activity.selectAll(count != 0 && count == mShortWidgetAdapter.getData().size());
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
        for (ComponentBean bean : mShortWidgetAdapter.getData()) {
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
        ComponentBean bean = mShortWidgetAdapter.getItem(position);
        if (mShortWidgetAdapter.editMode) {
            bean.setSelected(!bean.isSelected());
            mShortWidgetAdapter.notifyDataSetChanged();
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
