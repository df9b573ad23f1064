/*
 * Picks the received or sent picture layout by message direction. On each bind it decodes the
 * body's local file into a small bitmap on the calling thread, with no caching. With no local path
 * or a failed decode, the default picture is shown. The spinner and failure mark then follow the
 * message status.
 */
package com.ixlavia.im.widget.chatrow;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.ImageUtils;
import com.ixlavia.im.R;

/** Chat row for a picture: a small copy of the local file once it is there. */
public class ChatRowImage extends ChatRow {
	/**
	 * Bound for both sides of the decoded thumbnail, passed to ImageUtils.decodeScaleImage.
	 */
	private static final int THUMB_SIZE = 160;

	private ImageView imageView;

	public ChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter, String groupOwner) {
		super(context, message, position, adapter, groupOwner);
	}

	@Override
	protected void onInflateView() {
		inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
				R.layout.im_row_received_picture : R.layout.im_row_sent_picture, this);
	}

	@Override
	protected void onFindViewById() {
		imageView = (ImageView) findViewById(R.id.image);
	}

	@Override
	protected void onSetUpView() {
		EMImageMessageBody body = (EMImageMessageBody) message.getBody();
		// The null check skips decoding entirely when there is no local path.
		Bitmap bitmap = body.getLocalUrl() == null ? null : ImageUtils.decodeScaleImage(body.getLocalUrl(), THUMB_SIZE, THUMB_SIZE);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageResource(R.mipmap.im_default_image);
		}
		onViewUpdate(message);
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		// CREATE and INPROGRESS both count as sending. For example, FAIL hides the spinner and
		// shows the failure mark, while SUCCESS hides both.
		boolean sending = msg.status() == EMMessage.Status.CREATE || msg.status() == EMMessage.Status.INPROGRESS;
		if (progressBar != null) {
			progressBar.setVisibility(sending ? View.VISIBLE : View.GONE);
		}
		if (statusView != null) {
			statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
		}
	}
}
