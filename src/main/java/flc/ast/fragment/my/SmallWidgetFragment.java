/*
 * Shows the saved small widgets in a two-column grid. All loading, selection and deletion comes
 * from WidgetListFragment; this class only supplies the layout, the adapter and its edit flag.
 */
package flc.ast.fragment.my;

import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.ShortWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentSmallBinding;

import java.util.List;

import xdbz.sedw.yst.R;

/**
 * The small widgets of "my widgets" (MyWidgetActivity.getShortData), with the manage mode the
 * host drives. The host must be MyWidgetActivity.
 */
public class SmallWidgetFragment extends WidgetListFragment<FragmentSmallBinding> {

    private ShortWidgetAdapter mShortWidgetAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_small;
    }

    @Override
    public void initView() {
        mShortWidgetAdapter = new ShortWidgetAdapter();
        mDataBinding.rvWidget.setLayoutManager(new GridLayoutManager(mContext, 2));
        // This must run here in initView, because the base class uses the views it stores from the
        // first load onward.
        bindList(mShortWidgetAdapter, mDataBinding.rvWidget, mDataBinding.llNotData, mDataBinding.llManager, mDataBinding.tvDelete);
    }

    @Override
    protected List<ComponentBean> getWidgets() {
        // The cast throws ClassCastException if the hosting context is not MyWidgetActivity.
        return ((MyWidgetActivity) mContext).getShortData();
    }

    @Override
    protected void setEditMode(boolean editMode) {
        // Only sets the flag; the base class redraws the list after calling this.
        mShortWidgetAdapter.editMode = editMode;
    }
}
