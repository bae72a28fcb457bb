/*
 * Shows a list of activity listings for one category, chosen by the integer "id" extra that jump
 * puts on the intent. onCreate inflates the layout and binds the title and list views. initView
 * then sets up a vertical list with the inner adapter and registers the activity as its
 * child-click listener. initData builds five fixed lists and hands the matching one to the
 * adapter, which fills each row's texts and loads its background image with Glide. Tapping a row's
 * apply view comes back to onItemChildClick, which shows a toast; the adapter field must be
 * created by initView before initData uses it.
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

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.DynamicDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DynamicActivity extends AppCompatActivity implements BGAOnItemChildClickListener {


    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.dRlv)
    RecyclerView dRlv;
    private DynamicDetailAdapter dynamicDetailAdapter;
    /**
     * One generator per activity instance, so the participant counts are drawn anew each time the
     * screen is created, including after recreation.
     */
    private Random random = new Random();

    /**
     * Static entry point: the caller passes the category id that initData switches on, and only 1
     * to 5 select a list.
     */
    public static void jump(Context context, int id) {
        Intent intent = new Intent(context, DynamicActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        // Binding has to follow setContentView, since it looks up titleTv and dRlv in the layout
        // just inflated.
        ButterKnife.bind(this);
        // initView has to run first, because initData calls setData on dynamicDetailAdapter, which
        // stays null until initView creates it.
        initView();
        initData();
    }

    /**
     * All five lists are built on every call, though only the one matching the id extra is handed
     * to the adapter.
     */
    private void initData() {
        List<DynamicDetailModel> list1 = new ArrayList<>();

        DynamicDetailModel a1 = new DynamicDetailModel();
        a1.setBackground("http://files.example//subpackage/upload/100-25/15669761858269083.png");
        a1.setCost("费用：AA制");
        a1.setGender("性别：男");
        a1.setTheme("打羽毛球");
        a1.setTime("时间：周五20：00");
        // nextInt(150) returns 0 to 149, so the count shown ranges from 50 to 199: a draw of 0
        // gives 50 and a draw of 149 gives 199.
        a1.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        DynamicDetailModel a2 = new DynamicDetailModel();
        a2.setBackground("http://files.example//subpackage/upload/100-25/15669761862481617.png");
        a2.setCost("费用：AA制");
        a2.setGender("性别：女");
        a2.setTheme("跳舞");
        a2.setTime("时间：周六21：00");
        a2.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        DynamicDetailModel a3 = new DynamicDetailModel();
        a3.setBackground("http://files.example//subpackage/upload/100-25/15669761865901946.png");
        a3.setCost("费用：AA制");
        a3.setGender("性别：女");
        a3.setTheme("吃西餐");
        a3.setTime("时间：周日");
        a3.setNum("已有" + (random.nextInt(150) + 50) + "人参加");
        list1.add(a1);
        list1.add(a2);
        list1.add(a3);

        List<DynamicDetailModel> list2 = new ArrayList<>();

        DynamicDetailModel b1 = new DynamicDetailModel();
        b1.setBackground("http://files.example//subpackage/upload/100-25/15669761845998577.png");
        b1.setCost("费用：男方出");
        b1.setGender("性别：女");
        b1.setTheme("看电影");
        b1.setTime("时间：周五20：00");
        b1.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        DynamicDetailModel b2 = new DynamicDetailModel();
        b2.setBackground("http://files.example//subpackage/upload/100-25/156697618495417.png");
        b2.setCost("费用：AA制");
        b2.setGender("性别：女");
        b2.setTheme("动物园");
        b2.setTime("时间：周六9：00");
        b2.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        DynamicDetailModel b3 = new DynamicDetailModel();
        b3.setBackground("http://files.example//subpackage/upload/100-25/15669761854144404.png");
        b3.setCost("费用：AA制");
        b3.setGender("性别：女");
        b3.setTheme("逛街");
        b3.setTime("时间：周四19：00");
        b3.setNum("已有" + (random.nextInt(150) + 50) + "人参加");
        list2.add(b1);
        list2.add(b2);
        list2.add(b3);

        List<DynamicDetailModel> list3 = new ArrayList<>();

        DynamicDetailModel c1 = new DynamicDetailModel();
        c1.setBackground("http://files.example//subpackage/upload/100-25/15669761832021049.png");
        c1.setCost("费用：AA制");
        c1.setGender("性别：男");
        c1.setTheme("出国");
        c1.setTime("时间：周三9：15分");
        c1.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        DynamicDetailModel c2 = new DynamicDetailModel();
        c2.setBackground("http://files.example//subpackage/upload/100-25/15669761837298958.png");
        c2.setCost("费用：AA制");
        c2.setGender("性别：女");
        c2.setTheme("景点打卡");
        c2.setTime("时间：周日7：00分");
        c2.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        DynamicDetailModel c3 = new DynamicDetailModel();
        c3.setBackground("http://files.example//subpackage/upload/100-25/15669761842105899.png");
        c3.setCost("费用：AA制");
        c3.setGender("性别：男");
        c3.setTheme("美食");
        c3.setTime("时间：周五19：30分");
        c3.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        list3.add(c1);
        list3.add(c2);
        list3.add(c3);

        List<DynamicDetailModel> list4 = new ArrayList<>();
        DynamicDetailModel d1 = new DynamicDetailModel();
        d1.setBackground("http://files.example//subpackage/upload/100-25/15669761869651477.png");
        d1.setCost("费用：AA制");
        d1.setGender("性别：男");
        d1.setTheme("真人CS");
        d1.setTime("时间：周六14：00");
        d1.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        DynamicDetailModel d2 = new DynamicDetailModel();
        d2.setBackground("http://files.example//subpackage/upload/100-25/1566976187342443.png");
        d2.setCost("费用：AA制");
        d2.setGender("性别：男");
        d2.setTheme("野外探险");
        d2.setTime("时间：周六6：00");
        d2.setNum("已有" + (random.nextInt(150) + 50) + "人参加");

        DynamicDetailModel d3 = new DynamicDetailModel();
        d3.setBackground("http://files.example//subpackage/upload/100-25/1566976187725402.png");
        d3.setCost("费用：AA制");
        d3.setGender("性别：女");
        d3.setTheme("游乐场");
        d3.setTime("时间：周六15：00");
        d3.setNum("已有" + (random.nextInt(150) + 50) + "人参加");
        list4.add(d1);
        list4.add(d2);
        list4.add(d3);

        // The fifth category holds a single entry, so selecting it shows one row.
        List<DynamicDetailModel> list5 = new ArrayList<>();
        DynamicDetailModel e1 = new DynamicDetailModel();
        e1.setBackground("http://files.example//subpackage/upload/100-25/15669764909274318.png");
        e1.setCost("费用：AA制");
        e1.setGender("性别：男女皆可");
        e1.setTheme("苏荷酒吧");
        e1.setTime("时间：周六21：00");
        e1.setNum("已有" + (random.nextInt(150) + 50) + "人参加");
        list5.add(e1);

        // A missing extra reads as 0, and 0 or any value outside 1 to 5 matches no case, so the
        // adapter receives no data and the list stays empty.
        switch (getIntent().getIntExtra("id", 0)) {
            case 1:
                dynamicDetailAdapter.setData(list1);
                break;
            case 2:
                dynamicDetailAdapter.setData(list2);
                break;
            case 3:
                dynamicDetailAdapter.setData(list3);
                break;
            case 4:
                dynamicDetailAdapter.setData(list4);
                break;
            case 5:
                dynamicDetailAdapter.setData(list5);
                break;
        }
    }

    private void initView() {
        // A LinearLayoutManager built with only a context lays rows out vertically.
        dRlv.setLayoutManager(new LinearLayoutManager(this));
        dynamicDetailAdapter = new DynamicDetailAdapter(dRlv);
        dRlv.setAdapter(dynamicDetailAdapter);
        // The adapter forwards clicks only on the child views registered in setItemChildListener,
        // which here is applyTv alone.
        dynamicDetailAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.applyTv) {
            Toast.makeText(DynamicActivity.this,"报名成功！请等待通知~",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An inner, non-static class, so fillData can pass the enclosing activity to Glide.
     */
    class DynamicDetailAdapter extends BGARecyclerViewAdapter<DynamicDetailModel> {
        public DynamicDetailAdapter(RecyclerView recyclerView) {
            // Every row inflates item_dynamic_detail, so each view id used in fillData must exist
            // in that layout.
            super(recyclerView, R.layout.item_dynamic_detail);
        }

        @Override
        protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
            // Calling super keeps the base class's own listener setup before applyTv is added.
            super.setItemChildListener(helper, viewType);
            helper.setItemChildClickListener(R.id.applyTv);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, DynamicDetailModel model) {
            helper.setText(R.id.themeTv, model.getTheme());
            helper.setText(R.id.genderTv, model.getGender());
            helper.setText(R.id.timeTv, model.getTime());
            helper.setText(R.id.costTv, model.getCost());
            helper.setText(R.id.numTv, model.getNum());
            ImageView imageView = helper.getView(R.id.bgIv);
            // Passing the activity ties the image request to the activity's lifecycle, so Glide
            // stops the load when the activity is destroyed.
            Glide.with(DynamicActivity.this).load(model.getBackground()).into(imageView);
        }
    }
}
