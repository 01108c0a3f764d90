/*
 * Shows a list of saved widgets and toggles between open mode and manage mode. In open mode a tap
 * launches the editor that matches the widget's type; in manage mode a tap selects the widget. The
 * host drives manage mode through clickManager, cancelManager and clickAllOrNot, and this class
 * reports the selection count back into the host's title and select-all state. Deleting selected
 * widgets rewrites the stored component list in Time8Prefs and reloads. A subclass must call
 * bindList before initData runs, because every other method uses the fields bindList sets.
 */
package flc.ast.fragment.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.Time8Prefs;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

/**
 * A list of saved widgets of "my widgets", with the manage mode the host drives. The host must be
 * MyWidgetActivity. SmallWidgetFragment and BigWidgetFragment differ only in their list and data.
 */
public abstract class WidgetListFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    private StkProviderMultiAdapter<ComponentBean> mAdapter;
    private RecyclerView mRvWidget;
    private View mLlNotData;
    private View mLlManager;
    /**
     * Decides what an item tap does: toggle the item's selection when true, open its editor when
     * false.
     */
    private boolean mEditMode;

    /** The saved widgets this list shows. */
    protected abstract List<ComponentBean> getWidgets();

    /** Shows or hides the selection marks of the adapter's items. */
    protected abstract void setEditMode(boolean editMode);

    protected void bindList(StkProviderMultiAdapter<ComponentBean> adapter, RecyclerView rvWidget, View llNotData, View llManager, View tvDelete) {
        mAdapter = adapter;
        mRvWidget = rvWidget;
        mLlNotData = llNotData;
        mLlManager = llManager;
        rvWidget.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWidgetData();
    }

    private void getWidgetData() {
        List<ComponentBean> list = getWidgets();
        // Null and empty both count as empty: the placeholder shows and the list hides.
        boolean empty = CollectionUtils.isEmpty(list);
        mRvWidget.setVisibility(empty ? View.GONE : View.VISIBLE);
        mLlNotData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAdapter.setList(list);
    }

    public void clickManager() {
        mLlManager.setVisibility(View.VISIBLE);
        setMarks(true);
    }

    /**
     * Selections are cleared and counted before the marks are hidden, so the host's title and
     * select-all state show zero before dismissEdit is called.
     */
    public void cancelManager() {
        mLlManager.setVisibility(View.GONE);
        for (ComponentBean bean : mAdapter.getData()) {
            bean.setSelected(false);
        }
        getSelectCount();
        setMarks(false);
        ((MyWidgetActivity) mContext).dismissEdit();
    }

    private void setMarks(boolean editMode) {
        mEditMode = editMode;
        setEditMode(editMode);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets every item to the same state. For example, true on 4 items gives a count of 4, so the
     * host's select-all is set and the title reads the left text followed by "4)".
     */
    public void clickAllOrNot(boolean selectAll) {
        for (ComponentBean bean : mAdapter.getData()) {
            bean.setSelected(selectAll);
        }
        getSelectCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the selection count in the host's title and keeps its select-all label in step.
     */
    private void getSelectCount() {
        int count = 0;
        for (ComponentBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                count++;
            }
        }
        MyWidgetActivity activity = (MyWidgetActivity) mContext;
        // Select-all is on only when at least one item exists and all of them are selected. An
        // empty list therefore gives false even though count equals size at 0.
        activity.selectAll(count != 0 && count == mAdapter.getData().size());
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
        for (ComponentBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                paths.add(bean.getPath());
            }
        }
        // With nothing selected, only a toast is shown and manage mode stays on.
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.please_select_modify_wallpaper_tips);
            return;
        }
        List<ComponentBean> list = Time8Prefs.getComponentList();
        list.removeIf(bean -> paths.contains(bean.getPath()));
        Time8Prefs.setComponentList(list);
        // Manage mode is left before the reload, so the new list is drawn without selection marks.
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
        ComponentBean bean = mAdapter.getItem(position);
        if (mEditMode) {
            bean.setSelected(!bean.isSelected());
            mAdapter.notifyDataSetChanged();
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
