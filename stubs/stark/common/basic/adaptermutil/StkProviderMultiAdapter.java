// Stand-in for stark.common.basic.adaptermutil.StkProviderMultiAdapter: a provider-multi adapter whose items all go to the item provider added first, in cells of the size a StkSingleSpanProvider gives.
package stark.common.basic.adaptermutil;

import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private Integer mFirstType;
    private int mCellSizeDp;

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (mFirstType == null) mFirstType = provider.getItemViewType();
    }

    public void addItemProvider(StkSingleSpanProvider provider) {
        mCellSizeDp = provider.getSize();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return mFirstType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (mCellSizeDp > 0 && lp != null) {
            int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mCellSizeDp,
                    parent.getResources().getDisplayMetrics()));
            LinearLayoutManager layout = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            if (layout != null && layout.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                lp.width = px;
            } else {
                lp.height = px;
            }
        }
        return holder;
    }
}
