// Stand-in for the maker's resource tag bean (a wallpaper tag or a call-show category).
package stark.common.bean;

import java.io.Serializable;

public class StkTagResBean implements Serializable {
    private int id;
    private String hashid;
    private String name;

    public StkTagResBean(int id, String hashid, String name) {
        this.id = id;
        this.hashid = hashid;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /** The id that ends the URL of the tag's resource list. */
    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
