/*
 * Lets the user style one of ten clock widget templates and then add or save it. The Intent
 * supplies the template number and an optional saved bean. initView wires the title bar, the add
 * and save buttons and three horizontal pickers, and initData fills the pickers, loads the stored
 * component list and draws the starting preview. Background, text-color and frame picks change the
 * preview of the selected template and are kept in the selBgColor, selTextColor and selFrameColor
 * fields. The permission callback and the background callback read those fields, the template
 * number and the component list through the static accessors below.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.EditBgColorAdapter;
import flc.ast.adapter.EditFrameColorAdapter;
import flc.ast.adapter.EditTextColorAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyEditColorBean;
import flc.ast.databinding.ActivityEditTimeBinding;
import flc.ast.dialog.ColorDialog;
import flc.ast.utils.Time8Prefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import java.util.ArrayList;
import java.util.List;

import app.widget.TimeWidgetPermissionCallback;
import app.widget.TimeWidgetCallback;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

public class EditTimeActivity extends BaseAc<ActivityEditTimeBinding> {

    /**
     * Drawable resource id for the preview background; setLayout fills it for templates 1 to 10,
     * and it stays null when the template number is outside that range.
     */
    private Integer selBgColor;
    /**
     * Drawable resource id for the frame overlay. Like the background, it is set by setLayout and
     * replaced by picks from the frame picker.
     */
    private Integer selFrameColor;
    /**
     * Text color as a string for Color.parseColor, for example "#FFFFFF". It comes from a default,
     * from Time8Prefs, from the fixed text-color list or from ColorDialog.
     */
    private String selTextColor;

    /**
     * Template number read from the "pos" extra. Every switch in this class handles only 1 to 10,
     * so with the default 0 nothing is drawn, added or restyled.
     */
    private int mSelTime = 0;
    /**
     * Index of the highlighted item in each picker. Each starts at 0, so the first pick in a
     * picker clears the flag on item 0 even if it was never set.
     */
    private int oldBgColorPos = 0;
    private int oldTextColorPos = 0;
    private int oldFrameColorPos = 0;
    private EditBgColorAdapter bgColorAdapter;
    private EditTextColorAdapter textColorAdapter;
    private EditFrameColorAdapter frameColorAdapter;

    private ComponentBean mEditTimeBean;

    /**
     * Starts empty and gets the stored component list in initData. The widget callbacks reach it
     * through getComponentBeanList.
     */
    private List<ComponentBean> mComponentBeanList = new ArrayList<>();

    /**
     * 根据位置设置小组件
     */
    private void addWidget() {
        // Picks the widget layout and provider class for the template. Templates 1, 4, 5, 8, 9 and
        // 10 use MyWidgetShort, and templates 2, 3, 6 and 7 use MyWidgetLong. Any other value does
        // nothing, so no permission request is made.
        switch (mSelTime) {
            case 1:
                createWidget(R.layout.widget_time1, MyWidgetShort.class);
                break;
            case 2:
                createWidget(R.layout.widget_time2, MyWidgetLong.class);
                break;
            case 3:
                createWidget(R.layout.widget_time3, MyWidgetLong.class);
                break;
            case 4:
                createWidget(R.layout.widget_time4, MyWidgetShort.class);
                break;
            case 5:
                createWidget(R.layout.widget_time5, MyWidgetShort.class);
                break;
            case 6:
                createWidget(R.layout.widget_time6, MyWidgetLong.class);
                break;
            case 7:
                createWidget(R.layout.widget_time7, MyWidgetLong.class);
                break;
            case 8:
                createWidget(R.layout.widget_time8, MyWidgetShort.class);
                break;
            case 9:
                createWidget(R.layout.widget_time9, MyWidgetShort.class);
                break;
            case 10:
                createWidget(R.layout.widget_time10, MyWidgetShort.class);
                break;
        }
    }

    /**
     * Asks for the storage permission group and the battery optimization exemption one after the
     * other. The battery request does not wait for the permission result, because the permission
     * outcome is handled only inside the callback object.
     */
    private void createWidget(int id, Class<? extends AppWidgetProvider> cls) {
        getPermission(id, cls);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    // Accessors used by the widget callbacks
    public static List<ComponentBean> getComponentBeanList(EditTimeActivity activity) {
        return activity.mComponentBeanList;
    }

    public static int getSelTime(EditTimeActivity activity) {
        return activity.mSelTime;
    }

    public static Integer getSelBgColor(EditTimeActivity activity) {
        return activity.selBgColor;
    }

    public static Integer getSelFrameColor(EditTimeActivity activity) {
        return activity.selFrameColor;
    }

    public static String getSelTextColor(EditTimeActivity activity) {
        return activity.selTextColor;
    }

    /**
     * Lets outside code change the stored text color without redrawing the preview; applyTextColor
     * below redraws it.
     */
    public static void setSelTextColor(EditTimeActivity activity, String selTextColor) {
        activity.selTextColor = selTextColor;
    }

    /**
     * Redraws the preview text for the current template with the given color string, using the
     * same per-template switch as the text-color picker.
     */
    public static void applyTextColor(EditTimeActivity activity, String color) {
        activity.updateTextColor(color);
    }

    /**
     * Builds a request for the STORAGE permission group and passes the layout id and provider
     * class to TimeWidgetPermissionCallback. Whatever happens after the user answers is decided in
     * that callback.
     */
    private void getPermission(int id, Class<? extends AppWidgetProvider> cls) {
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new TimeWidgetPermissionCallback(this, id, cls)).request();
    }

    /**
     * Shows a progress dialog with the add_ing text, then hands the work to RxUtil through a
     * TimeWidgetCallback bound to this activity. That callback reads the selections through the
     * static accessors, so the three sel fields must hold the current picks before this runs.
     */
    private void addMyWidget() {
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new TimeWidgetCallback(this));
    }

    /**
     * Sets the three selections and draws the chosen template's preview. Each case first picks its
     * values, then colors the text views, renders any digit images, and applies the background and
     * frame drawables before making the frame visible.
     */
    private void setLayout() {
        switch (mSelTime) {
            case 1:
                // With no saved bean the template's built-in defaults are used. With a bean, the
                // per-template preference keys are read, and the same defaults serve as fallbacks
                // when a key is missing.
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_1;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.sp.getString("key_time1_color", "#FFFFFF");
                    selBgColor = Time8Prefs.sp.getInt("key_time1_bg", R.drawable.time_1);
                    selFrameColor = Time8Prefs.sp.getInt("key_time1_frame", R.drawable.frame_1);
                }
                mDataBinding.time1.tvText.setTextColor(Color.parseColor(selTextColor));
                // Clock digits are images rather than text: each is a bitmap made from fixed
                // sample text, the parsed color, a size and an asset font. For this reason a color
                // change must rebuild these bitmaps and not only set a text color.
                mDataBinding.time1.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09:28:24", Color.parseColor(selTextColor), 22, "font/ziti4.otf"));
                mDataBinding.time1.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time1.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time1.frameView.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_2_default;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.sp.getString("key_time2_color", "#FFFFFF");
                    selBgColor = Time8Prefs.sp.getInt("key_time2_bg", R.drawable.time_2_default);
                    selFrameColor = Time8Prefs.sp.getInt("key_time2_frame", R.drawable.frame_1);
                }
                // Template 2 builds hour, minute, second and both colons as separate bitmaps, all
                // with the same size and font. updateTextColor repeats these exact calls, so a
                // change to text, size or font here should be mirrored there.
                mDataBinding.time2.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "45", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivSecond.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "52", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivColon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivColon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 32, "font/ziti4.otf"));
                mDataBinding.time2.tvText1.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.tvText2.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.tvText3.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time2.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time2.frameView.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mEditTimeBean == null) {
                    selTextColor = "#6F500A";
                    selBgColor = R.drawable.time_3_default;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.sp.getString("key_time3_color", "#6F500A");
                    selBgColor = Time8Prefs.sp.getInt("key_time3_bg", R.drawable.time_3_default);
                    selFrameColor = Time8Prefs.sp.getInt("key_time3_frame", R.drawable.frame_1);
                }
                mDataBinding.time3.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09:28", Color.parseColor(selTextColor), 40, "font/ziti5.ttf"));
                mDataBinding.time3.tvText.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time3.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time3.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time3.frameView.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_4_default;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.sp.getString("key_time4_color", "#FFFFFF");
                    selBgColor = Time8Prefs.sp.getInt("key_time4_bg", R.drawable.time_4_default);
                    selFrameColor = Time8Prefs.sp.getInt("key_time4_frame", R.drawable.frame_1);
                }
                mDataBinding.time4.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09:12", Color.parseColor(selTextColor), 20, "font/ziti5.ttf"));
                mDataBinding.time4.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time4.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time4.frameView.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_5_default;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.sp.getString("key_time5_color", "#FFFFFF");
                    selBgColor = Time8Prefs.sp.getInt("key_time5_bg", R.drawable.time_5_default);
                    selFrameColor = Time8Prefs.sp.getInt("key_time5_frame", R.drawable.frame_1);
                }
                mDataBinding.time5.tvText2.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time5.tvText1.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time5.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time5.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time5.frameView.setVisibility(View.VISIBLE);
                break;
            case 6:
                if (mEditTimeBean == null) {
                    selTextColor = "#333333";
                    // Templates 6 and 7 default to the frame_1 drawable for both the background
                    // and the frame.
                    selBgColor = R.drawable.frame_1;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.sp.getString("key_time6_color", "#333333");
                    selBgColor = Time8Prefs.sp.getInt("key_time6_bg", R.drawable.frame_1);
                    selFrameColor = Time8Prefs.sp.getInt("key_time6_frame", R.drawable.frame_1);
                }
                mDataBinding.time6.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09", Color.parseColor(selTextColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "34", Color.parseColor(selTextColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.ivColon.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 26, "font/ziti3.ttf"));
                mDataBinding.time6.tvText.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time6.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time6.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time6.frameView.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_1;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.sp.getString("key_time7_color", "#000000");
                    selBgColor = Time8Prefs.sp.getInt("key_time7_bg", R.drawable.frame_1);
                    selFrameColor = Time8Prefs.sp.getInt("key_time7_frame", R.drawable.frame_1);
                }
                mDataBinding.time7.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "09", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "45", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivSecond.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "52", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivColon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivColon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, ":", Color.parseColor(selTextColor), 28, "font/ziti4.otf"));
                mDataBinding.time7.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time7.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time7.frameView.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_2;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    // Templates 8, 9 and 10 have no keys of their own. All three read and fall
                    // back through the same Time8Prefs getters, so they share one saved style.
                    selTextColor = Time8Prefs.getTime8Color();
                    selBgColor = Time8Prefs.getTime8Bg();
                    selFrameColor = Time8Prefs.getTime8Frame();
                }
                mDataBinding.time8.tvText1.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time8.tvText2.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time8.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time8.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time8.frameView.setVisibility(View.VISIBLE);
                break;
            case 9:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_2;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.getTime8Color();
                    selBgColor = Time8Prefs.getTime8Bg();
                    selFrameColor = Time8Prefs.getTime8Frame();
                }
                mDataBinding.time9.tvText1.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time9.tvText2.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time9.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time9.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time9.frameView.setVisibility(View.VISIBLE);
                break;
            case 10:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_2;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = Time8Prefs.getTime8Color();
                    selBgColor = Time8Prefs.getTime8Bg();
                    selFrameColor = Time8Prefs.getTime8Frame();
                }
                mDataBinding.time10.tvText1.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time10.tvText2.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time10.bgView.setBackgroundResource(selBgColor);
                mDataBinding.time10.frameView.setBackgroundResource(selFrameColor);
                mDataBinding.time10.frameView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens the editor. pos selects the template (1 to 10) and data is the saved bean. A null bean
     * makes setLayout use the built-in defaults instead of reading preferences, because
     * getSerializableExtra then returns null.
     */
    public static void start(Context context, int pos, ComponentBean data) {
        Intent intent = IntentUtil.getIntent(context, EditTimeActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    private void updateBgColor(Integer color) {
        // Swaps only the background drawable of the current template's preview. The value is not
        // saved here; the caller has already stored it in selBgColor.
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.bgView.setBackgroundResource(color);
                break;
            case 2:
                mDataBinding.time2.bgView.setBackgroundResource(color);
                break;
            case 3:
                mDataBinding.time3.bgView.setBackgroundResource(color);
                break;
            case 4:
                mDataBinding.time4.bgView.setBackgroundResource(color);
                break;
            case 5:
                mDataBinding.time5.bgView.setBackgroundResource(color);
                break;
            case 6:
                mDataBinding.time6.bgView.setBackgroundResource(color);
                break;
            case 7:
                mDataBinding.time7.bgView.setBackgroundResource(color);
                break;
            case 8:
                mDataBinding.time8.bgView.setBackgroundResource(color);
                break;
            case 9:
                mDataBinding.time9.bgView.setBackgroundResource(color);
                break;
            case 10:
                mDataBinding.time10.bgView.setBackgroundResource(color);
                break;
        }
    }

    private void updateTextColor(String color) {
        // Restyles the current template's preview with a new color string. Templates with image
        // digits (1, 2, 3, 4, 6, 7) rebuild their bitmaps with the sizes and fonts used in
        // setLayout, and templates 5, 8, 9 and 10 only recolor their text views. Template 4 has no
        // text view to recolor. The string must be one Color.parseColor accepts.
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.tvText.setTextColor(Color.parseColor(color));
                mDataBinding.time1.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:28:24", Color.parseColor(color), 22, "font/ziti4.otf"));
                break;
            case 2:
                mDataBinding.time2.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "45", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivSecond.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "52", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivColon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.ivColon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.tvText1.setTextColor(Color.parseColor(color));
                mDataBinding.time2.tvText2.setTextColor(Color.parseColor(color));
                mDataBinding.time2.tvText3.setTextColor(Color.parseColor(color));
                break;
            case 3:
                mDataBinding.time3.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:28", Color.parseColor(color), 40, "font/ziti5.ttf"));
                mDataBinding.time3.tvText.setTextColor(Color.parseColor(color));
                break;
            case 4:
                mDataBinding.time4.ivTime.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:12", Color.parseColor(color), 20, "font/ziti5.ttf"));
                break;
            case 5:
                mDataBinding.time5.tvText2.setTextColor(Color.parseColor(color));
                mDataBinding.time5.tvText1.setTextColor(Color.parseColor(color));
                break;
            case 6:
                mDataBinding.time6.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(color), 26, "font/ziti3.ttf"));
                mDataBinding.time6.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "34", Color.parseColor(color), 26, "font/ziti3.ttf"));
                mDataBinding.time6.ivColon.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 26, "font/ziti3.ttf"));
                mDataBinding.time6.tvText.setTextColor(Color.parseColor(color));
                break;
            case 7:
                mDataBinding.time7.ivHour.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(color), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivMinute.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "45", Color.parseColor(color), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivSecond.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "52", Color.parseColor(color), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivColon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 28, "font/ziti4.otf"));
                mDataBinding.time7.ivColon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 28, "font/ziti4.otf"));
                break;
            case 8:
                mDataBinding.time8.tvText1.setTextColor(Color.parseColor(color));
                mDataBinding.time8.tvText2.setTextColor(Color.parseColor(color));
                break;
            case 9:
                mDataBinding.time9.tvText1.setTextColor(Color.parseColor(color));
                mDataBinding.time9.tvText2.setTextColor(Color.parseColor(color));
                break;
            case 10:
                mDataBinding.time10.tvText1.setTextColor(Color.parseColor(color));
                mDataBinding.time10.tvText2.setTextColor(Color.parseColor(color));
                break;
        }
    }

    private void updateFrame(Integer color) {
        // Swaps only the frame drawable of the current template's preview. Visibility was already
        // set by setLayout.
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.frameView.setBackgroundResource(color);
                break;
            case 2:
                mDataBinding.time2.frameView.setBackgroundResource(color);
                break;
            case 3:
                mDataBinding.time3.frameView.setBackgroundResource(color);
                break;
            case 4:
                mDataBinding.time4.frameView.setBackgroundResource(color);
                break;
            case 5:
                mDataBinding.time5.frameView.setBackgroundResource(color);
                break;
            case 6:
                mDataBinding.time6.frameView.setBackgroundResource(color);
                break;
            case 7:
                mDataBinding.time7.frameView.setBackgroundResource(color);
                break;
            case 8:
                mDataBinding.time8.frameView.setBackgroundResource(color);
                break;
            case 9:
                mDataBinding.time9.frameView.setBackgroundResource(color);
                break;
            case 10:
                mDataBinding.time10.frameView.setBackgroundResource(color);
                break;
        }
    }

    /**
     * Returns the layout resource that the base class inflates into the data binding.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_edit_time;
    }

    @Override
    public void initView() {
        // Both extras are read here, before initData runs setLayout, because setLayout switches on
        // mSelTime and checks mEditTimeBean.
        mSelTime = getIntent().getIntExtra("pos", 0);
        mEditTimeBean = (ComponentBean) getIntent().getSerializableExtra("data");

        mDataBinding.titleBar.flBack.setOnClickListener(this);
        mDataBinding.titleBar.tvTitle.setText(R.string.time_widget_text);
        mDataBinding.flEditTimeSave.setOnClickListener(this);
        mDataBinding.flEditTimeAdd.setOnClickListener(this);

        // Each picker is a horizontal list, and all three share this activity as the item click
        // listener. onItemClickCallback tells them apart by comparing the adapter reference.
        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        bgColorAdapter = new EditBgColorAdapter();
        mDataBinding.rvBgColor.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);

        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        textColorAdapter = new EditTextColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);

        mDataBinding.rvFrameColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        frameColorAdapter = new EditFrameColorAdapter();
        mDataBinding.rvFrameColor.setAdapter(frameColorAdapter);
        frameColorAdapter.setOnItemClickListener(this);

        mDataBinding.flEditTimeAdd.setOnClickListener(this);
        mDataBinding.flEditTimeSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // initData uses the three adapters created in initView, so initView must run first.
        // Background options carry only a drawable; the color string is empty.
        List<MyEditColorBean> editTimeBgColorBeanList = new ArrayList<>();
        editTimeBgColorBeanList.add(new MyEditColorBean(R.drawable.time_1, ""));
        editTimeBgColorBeanList.add(new MyEditColorBean(R.drawable.time_2, ""));
        editTimeBgColorBeanList.add(new MyEditColorBean(R.drawable.time_3, ""));
        editTimeBgColorBeanList.add(new MyEditColorBean(R.drawable.time_4, ""));
        editTimeBgColorBeanList.add(new MyEditColorBean(R.drawable.time_5, ""));
        bgColorAdapter.setList(editTimeBgColorBeanList);

        // Entry 0 has no color string and stands for a custom color. The click handler opens
        // ColorDialog for it instead of parsing it. The other fourteen entries are fixed hex
        // colors.
        List<MyColorBean> editTimeTextColorBeanList = new ArrayList<>();
        editTimeTextColorBeanList.add(new MyColorBean(""));
        editTimeTextColorBeanList.add(new MyColorBean("#080807"));
        editTimeTextColorBeanList.add(new MyColorBean("#FFFFFF"));
        editTimeTextColorBeanList.add(new MyColorBean("#5BC6E7"));
        editTimeTextColorBeanList.add(new MyColorBean("#FCFDBA"));
        editTimeTextColorBeanList.add(new MyColorBean("#ABE8FF"));
        editTimeTextColorBeanList.add(new MyColorBean("#FFC5DC"));
        editTimeTextColorBeanList.add(new MyColorBean("#97CAFF"));
        editTimeTextColorBeanList.add(new MyColorBean("#0099FA"));
        editTimeTextColorBeanList.add(new MyColorBean("#00BAC0"));
        editTimeTextColorBeanList.add(new MyColorBean("#56EDF4"));
        editTimeTextColorBeanList.add(new MyColorBean("#FFD201"));
        editTimeTextColorBeanList.add(new MyColorBean("#817FFF"));
        editTimeTextColorBeanList.add(new MyColorBean("#838EC6"));
        editTimeTextColorBeanList.add(new MyColorBean("#FFBEB9"));
        textColorAdapter.setList(editTimeTextColorBeanList);

        // Frame options pair a drawable with a hex string. Only the drawable is read back when a
        // frame is picked.
        List<MyEditColorBean> editTimeFrameColorBeanList = new ArrayList<>();
        editTimeFrameColorBeanList.add(new MyEditColorBean(R.drawable.frame_1, ""));
        editTimeFrameColorBeanList.add(new MyEditColorBean(R.drawable.frame_2, "#FFFFFF"));
        editTimeFrameColorBeanList.add(new MyEditColorBean(R.drawable.frame_3, "#000000"));
        editTimeFrameColorBeanList.add(new MyEditColorBean(R.drawable.frame_4, "#56EDF4"));
        editTimeFrameColorBeanList.add(new MyEditColorBean(R.drawable.frame_5, "#FFD201"));
        editTimeFrameColorBeanList.add(new MyEditColorBean(R.drawable.frame_6, "#817FFF"));
        editTimeFrameColorBeanList.add(new MyEditColorBean(R.drawable.frame_7, "#838EC6"));
        editTimeFrameColorBeanList.add(new MyEditColorBean(R.drawable.frame_8, "#FFBEB9"));
        frameColorAdapter.setList(editTimeFrameColorBeanList);

        // The stored list is copied only when it is non-null and non-empty, so mComponentBeanList
        // is never replaced and stays the same instance the callbacks see.
        List<ComponentBean> componentBeanList = Time8Prefs.getComponentList();
        if (componentBeanList != null && componentBeanList.size() != 0) {
            mComponentBeanList.addAll(componentBeanList);
        }

        // Runs last so that the pickers and the component list are ready when the preview and the
        // default selections are set.
        setLayout();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within the FastClickUtil window are dropped before any handling, so a
        // quick double tap on add or save acts once.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.flBack) {
            this.onBackPressed();
        } else {
            // Clicks on views other than the back button go to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Add starts the permission request for the template's widget layout, and save starts the
        // background callback through addMyWidget. Both use the current selections.
        int id = view.getId();
        if (id == R.id.flEditTimeAdd) {
            addWidget();
        } else if (id == R.id.flEditTimeSave) {
            addMyWidget();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each branch moves the highlight the same way. For example, with item 0 highlighted, a
        // tap on item 3 clears item 0, refreshes row 0, stores 3 as the old position, then marks
        // and refreshes row 3, so only one row is marked in that picker.
        if (adapter == bgColorAdapter) {
            bgColorAdapter.getItem(oldBgColorPos).selected = false;
            bgColorAdapter.notifyItemChanged(oldBgColorPos);
            oldBgColorPos = position;
            bgColorAdapter.getItem(position).selected = true;
            bgColorAdapter.notifyItemChanged(position);
            // The drawable id of the picked option becomes the new background, both in the field
            // read by the callbacks and in the live preview.
            selBgColor = bgColorAdapter.getItem(position).getImg();
            updateBgColor(selBgColor);
        } else if (adapter == textColorAdapter) {
            textColorAdapter.getItem(oldTextColorPos).selected = false;
            textColorAdapter.notifyItemChanged(oldTextColorPos);
            oldTextColorPos = position;
            textColorAdapter.getItem(position).selected = true;
            textColorAdapter.notifyItemChanged(position);
            // Position 0 opens the color dialog, and the highlight has already moved there. If the
            // dialog closes without calling the listener, selTextColor and the preview keep their
            // previous color.
            if (position == 0) {
                ColorDialog colorDialog = new ColorDialog(mContext);
                // The listener runs once a color is chosen. It updates the stored color and the
                // preview together, so the callbacks and the preview agree.
                colorDialog.setListener(s -> {
                    selTextColor = s;
                    updateTextColor(selTextColor);
                });
                colorDialog.show();
            } else {
                // A fixed entry's hex string is used directly, for example position 2 gives
                // "#FFFFFF", which then recolors the current template.
                selTextColor = textColorAdapter.getItem(position).getColor();
                updateTextColor(selTextColor);
            }
        } else if (adapter == frameColorAdapter) {
            frameColorAdapter.getItem(oldFrameColorPos).selected = false;
            frameColorAdapter.notifyItemChanged(oldFrameColorPos);
            oldFrameColorPos = position;
            frameColorAdapter.getItem(position).selected = true;
            frameColorAdapter.notifyItemChanged(position);
            // Only the frame drawable of the picked option is used. Its paired color string is
            // ignored here.
            selFrameColor = frameColorAdapter.getItem(position).getImg();
            updateFrame(selFrameColor);
        }
    }
}
