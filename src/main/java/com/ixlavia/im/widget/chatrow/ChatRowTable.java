/*
 * Fills a form row from message attributes. The name comes from "name" and falls back to the text
 * body; item1 and item2 default to empty. The body is cast to EMTextMessageBody, so this row needs
 * a text message. The spinner and failure mark follow the message status.
 */
package com.ixlavia.im.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlavia.im.R;

/** Chat row for a form message (type 3): its name and first two items, read from message attributes. */
public class ChatRowTable extends ChatRow {

	private TextView titleView;
	private TextView item1View;
	private TextView item2View;

	public ChatRowTable(Context context, EMMessage message, int position, BaseAdapter adapter, String groupOwner) {
		super(context, message, position, adapter, groupOwner);
	}

	@Override
	protected void onInflateView() {
		// Both directions use the received layout
		inflater.inflate(R.layout.im_row_received_table, this);
	}

	@Override
	protected void onFindViewById() {
		titleView = (TextView) findViewById(R.id.txtTitle);
		item1View = (TextView) findViewById(R.id.txtItem1);
		item2View = (TextView) findViewById(R.id.txtItem2);
	}

	@Override
	protected void onSetUpView() {
		// The body is cast and read even when "name" is present, because it is the fallback
		// argument.
		titleView.setText(message.getStringAttribute("name", ((EMTextMessageBody) message.getBody()).getMessage()));
		// A missing item shows as an empty line rather than being hidden.
		item1View.setText(message.getStringAttribute("item1", ""));
		item2View.setText(message.getStringAttribute("item2", ""));
		onViewUpdate(message);
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		// For example, CREATE shows the spinner, FAIL shows the failure mark, and SUCCESS hides
		// both.
		boolean sending = msg.status() == EMMessage.Status.CREATE || msg.status() == EMMessage.Status.INPROGRESS;
		if (progressBar != null) {
			progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
		}
		if (statusView != null) {
			statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
		}
	}
}
