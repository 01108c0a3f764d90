/*
 * Offers seven image tiles, each opening one of four editor screens with a fixed number; nothing
 * is loaded or stored. The numbers carry on past those the per-category fragments use:
 * EditTimeActivity gets 9 and 10 here while TimeFragment uses 1 to 8, and EditCalenderActivity
 * gets 8, 9 and 10 after DateFragment's 1 to 7.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.databinding.FragmentChoiceBinding;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

public class ChoiceFragment extends BaseNoModelFragment<FragmentChoiceBinding> {

    /**
     * Takes no arguments and only returns the layout resource id for this screen.
     */
    @Override
    public int onCreate() {

        return R.layout.fragment_choice;
    }

    @Override
    public void initView() {

        // The fragment itself listens on every tile, so the single id switch below handles them
        // all.
        mDataBinding.ivPhoto1.setOnClickListener(this);
        mDataBinding.ivPhoto2.setOnClickListener(this);
        mDataBinding.ivPhoto3.setOnClickListener(this);
        mDataBinding.ivPhoto4.setOnClickListener(this);
        mDataBinding.ivPhoto5.setOnClickListener(this);
        mDataBinding.ivPhoto6.setOnClickListener(this);
        mDataBinding.ivPhoto7.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {

        // Tiles are not in number order, e.g. ivPhoto5 opens calendar 9; ids not listed do
        // nothing.
        switch (view.getId()) {
            case R.id.ivPhoto1:
                EditCalenderActivity.start(mContext, 8);
                break;
            case R.id.ivPhoto2:
                EditTimeActivity.start(mContext, 9, null);
                break;
            case R.id.ivPhoto3:
                EditCountdownActivity.start(mContext, 9, null);
                break;
            case R.id.ivPhoto4:
                EditTimeActivity.start(mContext, 10, null);
                break;
            case R.id.ivPhoto5:
                EditCalenderActivity.start(mContext, 9);
                break;
            case R.id.ivPhoto6:
                EditWeatherActivity.start(mContext, 6);
                break;
            case R.id.ivPhoto7:
                EditCalenderActivity.start(mContext, 10);
                break;
        }
    }
}
