package editcolor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyEditColorBean;

import xdbz.sedw.yst.R;

/**
 * One entry of the editors' colour lists: type 0 (backgrounds) and 1 (frames) show the entry's
 * drawable, type 2 (text colours) its colour, or a plus for the custom-colour entry. The
 * highlighted entry gets a border.
 */
public class ColorProvider<T extends MyColorBean> extends BaseItemProvider<T> {
    private final int type;

    public ColorProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_edit_color;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        ImageView ivColor = helper.getView(R.id.ivEditColor);
        if (type != 2) {
            ivColor.setImageResource(((MyEditColorBean) item).getImg());
        } else if (TextUtils.isEmpty(item.getColor())) {
            ivColor.setImageResource(android.R.drawable.ic_input_add);
        } else {
            ivColor.setImageDrawable(new ColorDrawable(Color.parseColor(item.getColor())));
        }
        helper.setGone(R.id.vEditColorSel, !item.selected);
    }
}
