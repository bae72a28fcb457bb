/*
 * Shows moments stored in Realm and lets the user open a chat with a moment's author, report a
 * moment, or add a like. On creation it seeds any of the twelve moments with ids 100 to 111 that
 * are missing, each with its author. It then fills the adapter with a slice picked by the "id"
 * extra. The Realm instance opened in initView is shared by the adapter's binding and the click
 * handler, and it is closed in onDestroy. A like writes the new count in a transaction and redraws
 * the list, while returning to the screen swaps the slice for every stored moment.
 */
package com.obnolia.wb25sh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.MomentModel;
import com.obnolia.wb25sh.model.UserModel;
import com.obnolia.wb25sh.utils.ScreenUtil;
import com.obnolia.wb25sh.utils.SpacesItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PlazaActivity extends AppCompatActivity implements BGAOnItemChildClickListener {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.issueTv)
    TextView issueTv;
    @BindView(R.id.pRlv)
    RecyclerView pRlv;
    /**
     * Null until initView builds it, which is why onRestart checks it before use.
     */
    private PlazaDetailAdapter plazaDetailAdapter;
    /**
     * Opened in initView and closed in onDestroy; fillData and onItemChildClick query it, so rows
     * can only be bound between those two calls.
     */
    private Realm realm;

    /**
     * Values 1 to 5 each pick a fixed slice of the stored moments in initView. Any other value,
     * including a missing extra (read as 0), leaves the list unset until a return to the screen.
     */
    public static void jump(Context packageContext, int id) {
        Intent intent = new Intent(packageContext, PlazaActivity.class);
        intent.putExtra("id", id);
        packageContext.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on return from another screen, not after onCreate, so the chosen slice shows first.
        // Each return loads all stored moments, so new moments and zan counts changed on other
        // screens show up.
        if (plazaDetailAdapter != null) {
            RealmResults<MomentModel> momentModels = realm.where(MomentModel.class).findAll();
            plazaDetailAdapter.setData(momentModels);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plaza);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Opened first because the seeding loop, the adapter's fillData and the slice query below
        // all depend on it.
        realm = Realm.getDefaultInstance();

        List<String> content = new ArrayList<>();
        content.add("走吧，皮皮狗。");
        content.add("刚下班，先点了两杯奶茶，一杯是你的，一杯是？");
        content.add("日常跑步，感谢我的摄影师拍的那么好看！比心");
        content.add("今日的图书馆怎么这么少人？难道是我来的太早了，知识在召唤我，加油！");
        content.add("期待已久的火锅，香喷喷的，好好享受哦！有想吃的吗？");
        content.add("还是抽出点时间来看《哪吒》真的好好看哦！结尾看哭了！");
        content.add("路，是迷茫的。但，还是要往下走。加油吧，年轻人！");
        content.add("这是个难得的一个双休啊。");
        content.add("我快要发霉了。有节目吗？有人约我出去玩吗？");
        content.add("我们本应该，各自好，各自坏，互不打扰。");
        content.add("希望今天会是元气满满的一天。");
        content.add("可怜兮兮的我，好惨的一个人呀！");

        List<String> img_url = new ArrayList<>();
        img_url.add("http://files.example//subpackage/upload/100-25/15669766981062588.png");
        img_url.add("http://files.example//subpackage/upload/100-25/1566976697414204.png");
        img_url.add("http://files.example//subpackage/upload/100-25/15669766977102953.png");
        img_url.add("http://files.example//subpackage/upload/100-25/1566976698442258.png");
        img_url.add("http://files.example//subpackage/upload/100-25/15669766966778243.png");
        img_url.add("http://files.example//subpackage/upload/100-25/15669766970525744.png");
        img_url.add("http://files.example//subpackage/upload/100-25/1566976951408736.jpg");
        img_url.add("http://files.example//subpackage/upload/100-25/15669769516408478.jpg");
        img_url.add("http://files.example//subpackage/upload/100-25/15669769516408478.jpg");
        img_url.add("http://files.example//subpackage/upload/100-25/15669769521591491.jpg");
        img_url.add("http://files.example//subpackage/upload/100-25/15669769524255090.jpg");
        img_url.add("http://files.example//subpackage/upload/100-25/15669769519084358.jpg");
        // Index i seeds moment id i+100 written by user 20+i. For example, i=0 gives moment 100 by
        // user 20, and i=11 gives moment 111 by user 31. Each index gets its own transaction,
        // committed even when nothing was created.
        for (int i = 0; i < content.size(); i++) {
            realm.beginTransaction();
            RealmQuery<MomentModel> query = realm.where(MomentModel.class);
            MomentModel first = query.equalTo("id", i+100).findFirst();
            // The id check keeps repeated launches from duplicating moments. Authors are created
            // only together with a new moment, so an existing moment adds no user.
            if (first == null) {
                MomentModel model = realm.createObject(MomentModel.class);
                model.setId(i+100);
                model.setUserId(20 + i);
                model.setContent(content.get(i));
                model.setImg(img_url.get(i));
                model.setZanNumber(0);
                // The moment's author, seeded with it.
                UserModel author = realm.createObject(UserModel.class);
                author.setId(20 + i);
                author.setName("用户" + (20 + i));
                // i%2+1 alternates the gender: i=0 gives 1, i=1 gives 2, i=2 gives 1 again.
                author.setGender(i % 2 + 1);
            }
            realm.commitTransaction();
        }

        pRlv.setLayoutManager(new LinearLayoutManager(this));
        plazaDetailAdapter = new PlazaDetailAdapter(pRlv);
        pRlv.setAdapter(plazaDetailAdapter);
        plazaDetailAdapter.setOnItemChildClickListener(this);

        int spaceHor = ScreenUtil.dip2px(this, 15);
        int spaceVet = ScreenUtil.dip2px(this, 15);
        pRlv.addItemDecoration(new SpacesItemDecoration(spaceHor, spaceVet));
        // Cases 1 to 5 index into these results by position, and each case holds fixed indexes.
        // Case 5 lists index 11 before index 5, and index 5 appears in no other case.
        RealmResults<MomentModel> momentModels = realm.where(MomentModel.class).findAll();
        switch (getIntent().getIntExtra("id", 0)) {
            case 1:
                List<MomentModel> list1=new ArrayList<>();
                list1.add(momentModels.get(0));
                list1.add(momentModels.get(1));
                list1.add(momentModels.get(2));
                plazaDetailAdapter.setData(list1);
                break;
            case 2:
                List<MomentModel> list2=new ArrayList<>();
                list2.add(momentModels.get(3));
                list2.add(momentModels.get(4));
                plazaDetailAdapter.setData(list2);
                break;
            case 3:
                List<MomentModel> list3=new ArrayList<>();
                list3.add(momentModels.get(6));
                list3.add(momentModels.get(7));
                plazaDetailAdapter.setData(list3);
                break;
            case 4:
                List<MomentModel> list4=new ArrayList<>();
                list4.add(momentModels.get(8));
                list4.add(momentModels.get(9));
                list4.add(momentModels.get(10));
                plazaDetailAdapter.setData(list4);
                break;
            case 5:
                List<MomentModel> list5=new ArrayList<>();
                list5.add(momentModels.get(11));
                list5.add(momentModels.get(5));
                plazaDetailAdapter.setData(list5);
                break;
                default:
                    break;
        }

    }

    /**
     * Acts on the row child that was tapped. position is the adapter's position of that row.
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.headCiv) {
            // position indexes getData(), which holds either the chosen slice or all moments after
            // onRestart, so the user id comes from whichever list is showing.
            ChatActivity.jump(PlazaActivity.this, plazaDetailAdapter.getData().get(position).getUserId());
        } else if (childView.getId() == R.id.jubao) {
            Toast.makeText(PlazaActivity.this, "举报成功！我们会及时进行处理", Toast.LENGTH_SHORT).show();
        } else if (childView.getId() == R.id.zanIcon) {
            // The row's moment is looked up again by its id. Realm only allows the change inside
            // the begin/commit pair that follows.
            MomentModel momentModel = realm.where(MomentModel.class).equalTo("id", plazaDetailAdapter.getData().get(position).getId()).findFirst();
            realm.beginTransaction();
            momentModel.setZanNumber(momentModel.getZanNumber() + 1);
            realm.commitTransaction();
            // Rebinds every row, so fillData reads the updated zan count into zanTv.
            plazaDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy. After this, the adapter and the click handler must not
        // touch realm.
        realm.close();
    }

    @OnClick(R.id.issueTv)
    public void onViewClicked() {
        ApplyActivity.jump(this);
    }

    /**
     * An inner, non-static class, so fillData can use the activity's realm and pass the activity
     * to Glide.
     */
    class PlazaDetailAdapter extends BGARecyclerViewAdapter<MomentModel> {


        public PlazaDetailAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_plaza_detail);
        }

        @Override
        protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
            super.setItemChildListener(helper, viewType);
            // Only the three ids registered here send taps to onItemChildClick; a view in the row
            // without an id listed here raises no callback.
            helper.setItemChildClickListener(R.id.headCiv);
            helper.setItemChildClickListener(R.id.jubao);
            helper.setItemChildClickListener(R.id.zanIcon);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, MomentModel model) {
            // Each bind looks up the author by the moment's userId, which ties every moment to a
            // UserModel with a matching id.
            UserModel userModel = realm.where(UserModel.class).equalTo("id", model.getUserId()).findFirst();

            CircleImageView headCiv = helper.getView(R.id.headCiv);
            Glide.with(PlazaActivity.this).load(userModel.getHeadUrl()).into(headCiv);

            helper.setText(R.id.nameTv, userModel.getName());
            helper.setText(R.id.contentTv, model.getContent());
            ImageView img = helper.getView(R.id.imgIv);

            Glide.with(PlazaActivity.this).load(model.getImg()).into(img);
            // Concatenating with "" turns the int count into text for the label.
            helper.setText(R.id.zanTv, model.getZanNumber() + "");
        }
    }
}
