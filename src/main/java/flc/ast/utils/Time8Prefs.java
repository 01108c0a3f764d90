package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.w_2;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.ComponentBean;

import java.lang.reflect.Type;
import java.util.List;

import xdbz.sedw.yst.R;

/**
 * All state sits behind sp. The class is abstract and has only static members.
 */
public abstract class Time8Prefs {
    public static final w_2 sp = w_2.a("appSp");

    public static List<ComponentBean> getComponentList() {
        String json = sp.b("key_component_list");
        // TypeToken keeps the element type that erasure drops; without it Gson cannot produce a
        // List<ComponentBean>.
        Type type = new TypeToken<List<ComponentBean>>() {}.getType();
        return GsonUtils.fromJson(json, type);
    }

    public static void setComponentList(List<ComponentBean> rotateString) {
        String json = GsonUtils.toJson(rotateString);
        sp.d("key_component_list", json);
    }


    public static Integer getTime8Bg() {
        // Drawable ids are stored as raw ints, and these can change between builds.
        // R.drawable.frame_2 is the fallback passed here.
        return sp.a.getInt("key_time8_bg", R.drawable.frame_2);
    }

    public static void setTime8Bg(Integer bg) {
        sp.c(bg, "key_time8_bg");
    }

    public static String getTime8Color() {
        return sp.a.getString("key_time8_color", "#000000");
    }

    public static void setTime8Color(String color) {
        sp.d("key_time8_color", color);
    }

    public static Integer getTime8Frame() {
        return sp.a.getInt("key_time8_frame", R.drawable.frame_1);
    }

    public static void setTime8Frame(Integer frame) {
        sp.c(frame, "key_time8_frame");
    }
}
