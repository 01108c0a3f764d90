/*
 * Maps views to their generated ViewDataBinding classes for 73 layouts, and answers the reverse
 * lookups that androidx DataBinderMapper declares. A static SparseIntArray turns each
 * xdbz.sedw.yst.R.layout value into a dense local number from 1 to 73, and getDataBinder switches
 * on that number. The view's tag must then equal the fixed "layout/<name>_0" string for that
 * layout, or the call throws. InnerLayoutIdLookup maps those same tag strings back to the R.layout
 * values for getLayoutId, and InnerBrLookup holds a single id-to-name pair. All tables are filled
 * in static initializers, and this class only reads them afterwards.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCallShowDetailBindingImpl;
import flc.ast.databinding.ActivityCallShowListBindingImpl;
import flc.ast.databinding.ActivityCallShowSearchBindingImpl;
import flc.ast.databinding.ActivityEditCalenderBindingImpl;
import flc.ast.databinding.ActivityEditCountdownBindingImpl;
import flc.ast.databinding.ActivityEditTimeBindingImpl;
import flc.ast.databinding.ActivityEditWeatherBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMyCollectBindingImpl;
import flc.ast.databinding.ActivityMyWidgetBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityWallpaperDetailBindingImpl;
import flc.ast.databinding.ActivityWallpaperListBindingImpl;
import flc.ast.databinding.ActivityWallpaperSearchBindingImpl;
import flc.ast.databinding.DialogColorBindingImpl;
import flc.ast.databinding.DialogSelTimeStyleBindingImpl;
import flc.ast.databinding.FragmentBigWidgetBindingImpl;
import flc.ast.databinding.FragmentCallShowBindingImpl;
import flc.ast.databinding.FragmentCallShowCollectBindingImpl;
import flc.ast.databinding.FragmentChoiceBindingImpl;
import flc.ast.databinding.FragmentCountDownBindingImpl;
import flc.ast.databinding.FragmentDateBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMineBindingImpl;
import flc.ast.databinding.FragmentSmallBindingImpl;
import flc.ast.databinding.FragmentTimeBindingImpl;
import flc.ast.databinding.FragmentWallpaperBindingImpl;
import flc.ast.databinding.FragmentWallpaperCollectBindingImpl;
import flc.ast.databinding.FragmentWeatherBindingImpl;
import flc.ast.databinding.ItemRvCallShowStyleBindingImpl;
import flc.ast.databinding.ItemRvCallShowTabStyleBindingImpl;
import flc.ast.databinding.ItemRvCollectTabStyleBindingImpl;
import flc.ast.databinding.ItemRvTabStyleBindingImpl;
import flc.ast.databinding.ItemRvWallpaperListStyleBindingImpl;
import flc.ast.databinding.ItemRvWallpaperOneStyleBindingImpl;
import flc.ast.databinding.ItemRvWallpaperTabStyleBindingImpl;
import flc.ast.databinding.ItemRvWallpaperTwoStyleBindingImpl;
import flc.ast.databinding.ItemTopStyleBindingImpl;
import flc.ast.databinding.WidgetCalender10BindingImpl;
import flc.ast.databinding.WidgetCalender1BindingImpl;
import flc.ast.databinding.WidgetCalender2BindingImpl;
import flc.ast.databinding.WidgetCalender3BindingImpl;
import flc.ast.databinding.WidgetCalender4BindingImpl;
import flc.ast.databinding.WidgetCalender5BindingImpl;
import flc.ast.databinding.WidgetCalender6BindingImpl;
import flc.ast.databinding.WidgetCalender7BindingImpl;
import flc.ast.databinding.WidgetCalender8BindingImpl;
import flc.ast.databinding.WidgetCalender9BindingImpl;
import flc.ast.databinding.WidgetCountdown1BindingImpl;
import flc.ast.databinding.WidgetCountdown2BindingImpl;
import flc.ast.databinding.WidgetCountdown3BindingImpl;
import flc.ast.databinding.WidgetCountdown4BindingImpl;
import flc.ast.databinding.WidgetCountdown5BindingImpl;
import flc.ast.databinding.WidgetCountdown6BindingImpl;
import flc.ast.databinding.WidgetCountdown7BindingImpl;
import flc.ast.databinding.WidgetCountdown8BindingImpl;
import flc.ast.databinding.WidgetCountdown9BindingImpl;
import flc.ast.databinding.WidgetTime10BindingImpl;
import flc.ast.databinding.WidgetTime1BindingImpl;
import flc.ast.databinding.WidgetTime2BindingImpl;
import flc.ast.databinding.WidgetTime3BindingImpl;
import flc.ast.databinding.WidgetTime4BindingImpl;
import flc.ast.databinding.WidgetTime5BindingImpl;
import flc.ast.databinding.WidgetTime6BindingImpl;
import flc.ast.databinding.WidgetTime7BindingImpl;
import flc.ast.databinding.WidgetTime8BindingImpl;
import flc.ast.databinding.WidgetTime9BindingImpl;
import flc.ast.databinding.WidgetWeather1BindingImpl;
import flc.ast.databinding.WidgetWeather2BindingImpl;
import flc.ast.databinding.WidgetWeather3BindingImpl;
import flc.ast.databinding.WidgetWeather4BindingImpl;
import flc.ast.databinding.WidgetWeather5BindingImpl;
import flc.ast.databinding.WidgetWeather6BindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Each overridden method answers from the static tables below, so an instance holds no state of
 * its own and any number of instances behave alike. Adding a layout means keeping four places in
 * step: a new LAYOUT_ constant, its put in the static block, a case in getDataBinder, and a tag
 * entry in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout.
 * Without the tag entry, getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local numbers from 1 to 73, used as switch labels and as lookup
   * values. None is 0 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of these layouts". A layout given 0 could not be told apart from an unknown id, and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYCALLSHOWDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCALLSHOWLIST = 2;

  private static final int LAYOUT_ACTIVITYCALLSHOWSEARCH = 3;

  private static final int LAYOUT_ACTIVITYEDITCALENDER = 4;

  private static final int LAYOUT_ACTIVITYEDITCOUNTDOWN = 5;

  private static final int LAYOUT_ACTIVITYEDITTIME = 6;

  private static final int LAYOUT_ACTIVITYEDITWEATHER = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 9;

  private static final int LAYOUT_ACTIVITYMYWIDGET = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIST = 13;

  private static final int LAYOUT_ACTIVITYWALLPAPERSEARCH = 14;

  private static final int LAYOUT_DIALOGCOLOR = 15;

  private static final int LAYOUT_DIALOGSELTIMESTYLE = 16;

  private static final int LAYOUT_FRAGMENTBIGWIDGET = 17;

  private static final int LAYOUT_FRAGMENTCALLSHOW = 18;

  private static final int LAYOUT_FRAGMENTCALLSHOWCOLLECT = 19;

  private static final int LAYOUT_FRAGMENTCHOICE = 20;

  private static final int LAYOUT_FRAGMENTCOUNTDOWN = 21;

  private static final int LAYOUT_FRAGMENTDATE = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTSMALL = 25;

  private static final int LAYOUT_FRAGMENTTIME = 26;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 27;

  private static final int LAYOUT_FRAGMENTWALLPAPERCOLLECT = 28;

  private static final int LAYOUT_FRAGMENTWEATHER = 29;

  private static final int LAYOUT_ITEMRVCALLSHOWSTYLE = 30;

  private static final int LAYOUT_ITEMRVCALLSHOWTABSTYLE = 31;

  private static final int LAYOUT_ITEMRVCOLLECTTABSTYLE = 32;

  private static final int LAYOUT_ITEMRVTABSTYLE = 33;

  private static final int LAYOUT_ITEMRVWALLPAPERLISTSTYLE = 34;

  private static final int LAYOUT_ITEMRVWALLPAPERONESTYLE = 35;

  private static final int LAYOUT_ITEMRVWALLPAPERTABSTYLE = 36;

  private static final int LAYOUT_ITEMRVWALLPAPERTWOSTYLE = 37;

  private static final int LAYOUT_ITEMTOPSTYLE = 38;

  /**
   * Numbers follow the string order of the layout names, not the numeric suffix. widget_calender10
   * sorts after widget_calender1 and before widget_calender2, so it gets 40, between 39 and 41.
   * The switch only needs the numbers to be unique, so renumbering does no harm as long as every
   * constant stays distinct and above 0.
   */
  private static final int LAYOUT_WIDGETCALENDER1 = 39;

  private static final int LAYOUT_WIDGETCALENDER10 = 40;

  private static final int LAYOUT_WIDGETCALENDER2 = 41;

  private static final int LAYOUT_WIDGETCALENDER3 = 42;

  private static final int LAYOUT_WIDGETCALENDER4 = 43;

  private static final int LAYOUT_WIDGETCALENDER5 = 44;

  private static final int LAYOUT_WIDGETCALENDER6 = 45;

  private static final int LAYOUT_WIDGETCALENDER7 = 46;

  private static final int LAYOUT_WIDGETCALENDER8 = 47;

  private static final int LAYOUT_WIDGETCALENDER9 = 48;

  /**
   * The countdown block runs from 49 to 57, nine layouts with none above 9, so the time block
   * starts straight after at 58.
   */
  private static final int LAYOUT_WIDGETCOUNTDOWN1 = 49;

  private static final int LAYOUT_WIDGETCOUNTDOWN2 = 50;

  private static final int LAYOUT_WIDGETCOUNTDOWN3 = 51;

  private static final int LAYOUT_WIDGETCOUNTDOWN4 = 52;

  private static final int LAYOUT_WIDGETCOUNTDOWN5 = 53;

  private static final int LAYOUT_WIDGETCOUNTDOWN6 = 54;

  private static final int LAYOUT_WIDGETCOUNTDOWN7 = 55;

  private static final int LAYOUT_WIDGETCOUNTDOWN8 = 56;

  private static final int LAYOUT_WIDGETCOUNTDOWN9 = 57;

  /**
   * Same string ordering as the calender block: widget_time1 is 58, widget_time10 is 59 and
   * widget_time2 is 60.
   */
  private static final int LAYOUT_WIDGETTIME1 = 58;

  private static final int LAYOUT_WIDGETTIME10 = 59;

  private static final int LAYOUT_WIDGETTIME2 = 60;

  private static final int LAYOUT_WIDGETTIME3 = 61;

  private static final int LAYOUT_WIDGETTIME4 = 62;

  private static final int LAYOUT_WIDGETTIME5 = 63;

  private static final int LAYOUT_WIDGETTIME6 = 64;

  private static final int LAYOUT_WIDGETTIME7 = 65;

  private static final int LAYOUT_WIDGETTIME8 = 66;

  private static final int LAYOUT_WIDGETTIME9 = 67;

  /**
   * widget_weather6 takes 73, the highest local number. It equals the count of layouts handled
   * here and the initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_WIDGETWEATHER1 = 68;

  private static final int LAYOUT_WIDGETWEATHER2 = 69;

  private static final int LAYOUT_WIDGETWEATHER3 = 70;

  private static final int LAYOUT_WIDGETWEATHER4 = 71;

  private static final int LAYOUT_WIDGETWEATHER5 = 72;

  private static final int LAYOUT_WIDGETWEATHER6 = 73;

  /**
   * Keyed by the xdbz.sedw.yst.R.layout int values, with the LAYOUT_ constants as values.
   * SparseIntArray keeps its keys in a sorted array and finds them by binary search. Each get
   * therefore costs about log2(73), roughly 7 comparisons, with no Integer boxing. The initial
   * capacity of 73 matches the number of puts, so filling the table needs no growth. Both
   * getDataBinder overloads read it on every call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each put
    // pairs one layout with its local number. SparseIntArray.put replaces the value of an existing
    // key, so if two R.layout values were equal, the later put would win and one local number
    // could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_call_show_detail, LAYOUT_ACTIVITYCALLSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_call_show_list, LAYOUT_ACTIVITYCALLSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_call_show_search, LAYOUT_ACTIVITYCALLSHOWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_edit_calender, LAYOUT_ACTIVITYEDITCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_edit_countdown, LAYOUT_ACTIVITYEDITCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_edit_time, LAYOUT_ACTIVITYEDITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_edit_weather, LAYOUT_ACTIVITYEDITWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_my_widget, LAYOUT_ACTIVITYMYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_wallpaper_list, LAYOUT_ACTIVITYWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.activity_wallpaper_search, LAYOUT_ACTIVITYWALLPAPERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.dialog_color, LAYOUT_DIALOGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.dialog_sel_time_style, LAYOUT_DIALOGSELTIMESTYLE);
    // Every put here needs a matching case in getDataBinder. Otherwise its positive local number
    // would enter the switch, find no case and no default, and the method would drop through to
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_big_widget, LAYOUT_FRAGMENTBIGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_call_show, LAYOUT_FRAGMENTCALLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_call_show_collect, LAYOUT_FRAGMENTCALLSHOWCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_choice, LAYOUT_FRAGMENTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_count_down, LAYOUT_FRAGMENTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_small, LAYOUT_FRAGMENTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_time, LAYOUT_FRAGMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_wallpaper_collect, LAYOUT_FRAGMENTWALLPAPERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    // Item layouts map to 30 through 38, and the lookup treats them exactly like the screen
    // layouts above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_rv_call_show_style, LAYOUT_ITEMRVCALLSHOWSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_rv_call_show_tab_style, LAYOUT_ITEMRVCALLSHOWTABSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_rv_collect_tab_style, LAYOUT_ITEMRVCOLLECTTABSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_rv_tab_style, LAYOUT_ITEMRVTABSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_rv_wallpaper_list_style, LAYOUT_ITEMRVWALLPAPERLISTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_rv_wallpaper_one_style, LAYOUT_ITEMRVWALLPAPERONESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_rv_wallpaper_tab_style, LAYOUT_ITEMRVWALLPAPERTABSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_rv_wallpaper_two_style, LAYOUT_ITEMRVWALLPAPERTWOSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.item_top_style, LAYOUT_ITEMTOPSTYLE);
    // Put order does not matter, because SparseIntArray.put inserts each key at its sorted
    // position. The lookup result does not depend on the order of these lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender1, LAYOUT_WIDGETCALENDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender10, LAYOUT_WIDGETCALENDER10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender2, LAYOUT_WIDGETCALENDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender3, LAYOUT_WIDGETCALENDER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender4, LAYOUT_WIDGETCALENDER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender5, LAYOUT_WIDGETCALENDER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender6, LAYOUT_WIDGETCALENDER6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender7, LAYOUT_WIDGETCALENDER7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender8, LAYOUT_WIDGETCALENDER8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_calender9, LAYOUT_WIDGETCALENDER9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown1, LAYOUT_WIDGETCOUNTDOWN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown2, LAYOUT_WIDGETCOUNTDOWN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown3, LAYOUT_WIDGETCOUNTDOWN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown4, LAYOUT_WIDGETCOUNTDOWN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown5, LAYOUT_WIDGETCOUNTDOWN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown6, LAYOUT_WIDGETCOUNTDOWN6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown7, LAYOUT_WIDGETCOUNTDOWN7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown8, LAYOUT_WIDGETCOUNTDOWN8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_countdown9, LAYOUT_WIDGETCOUNTDOWN9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time1, LAYOUT_WIDGETTIME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time10, LAYOUT_WIDGETTIME10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time2, LAYOUT_WIDGETTIME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time3, LAYOUT_WIDGETTIME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time4, LAYOUT_WIDGETTIME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time5, LAYOUT_WIDGETTIME5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time6, LAYOUT_WIDGETTIME6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time7, LAYOUT_WIDGETTIME7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time8, LAYOUT_WIDGETTIME8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_time9, LAYOUT_WIDGETTIME9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_weather1, LAYOUT_WIDGETWEATHER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_weather2, LAYOUT_WIDGETWEATHER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_weather3, LAYOUT_WIDGETWEATHER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_weather4, LAYOUT_WIDGETWEATHER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_weather5, LAYOUT_WIDGETWEATHER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(xdbz.sedw.yst.R.layout.widget_weather6, LAYOUT_WIDGETWEATHER6);
  }

  /**
   * Builds the binding for a single root view. The layoutId is first turned into a local number. A
   * value of 0 means the id is not in this table, and the method returns null without touching the
   * view. For a known id, the view's tag must be present and must equal "layout/<name>_0" for that
   * same layout, or an exception is thrown. Only a matching pair builds the BindingImpl, with
   * component and view passed through unchanged. Example: R.layout.fragment_home gives 23, case 23
   * checks for "layout/fragment_home_0", and a view tagged that way yields a new
   * FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Any int that was never put therefore
    // arrives here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers enter the switch. Every put above used a value from 1 to 73, and
    // each of those has a case, so a positive result always finds its case.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any case runs. An untagged root
      // view of a known layout never reaches the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with that layout's literal, return a new
      // binding on a match, and throw IllegalArgumentException otherwise. equals is called on the
      // literal, so a tag of a non-String type compares false and throws. So does a tag from a
      // different layout, such as "layout/fragment_time_0" reaching case 23. No case falls
      // through, since each ends in return or throw.
      switch(localizedLayoutId) {
        // Local number 1. The trailing _0 is part of the fixed string, so a tag such as
        // "layout/activity_call_show_detail_1" does not match and throws.
        case  LAYOUT_ACTIVITYCALLSHOWDETAIL: {
          if ("layout/activity_call_show_detail_0".equals(tag)) {
            return new ActivityCallShowDetailBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was set. This makes a root view inflated under the wrong layoutId easy to spot.
          throw new IllegalArgumentException("The tag for activity_call_show_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLSHOWLIST: {
          if ("layout/activity_call_show_list_0".equals(tag)) {
            return new ActivityCallShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_show_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLSHOWSEARCH: {
          if ("layout/activity_call_show_search_0".equals(tag)) {
            return new ActivityCallShowSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_show_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCALENDER: {
          if ("layout/activity_edit_calender_0".equals(tag)) {
            return new ActivityEditCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCOUNTDOWN: {
          if ("layout/activity_edit_countdown_0".equals(tag)) {
            return new ActivityEditCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTIME: {
          if ("layout/activity_edit_time_0".equals(tag)) {
            return new ActivityEditTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWEATHER: {
          if ("layout/activity_edit_weather_0".equals(tag)) {
            return new ActivityEditWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_weather is invalid. Received: " + tag);
        }
        // Local number 8. The case is picked by layoutId, and the tag only confirms it. A view
        // tagged "layout/activity_home_0" but passed with the layoutId of fragment_home goes to
        // case 23 and throws there.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWIDGET: {
          if ("layout/activity_my_widget_0".equals(tag)) {
            return new ActivityMyWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIST: {
          if ("layout/activity_wallpaper_list_0".equals(tag)) {
            return new ActivityWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSEARCH: {
          if ("layout/activity_wallpaper_search_0".equals(tag)) {
            return new ActivityWallpaperSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_search is invalid. Received: " + tag);
        }
        // Dialog layouts, 15 and 16, go through the same check as activities. The root view of a
        // dialog layout must carry its own layout's tag.
        case  LAYOUT_DIALOGCOLOR: {
          if ("layout/dialog_color_0".equals(tag)) {
            return new DialogColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELTIMESTYLE: {
          if ("layout/dialog_sel_time_style_0".equals(tag)) {
            return new DialogSelTimeStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sel_time_style is invalid. Received: " + tag);
        }
        // The fragment cases run from 17 to 29 in name order. fragment_count_down is case 21 and
        // expects the underscored tag "layout/fragment_count_down_0", not the spelling of its
        // constant.
        case  LAYOUT_FRAGMENTBIGWIDGET: {
          if ("layout/fragment_big_widget_0".equals(tag)) {
            return new FragmentBigWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSHOW: {
          if ("layout/fragment_call_show_0".equals(tag)) {
            return new FragmentCallShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSHOWCOLLECT: {
          if ("layout/fragment_call_show_collect_0".equals(tag)) {
            return new FragmentCallShowCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_show_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICE: {
          if ("layout/fragment_choice_0".equals(tag)) {
            return new FragmentChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTDOWN: {
          if ("layout/fragment_count_down_0".equals(tag)) {
            return new FragmentCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATE: {
          if ("layout/fragment_date_0".equals(tag)) {
            return new FragmentDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMALL: {
          if ("layout/fragment_small_0".equals(tag)) {
            return new FragmentSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIME: {
          if ("layout/fragment_time_0".equals(tag)) {
            return new FragmentTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERCOLLECT: {
          if ("layout/fragment_wallpaper_collect_0".equals(tag)) {
            return new FragmentWallpaperCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        // List item layouts, 30 to 38, are checked the same way as screens. An item root passed
        // here needs its own tag, just as an activity root does.
        case  LAYOUT_ITEMRVCALLSHOWSTYLE: {
          if ("layout/item_rv_call_show_style_0".equals(tag)) {
            return new ItemRvCallShowStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_call_show_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCALLSHOWTABSTYLE: {
          if ("layout/item_rv_call_show_tab_style_0".equals(tag)) {
            return new ItemRvCallShowTabStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_call_show_tab_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCOLLECTTABSTYLE: {
          if ("layout/item_rv_collect_tab_style_0".equals(tag)) {
            return new ItemRvCollectTabStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_collect_tab_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVTABSTYLE: {
          if ("layout/item_rv_tab_style_0".equals(tag)) {
            return new ItemRvTabStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_tab_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVWALLPAPERLISTSTYLE: {
          if ("layout/item_rv_wallpaper_list_style_0".equals(tag)) {
            return new ItemRvWallpaperListStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_wallpaper_list_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVWALLPAPERONESTYLE: {
          if ("layout/item_rv_wallpaper_one_style_0".equals(tag)) {
            return new ItemRvWallpaperOneStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_wallpaper_one_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVWALLPAPERTABSTYLE: {
          if ("layout/item_rv_wallpaper_tab_style_0".equals(tag)) {
            return new ItemRvWallpaperTabStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_wallpaper_tab_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVWALLPAPERTWOSTYLE: {
          if ("layout/item_rv_wallpaper_two_style_0".equals(tag)) {
            return new ItemRvWallpaperTwoStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_wallpaper_two_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSTYLE: {
          if ("layout/item_top_style_0".equals(tag)) {
            return new ItemTopStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_style is invalid. Received: " + tag);
        }
        // Calender widgets 1 to 10 occupy 39 to 48. The tag strings use the layout spelling, so
        // case 40 checks widget_calender10 against "layout/widget_calender10_0".
        case  LAYOUT_WIDGETCALENDER1: {
          if ("layout/widget_calender1_0".equals(tag)) {
            return new WidgetCalender1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender1 is invalid. Received: " + tag);
        }
        // Case 40 sits between 39 and 41 only because of name ordering. The order of cases in a
        // switch has no effect on which case runs.
        case  LAYOUT_WIDGETCALENDER10: {
          if ("layout/widget_calender10_0".equals(tag)) {
            return new WidgetCalender10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender10 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALENDER2: {
          if ("layout/widget_calender2_0".equals(tag)) {
            return new WidgetCalender2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALENDER3: {
          if ("layout/widget_calender3_0".equals(tag)) {
            return new WidgetCalender3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALENDER4: {
          if ("layout/widget_calender4_0".equals(tag)) {
            return new WidgetCalender4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALENDER5: {
          if ("layout/widget_calender5_0".equals(tag)) {
            return new WidgetCalender5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALENDER6: {
          if ("layout/widget_calender6_0".equals(tag)) {
            return new WidgetCalender6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender6 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALENDER7: {
          if ("layout/widget_calender7_0".equals(tag)) {
            return new WidgetCalender7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender7 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALENDER8: {
          if ("layout/widget_calender8_0".equals(tag)) {
            return new WidgetCalender8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender8 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALENDER9: {
          if ("layout/widget_calender9_0".equals(tag)) {
            return new WidgetCalender9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_calender9 is invalid. Received: " + tag);
        }
        // Countdown widgets 1 to 9 occupy 49 to 57, in plain numeric order because none has a
        // two-digit suffix.
        case  LAYOUT_WIDGETCOUNTDOWN1: {
          if ("layout/widget_countdown1_0".equals(tag)) {
            return new WidgetCountdown1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTDOWN2: {
          if ("layout/widget_countdown2_0".equals(tag)) {
            return new WidgetCountdown2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTDOWN3: {
          if ("layout/widget_countdown3_0".equals(tag)) {
            return new WidgetCountdown3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTDOWN4: {
          if ("layout/widget_countdown4_0".equals(tag)) {
            return new WidgetCountdown4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTDOWN5: {
          if ("layout/widget_countdown5_0".equals(tag)) {
            return new WidgetCountdown5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTDOWN6: {
          if ("layout/widget_countdown6_0".equals(tag)) {
            return new WidgetCountdown6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown6 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTDOWN7: {
          if ("layout/widget_countdown7_0".equals(tag)) {
            return new WidgetCountdown7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown7 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTDOWN8: {
          if ("layout/widget_countdown8_0".equals(tag)) {
            return new WidgetCountdown8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown8 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOUNTDOWN9: {
          if ("layout/widget_countdown9_0".equals(tag)) {
            return new WidgetCountdown9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_countdown9 is invalid. Received: " + tag);
        }
        // Time widgets occupy 58 to 67, with widget_time10 at 59, right after widget_time1.
        case  LAYOUT_WIDGETTIME1: {
          if ("layout/widget_time1_0".equals(tag)) {
            return new WidgetTime1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME10: {
          if ("layout/widget_time10_0".equals(tag)) {
            return new WidgetTime10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time10 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME2: {
          if ("layout/widget_time2_0".equals(tag)) {
            return new WidgetTime2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME3: {
          if ("layout/widget_time3_0".equals(tag)) {
            return new WidgetTime3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME4: {
          if ("layout/widget_time4_0".equals(tag)) {
            return new WidgetTime4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME5: {
          if ("layout/widget_time5_0".equals(tag)) {
            return new WidgetTime5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME6: {
          if ("layout/widget_time6_0".equals(tag)) {
            return new WidgetTime6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time6 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME7: {
          if ("layout/widget_time7_0".equals(tag)) {
            return new WidgetTime7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time7 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME8: {
          if ("layout/widget_time8_0".equals(tag)) {
            return new WidgetTime8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time8 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTIME9: {
          if ("layout/widget_time9_0".equals(tag)) {
            return new WidgetTime9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_time9 is invalid. Received: " + tag);
        }
        // Weather widgets 1 to 6 occupy 68 to 73, the last block in the switch.
        case  LAYOUT_WIDGETWEATHER1: {
          if ("layout/widget_weather1_0".equals(tag)) {
            return new WidgetWeather1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_weather1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWEATHER2: {
          if ("layout/widget_weather2_0".equals(tag)) {
            return new WidgetWeather2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_weather2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWEATHER3: {
          if ("layout/widget_weather3_0".equals(tag)) {
            return new WidgetWeather3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_weather3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWEATHER4: {
          if ("layout/widget_weather4_0".equals(tag)) {
            return new WidgetWeather4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_weather4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWEATHER5: {
          if ("layout/widget_weather5_0".equals(tag)) {
            return new WidgetWeather5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_weather5 is invalid. Received: " + tag);
        }
        // The final case, 73. The switch has no default, but every number the lookup can return
        // has a case. Control leaves the switch only by return or throw.
        case  LAYOUT_WIDGETWEATHER6: {
          if ("layout/widget_weather6_0".equals(tag)) {
            return new WidgetWeather6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_weather6 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of the 73 layouts
    // here. The null result tells the caller "not handled here" rather than raising an error.
    return null;
  }

  /**
   * Overload taking several root views. A null or empty array returns null at once. For a known
   * layoutId it still requires a tag on views[0] and throws a RuntimeException if it is missing.
   * No path builds a binding, so for every input this overload returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown lookup as the single-view overload. An unknown id returns null
    // without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; the tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its xdbz.sedw.yst.R.layout value, the reverse of the check in
   * getDataBinder. A null tag and a tag not in the table both give 0, so 0 is the single "no such
   * layout" answer. Example: "layout/dialog_color_0" returns R.layout.dialog_color, while
   * "layout/dialog_color_1" or plain "dialog_color" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here makes Java initialize InnerLayoutIdLookup, which fills its map. The
    // language runs that initializer once and finishes it before any thread can read sKeys, so
    // later calls only read the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric id. The table has one entry, so 0 gives "_all" and any
   * other id gets null from SparseArray.get. That null is passed to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other packages alongside this one. Each call allocates a new list and
   * new mapper objects, so a caller can keep or change the result without affecting later callers.
   * The returned list keeps the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The capacity above is only a sizing hint. More than 15 adds would make the ArrayList grow
    // and fewer would leave unused slots, but neither changes the returned contents.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stark.amap.DataBinderMapperImpl());
    result.add(new com.stark.appwidget.lib.DataBinderMapperImpl());
    result.add(new com.stark.callshow.DataBinderMapperImpl());
    result.add(new com.stark.common.res.DataBinderMapperImpl());
    result.add(new com.stark.downloader.DataBinderMapperImpl());
    result.add(new com.stark.more.DataBinderMapperImpl());
    result.add(new com.stark.weather.lib.DataBinderMapperImpl());
    result.add(new stark.ad.adbd.DataBinderMapperImpl());
    result.add(new stark.ad.adhw.DataBinderMapperImpl());
    result.add(new stark.ad.adks.DataBinderMapperImpl());
    result.add(new stark.ad.gromore.DataBinderMapperImpl());
    result.add(new stark.common.api.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    result.add(new stark.common.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class, it is
   * initialized on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, for the single entry put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 is the only key, mapped to "_all"; no other id has a name here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and read by getLayoutId.
   * HashMap(73) rounds its table up to 128 buckets with a resize threshold of 128 × 0.75 = 96. The
   * 73 puts therefore fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed Integers, so a miss returns null rather than 0. That is why getLayoutId
     * checks for null before unboxing.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(73);

    static {
      // Each key must be exactly the literal that the matching getDataBinder case compares
      // against. If only one side changed, getLayoutId and getDataBinder would disagree about that
      // layout.
      sKeys.put("layout/activity_call_show_detail_0", xdbz.sedw.yst.R.layout.activity_call_show_detail);
      sKeys.put("layout/activity_call_show_list_0", xdbz.sedw.yst.R.layout.activity_call_show_list);
      sKeys.put("layout/activity_call_show_search_0", xdbz.sedw.yst.R.layout.activity_call_show_search);
      sKeys.put("layout/activity_edit_calender_0", xdbz.sedw.yst.R.layout.activity_edit_calender);
      sKeys.put("layout/activity_edit_countdown_0", xdbz.sedw.yst.R.layout.activity_edit_countdown);
      sKeys.put("layout/activity_edit_time_0", xdbz.sedw.yst.R.layout.activity_edit_time);
      sKeys.put("layout/activity_edit_weather_0", xdbz.sedw.yst.R.layout.activity_edit_weather);
      sKeys.put("layout/activity_home_0", xdbz.sedw.yst.R.layout.activity_home);
      sKeys.put("layout/activity_my_collect_0", xdbz.sedw.yst.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_widget_0", xdbz.sedw.yst.R.layout.activity_my_widget);
      sKeys.put("layout/activity_setting_0", xdbz.sedw.yst.R.layout.activity_setting);
      sKeys.put("layout/activity_wallpaper_detail_0", xdbz.sedw.yst.R.layout.activity_wallpaper_detail);
      sKeys.put("layout/activity_wallpaper_list_0", xdbz.sedw.yst.R.layout.activity_wallpaper_list);
      sKeys.put("layout/activity_wallpaper_search_0", xdbz.sedw.yst.R.layout.activity_wallpaper_search);
      sKeys.put("layout/dialog_color_0", xdbz.sedw.yst.R.layout.dialog_color);
      sKeys.put("layout/dialog_sel_time_style_0", xdbz.sedw.yst.R.layout.dialog_sel_time_style);
      sKeys.put("layout/fragment_big_widget_0", xdbz.sedw.yst.R.layout.fragment_big_widget);
      sKeys.put("layout/fragment_call_show_0", xdbz.sedw.yst.R.layout.fragment_call_show);
      sKeys.put("layout/fragment_call_show_collect_0", xdbz.sedw.yst.R.layout.fragment_call_show_collect);
      sKeys.put("layout/fragment_choice_0", xdbz.sedw.yst.R.layout.fragment_choice);
      sKeys.put("layout/fragment_count_down_0", xdbz.sedw.yst.R.layout.fragment_count_down);
      sKeys.put("layout/fragment_date_0", xdbz.sedw.yst.R.layout.fragment_date);
      sKeys.put("layout/fragment_home_0", xdbz.sedw.yst.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", xdbz.sedw.yst.R.layout.fragment_mine);
      sKeys.put("layout/fragment_small_0", xdbz.sedw.yst.R.layout.fragment_small);
      sKeys.put("layout/fragment_time_0", xdbz.sedw.yst.R.layout.fragment_time);
      sKeys.put("layout/fragment_wallpaper_0", xdbz.sedw.yst.R.layout.fragment_wallpaper);
      sKeys.put("layout/fragment_wallpaper_collect_0", xdbz.sedw.yst.R.layout.fragment_wallpaper_collect);
      sKeys.put("layout/fragment_weather_0", xdbz.sedw.yst.R.layout.fragment_weather);
      sKeys.put("layout/item_rv_call_show_style_0", xdbz.sedw.yst.R.layout.item_rv_call_show_style);
      sKeys.put("layout/item_rv_call_show_tab_style_0", xdbz.sedw.yst.R.layout.item_rv_call_show_tab_style);
      sKeys.put("layout/item_rv_collect_tab_style_0", xdbz.sedw.yst.R.layout.item_rv_collect_tab_style);
      sKeys.put("layout/item_rv_tab_style_0", xdbz.sedw.yst.R.layout.item_rv_tab_style);
      sKeys.put("layout/item_rv_wallpaper_list_style_0", xdbz.sedw.yst.R.layout.item_rv_wallpaper_list_style);
      sKeys.put("layout/item_rv_wallpaper_one_style_0", xdbz.sedw.yst.R.layout.item_rv_wallpaper_one_style);
      sKeys.put("layout/item_rv_wallpaper_tab_style_0", xdbz.sedw.yst.R.layout.item_rv_wallpaper_tab_style);
      sKeys.put("layout/item_rv_wallpaper_two_style_0", xdbz.sedw.yst.R.layout.item_rv_wallpaper_two_style);
      sKeys.put("layout/item_top_style_0", xdbz.sedw.yst.R.layout.item_top_style);
      // HashMap lookups do not depend on put order, so placing the calender10 line after calender1
      // has no effect.
      sKeys.put("layout/widget_calender1_0", xdbz.sedw.yst.R.layout.widget_calender1);
      sKeys.put("layout/widget_calender10_0", xdbz.sedw.yst.R.layout.widget_calender10);
      sKeys.put("layout/widget_calender2_0", xdbz.sedw.yst.R.layout.widget_calender2);
      sKeys.put("layout/widget_calender3_0", xdbz.sedw.yst.R.layout.widget_calender3);
      sKeys.put("layout/widget_calender4_0", xdbz.sedw.yst.R.layout.widget_calender4);
      sKeys.put("layout/widget_calender5_0", xdbz.sedw.yst.R.layout.widget_calender5);
      sKeys.put("layout/widget_calender6_0", xdbz.sedw.yst.R.layout.widget_calender6);
      sKeys.put("layout/widget_calender7_0", xdbz.sedw.yst.R.layout.widget_calender7);
      sKeys.put("layout/widget_calender8_0", xdbz.sedw.yst.R.layout.widget_calender8);
      sKeys.put("layout/widget_calender9_0", xdbz.sedw.yst.R.layout.widget_calender9);
      sKeys.put("layout/widget_countdown1_0", xdbz.sedw.yst.R.layout.widget_countdown1);
      sKeys.put("layout/widget_countdown2_0", xdbz.sedw.yst.R.layout.widget_countdown2);
      sKeys.put("layout/widget_countdown3_0", xdbz.sedw.yst.R.layout.widget_countdown3);
      sKeys.put("layout/widget_countdown4_0", xdbz.sedw.yst.R.layout.widget_countdown4);
      sKeys.put("layout/widget_countdown5_0", xdbz.sedw.yst.R.layout.widget_countdown5);
      sKeys.put("layout/widget_countdown6_0", xdbz.sedw.yst.R.layout.widget_countdown6);
      sKeys.put("layout/widget_countdown7_0", xdbz.sedw.yst.R.layout.widget_countdown7);
      sKeys.put("layout/widget_countdown8_0", xdbz.sedw.yst.R.layout.widget_countdown8);
      sKeys.put("layout/widget_countdown9_0", xdbz.sedw.yst.R.layout.widget_countdown9);
      sKeys.put("layout/widget_time1_0", xdbz.sedw.yst.R.layout.widget_time1);
      sKeys.put("layout/widget_time10_0", xdbz.sedw.yst.R.layout.widget_time10);
      sKeys.put("layout/widget_time2_0", xdbz.sedw.yst.R.layout.widget_time2);
      sKeys.put("layout/widget_time3_0", xdbz.sedw.yst.R.layout.widget_time3);
      sKeys.put("layout/widget_time4_0", xdbz.sedw.yst.R.layout.widget_time4);
      sKeys.put("layout/widget_time5_0", xdbz.sedw.yst.R.layout.widget_time5);
      sKeys.put("layout/widget_time6_0", xdbz.sedw.yst.R.layout.widget_time6);
      sKeys.put("layout/widget_time7_0", xdbz.sedw.yst.R.layout.widget_time7);
      sKeys.put("layout/widget_time8_0", xdbz.sedw.yst.R.layout.widget_time8);
      sKeys.put("layout/widget_time9_0", xdbz.sedw.yst.R.layout.widget_time9);
      sKeys.put("layout/widget_weather1_0", xdbz.sedw.yst.R.layout.widget_weather1);
      sKeys.put("layout/widget_weather2_0", xdbz.sedw.yst.R.layout.widget_weather2);
      sKeys.put("layout/widget_weather3_0", xdbz.sedw.yst.R.layout.widget_weather3);
      sKeys.put("layout/widget_weather4_0", xdbz.sedw.yst.R.layout.widget_weather4);
      sKeys.put("layout/widget_weather5_0", xdbz.sedw.yst.R.layout.widget_weather5);
      // The last of the 73 entries. It and the final case in getDataBinder both cover
      // widget_weather6, which keeps the tag table and the switch the same size.
      sKeys.put("layout/widget_weather6_0", xdbz.sedw.yst.R.layout.widget_weather6);
    }
  }
}
