/*
 * Builds a fixed list of five category cards in memory and shows them in a vertical RecyclerView;
 * only the card images come from outside, fetched by Glide from URLs. initView is called from
 * onCreateView after the views are bound. It sets up the layout, the adapter, the click listener
 * and the spacing, then fills five parallel lists and combines them index by index into
 * DynamicModel objects. Tapping a card passes that model's id to DynamicActivity.
 */
package com.obnolia.wb25sh.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.activity.DynamicActivity;
import com.obnolia.wb25sh.model.DynamicModel;
import com.obnolia.wb25sh.utils.ScreenUtil;
import com.obnolia.wb25sh.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends Fragment implements BGAOnRVItemClickListener {
    private Context context;

    Unbinder unbinder;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.dRlv)
    RecyclerView dRlv;

    private DynamicAdapter dynamicAdapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = container.getContext();
        initView();
        return view;
    }

    private void initView() {
        dRlv.setLayoutManager(new LinearLayoutManager(context));
        dynamicAdapter = new DynamicAdapter(dRlv);
        dynamicAdapter.setOnRVItemClickListener(this);
        dRlv.setAdapter(dynamicAdapter);

        // 添加间距
        int spacingInPixels = ScreenUtil.dip2px(context, 15.0F);
        int spacingInPixels_right = ScreenUtil.dip2px(context, 15.0F);
        dRlv.addItemDecoration(new SpacesItemDecoration(spacingInPixels, spacingInPixels_right));

        // The five lists below are parallel: entry i of each list belongs to the same card, so all
        // must keep the same length and order, because the loop reads them by index.
        List<DynamicModel> dynamicModels = new ArrayList<>();

        List<String> types = new ArrayList<>();
        types.add("生活");
        types.add("恋爱");
        types.add("出游");
        types.add("游戏");
        types.add("蹦迪");

        List<String> pic1s = new ArrayList<>();
        pic1s.add("http://media.example//subpackage/upload/100-25/15669746415015285.png");
        pic1s.add("http://media.example//subpackage/upload/100-25/15669746409737588.png");
        pic1s.add("http://media.example//subpackage/upload/100-25/15669746402637925.png");
        pic1s.add("http://media.example//subpackage/upload/100-25/15669746421581435.png");
        pic1s.add("http://media.example//subpackage/upload/100-25/15669754779765727.png");

        List<String> pic2s = new ArrayList<>();
        pic2s.add("http://media.example//subpackage/upload/100-25/15669746418537601.png");
        pic2s.add("http://media.example//subpackage/upload/100-25/15669746412381612.png");
        pic2s.add("http://media.example//subpackage/upload/100-25/15669746406504642.png");
        pic2s.add("http://media.example//subpackage/upload/100-25/15669746424516011.png");
        pic2s.add("http://media.example//subpackage/upload/100-25/1566975478294985.png");

        List<String> slogans = new ArrayList<>();
        slogans.add("找群同类搞事情");
        slogans.add("找对的人谈恋爱");
        slogans.add("找群同类搞事情");
        slogans.add("找群同类搞事情");
        slogans.add("找群同类搞事情");

        List<String> backgrounds = new ArrayList<>();
        backgrounds.add("http://media.example//subpackage/upload/100-25/15669788126457522.png");
        backgrounds.add("http://media.example//subpackage/upload/100-25/15669788122829082.png");
        backgrounds.add("http://media.example//subpackage/upload/100-25/15669788119676592.png");
        backgrounds.add("http://media.example//subpackage/upload/100-25/15669788129917975.png");
        backgrounds.add("http://media.example//subpackage/upload/100-25/15669788115287333.png");

        // The bound 5 matches the size of every list above. Adding a card means adding one entry
        // to each list and raising this count; a count larger than a list makes get(i) throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            DynamicModel model = new DynamicModel();
            // Ids start at 1, so the card at index 0 gets id 1 and the last gets id 5; this id is
            // what onRVItemClick forwards.
            model.setId(i+1);
            model.setType(types.get(i));
            model.setPic1(pic1s.get(i));
            model.setPic2(pic2s.get(i));
            model.setSlogan(slogans.get(i));
            model.setBackground(backgrounds.get(i));

            dynamicModels.add(model);
        }

        dynamicAdapter.setData(dynamicModels);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings so the fragment no longer holds the destroyed view's
        // widgets.
        unbinder.unbind();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // No header is added to this adapter, so position indexes the list set in initView
        // directly.
        DynamicActivity.jump(context, dynamicAdapter.getData().get(position).getId());
    }

    class DynamicAdapter extends BGARecyclerViewAdapter<DynamicModel> {

        public DynamicAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_dynamic);
        }

        /**
         * Binds one card: Glide loads the background and both pictures from the model's URLs, and
         * the type and slogan are set as text.
         */
        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, DynamicModel model) {
            ImageView bgIv = helper.getView(R.id.bgIv);
            ImageView pic1 = helper.getView(R.id.pic1);
            ImageView pic2 = helper.getView(R.id.pic2);
            // 加载背景
            Glide.with(context).load(model.getBackground()).into(bgIv);
            // 加载图片
            Glide.with(context).load(model.getPic1()).into(pic1);
            Glide.with(context).load(model.getPic2()).into(pic2);
            // 填充文本
            helper.setText(R.id.typeTv, model.getType());
            helper.setText(R.id.sloganTv, model.getSlogan());
        }
    }
}
