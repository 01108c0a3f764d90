package flc.ast.view;

/**
 * Home-screen widget of the wide size; it works as MyWidgetShort does.
 */
public class MyWidgetLong extends MyWidgetShort {
}
