/*
 * Shows eight clock templates; tapping one opens EditTimeActivity with that template's number, 1
 * to 8, and null as the third argument. ChoiceFragment passes 9 and 10 to the same editor, so new
 * templates here share that numbering.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditTimeActivity;
import flc.ast.databinding.FragmentTimeBinding;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

public class TimeFragment extends BaseNoModelFragment<FragmentTimeBinding> {

    /**
     * Supplies the layout id whose generated binding holds the llIncludeTime views wired below.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_time;
    }

    @Override
    public void initView() {
        // All eight included layouts report clicks to this fragment, so one switch serves them.
        mDataBinding.llIncludeTime1.setOnClickListener(this);
        mDataBinding.llIncludeTime2.setOnClickListener(this);
        mDataBinding.llIncludeTime3.setOnClickListener(this);
        mDataBinding.llIncludeTime4.setOnClickListener(this);
        mDataBinding.llIncludeTime5.setOnClickListener(this);
        mDataBinding.llIncludeTime6.setOnClickListener(this);
        mDataBinding.llIncludeTime7.setOnClickListener(this);
        mDataBinding.llIncludeTime8.setOnClickListener(this);
    }

    /**
     * Empty, because the screen has fixed content and loads nothing.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // The number passed equals the digit in the view id; ids not listed fall through with no
        // action.
        switch (view.getId()) {
            case R.id.llIncludeTime1:
                EditTimeActivity.start(mContext, 1, null);
                break;
            case R.id.llIncludeTime2:
                EditTimeActivity.start(mContext, 2, null);
                break;
            case R.id.llIncludeTime3:
                EditTimeActivity.start(mContext, 3, null);
                break;
            case R.id.llIncludeTime4:
                EditTimeActivity.start(mContext, 4, null);
                break;
            case R.id.llIncludeTime5:
                EditTimeActivity.start(mContext, 5, null);
                break;
            case R.id.llIncludeTime6:
                EditTimeActivity.start(mContext, 6, null);
                break;
            case R.id.llIncludeTime7:
                EditTimeActivity.start(mContext, 7, null);
                break;
            case R.id.llIncludeTime8:
                EditTimeActivity.start(mContext, 8, null);
                break;
        }
    }
}
