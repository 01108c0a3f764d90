/*
 * Shows seven calendar templates; tapping one opens EditCalenderActivity with that template's
 * number, 1 to 7, using the two-argument start. ChoiceFragment passes 8, 9 and 10 to the same
 * editor, so both screens draw on one numbering.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.databinding.FragmentDateBinding;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

public class DateFragment extends BaseNoModelFragment<FragmentDateBinding> {
    /**
     * Supplies the layout id whose generated binding holds the llIncludeCalender views wired
     * below.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_date;
    }

    @Override
    public void initView() {
        // Every included calendar layout reports clicks to this fragment; only views registered
        // here reach the switch.
        mDataBinding.llIncludeCalender1.setOnClickListener(this);
        mDataBinding.llIncludeCalender2.setOnClickListener(this);
        mDataBinding.llIncludeCalender3.setOnClickListener(this);
        mDataBinding.llIncludeCalender4.setOnClickListener(this);
        mDataBinding.llIncludeCalender5.setOnClickListener(this);
        mDataBinding.llIncludeCalender6.setOnClickListener(this);
        mDataBinding.llIncludeCalender7.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Each view id maps to the number in its own name; any other id is ignored.
        switch (view.getId()) {
            case R.id.llIncludeCalender1:
                EditCalenderActivity.start(mContext, 1);
                break;
            case R.id.llIncludeCalender2:
                EditCalenderActivity.start(mContext, 2);
                break;
            case R.id.llIncludeCalender3:
                EditCalenderActivity.start(mContext, 3);
                break;
            case R.id.llIncludeCalender4:
                EditCalenderActivity.start(mContext, 4);
                break;
            case R.id.llIncludeCalender5:
                EditCalenderActivity.start(mContext, 5);
                break;
            case R.id.llIncludeCalender6:
                EditCalenderActivity.start(mContext, 6);
                break;
            case R.id.llIncludeCalender7:
                EditCalenderActivity.start(mContext, 7);
                break;
        }
    }
}
