/*
 * Detail screen for one call show: start passes the bean as a Serializable extra, initView reads
 * it back and loads its thumbnail, and clicks either go back or flip its membership in the
 * CallShowCollectManager singleton. After each flip the collect row is redrawn from the manager
 * rather than from a local flag, so the screen follows what the manager holds.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCallShowDetailBinding;
import flc.ast.manager.CallShowCollectManager;

import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import xdbz.sedw.yst.R;

/**
 * One call show from the "data" extra: its picture and a collect toggle kept in CallShowCollectManager.
 */
public class CallShowDetailActivity extends BaseAc<ActivityCallShowDetailBinding> {

    private StkResBean mResBean;

    public static void start(Context context, StkResBean bean) {
        Intent intent = IntentUtil.getIntent(context, CallShowDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_call_show_detail;
    }

    @Override
    public void initView() {
        // mResBean comes only from the "data" extra that start puts in, and every later step reads
        // it.
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        Glide.with(this).load(mResBean.getThumbUrl()).into(mDataBinding.ivImage);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llCollect.setOnClickListener(this);
        // Called after the listeners are set, so the first display reflects the stored state
        // before any click.
        showCollect();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.llCollect) {
            // Toggle: the current state decides between del and add, then showCollect reads the
            // state anew.
            if (CallShowCollectManager.getInstance().isCollect(mResBean)) {
                CallShowCollectManager.getInstance().del(mResBean);
            } else {
                CallShowCollectManager.getInstance().add(mResBean);
            }
            showCollect();
        }
    }

    /** Collected: the highlighted icon, red text and a count one above the id, as in the call-show list. */
    private void showCollect() {
        boolean collect = CallShowCollectManager.getInstance().isCollect(mResBean);
        mDataBinding.ivCollect.setImageResource(collect ? R.drawable.icon_sc1 : R.drawable.icon_sc2);
        mDataBinding.tvCollectNum.setTextColor(Color.parseColor(collect ? "#FFFF5E5E" : "#FFFFFFFF"));
        // With id 37 the count reads 38 when collected and 37 otherwise.
        mDataBinding.tvCollectNum.setText((mResBean.getId() + (collect ? 1 : 0)) + "");
    }
}
