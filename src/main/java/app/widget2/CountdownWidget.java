/*
 * Builds one of nine countdown widget layouts, chosen by `variant`, and pushes it to
 * `AppWidgetManager` for this widget's id. Each branch reads a prompt and an ISO `yyyy-MM-dd`
 * target date from `Time8Prefs.sp`, using keys numbered after the layout. When either value is
 * empty it falls back to a string resource or a built-in default. It then counts whole days from
 * today to the target and shows that count followed by the unit "天", either as plain text or as a
 * bitmap drawn in an asset font. `renderContent` is called by the base class's `update`, which
 * also schedules the next refresh.
 */
package app.widget2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import util.DateFormatUtil;

import flc.ast.utils.Time8Prefs;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import lunar.LunarCalendar;

import stark.common.basic.utils.BitmapUtil;

import xdbz.sedw.yst.R;

public final class CountdownWidget extends CountdownWidgetBase
{
    /**
     * Layout selector: values 0 to 7 pick their own layouts, and every other value, negative ones
     * included, falls through to the `widget_countdown9` layout.
     */
    public final int variant;

    /**
     * Always passes mode 0, so the base constructor, `update` and `destroy` run their mode-0
     * branches for every countdown widget.
     */
    public CountdownWidget(int appWidgetId, int variant)
    {
        super(appWidgetId, 0);
        this.variant = variant;
    }

    /**
     * Runs on each refresh and rebuilds the whole `RemoteViews` from scratch, so preference
     * changes show up on the next call. Any stored date string that is not ISO `yyyy-MM-dd` makes
     * `LocalDate.parse` throw before the widget is updated.
     */
    @Override
    public final void renderContent(Context context)
    {
        switch (variant) {
            case 0: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown1);
                // The `getString` default only applies when the key is absent; a stored empty
                // string is caught by the `isEmpty` check below and replaced with the resource
                // text.
                String tipsStr = Time8Prefs.sp.getString("key_countdown1_text", "距离生日");
                String dateStr = Time8Prefs.sp.getString("key_countdown1_date", "");

                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_birthday2);
                }
                if (TextUtils.isEmpty(dateStr)) {
                    // Fallback target is the tenth month, first day of the current year, so once
                    // that day has passed in the year the count goes negative.
                    dateStr = DateFormatUtil.formatNow("yyyy") + "-10-01";
                }
                rv.setTextViewText(R.id.tvCountdown1Text, tipsStr);

                String unitStr = "天";
                // `java.time` needs API 26. Below that `today` and `target` stay null, and the
                // `SDK_INT` test in `days` short-circuits before either is used, so the widget
                // shows 0.
                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                // Reports 0 when the target falls on today. Otherwise `DAYS.between` counts whole
                // days: a target two days ahead gives 2, and one already passed gives a negative
                // number.
                long days = (Build.VERSION.SDK_INT >= 26 && today.getYear() == target.getYear() && today.getDayOfYear() == target.getDayOfYear()) ? 0L : Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;
                // The count and unit are drawn into a bitmap with an asset font rather than set as
                // text, so a text view's font setting does not apply here.
                rv.setImageViewBitmap(R.id.tvCountdown1Day, BitmapUtil.text2BmpWithAssetFont(context, days + unitStr, Color.BLACK, 30, "font/ziti6.ttf"));

                // Publishing replaces the widget's previous views entirely; nothing is applied to
                // the widget until this call.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                return;
            }
            case 1: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown2);
                String tipsStr = Time8Prefs.sp.getString("key_countdown2_text", "距离国庆节");
                String dateStr = Time8Prefs.sp.getString("key_countdown2_date", "");

                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_national);
                }
                if (TextUtils.isEmpty(dateStr)) {
                    dateStr = DateFormatUtil.formatNow("yyyy") + "-10-01";
                }
                // Day-of-week text for today, computed fresh on each render.
                String weekStr = DateFormatUtil.formatNow("EEEE");
                // Formats the current time with `MM月dd日` through a new `SimpleDateFormat` in the
                // default locale.
                String dateText = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日"));
                rv.setTextViewText(R.id.tvCountdown2Text, tipsStr);

                String unitStr = "天";
                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                // Same day count as the first layout, without the explicit same-day check;
                // `DAYS.between` already gives 0 on the target day.
                long days = Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;
                // `parseColor` reads eight hex digits as alpha then RGB, so `#50ffffff` is a
                // partly transparent white for the large count.
                rv.setImageViewBitmap(R.id.tvCountdown2Day, BitmapUtil.text2BmpWithAssetFont(context, days + unitStr, Color.parseColor("#50ffffff"), 42, "font/ziti5.ttf"));
                rv.setImageViewBitmap(R.id.tvCountdown2Week, BitmapUtil.text2BmpWithAssetFont(context, weekStr, Color.parseColor("#ffffff"), 15, "font/ziti5.ttf"));
                rv.setImageViewBitmap(R.id.tvCountdown2Date, BitmapUtil.text2BmpWithAssetFont(context, dateText, Color.parseColor("#ffffff"), 15, "font/ziti5.ttf"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                return;
            }
            case 2: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown3);
                String tipsStr = Time8Prefs.sp.getString("key_countdown3_text", "除夕还有");
                String dateStr = Time8Prefs.sp.getString("key_countdown3_date", "");
                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_new_year);
                }
                // Only an empty stored date triggers this derivation; a saved date is used as is.
                if (TextUtils.isEmpty(dateStr)) {
                    // No date saved: derive one from the lunar calendar tables
                    String yearStr = DateFormatUtil.formatNow("yyyy");
                    int currentYear = Integer.parseInt(yearStr);
                    // `year` starts as the next calendar year. `currentYear` still selects the
                    // table row, and `year` may be advanced again below.
                    int year = currentYear + 1;
                    int nextYear = Integer.parseInt(yearStr) + 1;
                    // Gregorian leap test on the next year: divisible by 4 and not by 100, or
                    // divisible by 400.
                    int isLeapYear = nextYear % 4 == 0 && nextYear % 100 != 0 || nextYear % 400 == 0 ? 1 : 0;
                    // The table lookup needs a year inside 1900 to 2099; anything outside throws
                    // here before indexing `lunarInfo`.
                    if (year < 1900 || year > 2099) {
                        throw new IllegalArgumentException("Illegal lunar date, must be like that:\n\tyear : 1900~2099\n\tmonth : 1~12\n\tday : 1~30");
                    }
                    int[] lunarInfo = LunarCalendar.lunarInfo;
                    // Row index offset from 1899 into the table, taken from the current year, not
                    // the next one.
                    int index = currentYear - 1899;
                    int yearInfo = lunarInfo[index];
                    // The low five bits of the row start the running day-of-year offset, less one.
                    int springDay = yearInfo & 0x1f;
                    int offset = springDay - 1;
                    // When bits 5 and 6 of the row read 2, the start is moved 31 days further
                    // (`springDay + 30` instead of `springDay - 1`).
                    if ((yearInfo & 0x60) >> 5 == 2) {
                        offset = springDay + 30;
                    }
                    // Adds a length for each of months 1 to 11. Because `-` binds tighter than
                    // `>>`, the mask is `0x80000 >> (month - 1)`, testing bits 19 down to 9. A
                    // clear bit adds 29 days and a set bit adds 30.
                    for (int month = 1; month < 12; month++) {
                        if ((lunarInfo[index] & 524288 >> month - 1) == 0) {
                            offset += 29;
                        } else {
                            offset += 30;
                        }
                    }
                    // Adds 30 more days for the twelfth month when there is no leap month to
                    // account for.
                    int dayOfYear = offset + 30;
                    int leapInfo = lunarInfo[index];
                    // Bits 20 to 23 of the row give the leap-month number; 0 means none.
                    int leapMonth = (0xf00000 & leapInfo) >> 20;
                    // With a leap month before 12, or equal to 12 when the next year is leap, both
                    // the twelfth month and the leap month are added. That adds 59 days if bit 8
                    // is clear and 60 if set, replacing the plain 30.
                    if (leapMonth != 0 && (12 > leapMonth || 12 == leapMonth && isLeapYear != 0)) {
                        if ((leapInfo & 0x100) == 0) {
                            dayOfYear = offset + 59;
                        } else {
                            dayOfYear = offset + 60;
                        }
                    }
                    // If the offset runs past the end of the next year, the target moves one year
                    // later. The offset is reduced by that year's length under the divisible-by-4
                    // rule: a target year with `year % 4 == 1` follows a 366-day year. For
                    // example, 370 in a 365-day year becomes 5.
                    if (dayOfYear > 366 || year % 4 != 0 && dayOfYear > 365) {
                        year = currentYear + 2;
                        if (year % 4 == 1) {
                            dayOfYear -= 366;
                        } else {
                            dayOfYear -= 365;
                        }
                    }
                    // Holds year, month and day; month and day stay 0 unless the loop below finds
                    // a month.
                    int[] solarDate = new int[3];
                    int month = 1;
                    // Walks cumulative month-end offsets until it reaches the month that contains
                    // `dayOfYear`, converting a day number within the year into month and day.
                    while (month < 13) {
                        int[] monthDayOffsets = LunarCalendar.monthDayOffsets;
                        int monthEnd = monthDayOffsets[month];
                        int yearMod = year % 4;
                        // In years divisible by 4, every month after February ends one day later.
                        if (yearMod == 0 && month > 2) {
                            monthEnd++;
                        }
                        // Handles the extra February day of a year divisible by 4. Subtracting
                        // January's 31 days gives the day within February.
                        if (yearMod == 0 && month == 2 && monthEnd + 1 == dayOfYear) {
                            solarDate[1] = month;
                            dayOfYear -= 31;
                            solarDate[2] = dayOfYear;
                            break;
                        }
                        // The target is past this month's end, so the loop tries the next month.
                        if (monthEnd < dayOfYear) {
                            month++;
                            continue;
                        }
                        solarDate[1] = month;
                        // The previous month's cumulative end is the base for the day-of-month,
                        // shifted by one after February in years divisible by 4.
                        int previousEnd = monthDayOffsets[month - 1];
                        int monthStart;
                        if (yearMod == 0 && month > 2) {
                            monthStart = previousEnd + 1;
                        } else {
                            monthStart = previousEnd;
                        }
                        // Day within the month is the distance past the previous month's end. For
                        // example, with a previous end of 31 and `dayOfYear` 40 the day is 9.
                        if (dayOfYear > monthStart) {
                            solarDate[2] = dayOfYear - monthStart;
                        } else if (dayOfYear == monthStart) {
                            if (yearMod == 0 && month == 2) {
                                solarDate[2] = monthDayOffsets[month] - previousEnd + 1;
                            } else {
                                solarDate[2] = monthDayOffsets[month] - previousEnd;
                            }
                        } else {
                            // Leaves `dayOfYear` unchanged when it does not exceed the previous
                            // month's end.
                            solarDate[2] = dayOfYear;
                        }
                        break;
                    }
                    // Year is set last because the wrap step above may have moved it two years
                    // past the current one.
                    solarDate[0] = year;
                    // ISO yyyy-MM-dd, e.g. 2028, month 1 and day 26 give "2028-01-26".
                    dateStr = String.format(Locale.US, "%d-%02d-%02d", solarDate[0], solarDate[1], solarDate[2]);
                }
                // Today's date is shown separately from the countdown, framed by dashes below.
                String dateText = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                rv.setTextViewText(R.id.tvCountdown3Text, tipsStr);

                String unitStr = "天";
                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                long days = Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;
                rv.setImageViewBitmap(R.id.tvCountdown3Day, BitmapUtil.text2BmpWithAssetFont(context, days + unitStr, Color.BLACK, 40, "font/ziti4.otf"));
                rv.setTextViewText(R.id.tvCountdown3Date, "-" + dateText + "-");
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                return;
            }
            case 3: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown4);
                String tipsStr = Time8Prefs.sp.getString("key_countdown4_text", "距离情人节");
                String dateStr = Time8Prefs.sp.getString("key_countdown4_date", "");
                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_lover);
                }
                if (TextUtils.isEmpty(dateStr)) {
                    dateStr = DateFormatUtil.formatNow("yyyy") + "-02-14";
                }
                rv.setTextViewText(R.id.tvCountdown4Text, tipsStr);

                String unitStr = "天";
                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                long days = Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;
                // This layout sets the count as plain text, so the layout's own text styling
                // applies.
                rv.setTextViewText(R.id.tvCountdown4Day, days + unitStr);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                return;
            }
            case 4: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown5);
                String tipsStr = Time8Prefs.sp.getString("key_countdown5_text", "距离妈妈的生日");
                String dateStr = Time8Prefs.sp.getString("key_countdown5_date", "");
                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_birthday);
                }
                if (TextUtils.isEmpty(dateStr)) {
                    dateStr = DateFormatUtil.formatNow("yyyy") + "-10-01";
                }
                // Today's date in `yyyy.MM.dd` form, drawn later in the same brown asset font as
                // the prompt.
                String dateText = DateFormatUtil.formatNow("yyyy.MM.dd");
                // Here the prompt itself is also rendered as a bitmap, so it uses the asset font
                // and colour rather than a text view.
                rv.setImageViewBitmap(R.id.tvCountdown5Text, BitmapUtil.text2BmpWithAssetFont(context, tipsStr, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                String unitStr = "天";
                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                long days = Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;

                rv.setImageViewBitmap(R.id.tvCountdown5Day, BitmapUtil.text2BmpWithAssetFont(context, days + unitStr, Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                // The unit view draws the `case_day` resource separately, in addition to the "天"
                // already appended to the count.
                rv.setImageViewBitmap(R.id.tvCountdown5Unit, BitmapUtil.text2BmpWithAssetFont(context, context.getString(R.string.case_day), Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                rv.setImageViewBitmap(R.id.tvCountdown5Date, BitmapUtil.text2BmpWithAssetFont(context, dateText, Color.parseColor("#78563F"), 15, "font/ziti2.ttf"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                return;
            }
            case 5: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown6);
                String tipsStr = Time8Prefs.sp.getString("key_countdown6_text", "距离情人节");
                String dateStr = Time8Prefs.sp.getString("key_countdown6_date", "");
                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_lover);
                }
                if (TextUtils.isEmpty(dateStr)) {
                    dateStr = DateFormatUtil.formatNow("yyyy") + "-02-14";
                }
                String dateText = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                rv.setTextViewText(R.id.tvCountdown6Text, tipsStr);
                String unitStr = "天";

                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                long days = Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;
                rv.setImageViewBitmap(R.id.tvCountdown6Day, BitmapUtil.text2BmpWithAssetFont(context, days + unitStr, Color.BLACK, 30, "font/ziti5.ttf"));
                // The unit is drawn smaller in a partly transparent dark grey; `#50333333` carries
                // an alpha byte of 0x50.
                rv.setImageViewBitmap(R.id.tvCountdown6Unit, BitmapUtil.text2BmpWithAssetFont(context, context.getString(R.string.case_day), Color.parseColor("#50333333"), 12, "font/ziti5.ttf"));
                rv.setTextViewText(R.id.tvCountdown6Date, dateText);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                return;
            }
            case 6: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown7);
                String tipsStr = Time8Prefs.sp.getString("key_countdown7_text", "距离考驾照");
                String dateStr = Time8Prefs.sp.getString("key_countdown7_date", "");
                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_license);
                }
                if (TextUtils.isEmpty(dateStr)) {
                    dateStr = DateFormatUtil.formatNow("yyyy") + "-10-01";
                }
                rv.setTextViewText(R.id.tvCountdown7Text, tipsStr);

                String unitStr = "天";


                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                long days = Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;
                // White count in the `ziti4.otf` asset font.
                rv.setImageViewBitmap(R.id.tvCountdown7Day, BitmapUtil.text2BmpWithAssetFont(context, days + unitStr, Color.parseColor("#ffffff"), 30, "font/ziti4.otf"));

                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                return;
            }
            case 7: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown8);
                String tipsStr = Time8Prefs.sp.getString("key_countdown8_text", "考科目二");
                String dateStr = Time8Prefs.sp.getString("key_countdown8_date", "");
                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_subject2);
                }
                if (TextUtils.isEmpty(dateStr)) {
                    dateStr = DateFormatUtil.formatNow("yyyy") + "-10-01";
                }
                rv.setTextViewText(R.id.tvCountdown8Text, tipsStr);

                String unitStr = "天";
                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                long days = Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;

                rv.setImageViewBitmap(R.id.tvCountdown8Day, BitmapUtil.text2BmpWithAssetFont(context, days + unitStr, Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));
                rv.setImageViewBitmap(R.id.tvCountdown8Unit, BitmapUtil.text2BmpWithAssetFont(context, context.getString(R.string.case_day), Color.parseColor("#823C12"), 12, "font/ziti7.ttf"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                // Uses `break` instead of `return`, with the same effect since nothing follows the
                // switch.
                break;
            }
            // Catches variant 8 and every value outside 0 to 7, reusing the `case_subject2`
            // resource as its prompt fallback.
            default: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown9);
                String tipsStr = Time8Prefs.sp.getString("key_countdown9_text", "高考");
                String dateStr = Time8Prefs.sp.getString("key_countdown9_date", "");
                if (TextUtils.isEmpty(tipsStr)) {
                    tipsStr = context.getString(R.string.case_subject2);
                }
                if (TextUtils.isEmpty(dateStr)) {
                    dateStr = DateFormatUtil.formatNow("yyyy") + "-10-01";
                }
                rv.setTextViewText(R.id.tvCountdown9Text, tipsStr);

                String unitStr = "天";
                LocalDate today = Build.VERSION.SDK_INT >= 26 ? LocalDate.now() : null;
                LocalDate target = Build.VERSION.SDK_INT >= 26 ? LocalDate.parse(dateStr) : null;
                long days = Build.VERSION.SDK_INT >= 26 ? ChronoUnit.DAYS.between(today, target) : 0L;

                rv.setImageViewBitmap(R.id.tvCountdown9Day, BitmapUtil.text2BmpWithAssetFont(context, days + unitStr, Color.parseColor("#823C12"), 24, "font/ziti7.ttf"));

                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
        }

    }
}
