/*
 * Fills a notice row from message attributes. The title comes from "title", empty when missing,
 * and the summary from "depict", falling back to the text body. The body is cast to
 * EMTextMessageBody, so this row needs a text message. The spinner and failure mark follow the
 * message status.
 */
package com.ixlavia.im.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixlavia.im.R;

/** Chat row for a group notice (type 1): its title and summary, read from message attributes. */
public class ChatRowNotice extends ChatRow {

	private TextView titleView;
	private TextView contentView;

	public ChatRowNotice(Context context, EMMessage message, int position, BaseAdapter adapter, String groupOwner) {
		super(context, message, position, adapter, groupOwner);
	}

	@Override
	protected void onInflateView() {
		// Both directions use the received layout
		inflater.inflate(R.layout.im_row_received_notice, this);
	}

	@Override
	protected void onFindViewById() {
		titleView = (TextView) findViewById(R.id.txtTitle);
		contentView = (TextView) findViewById(R.id.txtContent);
	}

	@Override
	protected void onSetUpView() {
		titleView.setText(message.getStringAttribute("title", ""));
		// The body text is read and cast even when "depict" is present, because it is the fallback
		// argument.
		contentView.setText(message.getStringAttribute("depict", ((EMTextMessageBody) message.getBody()).getMessage()));
		onViewUpdate(message);
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		// For example, INPROGRESS shows the spinner only, and FAIL shows the failure mark only;
		// either view may be absent in the layout.
		boolean sending = msg.status() == EMMessage.Status.CREATE || msg.status() == EMMessage.Status.INPROGRESS;
		if (progressBar != null) {
			progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
		}
		if (statusView != null) {
			statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
		}
	}
}
