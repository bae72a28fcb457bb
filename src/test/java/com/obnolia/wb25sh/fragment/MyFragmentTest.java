/*
 * Checks the My tab of the main screen under Robolectric. openMyTab registers an owner and taps
 * the tab. The tests then read the shown details, press quit, and add hobbies through the dialog
 * that the hobby row opens. The hobby test reads both the text on the tab and the hobbies saved on
 * UserUtil's current user, so it checks that the two stay in step.
 */
package com.obnolia.wb25sh.fragment;

import static com.obnolia.wb25sh.AppFlow.click;
import static com.obnolia.wb25sh.AppFlow.lastToast;
import static com.obnolia.wb25sh.AppFlow.register;
import static com.obnolia.wb25sh.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obnolia.wb25sh.MainActivity;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.utils.UserUtil;
import com.obnolia.wb25sh.verificationCode.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * Registers 小红 with true, which saves gender 2 and age 20 as RegisterTest checks; these are
     * the values the tab must show.
     */
    private static MainActivity openMyTab() throws Exception {
        MainActivity main = register("13800000001", "小红", true).get();
        click(main.findViewById(R.id.myLl));
        return main;
    }

    /**
     * Fills the dialog's hobby field and presses its ok button; the caller fetches the dialog.
     */
    private static void addHobby(Dialog dialog, String hobby) {
        ((EditText) dialog.findViewById(R.id.hobbyEt)).setText(hobby);
        click(dialog.findViewById(R.id.ok));
    }

    @Test
    public void showsDetailsOfTheRegisteredUserAndQuitOpensSignIn() throws Exception {
        MainActivity main = openMyTab();
        View my = main.findViewById(R.id.mLl);
        assertEquals("小红", text(my, R.id.nameTv));
        assertEquals("20", text(my, R.id.ageTv));
        // Gender 2 is shown with the girl background and icon, compared by the resource id each
        // drawable was made from.
        assertEquals(R.drawable.bg_girl, shadowOf(my.findViewById(R.id.genderLl).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.girl, shadowOf(my.findViewById(R.id.genderTv).getBackground()).getCreatedFromResId());
        assertEquals("", text(my, R.id.hobbyTv));
        assertEquals("1.0.0", text(my, R.id.versionTv));

        click(my.findViewById(R.id.quitRl));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Quit starts the verificationCode RegisterActivity, not the profile form of the activity
        // package, and finishes the main screen.
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void hobbyDialogRefusesBlankAndAddsHobbies() throws Exception {
        View my = openMyTab().findViewById(R.id.mLl);
        click(my.findViewById(R.id.hobbyRl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A hobby of spaces only is refused with a toast, the dialog stays open and nothing is
        // saved.
        addHobby(dialog, "  ");
        assertEquals("输入不能为空!", lastToast());
        assertTrue(dialog.isShowing());
        assertTrue(UserUtil.getUser().getHobbies().isEmpty());

        addHobby(dialog, "跑步");
        assertFalse(dialog.isShowing());
        // A saved hobby closes the dialog and is shown after a leading space.
        assertEquals(" 跑步", text(my, R.id.hobbyTv));

        // The dialog has closed, so the row is tapped again and the newest dialog is used. A
        // second hobby is joined to the first with 、, and the saved list keeps the order in which
        // hobbies were added.
        click(my.findViewById(R.id.hobbyRl));
        addHobby(ShadowDialog.getLatestDialog(), "读书");
        assertEquals(" 跑步、读书", text(my, R.id.hobbyTv));
        assertEquals("读书", UserUtil.getUser().getHobbies().get(1).getHobby());
    }
}
