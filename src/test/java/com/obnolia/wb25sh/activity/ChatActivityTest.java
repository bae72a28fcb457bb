/*
 * Robolectric tests of ChatActivity, driven through the real screens. Each one registers a user,
 * opens the plaza, starts a chat with user 20, sends messages and then checks what Realm stores
 * and what the lists show. The literal ids asserted are the values expected on a store that holds
 * only what registration wrote: 500 for the first chat, 2000 for the first message and 1001 for
 * the signed-in user.
 */
package com.obnolia.wb25sh.activity;

import static com.obnolia.wb25sh.AppFlow.all;
import static com.obnolia.wb25sh.AppFlow.click;
import static com.obnolia.wb25sh.AppFlow.find;
import static com.obnolia.wb25sh.AppFlow.lastToast;
import static com.obnolia.wb25sh.AppFlow.openPlaza;
import static com.obnolia.wb25sh.AppFlow.register;
import static com.obnolia.wb25sh.AppFlow.row;
import static com.obnolia.wb25sh.AppFlow.startNext;
import static com.obnolia.wb25sh.AppFlow.text;
import static com.obnolia.wb25sh.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obnolia.wb25sh.MainActivity;
import com.obnolia.wb25sh.R;
import com.obnolia.wb25sh.model.ChatModel;
import com.obnolia.wb25sh.model.MessageModel;
import com.obnolia.wb25sh.model.UserModel;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /** Opens the chat with user 20, a moment's author, from the plaza. */
    private static ChatActivity chatWithAuthor(MainActivity main) {
        // The chat is started from the plaza activity, and startNext then builds the activity that
        // this intent names.
        ChatActivity.jump(openPlaza(main).get(), 20);
        return (ChatActivity) startNext().get();
    }

    private static void send(ChatActivity chat, String text) {
        // type only sets the text; the padded and blank cases depend on what ChatActivity does
        // with it.
        type(chat, R.id.sendEt, text);
        click(chat.findViewById(R.id.sendTv));
    }

    @Test
    public void sendStoresMessageListsItOnTheRightAndRecordsItAsLast() throws Exception {
        ChatActivity chat = chatWithAuthor(register("13800000001", "小明", false).get());
        assertEquals("用户20", text(chat.getWindow().getDecorView(), R.id.nameTv));
        // The surrounding spaces are deliberate: the stored content must come back trimmed.
        send(chat, " 你好 ");

        ChatModel model = find(ChatModel.class, "toUserId", 20);
        assertEquals(500, model.getId());
        assertEquals(2000, model.getLastChatId());
        MessageModel message = find(MessageModel.class, "id", 2000);
        assertEquals("你好", message.getContent());
        // 1001 is the registered user's id, so the message belongs to the sender, not to user 20.
        assertEquals(1001, message.getUserId());
        View row = row((RecyclerView) chat.findViewById(R.id.cRlv), 0);
        // A message from the signed-in user is expected in the right-hand bubble only.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rightMessage).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.leftMessage).getVisibility());
        assertEquals("你好", text(row, R.id.rightContentTv));
        // The input must be empty again after a successful send.
        assertEquals("", text(chat.getWindow().getDecorView(), R.id.sendEt));
    }

    @Test
    public void blankInputIsRefusedAndReopeningReusesTheChat() throws Exception {
        MainActivity main = register("13800000001", "小明", false).get();
        ChatActivity chat = chatWithAuthor(main);
        send(chat, "  ");
        assertEquals("输入不能为空！", lastToast());
        // The refused send must write no message at all.
        assertEquals(0, all(MessageModel.class).size());

        send(chat, "第一条");
        ChatActivity.jump(chat, 20);
        ChatActivity again = (ChatActivity) startNext().get();
        // Reopening with the same partner must reuse chat 500 rather than add a second ChatModel,
        // and must load the one message already sent.
        assertEquals(1, all(ChatModel.class).size());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.cRlv)).getAdapter().getItemCount());

        // Message ids count every stored message, the system thread's welcome among them.
        click(main.findViewById(R.id.messageLl));
        click(row((RecyclerView) main.findViewById(R.id.mRlv), 0));
        startNext();
        send(again, "第二条");
        // After 2000 and the welcome message, the next id is 2002, and the chat's lastChatId moves
        // to it.
        assertEquals("第二条", find(MessageModel.class, "id", 2002).getContent());
        assertEquals(2002, find(ChatModel.class, "id", 500).getLastChatId());

        ChatActivity.jump(again, 999);
        // 999 is expected to have no stored user, so the activity finishes at once.
        assertTrue(startNext().get().isFinishing());
        // The count stays at two, the user chat and the system thread, so an unknown partner adds
        // no chat.
        assertEquals(2, all(ChatModel.class).size());
    }

    @Test
    public void headerRowOpensTheReadOnlySystemThreadOnce() throws Exception {
        MainActivity main = register("13800000001", "小明", false).get();
        click(main.findViewById(R.id.messageLl));
        View header = row((RecyclerView) main.findViewById(R.id.mRlv), 0);
        // The header is position 0 of the chat list.
        click(header);
        ChatActivity system = (ChatActivity) startNext().get();
        assertEquals("系统消息", text(system.getWindow().getDecorView(), R.id.nameTv));
        // The system thread hides the send bar, so it cannot be replied to.
        assertEquals(View.GONE, system.findViewById(R.id.sendRl).getVisibility());
        View row = row((RecyclerView) system.findViewById(R.id.cRlv), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.leftMessage).getVisibility());
        assertEquals("欢迎来到这里~", text(row, R.id.leftContentTv));

        click(header);
        startNext();
        // A second opening must not seed the thread again: still one message, one chat and two
        // users, the signed-in one and the system user.
        assertEquals(1, all(MessageModel.class).size());
        assertEquals(1, all(ChatModel.class).size());
        assertEquals(2, all(UserModel.class).size());
    }

    @Test
    public void chatListShowsPartnerLastMessageAndTimeAndReopensTheChat() throws Exception {
        ActivityController<MainActivity> controller = register("13800000001", "小明", false);
        MainActivity main = controller.get();
        ChatActivity chat = chatWithAuthor(main);
        click(main.findViewById(R.id.messageLl));
        RecyclerView chats = main.findViewById(R.id.mRlv);
        // Before any message is sent, the list already holds the header plus the chat opened with
        // user 20, so opening a chat is enough to list it.
        assertEquals(2, chats.getAdapter().getItemCount());
        send(chat, "你好");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // GregorianCalendar months start at 0, so 7 is August, and this time is expected to show
        // as 08-29 15:05. The change needs a write transaction because the message is already
        // stored.
        find(MessageModel.class, "id", 2000).setCreateTime(new GregorianCalendar(2019, 7, 29, 15, 5).getTimeInMillis());
        realm.commitTransaction();

        // The test expects pause then resume to reload the list with the edited time.
        controller.pause().resume();
        View row = row(chats, 1);
        assertEquals("用户20", text(row, R.id.nameTv));
        assertEquals("你好", text(row, R.id.recordTv));
        assertEquals("08-29 15:05", text(row, R.id.timeTv));

        click(row);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The row must pass the partner under the extra toUserId; -1 as the default makes a
        // missing extra fail the check.
        assertEquals(20, next.getIntExtra("toUserId", -1));
    }
}
