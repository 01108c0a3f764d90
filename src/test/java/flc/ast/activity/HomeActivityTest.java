/*
 * Launches the app on a fixed 360dp by 760dp xhdpi screen with native graphics. It checks that the
 * home tab is selected and its widget gallery is visible, then renders the whole window into a PNG
 * for inspection.
 */
package flc.ast.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.AppTest;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class HomeActivityTest {

    /** Starts the app as the launcher does and writes target/screens/home.png. */
    @Test
    public void launcherShowsHomeTabWithWidgetGallery() throws Exception {
        Activity activity = AppTest.launch();
        assertTrue(activity.findViewById(R.id.llHome).isSelected());
        View gallery = activity.findViewById(R.id.ivPhoto1);
        assertTrue(gallery.isShown());

        View decor = activity.getWindow().getDecorView();
        // At xhdpi (2x), 360dp by 760dp is 720 by 1520 pixels, so the decor view is measured and
        // laid out at exactly the screen size before it is drawn.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1520);
        Bitmap bitmap = Bitmap.createBitmap(720, 1520, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/home.png");
        // mkdirs creates target/screens when it is absent so the output stream can open.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
