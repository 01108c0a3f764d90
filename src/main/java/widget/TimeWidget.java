/*
 * Builds a clock home-screen widget: renderContent picks one of ten layouts by the style fixed at
 * construction, fills it with the current date, time and weekday, and pushes it to the widget
 * host. Colors, background drawables and frame drawables come from stored preferences in
 * Time8Prefs, where styles 0, 8 and the default branch share the getTime8 accessors and styles 1
 * to 7 read per-style keys from Time8Prefs.sp, each with its own fallback. Some styles draw their
 * digits as bitmaps through BitmapUtil with a font from the assets, styles 1 and 3 show a battery
 * level read from BatteryUtil2, and styles 2 and 7 highlight today in a row of seven weekday
 * labels. Every branch ends with AppWidgetManager.updateAppWidget for the inherited appWidgetId.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import app.widget2.CountdownWidgetBase;

import com.blankj.utilcode.util.TimeUtils;

import util.DateFormatUtil;

import flc.ast.utils.Time8Prefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.utils.BitmapUtil;

import xdbz.sedw.yst.R;

import battery.BatteryUtil2;

/**
 * One widget type whose look is chosen by style, so each style value maps to a whole layout, its
 * own preference keys and its own set of view ids.
 */
public final class TimeWidget extends CountdownWidgetBase {

    /**
     * Values 0 to 8 each have their own branch in renderContent. Any other value, negative ones
     * included, renders the widget_time9 layout.
     */
    public final int style;

    /**
     * The second argument to the base constructor is always 1, whatever the style, so style only
     * affects rendering here and not how the base class is set up.
     */
    public TimeWidget(int widgetType, int style) {
        super(widgetType, 1);
        this.style = style;
    }

    /**
     * Builds a fresh RemoteViews on each call, so nothing from an earlier render carries over and
     * every view a layout needs must be set again. All local variables are declared before the
     * switch because Java cases share one scope.
     */
    @Override
    public final void renderContent(Context context) {
        String weekDay;
        String date;
        String hour;
        String minute;
        String time;
        String color;
        AppWidgetManager widgetManager;
        RemoteViews remoteViews;
        switch (style) {
            case 0:
                // Style 0 has no preference keys of its own. It reads the same getTime8 color,
                // background and frame as style 8 and the default branch, so changing those
                // preferences restyles all three layouts.
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time10);
                String format = DateFormatUtil.formatNow("HH:mm");
                String week = DateFormatUtil.formatNow("EEEE");
                String date1 = DateFormatUtil.formatNow("yyyy.MM.dd");

                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // whatever getTime8Color returns must be a valid "#RRGGBB" or "#AARRGGBB" string.
                color = Time8Prefs.getTime8Color();

                remoteViews.setTextColor(R.id.tvTime10Time, Color.parseColor(color));
                remoteViews.setTextColor(R.id.tvTime10Week, Color.parseColor(color));

                //设置文本数据
                remoteViews.setTextViewText(R.id.tvTime10Time, format);
                // The week and the date go into one TextView joined by a newline, with the weekday
                // above and the yyyy.MM.dd date below.
                remoteViews.setTextViewText(R.id.tvTime10Week, week + "\n" + date1);

                //设置背景图片
                remoteViews.setInt(R.id.llTime10Bg, "setBackgroundResource", Time8Prefs.getTime8Bg());
                // The bg id styles the outer container and the frame id styles the view inside it.
                // Both are passed as drawable resource ids through setBackgroundResource, so the
                // stored values must be valid drawable ids.
                remoteViews.setInt(R.id.rlTime10View, "setBackgroundResource", Time8Prefs.getTime8Frame());

                widgetManager = AppWidgetManager.getInstance(context);
                // Without this call the built RemoteViews never reaches the home screen, and every
                // branch repeats it.
                widgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 1:
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time1);
                // The refresh has to come before BatteryUtil2.level is read further down, or the
                // percentage shows whatever level was last stored.
                BatteryUtil2.refresh(context);

                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                // TimeUtils.getNowString formats the current time with the given SimpleDateFormat.
                // The pattern's literal characters are kept, so 5 March comes out as "03月05日".
                date = TimeUtils.getNowString(sdf);
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
                time = TimeUtils.getNowString(sdf2);
                //设置文本数据
                remoteViews.setTextViewText(R.id.tvTime1Date, date);
                remoteViews.setTextColor(R.id.tvTime1Date, Color.parseColor(Time8Prefs.sp.getString("key_time1_color", "#FFFFFF")));
                // The time is set as a bitmap on an image view, not as text: BitmapUtil renders it
                // from the color, size 22 and the asset font path. The same preference key
                // "key_time1_color" colors both the date text and this bitmap.
                remoteViews.setImageViewBitmap(R.id.tvTime1Time, BitmapUtil.text2BmpWithAssetFont(context, time, Color.parseColor(Time8Prefs.sp.getString("key_time1_color", "#FFFFFF")), 22, "font/ziti4.otf"));
                // A stored level of 85 shows as "85%".
                remoteViews.setTextViewText(R.id.tvTime1Level, BatteryUtil2.level + "%");
                //设置背景图片
                remoteViews.setInt(R.id.llTime1Bg, "setBackgroundResource", Time8Prefs.sp.getInt("key_time1_bg", R.drawable.time_1));
                // When no frame is stored, style 1 falls back to R.drawable.frame_1, the same
                // frame default used by styles 2 through 7.
                remoteViews.setInt(R.id.rlTime1View, "setBackgroundResource", Time8Prefs.sp.getInt("key_time1_frame", R.drawable.frame_1));

                widgetManager = AppWidgetManager.getInstance(context);
                widgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 2:
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time2);
                date = DateFormatUtil.formatNow("MM月dd日");
                hour = DateFormatUtil.formatNow("HH");
                minute = DateFormatUtil.formatNow("mm");
                // second is declared here, inside case 2, but because all cases share one scope,
                // case 7 assigns and uses the same variable. Removing or moving this declaration
                // therefore breaks case 7.
                String second = DateFormatUtil.formatNow("ss");

                //设置文本数据
                remoteViews.setTextViewText(R.id.tvTime2Date, date);
                color = Time8Prefs.sp.getString("key_time2_color", "#FFFFFF");
                // Hours, minutes, seconds and both colons are drawn as five separate bitmaps of
                // size 32 with one color and font, so a change of size or font has to touch all
                // five calls.
                remoteViews.setImageViewBitmap(R.id.tvTime2TimeH, BitmapUtil.text2BmpWithAssetFont(context, hour, Color.parseColor(color), 32, "font/ziti4.otf"));
                remoteViews.setImageViewBitmap(R.id.tvTime2TimeM, BitmapUtil.text2BmpWithAssetFont(context, minute, Color.parseColor(color), 32, "font/ziti4.otf"));
                remoteViews.setImageViewBitmap(R.id.tvTime2TimeS, BitmapUtil.text2BmpWithAssetFont(context, second, Color.parseColor(color), 32, "font/ziti4.otf"));
                remoteViews.setImageViewBitmap(R.id.tvTime2Dot1, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color), 32, "font/ziti4.otf"));
                remoteViews.setImageViewBitmap(R.id.tvTime2Dot2, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color), 32, "font/ziti4.otf"));

                // All seven weekday labels first get the same "#50FFFFFF" color, written in
                // #AARRGGBB form. Only today's label is switched to opaque white further down, so
                // this reset must come before that.
                remoteViews.setTextColor(R.id.tvTime2Week1, Color.parseColor("#50FFFFFF"));
                remoteViews.setTextColor(R.id.tvTime2Week2, Color.parseColor("#50FFFFFF"));
                remoteViews.setTextColor(R.id.tvTime2Week3, Color.parseColor("#50FFFFFF"));
                remoteViews.setTextColor(R.id.tvTime2Week4, Color.parseColor("#50FFFFFF"));
                remoteViews.setTextColor(R.id.tvTime2Week5, Color.parseColor("#50FFFFFF"));
                remoteViews.setTextColor(R.id.tvTime2Week6, Color.parseColor("#50FFFFFF"));
                remoteViews.setTextColor(R.id.tvTime2Week7, Color.parseColor("#50FFFFFF"));
                // Today's weekday is found by a round trip: the current millis are formatted as
                // "yyyy-MM-dd HH:mm:ss", parsed back to a Date, and then formatted with pattern
                // "E". The round trip keeps the day, so the weekday is the same as for the raw
                // current time.
                String dateToWeek2 = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                DateFormat fm2 = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                Date da2;
                try {
                    da2 = fm2.parse(dateToWeek2);
                } catch (ParseException theException) {
                    theException.printStackTrace();
                    da2 = null;
                }
                // With Locale.CHINA the pattern "E" gives short names such as "周三", which the
                // switch below matches. On a Wednesday, for example, this selects tvTime2Week3.
                String toWeek2 = new SimpleDateFormat("E", Locale.CHINA).format(da2);
                // Highlight today's weekday, Monday being the fallback
                int toWeek2View = R.id.tvTime2Week1;
                switch (toWeek2) {
                    case "周一":
                        toWeek2View = R.id.tvTime2Week1;
                        break;
                    case "周二":
                        toWeek2View = R.id.tvTime2Week2;
                        break;
                    case "周三":
                        toWeek2View = R.id.tvTime2Week3;
                        break;
                    case "周四":
                        toWeek2View = R.id.tvTime2Week4;
                        break;
                    case "周五":
                        toWeek2View = R.id.tvTime2Week5;
                        break;
                    case "周六":
                        toWeek2View = R.id.tvTime2Week6;
                        break;
                    case "周日":
                        toWeek2View = R.id.tvTime2Week7;
                        break;
                    default:
                        break;
                }
                // This overrides the muted color set above for the one matched label only, so
                // exactly one weekday shows in white.
                remoteViews.setTextColor(toWeek2View, Color.WHITE);
                //设置时间字体颜色
                remoteViews.setTextColor(R.id.tvTime2Hour, Color.parseColor(color));
                remoteViews.setTextColor(R.id.tvTime2Min, Color.parseColor(color));
                remoteViews.setTextColor(R.id.tvTime2Sec, Color.parseColor(color));

                //设置背景图片
                remoteViews.setInt(R.id.llTime2Bg, "setBackgroundResource", Time8Prefs.sp.getInt("key_time2_bg", R.drawable.time_2_default));
                remoteViews.setInt(R.id.rlTime2View, "setBackgroundResource", Time8Prefs.sp.getInt("key_time2_frame", R.drawable.frame_1));
                widgetManager = AppWidgetManager.getInstance(context);
                widgetManager.updateAppWidget(appWidgetId, remoteViews);

                break;
            case 3:
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time3);
                BatteryUtil2.refresh(context);

                // The date and weekday come from one pattern, so a single TextView shows both,
                // separated by a space.
                date = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日 EEEE"));
                time = DateFormatUtil.formatNow("HH:mm");
                //设置文本数据
                // Style 3 falls back to "#6F500A" when no color is stored. The same color tints
                // both the time bitmap and the date text.
                color = Time8Prefs.sp.getString("key_time3_color", "#6F500A");

                remoteViews.setTextViewText(R.id.tvTime3Date, date);
                remoteViews.setImageViewBitmap(R.id.tvTime3Time, BitmapUtil.text2BmpWithAssetFont(context, time, Color.parseColor(color), 40, "font/ziti5.ttf"));
                // The level is prefixed with the string resource level_text and always ends in
                // "%".
                remoteViews.setTextViewText(R.id.tvTime3Level, context.getString(R.string.level_text) + BatteryUtil2.level + "%");
                remoteViews.setTextColor(R.id.tvTime3Date, Color.parseColor(color));
                //设置背景图片
                remoteViews.setInt(R.id.llTime3Bg, "setBackgroundResource", Time8Prefs.sp.getInt("key_time3_bg", R.drawable.time_3_default));
                remoteViews.setInt(R.id.rlTime3View, "setBackgroundResource", Time8Prefs.sp.getInt("key_time3_frame", R.drawable.frame_1));

                widgetManager = AppWidgetManager.getInstance(context);
                widgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 4:
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time4);

                // Style 4 keeps the date, the weekday and the time in three separate views. Only
                // the time is drawn as a bitmap, at size 20 with ziti5.ttf in the
                // "key_time4_color" color.
                date = DateFormatUtil.formatNow("MM/dd");
                time = DateFormatUtil.formatNow("HH:mm");
                weekDay = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                //设置文本数据
                remoteViews.setTextViewText(R.id.tvTime4Date, date);
                remoteViews.setImageViewBitmap(R.id.tvTime4Time, BitmapUtil.text2BmpWithAssetFont(context, time, Color.parseColor(Time8Prefs.sp.getString("key_time4_color", "#FFFFFF")), 20, "font/ziti5.ttf"));
                remoteViews.setTextViewText(R.id.tvTime4Week, weekDay);
                //设置背景图片
                remoteViews.setInt(R.id.llTime4Bg, "setBackgroundResource", Time8Prefs.sp.getInt("key_time4_bg", R.drawable.time_4_default));
                remoteViews.setInt(R.id.rlTime4View, "setBackgroundResource", Time8Prefs.sp.getInt("key_time4_frame", R.drawable.frame_1));
                widgetManager = AppWidgetManager.getInstance(context);
                widgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 5:
                // Style 5 draws nothing as a bitmap. Date and time are plain text, both colored
                // from "key_time5_color", which falls back to white.
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time5);
                date = DateFormatUtil.formatNow("MM/dd EEEE");
                time = DateFormatUtil.formatNow("HH:mm");
                //设置文本数据
                color = Time8Prefs.sp.getString("key_time5_color", "#FFFFFF");

                remoteViews.setTextViewText(R.id.tvTime5Date, date);
                // tvTime5Time gets the "HH:mm" text directly, for example "09:05" at five past
                // nine in the morning.
                remoteViews.setTextViewText(R.id.tvTime5Time, time);
                remoteViews.setTextColor(R.id.tvTime5Date, Color.parseColor(color));
                remoteViews.setTextColor(R.id.tvTime5Time, Color.parseColor(color));
                //设置背景图片
                remoteViews.setInt(R.id.llTime5Bg, "setBackgroundResource", Time8Prefs.sp.getInt("key_time5_bg", R.drawable.time_5_default));
                remoteViews.setInt(R.id.rlTime5View, "setBackgroundResource", Time8Prefs.sp.getInt("key_time5_frame", R.drawable.frame_1));
                widgetManager = AppWidgetManager.getInstance(context);
                widgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 6:
                // Style 6 shows hours and minutes only, as three bitmaps (hour, minute and one
                // colon) at size 26 with ziti3.ttf. Its color falls back to "#333333".
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time6);
                date = DateFormatUtil.formatNow("MM月dd日");
                hour = DateFormatUtil.formatNow("HH");
                minute = DateFormatUtil.formatNow("mm");
                weekDay = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                //设置文本数据
                remoteViews.setTextViewText(R.id.tvTime6Week, weekDay);
                remoteViews.setTextViewText(R.id.tvTime6Date, date);
                color = Time8Prefs.sp.getString("key_time6_color", "#333333");
                remoteViews.setImageViewBitmap(R.id.tvTime6TimeH, BitmapUtil.text2BmpWithAssetFont(context, hour, Color.parseColor(color), 26, "font/ziti3.ttf"));
                remoteViews.setImageViewBitmap(R.id.tvTime6TimeM, BitmapUtil.text2BmpWithAssetFont(context, minute, Color.parseColor(color), 26, "font/ziti3.ttf"));
                remoteViews.setImageViewBitmap(R.id.tvTime6Dot, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color), 26, "font/ziti3.ttf"));
                // The weekday text takes the same per-style color as the digit bitmaps. The date
                // view gets no color here, so it keeps whatever the layout defines.
                remoteViews.setTextColor(R.id.tvTime6Week, Color.parseColor(color));
                //设置背景图片
                remoteViews.setInt(R.id.llTime6Bg, "setBackgroundResource", Time8Prefs.sp.getInt("key_time6_bg", R.drawable.frame_1));
                remoteViews.setInt(R.id.rlTime6View, "setBackgroundResource", Time8Prefs.sp.getInt("key_time6_frame", R.drawable.frame_1));
                widgetManager = AppWidgetManager.getInstance(context);
                widgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 7:
                // Style 7 follows the same steps as style 2 but with its own ids, size 28,
                // "key_time7_color" falling back to "#000000", muted labels in "#20333333" and
                // today highlighted in black.
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time7);
                date = DateFormatUtil.formatNow("MM月dd日");
                hour = DateFormatUtil.formatNow("HH");
                minute = DateFormatUtil.formatNow("mm");
                second = DateFormatUtil.formatNow("ss");

                //设置文本数据
                remoteViews.setTextViewText(R.id.tvTime7Date, date);
                color = Time8Prefs.sp.getString("key_time7_color", "#000000");
                remoteViews.setImageViewBitmap(R.id.tvTime7TimeH, BitmapUtil.text2BmpWithAssetFont(context, hour, Color.parseColor(color), 28, "font/ziti4.otf"));
                remoteViews.setImageViewBitmap(R.id.tvTime7TimeM, BitmapUtil.text2BmpWithAssetFont(context, minute, Color.parseColor(color), 28, "font/ziti4.otf"));
                remoteViews.setImageViewBitmap(R.id.tvTime7TimeS, BitmapUtil.text2BmpWithAssetFont(context, second, Color.parseColor(color), 28, "font/ziti4.otf"));
                remoteViews.setImageViewBitmap(R.id.tvTime7Dot1, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color), 28, "font/ziti4.otf"));
                remoteViews.setImageViewBitmap(R.id.tvTime7Dot2, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(color), 28, "font/ziti4.otf"));

                // The reset of all seven labels has to come before the highlight at the end of
                // this branch, or a label highlighted on an earlier day would keep its highlight.
                remoteViews.setTextColor(R.id.tvTime7Week1, Color.parseColor("#20333333"));
                remoteViews.setTextColor(R.id.tvTime7Week2, Color.parseColor("#20333333"));
                remoteViews.setTextColor(R.id.tvTime7Week3, Color.parseColor("#20333333"));
                remoteViews.setTextColor(R.id.tvTime7Week4, Color.parseColor("#20333333"));
                remoteViews.setTextColor(R.id.tvTime7Week5, Color.parseColor("#20333333"));
                remoteViews.setTextColor(R.id.tvTime7Week6, Color.parseColor("#20333333"));
                remoteViews.setTextColor(R.id.tvTime7Week7, Color.parseColor("#20333333"));
                String dateToWeek7 = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                DateFormat fm7 = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                Date da7;
                try {
                    da7 = fm7.parse(dateToWeek7);
                } catch (ParseException theException) {
                    theException.printStackTrace();
                    da7 = null;
                }
                // As in style 2, the Locale.CHINA short weekday name is matched against "周一" to
                // "周日". A name outside those seven leaves the Monday label highlighted.
                String toWeek7 = new SimpleDateFormat("E", Locale.CHINA).format(da7);
                // Highlight today's weekday, Monday being the fallback
                int toWeek7View = R.id.tvTime7Week1;
                switch (toWeek7) {
                    case "周一":
                        toWeek7View = R.id.tvTime7Week1;
                        break;
                    case "周二":
                        toWeek7View = R.id.tvTime7Week2;
                        break;
                    case "周三":
                        toWeek7View = R.id.tvTime7Week3;
                        break;
                    case "周四":
                        toWeek7View = R.id.tvTime7Week4;
                        break;
                    case "周五":
                        toWeek7View = R.id.tvTime7Week5;
                        break;
                    case "周六":
                        toWeek7View = R.id.tvTime7Week6;
                        break;
                    case "周日":
                        toWeek7View = R.id.tvTime7Week7;
                        break;
                    default:
                        break;
                }
                // Black here, where style 2 uses white, fits the darker fallback color of this
                // style.
                remoteViews.setTextColor(toWeek7View, Color.BLACK);
                //设置背景图片
                remoteViews.setInt(R.id.llTime7Bg, "setBackgroundResource", Time8Prefs.sp.getInt("key_time7_bg", R.drawable.frame_1));
                remoteViews.setInt(R.id.rlTime7View, "setBackgroundResource", Time8Prefs.sp.getInt("key_time7_frame", R.drawable.frame_1));
                widgetManager = AppWidgetManager.getInstance(context);
                widgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 8:
                // Style 8 shares its color, background and frame with style 0 and the default
                // branch through the getTime8 accessors, and differs only in layout and text
                // shape.
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time8);
                String timeContent = DateFormatUtil.formatNow("HH:mm");
                String timeWeek = DateFormatUtil.formatNow("EEEE");
                String color_txt = Time8Prefs.getTime8Color();
                remoteViews.setTextColor(R.id.tvTime8Time, Color.parseColor(color_txt));
                remoteViews.setTextColor(R.id.tvTime8Week, Color.parseColor(color_txt));
                //设置文本数据
                remoteViews.setTextViewText(R.id.tvTime8Time, timeContent);
                // The week view holds only the full weekday name from "EEEE", with no date, unlike
                // style 0 and the default branch.
                remoteViews.setTextViewText(R.id.tvTime8Week, timeWeek);
                //设置背景图片
                remoteViews.setInt(R.id.llTime8Bg, "setBackgroundResource", Time8Prefs.getTime8Bg());
                remoteViews.setInt(R.id.rlTime8View, "setBackgroundResource", Time8Prefs.getTime8Frame());

                widgetManager = AppWidgetManager.getInstance(context);
                widgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            default:
                // Reached for style 9 and for any value not handled above. It uses the shared
                // getTime8 preferences like styles 0 and 8.
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_time9);
                String format2 = DateFormatUtil.formatNow("HH:mm");
                // The date and the full weekday share one line, as "MM-dd" followed by the weekday
                // name.
                String week2 = DateFormatUtil.formatNow("MM-dd EEEE");
                String color2 = Time8Prefs.getTime8Color();
                remoteViews.setTextColor(R.id.tvTime9Time, Color.parseColor(color2));
                remoteViews.setTextColor(R.id.tvTime9Week, Color.parseColor(color2));

                //设置文本数据
                remoteViews.setTextViewText(R.id.tvTime9Time, format2);
                remoteViews.setTextViewText(R.id.tvTime9Week, week2);

                //设置背景图片
                remoteViews.setInt(R.id.llTime9Bg, "setBackgroundResource", Time8Prefs.getTime8Bg());
                remoteViews.setInt(R.id.rlTime9View, "setBackgroundResource", Time8Prefs.getTime8Frame());

                AppWidgetManager widgetManager2 = AppWidgetManager.getInstance(context);
                // This branch keeps its own manager variable, but the call is the same as in the
                // other branches and is what makes the widget show the new content.
                widgetManager2.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
