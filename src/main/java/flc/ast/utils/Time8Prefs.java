/*
 * Reads and writes settings in the "appSp" preference store: a component list kept as one JSON
 * string, and the background drawable, text color and frame drawable of the time8 style, each with
 * a default until set. Every method uses the one shared store, so a value written by any caller is
 * read back by all.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.ComponentBean;

import java.lang.reflect.Type;
import java.util.List;

import xdbz.sedw.yst.R;

public abstract class Time8Prefs {
    public static final SPUtils sp = SPUtils.getInstance("appSp");

    public static List<ComponentBean> getComponentList() {
        String json = sp.getString("key_component_list");
        // TypeToken keeps the element type that erasure drops; without it Gson cannot produce a
        // List<ComponentBean>.
        Type type = new TypeToken<List<ComponentBean>>() {}.getType();
        // Each call parses the stored string afresh into new objects, so changes to the returned
        // list reach storage only through setComponentList.
        return GsonUtils.fromJson(json, type);
    }

    public static void setComponentList(List<ComponentBean> list) {
        String json = GsonUtils.toJson(list);
        sp.put("key_component_list", json);
    }


    public static Integer getTime8Bg() {
        // Falls back to the frame_2 drawable until setTime8Bg stores a value; drawable ids are
        // kept as ints.
        return sp.getInt("key_time8_bg", R.drawable.frame_2);
    }

    public static void setTime8Bg(Integer bg) {
        sp.put("key_time8_bg", bg);
    }

    public static String getTime8Color() {
        // Colors are stored as hex strings, defaulting to black.
        return sp.getString("key_time8_color", "#000000");
    }

    public static void setTime8Color(String color) {
        sp.put("key_time8_color", color);
    }

    public static Integer getTime8Frame() {
        return sp.getInt("key_time8_frame", R.drawable.frame_1);
    }

    public static void setTime8Frame(Integer frame) {
        sp.put("key_time8_frame", frame);
    }
}
