package flc.ast.bean;

/**
 * A colour list entry shown as a drawable (background or frame), with the colour paired with it.
 */
public class MyEditColorBean extends MyColorBean {
    private int img;

    public MyEditColorBean(int img, String color) {
        super(color);
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
