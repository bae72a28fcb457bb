/*
 * Shows one conversation stored in the default Realm and lets the current user add messages to it.
 * The screen opens either for another user chosen by id (jump) or for a fixed system conversation
 * (systemMessageJump). initData finds or creates the UserModel and ChatModel for that mode, and
 * initView lists every MessageModel whose chatId matches the chat. Sending writes a new message in
 * a transaction and reloads the list. The Realm opened in initData also serves the adapter's
 * per-row user lookups and is closed in onDestroy.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.ChatModel;
import com.obnolia.wb25sh.model.MessageModel;
import com.obnolia.wb25sh.model.UserModel;
import com.obnolia.wb25sh.utils.ScreenUtil;
import com.obnolia.wb25sh.utils.SpacesItemDecoration;
import com.obnolia.wb25sh.utils.UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ChatActivity extends AppCompatActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.sendEt)
    EditText sendEt;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.sendRl)
    RelativeLayout sendRl;

    /**
     * initData reads this toUserId extra with a default of -1, which matches no user unless one is
     * stored with that id.
     */
    public static void jump(Context context, int toUserId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("toUserId", toUserId);
        context.startActivity(intent);
    }

    /**
     * Only the systemMessage flag is sent, so toUserId falls back to -1 and is unused in that
     * mode.
     */
    public static void systemMessageJump(Context context, boolean systemMessage) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("systemMessage", systemMessage);
        context.startActivity(intent);
    }

    private static final String TAG = "ChatActivity";
    private Realm realm;
    private ChatModel chatModel;
    private UserModel userModel;
    private ChatAdapter chatAdapter;
    private UserModel user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        initData();
        // initData finishes the activity when the target user is missing; skipping initView in
        // that case avoids reading a null chatModel.
        if (!isFinishing())
            initView();
    }

    /**
     * True when the screen was opened through systemMessageJump; it selects the seeding branch in
     * initData and hides the input row.
     */
    private boolean systemMessage;

    private void initData() {
        realm = Realm.getDefaultInstance();
        int id = getIntent().getIntExtra("toUserId", -1);
        user = UserUtil.getUser();
        systemMessage = getIntent().getBooleanExtra("systemMessage", false);
        // Each of the three seed rows uses id 10000 and is created only if absent, so reopening
        // the system chat reuses them rather than duplicating them; the single transaction commits
        // them together.
        if (systemMessage) {
            nameTv.setText("系统消息");
            sendRl.setVisibility(View.GONE);
            realm.beginTransaction();
            if (realm.where(UserModel.class).equalTo("id", 10000).findFirst() == null) {
                userModel = realm.createObject(UserModel.class);
                userModel.setId(10000);
                userModel.setHeadUrl("http://files.example//subpackage/upload/100-25/15670639931681221.png");
                userModel.setName("系统消息");
            } else {
                userModel = realm.where(UserModel.class).equalTo("id", 10000).findFirst();
            }

            if (realm.where(ChatModel.class).equalTo("id", 10000).findFirst() == null) {
                chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(10000);
                // In the system chat the system user is on the userId side and the current user on
                // the toUserId side, which is the reverse of chats created in the other branch.
                chatModel.setUserId(userModel.getId());
                chatModel.setToUserId(user.getId());
                chatModel.setCreateTime(System.currentTimeMillis());
            } else {
                chatModel = realm.where(ChatModel.class).equalTo("id", 10000).findFirst();
            }

            if (realm.where(MessageModel.class).equalTo("id", 10000).findFirst() == null) {
                MessageModel messageModel = realm.createObject(MessageModel.class);
                messageModel.setId(10000);
                messageModel.setUserId(userModel.getId());
                messageModel.setChatId(chatModel.getId());
                // The seeded message's userId is the system user, so ChatAdapter draws it on the
                // left.
                messageModel.setContent("欢迎来到这里~");
            }

            realm.commitTransaction();
        } else {
            sendRl.setVisibility(View.VISIBLE);

            userModel = realm.where(UserModel.class).equalTo("id", id).findFirst();
            if (userModel != null)
                nameTv.setText(userModel.getName());
            else {
                // No stored user has this id, so there is no one to chat with.
                finish();
                return;
            }
            // An existing chat matches only with the current user as userId and the other user as
            // toUserId; a chat stored the other way round is not found, and a new one is created.
            chatModel = realm.where(ChatModel.class).equalTo("userId", user.getId()).equalTo("toUserId", userModel.getId()).findFirst();
            if (chatModel == null) {
                int key;
                // Both branches give 500 plus the chat count: an empty table gives 500, and three
                // stored chats give 503.
                if (realm.where(ChatModel.class).findAll() == null || realm.where(ChatModel.class).findAll().size() == 0) {
                    key = 500;
                } else {
                    key = 500 + realm.where(ChatModel.class).findAll().size();
                }
                // The transaction opens only after the id is counted, and only when a new chat is
                // needed.
                realm.beginTransaction();
                chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(key);
                chatModel.setCreateTime(System.currentTimeMillis());
                chatModel.setUserId(user.getId());
                chatModel.setToUserId(userModel.getId());
                realm.commitTransaction();
            }
        }
    }

    private void initView() {
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(cRlv);
        cRlv.setAdapter(chatAdapter);
        int top = ScreenUtil.dip2px(this, 15f);
        int divider = ScreenUtil.dip2px(this, 15f);
        cRlv.addItemDecoration(new SpacesItemDecoration(top, divider));
        // These results are what the adapter shows until the send handler replaces them with a
        // fresh query after each message.
        RealmResults<MessageModel> messageModels = realm.where(MessageModel.class).equalTo("chatId", chatModel.getId()).findAll();
        chatAdapter.setData(messageModels);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Empty or whitespace-only input is refused with a toast, and nothing is written.
                if (sendEt.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "输入不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                realm.beginTransaction();
                RealmResults<MessageModel> realmResults1 = realm.where(MessageModel.class).findAll();
                // Message ids are 2000 plus the number of stored messages across all chats,
                // counted before the new one is created; with 5 stored messages the new id is
                // 2005.
                int key = 2000;
                if (realmResults1 == null || realm.where(MessageModel.class).findAll().size() == 0) {
                } else {
                    key = 2000 + realm.where(MessageModel.class).findAll().size();
                }
                MessageModel messageModel1 = realm.createObject(MessageModel.class);
                messageModel1.setId(key);
                messageModel1.setChatId(chatModel.getId());
                messageModel1.setUserId(user.getId());
                messageModel1.setContent(sendEt.getText().toString().trim());
                messageModel1.setCreateTime(System.currentTimeMillis());
                // The chat's lastChatId is set to the key of the message just added, in the same
                // transaction.
                chatModel.setLastChatId(key);
                realm.commitTransaction();
                List<MessageModel> messageModels = realm.where(MessageModel.class).equalTo("chatId", chatModel.getId()).findAll();
                chatAdapter.setData(messageModels);
                // Scrolling to size minus one brings the message just added into view at the
                // bottom.
                cRlv.scrollToPosition(messageModels.size() - 1);
                sendEt.setText("");
                break;
        }
    }

    /**
     * Rows use the item_chat layout, and each row picks a side by comparing the message's sender
     * with the current user.
     */
    class ChatAdapter extends BGARecyclerViewAdapter<MessageModel> {

        public ChatAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_chat);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {
            // The sender's UserModel is looked up for every row to load its head image from the
            // activity's Realm, so rows can only be bound while that Realm is open.
            UserModel userModel = realm.where(UserModel.class).equalTo("id", model.getUserId()).findFirst();
            // Messages from the current user fill the right-hand bubble and hide the left one, and
            // all other messages do the reverse.
            if (user.getId() == model.getUserId()) {
                helper.setVisibility(R.id.leftMessage, View.GONE);
                helper.setVisibility(R.id.rightMessage, View.VISIBLE);

                helper.setText(R.id.rightContentTv, model.getContent());
                CircleImageView rightImg = helper.getView(R.id.rightHeadCiv);
                Glide.with(ChatActivity.this).load(userModel.getHeadUrl()).into(rightImg);
            } else {
                helper.setVisibility(R.id.leftMessage, View.VISIBLE);
                helper.setVisibility(R.id.rightMessage, View.GONE);

                helper.setText(R.id.leftContentTv, model.getContent());
                CircleImageView leftImg = helper.getView(R.id.leftHeadCiv);
                Glide.with(ChatActivity.this).load(userModel.getHeadUrl()).into(leftImg);
            }
        }
    }
}
