package flc.ast.bean;

/**
 * An entry of a colour list: a "#RRGGBB" colour (empty for the custom-colour entry) and whether it
 * is the highlighted one.
 */
public class MyColorBean {
    public boolean selected;
    private String color;

    public MyColorBean(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
