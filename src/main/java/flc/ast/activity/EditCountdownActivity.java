/*
 * Lets the user set up a countdown widget in one of nine styles and previews it. The style number
 * comes from the "pos" intent extra. A ComponentBean in "data", if present, supplies the name for
 * an existing countdown. initView must run before initData, because setLayout relies on the style
 * and bean that initView reads. Both buttons first check that a name and a date are present. Add
 * then asks for storage permission through CountdownWidgetPermissionCallback. Save shows a
 * progress dialog and runs CountdownWidgetCallback through RxUtil. Those classes read and write
 * this activity's state (component list, style, date, name) through the static accessors at the
 * end.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import util.DateFormatUtil;

import callback.CountdownWidgetCallback;
import callback.CountdownWidgetPermissionCallback;
import app.widget.EditTextWatcher;
import app.widget.IndexedClickListener;

import listener.TimeSelectListener;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCountdownBinding;
import flc.ast.dialog.SelTimeDialog;
import flc.ast.utils.Time8Prefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

public class EditCountdownActivity extends BaseAc<ActivityEditCountdownBinding> {

    /**
     * Style number 1–9. The default 0, or any value above 9, matches no switch case, so no preview
     * is shown and Add does nothing.
     */
    private int mSelCountdown = 0;//选中的哪一种

    /**
     * Starts empty and is filled in initData from Time8Prefs. getComponentBeanList hands out this
     * same list object, so changes made by callers land here.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();
    /**
     * Null when a new countdown is being made. When set, its getText replaces the style's default
     * name in setLayout.
     */
    private ComponentBean mEditCountdownBean;//编辑某一个倒计时

    /**
     * Empty until initData sets it to today in yyyy-MM-dd form; setSelDate can replace it later.
     * Both buttons refuse to go on while it is empty.
     */
    private String selDate = "";//选中的时间
    /**
     * Filled by setLayout, then read again from the edit field on each button press. The callbacks
     * therefore see the text as it stood when the button was pressed.
     */
    private String selName = "";//选中的名字

    @Override
    public int onCreate() {
        return R.layout.activity_edit_countdown;
    }

    @Override
    public void initView() {
        mDataBinding.includeTitle.ivBack.setOnClickListener(new IndexedClickListener(this, 1));
        mDataBinding.includeTitle.tvTitle.setText(R.string.count_down_day_title);
        // A missing extra gives 0, which selects no style.
        mSelCountdown = getIntent().getIntExtra("pos", 0);
        // Yields null when no "data" extra was passed. Otherwise the extra must be a
        // ComponentBean, or the cast throws.
        mEditCountdownBean = (ComponentBean) getIntent().getSerializableExtra("data");
        // Registering this activity as the listener routes all three views into onClickCallback by
        // view id.
        mDataBinding.flEditCountDownAdd.setOnClickListener(this);
        mDataBinding.flEditCountDownSave.setOnClickListener(this);
        mDataBinding.tvCountdownTime.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Add and Save run the same name and date checks and stop with a toast at the first
        // failure. Only then do they take different paths.
        switch (v.getId()) {
            case R.id.flEditCountDownAdd:
                selName = mDataBinding.etCountdownName.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    ToastUtils.showShort(R.string.input_option_name);
                    return;
                }
                if (TextUtils.isEmpty(selDate)) {
                    ToastUtils.showShort(R.string.sel_countdown_time);
                    return;
                }
                // The home-screen widget path goes through the fast-click guard and a storage
                // permission request.
                addWidget();
                break;
            case R.id.flEditCountDownSave:
                selName = mDataBinding.etCountdownName.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    ToastUtils.showShort(R.string.input_option_name);
                    return;
                }
                if (TextUtils.isEmpty(selDate)) {
                    ToastUtils.showShort(R.string.sel_countdown_time);
                    return;
                }
                // The in-app save path has no fast-click guard and runs straight away.
                addMyWidget();
                break;
            case R.id.tvCountdownTime:
                // The picked time comes back through TimeSelectListener; this class does not read
                // it here.
                showSelTimeDialog();
                break;
        }
    }

    @Override
    public void initData() {
        List<ComponentBean> componentList = Time8Prefs.getComponentList();
        // A null or empty stored list leaves mComponentBeanList empty.
        if (componentList != null && !componentList.isEmpty()) {
            //添加已经存在的组件
            mComponentBeanList.addAll(componentList);
        }
        //修改布局显示
        setLayout();
        // Sets the stored date and the shown label to today in the same yyyy-MM-dd pattern, so
        // they match until the time dialog changes them.
        selDate = DateFormatUtil.formatNow("yyyy-MM-dd");
        mDataBinding.tvCountdownTime.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        //添加监听，实时更新
        mDataBinding.etCountdownName.addTextChangedListener(new EditTextWatcher(this, 0));
    }

    private void showSelTimeDialog() {
        SelTimeDialog selTimeDialog = new SelTimeDialog(mContext);
        selTimeDialog.setListener(new TimeSelectListener(this, 8));
        selTimeDialog.show();
    }

    private void addWidget() {
        // A tap that comes too soon after the previous one is ignored, so a double tap makes only
        // one permission request.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        // Maps each style to a widget layout and a provider class. Styles 2, 4, 5 and 7 use
        // MyWidgetLong; 1, 3, 6, 8 and 9 use MyWidgetShort. For example, style 4 passes
        // widget_countdown4 with MyWidgetLong.
        switch (mSelCountdown) {
            case 1:
                createWidget(R.layout.widget_countdown1, MyWidgetShort.class);
                break;
            case 2:
                createWidget(R.layout.widget_countdown2, MyWidgetLong.class);
                break;
            case 3:
                createWidget(R.layout.widget_countdown3, MyWidgetShort.class);
                break;
            case 4:
                createWidget(R.layout.widget_countdown4, MyWidgetLong.class);
                break;
            case 5:
                createWidget(R.layout.widget_countdown5, MyWidgetLong.class);
                break;
            case 6:
                createWidget(R.layout.widget_countdown6, MyWidgetShort.class);
                break;
            case 7:
                createWidget(R.layout.widget_countdown7, MyWidgetLong.class);
                break;
            case 8:
                createWidget(R.layout.widget_countdown8, MyWidgetShort.class);
                break;
            case 9:
                createWidget(R.layout.widget_countdown9, MyWidgetShort.class);
                break;
        }
    }

    private void addMyWidget() {
        // The progress dialog is shown before the background task starts.
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new CountdownWidgetCallback(this));
    }

    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> provider) {
        // The battery-optimization request is made right after the permission request starts,
        // without waiting for that request's result.
        getPermission(layoutId, provider);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> provider) {
        // The layout id and provider travel inside the callback, so what happens on grant or
        // denial is decided there, not in this class.
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new CountdownWidgetPermissionCallback(this, layoutId, provider)).request();
    }

    /**
     * Pass null as bean to create a new countdown. selItem becomes the style number read in
     * initView.
     */
    public static void start(Context context, int selItem, ComponentBean bean) {
        Intent intent = IntentUtil.getIntent(context, EditCountdownActivity.class);
        intent.putExtra("pos", selItem);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    private String getIsAdd0(String time) {
        // Pads single digits: "7" becomes "07", while "12" is returned unchanged. Text that is not
        // an integer makes parseInt throw NumberFormatException.
        int tempTime = Integer.parseInt(time);
        if (tempTime < 10) {
            time = "0" + time;
        }
        return time;
    }


    private void setLayout() {
        // For the chosen style, picks a name (a fixed default text, or the edited bean's text) and
        // fills that style's preview. It then shows only that style's container. Day-count views
        // get fixed text here until setLayoutText replaces it.
        switch (mSelCountdown) {
            case 1:
                if (mEditCountdownBean == null) {
                    selName = "距离生日";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.includeCountdown1.tvName.setText(selName);
                // Text is drawn into a bitmap with a font file from assets instead of being set on
                // a TextView. Any redraw must use the same color, size and font, as setLayoutText
                // does.
                mDataBinding.includeCountdown1.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "23", Color.BLACK, 30, "font/ziti6.ttf"));
                mDataBinding.includeCountdown1.container.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (mEditCountdownBean == null) {
                    selName = "距离国庆节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.includeCountdown2.tvName.setText(selName);
                mDataBinding.includeCountdown2.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "42", Color.parseColor("#50ffffff"), 42, "font/ziti5.ttf"));
                // The "EEEE" pattern gives the full weekday name in the device's default locale.
                String week = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                String date = DateFormatUtil.formatNow("MM月dd日");
                mDataBinding.includeCountdown2.ivWeek.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, week, Color.parseColor("#ffffff"), 15, "font/ziti5.ttf"));
                mDataBinding.includeCountdown2.ivDate.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, date, Color.parseColor("#ffffff"), 15, "font/ziti5.ttf"));
                mDataBinding.includeCountdown2.container.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mEditCountdownBean == null) {
                    selName = "除夕还有";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.includeCountdown3.tvName.setText(selName);
                mDataBinding.includeCountdown3.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "249", Color.BLACK, 40, "font/ziti4.otf"));
                // Today's date inside dashes, for example "-2020.01.05-" in this pattern.
                mDataBinding.includeCountdown3.tvDate.setText(TimeUtils.date2String(new Date(), "-yyyy.MM.dd-"));
                mDataBinding.includeCountdown3.container.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (mEditCountdownBean == null) {
                    selName = "距离情人节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.includeCountdown4.tvName.setText(selName);
                mDataBinding.includeCountdown4.container.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (mEditCountdownBean == null) {
                    selName = "距离妈妈的生日";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                // Style 5 draws the name as a bitmap too, so later name changes must also go
                // through setLayoutText.
                mDataBinding.includeCountdown5.ivName.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, selName, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                mDataBinding.includeCountdown5.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "343", Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                mDataBinding.includeCountdown5.ivUnit.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(R.string.case_day), Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                String time = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.includeCountdown5.ivDate.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, time, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                mDataBinding.includeCountdown5.container.setVisibility(View.VISIBLE);
                break;
            case 6:
                if (mEditCountdownBean == null) {
                    selName = "距离情人节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.includeCountdown6.tvName.setText(selName);
                mDataBinding.includeCountdown6.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "30", Color.BLACK, 30, "font/ziti5.ttf"));
                // The unit here is a fixed literal, while styles 5 and 8 take it from
                // R.string.case_day.
                mDataBinding.includeCountdown6.ivUnit.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "天", Color.parseColor("#50333333"), 12, "font/ziti5.ttf"));
                String time6 = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                mDataBinding.includeCountdown6.tvDate.setText(time6);
                mDataBinding.includeCountdown6.container.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (mEditCountdownBean == null) {
                    selName = "距离考驾照";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.includeCountdown7.tvName.setText(selName);
                mDataBinding.includeCountdown7.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "52", Color.parseColor("#ffffff"), 30, "font/ziti4.otf"));
                mDataBinding.includeCountdown7.container.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (mEditCountdownBean == null) {
                    selName = "考科目二";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.includeCountdown8.tvName.setText(selName);
                mDataBinding.includeCountdown8.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "31", Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                mDataBinding.includeCountdown8.ivUnit.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(R.string.case_day), Color.parseColor("#823C12"), 12, "font/ziti7.ttf"));
                mDataBinding.includeCountdown8.container.setVisibility(View.VISIBLE);
                break;
            case 9:
                if (mEditCountdownBean == null) {
                    selName = "高考";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.includeCountdown9.tvName.setText(selName);
                mDataBinding.includeCountdown9.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "31", Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                mDataBinding.includeCountdown9.container.setVisibility(View.VISIBLE);
                break;
        }
        // The name field starts with the chosen name, so Add and Save pass the name check unless
        // the user clears it. initData attaches the text watcher only after this call, so this
        // setText does not fire it.
        mDataBinding.etCountdownName.setText(selName);
    }

    /**
     * isName true redraws the name and false redraws the day count. Style 4 uses a plain TextView for
     * both. Every other style renders at least the day count as a bitmap with an asset font.
     */
    private void setLayoutText(String text, boolean isName) {
        // A style number outside 1–9 changes nothing. Each branch repeats the color, size and font
        // that setLayout used for the same view.
        switch (mSelCountdown) {
            case 1:
                if (isName) {
                    mDataBinding.includeCountdown1.tvName.setText(text);
                } else {
                    mDataBinding.includeCountdown1.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 30, "font/ziti6.ttf"));
                }
                break;
            case 2:
                if (isName) {
                    mDataBinding.includeCountdown2.tvName.setText(text);
                } else {
                    mDataBinding.includeCountdown2.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#50ffffff"), 42, "font/ziti5.ttf"));
                }
                break;
            case 3:
                if (isName) {
                    mDataBinding.includeCountdown3.tvName.setText(text);
                } else {
                    mDataBinding.includeCountdown3.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 40, "font/ziti4.otf"));
                }
                break;
            case 4:
                if (isName) {
                    mDataBinding.includeCountdown4.tvName.setText(text);
                } else {
                    // Style 4 has a plain TextView for days, so no bitmap is made.
                    mDataBinding.includeCountdown4.tvDays.setText(text);
                }
                break;
            case 5:
                if (isName) {
                    mDataBinding.includeCountdown5.ivName.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                } else {
                    mDataBinding.includeCountdown5.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                }
                break;
            case 6:
                if (isName) {
                    mDataBinding.includeCountdown6.tvName.setText(text);
                } else {
                    mDataBinding.includeCountdown6.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 30, "font/ziti5.ttf"));
                }
                break;
            case 7:
                if (isName) {
                    mDataBinding.includeCountdown7.tvName.setText(text);
                } else {
                    mDataBinding.includeCountdown7.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#ffffff"), 30, "font/ziti4.otf"));
                }
                break;
            case 8:
                if (isName) {
                    mDataBinding.includeCountdown8.tvName.setText(text);
                } else {
                    mDataBinding.includeCountdown8.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                }
                break;
            case 9:
                if (isName) {
                    mDataBinding.includeCountdown9.tvName.setText(text);
                } else {
                    mDataBinding.includeCountdown9.ivDays.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                }
                break;
        }
    }

    // Accessors used by the callback and listener classes
    public static List getComponentBeanList(EditCountdownActivity activity) {
        // Returns the field itself, not a copy, so a callback that adds a component changes this
        // activity's list.
        return activity.mComponentBeanList;
    }

    public static int getSelCountdown(EditCountdownActivity activity) {
        return activity.mSelCountdown;
    }

    public static String getSelDate(EditCountdownActivity activity) {
        // Either the initData default or the last value passed to setSelDate.
        return activity.selDate;
    }

    public static String getSelName(EditCountdownActivity activity) {
        return activity.selName;
    }

    public static void setSelDate(EditCountdownActivity activity, String selDate) {
        // Does no format check; any non-empty value passes the button checks.
        activity.selDate = selDate;
    }

    public static String addZeroPrefix(EditCountdownActivity activity, String time) {
        // Static access to getIsAdd0, with the same padding and parse rules.
        return activity.getIsAdd0(time);
    }

    public static void setNameText(EditCountdownActivity activity, String text) {
        // Updates only the preview. selName is refreshed from the edit field when a button is
        // pressed, not here.
        activity.setLayoutText(text, true);
    }
}
