/*
 * Hosts four tabs in one activity. A click on a tab row builds a new fragment, swaps it into the
 * frame container and marks only that row as selected. onCreate binds the views first and then
 * calls the same click handler, so startup and a tap take one path. jump is the way other screens
 * open it.
 */
package com.obnolia.wb25sh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.wb25sh.fragment.ChatFragment;
import com.obnolia.wb25sh.fragment.DynamicFragment;
import com.obnolia.wb25sh.fragment.MyFragment;
import com.obnolia.wb25sh.fragment.PlazaFragment;

/**
 * The main screen: four tab rows, each showing its fragment in mFl. It opens on the match tab.
 */
public class MainActivity extends AppCompatActivity {
    @BindView(R.id.mFl)
    FrameLayout mFl;
    @BindView(R.id.matchIconTv)
    TextView matchIconTv;
    @BindView(R.id.matchTv)
    TextView matchTv;
    @BindView(R.id.matchLl)
    LinearLayout matchLl;
    @BindView(R.id.classroomIconTv)
    TextView classroomIconTv;
    @BindView(R.id.classroomTv)
    TextView classroomTv;
    @BindView(R.id.classroomLl)
    LinearLayout classroomLl;
    @BindView(R.id.messageIconTv)
    TextView messageIconTv;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.messageLl)
    LinearLayout messageLl;
    @BindView(R.id.myIconTv)
    TextView myIconTv;
    @BindView(R.id.myTv)
    TextView myTv;
    @BindView(R.id.myLl)
    LinearLayout myLl;

    /**
     * Adds no extras, so the screen opens on the tab that onCreate picks.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Must come after bind, or matchLl is still null and view.getId() throws. It runs on every
        // creation, including a restore, so a restored fragment is replaced by a fresh one for
        // this tab.
        onViewClicked(matchLl);
    }

    @OnClick({R.id.matchLl, R.id.classroomLl, R.id.messageLl, R.id.myLl})
    public void onViewClicked(View view) {
        // Every click creates a new fragment, even for the tab already shown. An id outside the
        // four cases shows nothing new, but the lines below still clear all four selections.
        switch (view.getId()) {
            case R.id.matchLl:
                showFragment(new DynamicFragment());
                break;
            case R.id.classroomLl:
                showFragment(new PlazaFragment());
                break;
            case R.id.messageLl:
                showFragment(new ChatFragment());
                break;
            case R.id.myLl:
                showFragment(new MyFragment());
                break;
        }
        // A row passes its selected state on to its icon and label.
        matchLl.setSelected(view == matchLl);
        classroomLl.setSelected(view == classroomLl);
        messageLl.setSelected(view == messageLl);
        myLl.setSelected(view == myLl);
    }

    private void showFragment(Fragment fragment) {
        // replace drops whatever fragment the container held. commit is asynchronous, so the new
        // fragment is attached on a later main-loop pass, not on return. Calling this after the
        // activity has saved its state throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFl, fragment).commit();
    }
}
