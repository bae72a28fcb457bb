/*
 * Follows sign-in and profile registration under Robolectric. signIn and register from AppFlow
 * fill in and press the screens, and the tests then read the started Intents, the last toast and
 * the UserModel objects in the store. The sign-in test checks what is handed to the profile
 * screen. The others check which checks the profile form makes and in what order, what an owner is
 * saved with, and how owner ids and an already stored phone are handled.
 */
package com.obnolia.wb25sh.activity;

import static com.obnolia.wb25sh.AppFlow.all;
import static com.obnolia.wb25sh.AppFlow.click;
import static com.obnolia.wb25sh.AppFlow.lastToast;
import static com.obnolia.wb25sh.AppFlow.pickPicture;
import static com.obnolia.wb25sh.AppFlow.putPicture;
import static com.obnolia.wb25sh.AppFlow.register;
import static com.obnolia.wb25sh.AppFlow.signIn;
import static com.obnolia.wb25sh.AppFlow.startNext;
import static com.obnolia.wb25sh.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obnolia.wb25sh.MainActivity;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.UserModel;
import com.obnolia.wb25sh.utils.UserUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Test
    public void signInRefusesEmptyPhoneAndOpensProfileWithPhone() {
        // A phone of spaces only counts as empty: the toast shows, no activity starts and sign-in
        // stays open.
        Activity refused = signIn("  ");
        assertEquals("请输入手机号", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(refused.isFinishing());

        signIn("13800000001");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The typed phone reaches the profile screen as the extra phone.
        assertEquals("13800000001", next.getStringExtra("phone"));
    }

    @Test
    public void registerSavesOwnerWithPickedAvatarAndOpensMain() throws Exception {
        // The picture is put in place before register so that the saved headUrl can be checked
        // against this file's absolute path.
        File head = putPicture("head.png");
        MainActivity main = register("13800000001", "小红", true).get();

        UserModel user = UserUtil.getUser();
        // The first owner gets id 1001. Registering with true saves gender 2, while false gives 1
        // in the last test; age is 20, there are no hobbies, and exactly one stored user is marked
        // as owner.
        assertEquals(1001, user.getId());
        assertEquals("小红", user.getName());
        assertEquals(2, user.getGender());
        assertEquals(20, user.getAge());
        assertEquals(head.getAbsolutePath(), user.getHeadUrl());
        assertTrue(user.getHobbies().isEmpty());
        assertEquals(1, Realm.getDefaultInstance().where(UserModel.class).equalTo("isOwner", true).findAll().size());
        assertFalse(main.isFinishing());
    }

    @Test
    public void firstFailingCheckShowsItsToastAndSavesNothing() throws Exception {
        // The picture exists but is not picked yet, so the avatar check fails first even with
        // nickname, age and address all filled.
        putPicture("head.png");
        Activity profile = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("phone", "13800000001")).setup().get();
        type(profile, R.id.nickEt, "小明");
        type(profile, R.id.ageEt, "20");
        type(profile, R.id.addressEt, "上海");
        click(profile.findViewById(R.id.finishTv));
        assertEquals("请添加头像", lastToast());

        pickPicture(profile, profile.findViewById(R.id.cameraRl));
        // Each field in turn is blanked to one space and its toast checked, then set back to 1
        // before the next, so each round trips only that field's check. The order is nickname,
        // age, address.
        int[] fields = {R.id.nickEt, R.id.ageEt, R.id.addressEt};
        String[] toasts = {"请输入昵称", "请输入年龄", "请输入地址"};
        for (int i = 0; i < fields.length; i++) {
            type(profile, fields[i], " ");
            click(profile.findViewById(R.id.finishTv));
            assertEquals(toasts[i], lastToast());
            type(profile, fields[i], "1");
        }
        // An age of 11 digits is above the int maximum 2147483647 and is refused with the same
        // toast as a blank age.
        type(profile, R.id.ageEt, "99999999999");
        click(profile.findViewById(R.id.finishTv));
        assertEquals("请输入年龄", lastToast());
        // No failed try saves a user or closes the form.
        assertTrue(all(UserModel.class).isEmpty());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void ownerIdsCountOwnersAndStoredPhoneKeepsItsUser() throws Exception {
        register("13800000001", "小明", false);
        // A second phone makes a second owner with id 1002, who becomes the current user, so owner
        // ids go 1001, 1002 in order of registration.
        register("13800000002", "小红", true);
        assertEquals(1002, UserUtil.getUser().getId());

        // Registering the stored phone again adds no user: the count stays 2 and the current user
        // is 1001 again. Its stored name 小明 and gender 1 win over the new 别名 and the true flag.
        MainActivity again = register("13800000001", "别名", true).get();
        assertEquals(2, all(UserModel.class).size());
        assertEquals(1001, UserUtil.getUser().getId());
        assertEquals("小明", UserUtil.getUser().getName());
        assertEquals(1, UserUtil.getUser().getGender());
        assertFalse(again.isFinishing());
    }
}
