/*
 * Picks the received or sent text layout by message direction. On each bind it shows the body text
 * with expression keys turned into pictures by SmileUtils. The spinner and failure mark follow the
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
import com.ixlavia.im.widget.emojicon.SmileUtils;

/** Chat row for a text message, with expression keys shown as pictures. */
public class ChatRowText extends ChatRow {

	private TextView contentView;

	public ChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter, String groupOwner) {
		super(context, message, position, adapter, groupOwner);
	}

	@Override
	protected void onInflateView() {
		inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
				R.layout.im_row_received_message : R.layout.im_row_sent_message, this);
	}

	@Override
	protected void onFindViewById() {
		contentView = (TextView) findViewById(R.id.txtContent);
	}

	@Override
	protected void onSetUpView() {
		EMTextMessageBody body = (EMTextMessageBody) message.getBody();
		// The SPANNABLE buffer type keeps the ImageSpans that SmileUtils put on the text.
		contentView.setText(SmileUtils.getSmiledText(context, body.getMessage()), TextView.BufferType.SPANNABLE);
		onViewUpdate(message);
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		// For example, INPROGRESS shows the spinner and FAIL shows the failure mark.
		boolean sending = msg.status() == EMMessage.Status.CREATE || msg.status() == EMMessage.Status.INPROGRESS;
		if (progressBar != null) {
			progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
		}
		if (statusView != null) {
			statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
		}
	}
}
