/*
 * Collects a new user's avatar, nickname, gender, age and address. On finish it stores them in
 * Realm as an owner record tied to the phone passed in, records that phone with UserUtil and opens
 * MainActivity. The avatar comes from Matisse under request code 1010, and onActivityResult saves
 * its path and sets head, which finish requires. Checks run in a set order: avatar, nickname, age,
 * address. The first failure shows a toast and stops. If a user with that phone already exists,
 * nothing is written but the flow still continues to MainActivity.
 */
package com.obnolia.wb25sh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.wb25sh.MainActivity;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.UserModel;
import com.obnolia.wb25sh.utils.Glide4Engine;
import com.obnolia.wb25sh.utils.UserUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RegisterActivity extends AppCompatActivity {
    @BindView(R.id.cameraRl)
    RelativeLayout cameraRl;
    @BindView(R.id.nickEt)
    EditText nickEt;
    @BindView(R.id.boyTv)
    TextView boyTv;
    @BindView(R.id.girlTv)
    TextView girlTv;
    @BindView(R.id.ageEt)
    EditText ageEt;
    @BindView(R.id.addressEt)
    EditText addressEt;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.headCiv)
    CircleImageView headCiv;
    private int gender = 1;   //默认为男
    /**
     * Becomes true only after an image is picked, and the finish check refuses to continue while
     * it is false.
     */
    private boolean head = false;
    private Realm realm;
    /**
     * Replaced in initView by the "phone" extra, which is null when the activity is started
     * without that extra.
     */
    private String phone = "13900000000";
    /**
     * Path of the single picked image, stored as the new user's headUrl.
     */
    private String headPath;

    public static void jump(Context packageContext, String phone) {
        Intent intent = new Intent(packageContext, RegisterActivity.class);
        intent.putExtra("phone", phone);
        packageContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        realm = Realm.getDefaultInstance();
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick({R.id.cameraRl, R.id.boyTv, R.id.girlTv, R.id.finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cameraRl:
                // Limits the picker to one image. The 1010 code must match the check in
                // onActivityResult, or the pick is ignored.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .maxSelectable(1)
                        .imageEngine(new Glide4Engine())
                        .forResult(1010);
                break;
            case R.id.boyTv:
                // The chosen option gets its own background and the other is reset, so only one
                // looks selected while gender holds 1 or 2.
                boyTv.setBackgroundResource(R.drawable.bg_register_boy);
                girlTv.setBackgroundResource(R.drawable.bg_register);
                gender = 1;
                break;
            case R.id.girlTv:
                girlTv.setBackgroundResource(R.drawable.bg_register_girl);
                boyTv.setBackgroundResource(R.drawable.bg_register);
                gender = 2;
                break;
            case R.id.finishTv:
                if (!head) {
                    Toast.makeText(this, "请添加头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (nickEt.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ageEt.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入年龄", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Parsed before any write, so text that is not an int is refused like a blank age.
                int age;
                try {
                    age = Integer.parseInt(ageEt.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入年龄", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addressEt.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An existing user with this phone skips creation, so registering twice with one
                // phone keeps the first record.
                UserModel model = realm.where(UserModel.class).equalTo("phone", phone).findFirst();
                if (model == null) {
                    // The new id is 1001 plus the count of owner users: none gives 1001, and two
                    // owners give 1003.
                    RealmResults<UserModel> models = realm.where(UserModel.class).equalTo("isOwner", true).findAll();
                    int id = 1001;
                    if (models != null && models.size() > 0) {
                        id = 1001 + models.size();
                    }
                    // All fields are set inside one transaction, so the record is committed with
                    // every value at once.
                    realm.beginTransaction();
                    UserModel user = realm.createObject(UserModel.class);
                    user.setId(id);
                    user.setName(nickEt.getText().toString().trim());
                    user.setPhone(phone);
                    user.setGender(gender);
                    user.setOwner(true);
                    user.setHeadUrl(headPath);
                    user.setAge(age);
                    user.setAddress(addressEt.getText().toString().trim());
                    realm.commitTransaction();
                }
                // Runs whether or not a record was created, then MainActivity starts and finish
                // removes this screen from the back stack.
                UserUtil.setUser(phone);
                MainActivity.jump(this);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves head and headPath as they were.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            List<String> pathResult = Matisse.obtainPathResult(data);
            // Only the first path is used, which matches maxSelectable(1) above.
            Glide.with(this).load(pathResult.get(0)).into(headCiv);
            headPath = pathResult.get(0);
            head = true;
        }
    }
}
