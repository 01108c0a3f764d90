/*
 * Stores a list of collected StkResBean as one JSON string in the "collectSp" preferences, under a
 * key fixed per instance. Every read parses the stored string again and every write serialises the
 * whole list back. Subclasses reuse the same logic under their own key.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;
import stark.common.bean.StkResBean;

/**
 * Collected wallpapers, kept as JSON in shared preferences under one key.
 */
public class CollectManager {

    private static CollectManager sInstance;
    private final SPUtils mSp = SPUtils.getInstance("collectSp");
    private final String mKey;

    protected CollectManager(String key) {
        mKey = key;
    }

    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager("key_collect_wallpaper");
        }
        return sInstance;
    }

    public List<StkResBean> getCollectList() {
        // When the stored string parses to null, a new empty list is returned, so callers can
        // always add to the result and save it back.
        List<StkResBean> list = GsonUtils.fromJson(mSp.getString(mKey), new TypeToken<List<StkResBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isCollect(StkResBean bean) {
        for (StkResBean item : getCollectList()) {
            // Beans are matched by id alone, and del uses the same rule.
            if (item.getId() == bean.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bean is appended even if one with the same id is already stored; isCollect is the way to
     * check before adding.
     */
    public void add(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        list.add(bean);
        mSp.put(mKey, GsonUtils.toJson(list));
    }

    public void del(SelBean bean) {
        List<StkResBean> list = getCollectList();
        // The cast throws ClassCastException unless the SelBean is a StkResBean. Every stored
        // entry with that id is removed.
        list.removeIf(item -> item.getId() == ((StkResBean) bean).getId());
        mSp.put(mKey, GsonUtils.toJson(list));
    }
}
