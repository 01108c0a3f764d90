// Stand-in for the maker's resource item bean (a wallpaper or a call show).
package stark.common.bean;

import java.io.Serializable;

import stark.common.basic.bean.SelBean;

public class StkResBean extends SelBean implements Serializable {
    private int id;
    private String url;
    private String thumbUrl;

    public StkResBean(int id, String url, String thumbUrl) {
        this.id = id;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
