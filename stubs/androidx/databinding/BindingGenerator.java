// Stand-in for the data-binding compiler: run at build time (java BindingGenerator.java LAYOUT_DIR OUT_DIR), it writes
// flc.ast.databinding.XxxBinding (one public final field per view id) and XxxBindingImpl for each layout whose root
// view carries the tag "layout/NAME_0".
package androidx.databinding;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

public class BindingGenerator {
    private static final String PKG = "flc.ast.databinding";
    private static final Set<String> VIEW_PKG = Set.of("View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView");

    public static void main(String[] args) throws Exception {
        File[] files = new File(args[0]).listFiles((dir, name) -> name.endsWith(".xml"));
        Map<String, Element> roots = new LinkedHashMap<>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        for (File file : files) {
            Element root = factory.newDocumentBuilder().parse(file).getDocumentElement();
            String name = file.getName().replace(".xml", "");
            if (("layout/" + name + "_0").equals(root.getAttributeNS(ANDROID, "tag"))) {
                roots.put(name, root);
            }
        }
        Path out = Path.of(args[1], PKG.split("\\."));
        Files.createDirectories(out);
        for (Map.Entry<String, Element> entry : roots.entrySet()) {
            String cls = className(entry.getKey()) + "Binding";
            Map<String, String[]> fields = new LinkedHashMap<>();
            collect(entry.getValue(), true, roots, fields);
            StringBuilder decl = new StringBuilder();
            StringBuilder init = new StringBuilder();
            for (Map.Entry<String, String[]> f : fields.entrySet()) {
                String type = f.getValue()[0];
                String find = f.getValue()[1] == null ? "(" + type + ") root" : "root.findViewById(xdbz.sedw.yst.R.id." + f.getValue()[1] + ")";
                decl.append("    public final ").append(type).append(' ').append(f.getKey()).append(";\n");
                init.append("        this.").append(f.getKey()).append(" = ")
                        .append(type.startsWith(PKG) ? "androidx.databinding.DataBindingUtil.bind(" + find + ")" : find)
                        .append(";\n");
            }
            Files.writeString(out.resolve(cls + ".java"), "package " + PKG + ";\n\n"
                    + "public abstract class " + cls + " extends androidx.databinding.ViewDataBinding {\n" + decl
                    + "\n    protected " + cls + "(Object component, android.view.View root) {\n"
                    + "        super(component, root, 0);\n" + init + "    }\n}\n");
            // Each Impl class here only forwards its arguments. The classes the data-binding
            // compiler generates also implement executeBindings, setVariable, invalidateAll and
            // hasPendingBindings, which this stub never provides.
            Files.writeString(out.resolve(cls + "Impl.java"), "package " + PKG + ";\n\n"
                    + "public class " + cls + "Impl extends " + cls + " {\n"
                    + "    public " + cls + "Impl(androidx.databinding.DataBindingComponent component, android.view.View root) {\n"
                    + "        super(component, root);\n    }\n}\n");
        }
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private static void collect(Element view, boolean isRoot, Map<String, Element> roots, Map<String, String[]> fields) {
        String id = view.getAttributeNS(ANDROID, "id");
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            String name = id.substring(id.indexOf('/') + 1);
            String type;
            if (view.getTagName().equals("include")) {
                String layout = view.getAttribute("layout").replace("@layout/", "");
                type = roots.containsKey(layout) ? PKG + "." + className(layout) + "Binding" : "android.view.View";
            } else {
                String tag = view.getTagName().equals("view") ? view.getAttribute("class") : view.getTagName();
                type = tag.contains(".") ? tag : (VIEW_PKG.contains(tag) ? "android.view." : tag.equals("WebView")
                        ? "android.webkit." : "android.widget.") + tag;
            }
            fields.putIfAbsent(fieldName(name), new String[]{type, isRoot ? null : name});
        }
        for (Node child = view.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                collect((Element) child, false, roots, fields);
            }
        }
    }

    private static String fieldName(String id) {
        String camel = className(id);
        return Character.toLowerCase(camel.charAt(0)) + camel.substring(1);
    }

    private static String className(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }
}
