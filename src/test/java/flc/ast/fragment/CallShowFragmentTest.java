/*
 * Drives the home screen's call-show tab under Robolectric. It taps the tab entry, takes the page
 * that is now visible, and checks the category strip and the item list for each category. It then
 * opens an item's detail screen and collects the item. The shown count, the collect manager's list
 * and the stored preferences must all follow, and the list must refresh after the home screen
 * resumes. A second toggle uncollects the item. The helpers flatten grid rows into items and pick
 * the visible child of the fragment container.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import flc.ast.AppTest;
import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.manager.CallShowCollectManager;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
public class CallShowFragmentTest {

    /** The item views of a list; a grid holds them in rows. */
    public static List<View> items(RecyclerView rv) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // A grid layout manager's direct children are read as row groups whose own children
            // are the items. With any other manager, each attached child is an item. Only children
            // currently attached to the RecyclerView are counted.
            if (!(rv.getLayoutManager() instanceof GridLayoutManager)) {
                out.add(row);
            } else {
                // Casts each grid child to ViewGroup, so a grid child that is not a group would
                // throw ClassCastException.
                for (int k = 0; k < ((ViewGroup) row).getChildCount(); k++) out.add(((ViewGroup) row).getChildAt(k));
            }
        }
        return out;
    }

    public static View shown(android.app.Activity activity) {
        ViewGroup container = activity.findViewById(R.id.flContainer);
        // Fragments hidden through a transaction have GONE views, so the first VISIBLE child of
        // flContainer is the current tab's page.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) return container.getChildAt(i);
        }
        throw new AssertionError("no fragment shown");
    }

    private static String count(View item) {
        return ((TextView) item.findViewById(R.id.tvCollectCallShow)).getText().toString();
    }

    /** Call-show tab: five categories, a category's items, a detail screen whose toggle keeps the item. */
    @Test
    public void categoryItemsOpenDetailThatCollectsAndUncollects() {
        HomeActivity home = AppTest.launch();
        AppTest.tap(home.findViewById(R.id.llCallShow));
        View page = shown(home);
        List<View> tabs = items(page.findViewById(R.id.rvTab));
        RecyclerView list = page.findViewById(R.id.rvCallShow);
        // The category strip must hold exactly five entries, and the first must carry the expected
        // title.
        assertEquals(5, tabs.size());
        assertEquals("热门", ((TextView) tabs.get(0).findViewById(R.id.tvTitle)).getText().toString());
        // The initial category lists three items. Tapping the second category must swap the same
        // RecyclerView's contents to two items, the first showing a count of 43.
        assertEquals(3, items(list).size());
        AppTest.tap(tabs.get(1));
        assertEquals(2, items(list).size());
        assertEquals("43", count(items(list).get(0)));

        AppTest.tap(items(list).get(0));
        // The tap on the item must start the detail screen, which is fetched so that its collect
        // toggle can be tapped.
        CallShowDetailActivity detail = AppTest.next(home, CallShowDetailActivity.class);
        AppTest.tap(detail.findViewById(R.id.llCollect));
        // One collect raises the shown count by one, from 43 to 44. The collected item, id 43,
        // becomes the first entry of the manager's list.
        assertEquals("44", ((TextView) detail.findViewById(R.id.tvCollectNum)).getText().toString());
        assertEquals(43, CallShowCollectManager.getInstance().getCollectList().get(0).getId());
        // Kept in shared preferences, so a restart finds it.
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences("collectSp", Context.MODE_PRIVATE)
                .getString("key_collect_call_show", "");
        // Matches the JSON text "id":43 with no space after the colon, so the stored string has to
        // be serialised in exactly that form.
        assertTrue(kept.contains("\"id\":43"));

        detail.finish();
        // Pausing and resuming the home activity moves its fragments down and back up, so the
        // fragment's onResume runs again. The list must then show the new count of 44 once pending
        // work has run.
        new Instrumentation().callActivityOnPause(home);
        new Instrumentation().callActivityOnResume(home);
        AppTest.idle();
        assertEquals("44", count(items(list).get(0)));

        // Opening the same item and toggling again uncollects it, which leaves the manager's list
        // empty.
        AppTest.tap(items(list).get(0));
        detail = AppTest.next(home, CallShowDetailActivity.class);
        AppTest.tap(detail.findViewById(R.id.llCollect));
        assertTrue(CallShowCollectManager.getInstance().getCollectList().isEmpty());
    }
}
