/*
 * Lets the user write a post, optionally attach one picked image, and save it as a MomentModel in
 * the default Realm. onCreate binds the views and opens the Realm, and onDestroy closes it.
 * Tapping photo launches the image picker, and onActivityResult records the chosen path and shows
 * a preview. Tapping applyTv stores the text and any picked path in one transaction and then
 * finishes the screen.
 */
package com.obnolia.wb25sh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.MomentModel;
import com.obnolia.wb25sh.utils.Glide4Engine;
import com.obnolia.wb25sh.utils.UserUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.realm.Realm;

import java.util.List;

public class ApplyActivity extends AppCompatActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.applyTv)
    TextView applyTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.photo)
    TextView photo;
    @BindView(R.id.contentEt)
    EditText contentEt;

    public static void jump(Context context) {
        Intent intent = new Intent(context, ApplyActivity.class);
        context.startActivity(intent);
    }

    private Realm realm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick({R.id.backTv, R.id.applyTv, R.id.photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.applyTv:
                // A post is refused only when the trimmed text is empty and no image was picked,
                // so an image alone or text alone is accepted.
                if (contentEt.getText().toString().trim().equals("") && !photoPicked) {
                    Toast.makeText(this, "不能发送空白内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                realm.beginTransaction();
                MomentModel momentModel = realm.createObject(MomentModel.class);
                // The id is 100 plus the count of MomentModel rows returned by this query, which
                // runs right after createObject; a count of 3 gives id 103.
                momentModel.setId(100+realm.where(MomentModel.class).findAll().size());
                // UserUtil.getUser() has to return a user here, because its id is read without a
                // null check.
                momentModel.setUserId(UserUtil.getUser().getId());
                if (photoPicked)
                    momentModel.setImg(photoPath);
                momentModel.setZanNumber(0);
                momentModel.setContent(contentEt.getText().toString().trim());
                realm.commitTransaction();
                finish();
                break;
            case R.id.photo:
                // The picker allows one image, and the request code 10101 passed here is the one
                // onActivityResult matches on.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)//显示单媒体类型
                        .maxSelectable(1)
                        .imageEngine(new Glide4Engine())
                        .forResult(10101);
                break;
        }
    }

    /**
     * photoPath is set only together with photoPicked, so the save branch reads it only after an
     * image was actually chosen.
     */
    private String photoPath;
    private boolean photoPicked = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10101 & resultCode == RESULT_OK) {
            photoPicked = true;
            List<String> mSelected = Matisse.obtainPathResult(data);
            // Only the first path is used, which matches maxSelectable(1) in the picker call.
            photoPath = mSelected.get(0);
            Glide.with(this).load(mSelected.get(0)).into(imgIv);
        }
    }
}
