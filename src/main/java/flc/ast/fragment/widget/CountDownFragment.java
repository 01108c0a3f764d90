/*
 * Shows eight countdown templates; tapping one opens EditCountdownActivity with that template's
 * number, 1 to 8, and null as the third argument. ChoiceFragment already passes 9 to the same
 * editor, so the numbers here and there share one range.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.databinding.FragmentCountDownBinding;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

public class CountDownFragment extends BaseNoModelFragment<FragmentCountDownBinding> {
    /**
     * Supplies the layout id whose generated binding provides the llIncludeCountdown views used in
     * initView.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_count_down;
    }

    @Override
    public void initView() {
        // Each of the eight included layouts sends its clicks to this fragment; a view left out
        // here would never reach the switch.
        mDataBinding.llIncludeCountdown1.setOnClickListener(this);
        mDataBinding.llIncludeCountdown2.setOnClickListener(this);
        mDataBinding.llIncludeCountdown3.setOnClickListener(this);
        mDataBinding.llIncludeCountdown4.setOnClickListener(this);
        mDataBinding.llIncludeCountdown5.setOnClickListener(this);
        mDataBinding.llIncludeCountdown6.setOnClickListener(this);
        mDataBinding.llIncludeCountdown7.setOnClickListener(this);
        mDataBinding.llIncludeCountdown8.setOnClickListener(this);
    }

    /**
     * Empty, since the screen shows fixed layouts and has nothing to load.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // The number passed equals the digit in the view id, so each layout stays paired with its
        // editor variant by that digit.
        switch (view.getId()) {
            case R.id.llIncludeCountdown1:
                EditCountdownActivity.start(mContext, 1, null);
                break;
            case R.id.llIncludeCountdown2:
                EditCountdownActivity.start(mContext, 2, null);
                break;
            case R.id.llIncludeCountdown3:
                EditCountdownActivity.start(mContext, 3, null);
                break;
            case R.id.llIncludeCountdown4:
                EditCountdownActivity.start(mContext, 4, null);
                break;
            case R.id.llIncludeCountdown5:
                EditCountdownActivity.start(mContext, 5, null);
                break;
            case R.id.llIncludeCountdown6:
                EditCountdownActivity.start(mContext, 6, null);
                break;
            case R.id.llIncludeCountdown7:
                EditCountdownActivity.start(mContext, 7, null);
                break;
            case R.id.llIncludeCountdown8:
                EditCountdownActivity.start(mContext, 8, null);
                break;
        }
    }
}
