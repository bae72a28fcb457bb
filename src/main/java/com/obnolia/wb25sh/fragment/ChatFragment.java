/*
 * Shows the current user's conversations as a list backed by Realm. Each ChatModel whose userId
 * matches the logged-in user becomes a row, and a fixed "system message" row sits above them as a
 * header. On view creation the fragment binds views, opens a Realm instance, builds the adapter
 * and loads the data, and onResume reruns the same query when the user returns. For each row the
 * adapter looks up the other user and the last message by id in that same Realm, so the instance
 * must stay open while rows bind; it is closed in onDestroyView. Taps on rows and on the header
 * open the chat screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.activity.ChatActivity;
import com.obnolia.wb25sh.model.ChatModel;
import com.obnolia.wb25sh.model.MessageModel;
import com.obnolia.wb25sh.model.UserModel;
import com.obnolia.wb25sh.utils.UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatFragment extends Fragment implements BGAOnRVItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    private Context context;
    private ChatAdapter chatAdapter;
    private Realm realm;
    private UserModel user;

    @Override
    public void onResume() {
        super.onResume();
        // chatAdapter is null until initView has built it, so a resume without a view skips the
        // reload; otherwise the query is rerun so the rows show chats added while the screen was
        // away.
        if (chatAdapter != null) {
            user = UserUtil.getUser();
            RealmResults<ChatModel> chatModels = realm.where(ChatModel.class)
                    .equalTo("userId", user.getId())
                    .findAll();
            chatAdapter.setData(chatModels);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = container.getContext();
        initView();
        return view;
    }

    private void initView() {
        // This Realm is shared by initData, onResume and the adapter's fillData, and is closed in
        // onDestroyView, so row binding depends on it staying open.
        realm = Realm.getDefaultInstance();
        mRlv.setLayoutManager(new LinearLayoutManager(context));
        chatAdapter = new ChatAdapter(mRlv);
        // The RecyclerView gets the wrapping header/footer adapter rather than chatAdapter itself,
        // so the system-message header added in initSystemMessage is shown above the chat rows.
        mRlv.setAdapter(chatAdapter.getHeaderAndFooterAdapter());
        chatAdapter.setOnRVItemClickListener(this);
        // Must run after chatAdapter is created, because initSystemMessage calls addHeaderView on
        // it.
        initSystemMessage();
        initData();
    }

    private void initData() {
        user = UserUtil.getUser();
        RealmResults<ChatModel> chatModels = realm.where(ChatModel.class)
                .equalTo("userId", user.getId())
                .findAll();
        chatAdapter.setData(chatModels);
    }

    /**
     * 添加系统消息
     */
    private void initSystemMessage() {
        // Inflated with mRlv only to get fitting layout params; attachToRoot is false because
        // addHeaderView attaches it.
        View itemMessage = getLayoutInflater().inflate(R.layout.item_message, mRlv, false);
        TextView nameTv = itemMessage.findViewById(R.id.nameTv);
        TextView recordTv = itemMessage.findViewById(R.id.recordTv);
        TextView timeTv = itemMessage.findViewById(R.id.timeTv);
        CircleImageView headCiv = itemMessage.findViewById(R.id.headCiv);
        // 加载图片
        Glide.with(context).load("http://media.example//subpackage/upload/100-25/15670639931681221.png").into(headCiv);
        // 填充文本
        nameTv.setText("系统消息");
        recordTv.setText("欢迎来到这里~");
        chatAdapter.addHeaderView(itemMessage);
        itemMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header has its own listener and opens the chat screen through
                // systemMessageJump with true, while ordinary rows go through onRVItemClick and
                // ChatActivity.jump.
                ChatActivity.systemMessageJump(context, true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        realm.close();
    }

    // 点击事件跳转
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Takes the ChatModel at the clicked position in the adapter's data and opens the
        // conversation with its toUserId.
        ChatActivity.jump(context, chatAdapter.getData().get(position).getToUserId());
    }

    // adapter内部类
    class ChatAdapter extends BGARecyclerViewAdapter<ChatModel> {

        public ChatAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_message);
        }

        /**
         * Runs on every bind and queries the open Realm twice: the other user by toUserId and the
         * last message by lastChatId.
         */
        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, ChatModel model) {
            // 单条消息内对方数据
            UserModel c_user = realm.where(UserModel.class)
                    .equalTo("id", model.getToUserId())
                    .findFirst();
            // 最后一条消息
            MessageModel messageModel = realm.where(MessageModel.class)
                    .equalTo("id", model.getLastChatId())
                    .findFirst();
            CircleImageView headCiv = helper.getView(R.id.headCiv);
            // 加载图片
            Glide.with(context).load(c_user.getHeadUrl()).into(headCiv);
            // 填充文本
            helper.setText(R.id.nameTv, c_user.getName());
            // When no message matches lastChatId, the record and time texts are not set by this
            // method.
            if (messageModel != null) {
                helper.setText(R.id.recordTv, messageModel.getContent());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sdf.format(new Date(messageModel.getCreateTime()));
                // The formatted string is 19 characters in the form yyyy-MM-dd HH:mm:ss;
                // substring(5, 16) drops the "yyyy-" prefix and the ":ss" suffix, leaving MM-dd
                // HH:mm.
                helper.setText(R.id.timeTv, time.substring(5, time.length() - 3));
            }
        }
    }
}
