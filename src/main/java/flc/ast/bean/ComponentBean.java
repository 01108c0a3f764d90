package flc.ast.bean;

import java.io.Serializable;

/**
 * One widget saved to "my widgets": its preview picture, kind (1 time, 2 countdown, 3 weather), style number,
 * chosen colours and, for a countdown, its name and date.
 */
public class ComponentBean implements Serializable {
    private String path;
    private int type;
    private int selectWidget;
    private Integer bg;
    private String textColor;
    private Integer frame;
    private String text;
    private String date;
    // Marked in the manage mode of "my widgets"; not stored.
    private transient boolean selected;

    public ComponentBean(String path, int type, int selectWidget, Integer bg, String textColor, Integer frame, String text, String date) {
        this.path = path;
        this.type = type;
        this.selectWidget = selectWidget;
        this.bg = bg;
        this.textColor = textColor;
        this.frame = frame;
        this.text = text;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public int getSelectWidget() {
        return selectWidget;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
