/*
 * Drives the moments plaza under Robolectric through the AppFlow helpers. Each test registers an
 * owner, opens the plaza or the posting screen, and taps views. It then checks both the rows shown
 * and the MomentModel objects in the store. Likes, reports and avatar taps are checked row by row,
 * and a post is followed from the posting screen back to the refreshed list. Opening the plaza is
 * what puts moments in the store: the blank-post test builds the posting screen without it and
 * starts with none.
 */
package com.obnolia.wb25sh.activity;

import static com.obnolia.wb25sh.AppFlow.all;
import static com.obnolia.wb25sh.AppFlow.click;
import static com.obnolia.wb25sh.AppFlow.find;
import static com.obnolia.wb25sh.AppFlow.lastToast;
import static com.obnolia.wb25sh.AppFlow.pickPicture;
import static com.obnolia.wb25sh.AppFlow.putPicture;
import static com.obnolia.wb25sh.AppFlow.register;
import static com.obnolia.wb25sh.AppFlow.row;
import static com.obnolia.wb25sh.AppFlow.startNext;
import static com.obnolia.wb25sh.AppFlow.text;
import static com.obnolia.wb25sh.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obnolia.wb25sh.AppFlow;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.MomentModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PlazaActivityTest {
    /**
     * Registers an owner (id 1001, as the posting test checks) and hands its MainActivity to
     * AppFlow.openPlaza. The controller is returned so that a test can later drive the plaza's
     * lifecycle.
     */
    static ActivityController<PlazaActivity> openPlaza() throws Exception {
        return AppFlow.openPlaza(register("13800000001", "小明", false).get());
    }

    @Test
    public void rowsShowAuthorsAndLikeReportAndAvatarAct() throws Exception {
        PlazaActivity plaza = openPlaza().get();
        RecyclerView list = plaza.findViewById(R.id.pRlv);
        // The plaza opens with three rows. The first holds the moment with id 100, by the author
        // shown as 用户20, with no likes.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("用户20", text(first, R.id.nameTv));
        assertEquals("走吧，皮皮狗。", text(first, R.id.contentTv));
        assertEquals("0", text(first, R.id.zanTv));

        click(first.findViewById(R.id.zanIcon));
        assertEquals(1, find(MomentModel.class, "id", 100).getZanNumber());
        // The row is read again after the like, so the check is on what the list shows now. The
        // count goes from 0 to 1 both in the store and on screen.
        assertEquals("1", text(row(list, 0), R.id.zanTv));

        click(first.findViewById(R.id.jubao));
        assertEquals("举报成功！我们会及时进行处理", lastToast());

        click(first.findViewById(R.id.headCiv));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The avatar opens a chat with the row's author: the extra 20 matches the number in the
        // shown name 用户20.
        assertEquals(20, chat.getIntExtra("toUserId", -1));

        // Scrolls so that position 2 is laid out before its row is read.
        list.scrollToPosition(2);
        click(row(list, 2).findViewById(R.id.zanIcon));
        assertEquals(1, find(MomentModel.class, "id", 102).getZanNumber());
        int total = 0;
        for (MomentModel moment : all(MomentModel.class)) {
            total += moment.getZanNumber();
        }
        // Summing every stored moment proves the two taps changed only moments 100 and 102, one
        // like each: 1 + 1 = 2.
        assertEquals(2, total);
        assertEquals("1", text(row(list, 2), R.id.zanTv));
    }

    @Test
    public void postWithTextAndPhotoIsStoredAndListedOnReturn() throws Exception {
        ActivityController<PlazaActivity> plaza = openPlaza();
        click(plaza.get().findViewById(R.id.issueTv));
        ApplyActivity apply = (ApplyActivity) startNext().get();
        File photo = putPicture("moment.jpg");
        type(apply, R.id.contentEt, "新的动态");
        pickPicture(apply, apply.findViewById(R.id.photo));
        click(apply.findViewById(R.id.applyTv));
        // A post with text and a picture closes the posting screen at once.
        assertTrue(apply.isFinishing());

        // The post gets id 113 and the owner's id 1001, keeps the picked file's absolute path as
        // its image, and starts with no likes.
        MomentModel posted = find(MomentModel.class, "content", "新的动态");
        assertEquals(113, posted.getId());
        assertEquals(1001, posted.getUserId());
        assertEquals(photo.getAbsolutePath(), posted.getImg());
        assertEquals(0, posted.getZanNumber());

        // Taking the plaza through pause, stop, restart and resume is what makes it show the new
        // post. The list grows to 13 rows, with the post last at position 12 under the owner's
        // name.
        plaza.pause().stop().restart().resume();
        RecyclerView list = plaza.get().findViewById(R.id.pRlv);
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollToPosition(12);
        assertEquals("新的动态", text(row(list, 12), R.id.contentTv));
        assertEquals("小明", text(row(list, 12), R.id.nameTv));
    }

    @Test
    public void blankPostIsRefusedButPhotoAloneIsPosted() throws Exception {
        register("13800000001", "小明", false);
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        // Content of spaces only, with no picture, is refused with a toast, stores nothing and
        // leaves the screen open.
        type(apply, R.id.contentEt, "   ");
        click(apply.findViewById(R.id.applyTv));
        assertEquals("不能发送空白内容", lastToast());
        assertTrue(all(MomentModel.class).isEmpty());
        assertFalse(apply.isFinishing());

        pickPicture(apply, apply.findViewById(R.id.photo));
        click(apply.findViewById(R.id.applyTv));
        // With a picture the same blank text is accepted, and it is stored as the empty string,
        // not as the three spaces typed.
        assertEquals("", find(MomentModel.class, "userId", 1001).getContent());
        assertTrue(apply.isFinishing());
    }
}
