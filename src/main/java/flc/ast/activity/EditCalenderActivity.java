/*
 * Preview screen for a calendar widget style. initView stores the "pos" extra and wires the title
 * bar, and initData calls setLayout, which shows the container of that style. The stored number is
 * the only state the two steps share.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.widget.IndexedClickListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityEditCalenderBinding;

import stark.common.basic.utils.IntentUtil;

import xdbz.sedw.yst.R;

/**
 * Shows one calendar widget style, chosen by "pos" (1–10); other values show none.
 */
public class EditCalenderActivity extends BaseAc<ActivityEditCalenderBinding> {

    private int mSelCalender = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_edit_calender;
    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, which matches no case in setLayout.
        mSelCalender = getIntent().getIntExtra("pos", 0);
        mDataBinding.includeTitle.tvTitle.setText(R.string.calender_text);
        // IndexedClickListener finishes this activity when the back icon is tapped.
        mDataBinding.includeTitle.ivBack.setOnClickListener(new IndexedClickListener(this, 3));
    }

    @Override
    public void initData() {
        setLayout();
    }

    /**
     * Callers pass the style number 1–10 as the "pos" extra read in initView.
     */
    public static void start(Context context, int selItem) {
        Intent intent = IntentUtil.getIntent(context, EditCalenderActivity.class);
        intent.putExtra("pos", selItem);
        context.startActivity(intent);
    }

    /**
     * Makes the container matching mSelCalender visible, for example pos 4 shows includeCalender4;
     * it never hides the others, so their visibility stays as the layout sets it.
     */
    private void setLayout() {
        switch (mSelCalender) {
            case 1:
                mDataBinding.includeCalender1.container.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.includeCalender2.container.setVisibility(View.VISIBLE);
                break;
            case 3:
                mDataBinding.includeCalender3.container.setVisibility(View.VISIBLE);
                break;
            case 4:
                mDataBinding.includeCalender4.container.setVisibility(View.VISIBLE);
                break;
            case 5:
                mDataBinding.includeCalender5.container.setVisibility(View.VISIBLE);
                break;
            case 6:
                mDataBinding.includeCalender6.container.setVisibility(View.VISIBLE);
                break;
            case 7:
                mDataBinding.includeCalender7.container.setVisibility(View.VISIBLE);
                break;
            case 8:
                mDataBinding.includeCalender8.container.setVisibility(View.VISIBLE);
                break;
            case 9:
                mDataBinding.includeCalender9.container.setVisibility(View.VISIBLE);
                break;
            case 10:
                mDataBinding.includeCalender10.container.setVisibility(View.VISIBLE);
                break;
        }
    }
}
