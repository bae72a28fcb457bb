/*
 * Shows the logged-in user's profile (name, avatar, age, gender styling, hobbies, app version) and
 * lets the user add hobbies or leave. initView fills every view from UserUtil.getUser once the
 * views are bound. The Realm instance opened there wraps later hobby edits in a transaction and is
 * closed in onDestroyView. Clicks on the quit and hobby rows both arrive in onViewClicked, which
 * tells them apart by view id.
 */
package com.obnolia.wb25sh.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.Hobby;
import com.obnolia.wb25sh.model.UserModel;
import com.obnolia.wb25sh.utils.UserUtil;
import com.obnolia.wb25sh.verificationCode.RegisterActivity;
import com.obnolia.wb25sh.verificationCode.VerificationCode;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class MyFragment extends Fragment {
    private Context context;
    private Realm realm;
    private UserModel user;

    Unbinder unbinder;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.genderLl)
    LinearLayout genderLl;
    @BindView(R.id.hobbyTv)
    TextView hobbyTv;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.quitRl)
    RelativeLayout quitRl;
    @BindView(R.id.headCiv)
    CircleImageView headCiv;
    @BindView(R.id.hobbyRl)
    RelativeLayout hobbyRl;
    @BindView(R.id.mLl)
    LinearLayout mLl;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = container.getContext();
        initView();
        return view;
    }

    private void initView() {
        realm = Realm.getDefaultInstance();
        user = UserUtil.getUser();
        nameTv.setText(user.getName());

        Glide.with(this).load(user.getHeadUrl()).into(headCiv);

        // 设置性别背景
        genderLl.setBackgroundResource(user.getGender() == 1 ? R.drawable.bg_boy : R.drawable.bg_girl);
        // 设置年龄
        ageTv.setText("" + user.getAge());
        // 设置性别图标
        genderTv.setBackgroundResource(user.getGender() == 1 ? R.mipmap.boy : R.mipmap.girl);
        // 设置爱好
        String hobbyText = " ";
        // Each hobby is appended with a trailing "、" after a leading space, so hobbies A and B
        // give " A、B、".
        for (Hobby h : user.getHobbies()) {
            hobbyText += h.getHobby() + "、";
        }
        // Dropping the last character removes the trailing separator, so " A、B、" becomes " A、B".
        hobbyTv.setText(hobbyText.substring(0, hobbyText.length() - 1));
        // 设置版本
        versionTv.setText(VerificationCode.getAppVersion(context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        realm.close();
    }

    @OnClick({R.id.quitRl, R.id.hobbyRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quitRl:
                // Opens the register screen and finishes the host activity, so Back does not
                // return to this profile.
                startActivity(new Intent(context, RegisterActivity.class));
                getActivity().finish();
                break;
            case R.id.hobbyRl:
                // mLl is passed only for layout params; with attachToRoot false the view is not
                // added to mLl, and the dialog hosts it instead.
                View viewDialog = LayoutInflater.from(context).inflate(R.layout.view_edit, mLl, false);
                final AlertDialog dialog = new AlertDialog.Builder(context).setView(viewDialog).create();
                Button ok = viewDialog.findViewById(R.id.ok);
                final EditText hobbyEt = viewDialog.findViewById(R.id.hobbyEt);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Input that is empty or only whitespace shows a toast and leaves the
                        // dialog open.
                        if (hobbyEt.getText().toString().trim().equals("")) {
                            Toast.makeText(context, "输入不能为空!", Toast.LENGTH_SHORT).show();
                        } else {
                            // The change to the user's hobby list is wrapped in a Realm
                            // transaction; the hobby text is trimmed before it is stored.
                            realm.beginTransaction();
                            UserModel user1 = UserUtil.getUser();
                            Hobby h = new Hobby();
                            h.setHobby(hobbyEt.getText().toString().trim());
                            user1.getHobbies().add(h);
                            realm.commitTransaction();

                            // 设置爱好
                            String hobbyText1 = " ";
                            // Rebuilds the label the same way initView does, so the new hobby
                            // shows without reloading the fragment.
                            for (Hobby h1 : user1.getHobbies()) {
                                hobbyText1 += h1.getHobby() + "、";
                            }
                            hobbyTv.setText(hobbyText1.substring(0, hobbyText1.length() - 1));

                            // The dialog closes only after a hobby has been saved.
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
                break;
        }
    }
}
