/*
 * Opens the "my widgets" screen or the favourites screen, depending on which of the two entries is
 * tapped.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.databinding.FragmentMineBinding;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

/**
 * Entries to "my widgets" and the favourites.
 */
public class MineFragment extends BaseNoModelFragment<FragmentMineBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        mDataBinding.tvMyWidget.setOnClickListener(this);
        mDataBinding.tvMyCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Clicks from any other view fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.tvMyWidget:
                startActivity(new Intent(mContext, MyWidgetActivity.class));
                break;
            case R.id.tvMyCollect:
                startActivity(new Intent(mContext, MyCollectActivity.class));
                break;
        }
    }
}
