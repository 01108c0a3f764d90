// Stand-in for the refresh library's footer shown while more items load.
package footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LoadMoreFooterView extends TextView {

    public LoadMoreFooterView(Context context) {
        super(context);
        setText("正在加载…");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
