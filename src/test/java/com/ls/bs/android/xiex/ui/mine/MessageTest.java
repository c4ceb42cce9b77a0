/*
 * Signs in, then builds both message screens directly. It checks that the first message starts
 * unread ("01"), that opening it marks it read ("02"), and that a second screen loading the same
 * account later sees that read state with the other message still unread.
 */
package com.ls.bs.android.xiex.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

	/** No screen starts the message screens: the host does, as the manifest lets it. */
	@Test
	public void theMessagesAreListedAndOneOpenedIsMarkedRead() throws Exception {
		AppDriver.server().state.addAccount("13500000031", "abc123");
		AppDriver.start();
		AppDriver.signIn("13500000031", "abc123");
		MsgActivity msgs = Robolectric.buildActivity(MsgActivity.class).setup().get();
		// The seeded account has two messages, and "充电优惠" is the first.
		AppDriver.idleUntil(() -> msgs.msgList.size() == 2);
		assertEquals("充电优惠", msgs.msgList.get(0).getMsgTitle());
		assertEquals("01", msgs.msgList.get(0).getReadFlag());
		ListView list = (ListView) msgs.findViewById(R.id.all_msg_listv);
		list.performItemClick(null, 1, 0); // 第一行在列表头之后
		AppDriver.idleUntil(() -> "02".equals(msgs.msgList.get(0).getReadFlag()));

		MyMessageListAct my = Robolectric.buildActivity(MyMessageListAct.class).setup().get();
		AppDriver.idleUntil(() -> my.messages.size() == 2);
		// The second screen loads the messages in the same order, so the one read earlier is
		// first.
		assertEquals("02", my.messages.get(0).getReadFlag());
		assertEquals("01", my.messages.get(1).getReadFlag());
	}
}
