// Stand-in for stark.common.basic.bean.SelBean: a bean with a selected flag.
package stark.common.basic.bean;

import java.io.Serializable;

public class SelBean implements Serializable {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
