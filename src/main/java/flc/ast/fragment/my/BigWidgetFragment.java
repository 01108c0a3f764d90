/*
 * Shows the saved big widgets in a single-column list. All loading, selection and deletion comes
 * from WidgetListFragment; this class only supplies the layout, the adapter and its edit flag.
 */
package flc.ast.fragment.my;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.LongWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentBigWidgetBinding;

import java.util.List;

import xdbz.sedw.yst.R;

/**
 * The big widgets of "my widgets" (MyWidgetActivity.getLongData), with the manage mode the
 * host drives. The host must be MyWidgetActivity.
 */
public class BigWidgetFragment extends WidgetListFragment<FragmentBigWidgetBinding> {

    private LongWidgetAdapter mLongWidgetAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_big_widget;
    }

    @Override
    public void initView() {
        mLongWidgetAdapter = new LongWidgetAdapter();
        mDataBinding.rvWidget.setLayoutManager(new LinearLayoutManager(mContext));
        // This must run here in initView, because the base class uses the views it stores from the
        // first load onward.
        bindList(mLongWidgetAdapter, mDataBinding.rvWidget, mDataBinding.llNotData, mDataBinding.llManager, mDataBinding.tvDelete);
    }

    @Override
    protected List<ComponentBean> getWidgets() {
        // The cast throws ClassCastException if the hosting context is not MyWidgetActivity.
        return ((MyWidgetActivity) mContext).getLongData();
    }

    @Override
    protected void setEditMode(boolean editMode) {
        // Only sets the flag; the base class redraws the list after calling this.
        mLongWidgetAdapter.editMode = editMode;
    }
}
