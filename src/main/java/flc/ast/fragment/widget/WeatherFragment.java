/*
 * Shows five weather templates; tapping one opens EditWeatherActivity with that template's number,
 * 1 to 5. ChoiceFragment passes 6 to the same editor, continuing the range.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditWeatherActivity;
import flc.ast.databinding.FragmentWeatherBinding;

import stark.common.basic.base.BaseNoModelFragment;

import xdbz.sedw.yst.R;

public class WeatherFragment extends BaseNoModelFragment<FragmentWeatherBinding> {
    /**
     * Supplies the layout id whose binding holds the llIncludeWeather views.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_weather;
    }

    @Override
    public void initView() {
        // Each of the five layouts reports clicks to this fragment for the switch below.
        mDataBinding.llIncludeWeather1.setOnClickListener(this);
        mDataBinding.llIncludeWeather2.setOnClickListener(this);
        mDataBinding.llIncludeWeather3.setOnClickListener(this);
        mDataBinding.llIncludeWeather4.setOnClickListener(this);
        mDataBinding.llIncludeWeather5.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // The number matches the digit in the view id; other ids do nothing.
        switch (view.getId()) {
            case R.id.llIncludeWeather1:
                EditWeatherActivity.start(mContext, 1);
                break;
            case R.id.llIncludeWeather2:
                EditWeatherActivity.start(mContext, 2);
                break;
            case R.id.llIncludeWeather3:
                EditWeatherActivity.start(mContext, 3);
                break;
            case R.id.llIncludeWeather4:
                EditWeatherActivity.start(mContext, 4);
                break;
            case R.id.llIncludeWeather5:
                EditWeatherActivity.start(mContext, 5);
                break;
        }
    }
}
