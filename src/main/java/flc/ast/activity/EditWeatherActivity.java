/*
 * Previews one of six weather widget styles, chosen by the "pos" intent extra, and offers two
 * actions. Add asks for storage permission through WeatherWidgetPermissionCallback, passing the
 * style's layout and provider class. Save shows a progress dialog and runs WeatherWidgetCallback
 * through RxUtil. Unlike the countdown editor, neither button needs user input first. The
 * callbacks read the stored component list and the style through the static accessors.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import app.widget.IndexedClickListener;
import app.widget.WeatherWidgetCallback;
import app.widget.WeatherWidgetPermissionCallback;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditWeatherBinding;
import flc.ast.utils.Time8Prefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

public class EditWeatherActivity extends BaseAc<ActivityEditWeatherBinding> {
    /**
     * Style number 1–6. The default 0, or any value above 6, matches no case, so no preview is
     * shown and Add does nothing.
     */
    private int mSelWeather = 0;//选中的哪一种

    /**
     * Filled from Time8Prefs in initData and handed out as the same object, not a copy.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_edit_weather;
    }

    @Override
    public void initView() {
        // Read in initView so that setLayout in initData knows which preview to show.
        mSelWeather = getIntent().getIntExtra("pos", 0);
        mDataBinding.includeTitle.tvTitle.setText(R.string.weather_title);
        mDataBinding.includeTitle.ivBack.setOnClickListener(new IndexedClickListener(this, 2));
        mDataBinding.flEditWeatherAdd.setOnClickListener(this);
        mDataBinding.flEditWeatherSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<ComponentBean> componentList = Time8Prefs.getComponentList();
        if (componentList != null && !componentList.isEmpty()) {
            //添加已经存在的组件
            mComponentBeanList.addAll(componentList);
        }
        //修改布局显示
        setLayout();
    }

    @Override
    public void onClickCallback(View v) {
        // No validation step, since this screen collects no name or date.
        switch (v.getId()) {
            case R.id.flEditWeatherAdd:
                addWidget();
                break;
            case R.id.flEditWeatherSave:
                addMyWidget();
                break;
        }
    }

    private void addWidget() {
        // A tap that comes too soon after the previous one is ignored, so a double tap makes only
        // one permission request.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // Styles 1, 4, 5 and 6 use MyWidgetLong; 2 and 3 use MyWidgetShort. For example, style 3
        // passes widget_weather3 with MyWidgetShort.
        switch (mSelWeather) {
            case 1:
                createWidget(R.layout.widget_weather1, MyWidgetLong.class);
                break;
            case 2:
                createWidget(R.layout.widget_weather2, MyWidgetShort.class);
                break;
            case 3:
                createWidget(R.layout.widget_weather3, MyWidgetShort.class);
                break;
            case 4:
                createWidget(R.layout.widget_weather4, MyWidgetLong.class);
                break;
            case 5:
                createWidget(R.layout.widget_weather5, MyWidgetLong.class);
                break;
            case 6:
                createWidget(R.layout.widget_weather6, MyWidgetLong.class);
                break;
        }
    }

    private void addMyWidget() {
        showDialog(getString(R.string.add_ing));
        // The dialog is shown before the background task starts.
        RxUtil.create(new WeatherWidgetCallback(this));
    }

    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> provider) {
        getPermission(layoutId, provider);
        // The battery-optimization request is made without waiting for the permission result.
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> provider) {
        // The layout id and provider travel inside the callback, which decides what happens on
        // grant or denial.
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new WeatherWidgetPermissionCallback(this, layoutId, provider)).request();
    }

    /**
     * Unlike the countdown editor, no "data" extra is passed; only the style number is sent.
     */
    public static void start(Context context, int selItem) {
        Intent intent = IntentUtil.getIntent(context, EditWeatherActivity.class);
        intent.putExtra("pos", selItem);
        context.startActivity(intent);
    }

    private void setLayout() {
        // Only the chosen container is made visible. The others keep the visibility set in the
        // layout.
        switch (mSelWeather) {
            case 1:
                mDataBinding.weather1.container.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.weather2.container.setVisibility(View.VISIBLE);
                break;
            case 3:
                mDataBinding.weather3.container.setVisibility(View.VISIBLE);
                break;
            case 4:
                mDataBinding.weather4.container.setVisibility(View.VISIBLE);
                break;
            case 5:
                mDataBinding.weather5.container.setVisibility(View.VISIBLE);
                break;
            case 6:
                mDataBinding.weather6.container.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Accessors used by the callback classes
    public static List getComponentBeanList(EditWeatherActivity activity) {
        // Returns the field itself, so changes made by callers alter this activity's list.
        return activity.mComponentBeanList;
    }

    public static int getSelWeather(EditWeatherActivity activity) {
        return activity.mSelWeather;
    }
}
