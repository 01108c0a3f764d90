// Stand-in for the maker's resource server: serves tags and their pictures from res.json and img/ beside this class.
package stark.common.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public final class StkResApi {

    /** A request's answer, given on the main thread: data is null when success is false. */
    public interface Callback<T> {
        void onResult(boolean success, String msg, T data);
    }

    private static final class Item {
        int id;
        String pic;
    }

    private static final class Tag {
        int id;
        String hashid;
        String name;
        List<Item> items;
    }

    /** Tag groups by their hash id ("wallpaper", "callshow"). */
    private static Map<String, List<Tag>> groups;

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        return params;
    }

    /** The tags of the group whose hash id ends url. */
    public static void getTagList(Object owner, String url, Callback<List<StkTagResBean>> callback) {
        List<Tag> tags = groups().get(lastPart(url));
        if (tags == null) {
            answer(owner, callback, false, "no such group", null);
            return;
        }
        List<StkTagResBean> list = new ArrayList<>();
        for (Tag tag : tags) list.add(new StkTagResBean(tag.id, tag.hashid, tag.name));
        answer(owner, callback, true, "", list);
    }

    /** One page (params from createParamMap, pages from 1) of the resources of the tag whose hash id ends url. */
    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, Callback<List<StkResBean>> callback) {
        String hashid = lastPart(url);
        Tag tag = null;
        for (List<Tag> tags : groups().values()) {
            for (Tag t : tags) if (t.hashid.equals(hashid)) tag = t;
        }
        if (tag == null) {
            answer(owner, callback, false, "no such tag", null);
            return;
        }
        int size = (Integer) params.get("size");
        int from = Math.max(0, ((Integer) params.get("page") - 1) * size);
        List<StkResBean> list = new ArrayList<>();
        for (int i = from; i < Math.min(from + size, tag.items.size()); i++) {
            Item item = tag.items.get(i);
            URL picture = StkResApi.class.getResource("img/" + item.pic + ".png");
            String thumb = picture == null ? null : picture.toExternalForm();
            list.add(new StkResBean(item.id, thumb == null ? null : thumb + "#" + item.id, thumb));
        }
        answer(owner, callback, true, "", list);
    }

    private static String lastPart(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static synchronized Map<String, List<Tag>> groups() {
        if (groups == null) {
            try (InputStream in = StkResApi.class.getResourceAsStream("res.json");
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                groups = new Gson().fromJson(reader, new TypeToken<Map<String, List<Tag>>>() {}.getType());
            } catch (Exception e) {
                throw new IllegalStateException("res.json missing from the class path", e);
            }
        }
        return groups;
    }

    /** Posts the answer to the main thread, as a network reply would come; dropped if the owner activity has gone. */
    private static <T> void answer(Object owner, Callback<T> callback, boolean success, String msg, T data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner instanceof Activity && (((Activity) owner).isFinishing() || ((Activity) owner).isDestroyed())) return;
            callback.onResult(success, msg, data);
        });
    }
}
