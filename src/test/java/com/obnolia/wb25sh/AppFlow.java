package com.obnolia.wb25sh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolia.wb25sh.activity.PlazaActivity;
import com.zhihu.matisse.MatisseActivity;

import io.realm.Realm;
import io.realm.RealmObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Drives the app as a person would: starts what the app starts, picks photos through the picker.
 */
public final class AppFlow {
    private AppFlow() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first stored object of type whose field equals value. */
    public static <E extends RealmObject> E find(Class<E> type, String field, Object value) {
        return Realm.getDefaultInstance().where(type).equalTo(field, value).findFirst();
    }

    /** Every stored object of type. */
    public static <E extends RealmObject> List<E> all(Class<E> type) {
        return Realm.getDefaultInstance().where(type).findAll();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Makes an image file the only one in the shared Pictures folder, where the picker looks. */
    public static File putPicture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        return file;
    }

    /** Clicks the view that opens the picker, picks its first image and hands the result back. */
    public static void pickPicture(Activity activity, View button) {
        click(button);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, request.intent).setup().get();
        ViewGroup content = picker.findViewById(android.R.id.content);
        click(((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    /** Opens the plaza from the main screen's classroom tab, first entry. */
    public static ActivityController<PlazaActivity> openPlaza(MainActivity main) {
        click(main.findViewById(R.id.classroomLl));
        click(row((RecyclerView) main.findViewById(R.id.dRlv), 0));
        return startNext();
    }

    /** Starts the app as its launcher does, types phone on the sign-in screen and taps sign in. */
    public static Activity signIn(String phone) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity signIn = Robolectric.buildActivity(com.obnolia.wb25sh.verificationCode.RegisterActivity.class, launch).setup().get();
        type(signIn, R.id.phoneEt, phone);
        click(signIn.findViewById(R.id.loginTv));
        return signIn;
    }

    /** Signs in with phone and registers a profile through the app; returns the main screen. */
    public static ActivityController<MainActivity> register(String phone, String nick, boolean girl) throws IOException {
        putPicture("head.png");
        signIn(phone);
        Activity profile = startNext().get();
        pickPicture(profile, profile.findViewById(R.id.cameraRl));
        type(profile, R.id.nickEt, nick);
        if (girl) {
            click(profile.findViewById(R.id.girlTv));
        }
        type(profile, R.id.ageEt, "20");
        type(profile, R.id.addressEt, "上海");
        click(profile.findViewById(R.id.finishTv));
        return startNext();
    }
}
