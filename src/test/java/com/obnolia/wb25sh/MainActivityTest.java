/*
 * Robolectric tests of the main screen. Each one is reached through a full sign-in and
 * registration with AppFlow.register, so the sign-in and profile screens are exercised too. shown
 * reads the fragment now in mFl. assertChosen checks that exactly the given icon and label among
 * the eight are selected, which relies on a row's selected state reaching its children. The last
 * test starts DynamicActivity directly with ids 0 to 6 to pin the event count for each id.
 */
package com.obnolia.wb25sh;

import static com.obnolia.wb25sh.AppFlow.click;
import static com.obnolia.wb25sh.AppFlow.lastToast;
import static com.obnolia.wb25sh.AppFlow.register;
import static com.obnolia.wb25sh.AppFlow.row;
import static com.obnolia.wb25sh.AppFlow.startNext;
import static com.obnolia.wb25sh.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obnolia.wb25sh.activity.DynamicActivity;
import com.obnolia.wb25sh.fragment.ChatFragment;
import com.obnolia.wb25sh.fragment.DynamicFragment;
import com.obnolia.wb25sh.fragment.MyFragment;
import com.obnolia.wb25sh.fragment.PlazaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static Fragment shown(MainActivity main) {
        // Sees the new fragment only because click idles the main looper, which lets the
        // asynchronous commit run.
        return main.getSupportFragmentManager().findFragmentById(R.id.mFl);
    }

    private static void assertChosen(MainActivity main, View icon, View label) {
        View[] all = {main.matchIconTv, main.matchTv, main.classroomIconTv, main.classroomTv,
                main.messageIconTv, main.messageTv, main.myIconTv, main.myTv};
        for (View view : all) {
            // Both directions count: the chosen pair must be selected and the other six must not
            // be.
            assertEquals(view == icon || view == label, view.isSelected());
        }
    }

    @Test
    public void eachTabRowShowsItsFragmentAndMarksItself() throws Exception {
        MainActivity main = register("13800000001", "小明", false).get();
        // onCreate picked this tab without a click, so this checks the startup path.
        assertEquals(DynamicFragment.class, shown(main).getClass());
        assertChosen(main, main.matchIconTv, main.matchTv);

        click(main.classroomLl);
        assertEquals(PlazaFragment.class, shown(main).getClass());
        assertChosen(main, main.classroomIconTv, main.classroomTv);

        click(main.messageLl);
        assertEquals(ChatFragment.class, shown(main).getClass());
        assertChosen(main, main.messageIconTv, main.messageTv);

        click(main.myLl);
        assertEquals(MyFragment.class, shown(main).getClass());
        assertChosen(main, main.myIconTv, main.myTv);

        click(main.matchLl);
        assertEquals(DynamicFragment.class, shown(main).getClass());
        assertChosen(main, main.matchIconTv, main.matchTv);
    }

    @Test
    public void topicOpensItsEventsAndApplyShowsToast() throws Exception {
        MainActivity main = register("13800000001", "小明", false).get();
        RecyclerView topics = shown(main).getView().findViewById(R.id.dRlv);
        click(row(topics, 1));
        Intent intent = shadowOf(main).peekNextStartedActivity();
        // The second row, position 1, is expected to carry id 2, that is, position plus one.
        assertEquals(2, intent.getIntExtra("id", 0));

        DynamicActivity events = (DynamicActivity) startNext().get();
        RecyclerView list = events.findViewById(R.id.dRlv);
        // Topic 2 is expected to list three events.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("看电影", text(row(list, 0), R.id.themeTv));
        click(row(list, 0).findViewById(R.id.applyTv));
        assertEquals("报名成功！请等待通知~", lastToast());
    }

    @Test
    public void eventListsFollowTheTopicId() {
        // Expected event counts indexed by id: ids 0 and 6 give none, 1 to 4 give three each, and
        // 5 gives one.
        int[] counts = {0, 3, 3, 3, 3, 1, 0};
        for (int id = 0; id < counts.length; id++) {
            DynamicActivity events = Robolectric.buildActivity(DynamicActivity.class,
                    new Intent().putExtra("id", id)).setup().get();
            assertEquals(counts[id], ((RecyclerView) events.findViewById(R.id.dRlv)).getAdapter().getItemCount());
        }
    }
}
