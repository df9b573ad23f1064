/*
 * Renders a chat row for a message that carries activity data in its attributes: a title, a type
 * code mapped to a label, and a cover image loaded through the app's ImageLoader. The ChatRow
 * hooks build the row in steps: inflate the layout, look up the child views, then fill them from
 * the message. On status updates the row toggles the inherited progress bar and status view.
 */
package com.ixlavia.im.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.im.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ChatRowActivity extends ChatRow{

	private TextView txtActivityType;
	private ImageView imgCover;
	private TextView txtTitle;

	private ImageLoader mImageLoader;

	public ChatRowActivity(Context context, EMMessage message, int position, BaseAdapter adapter,String chatUserAvater) {
		super(context, message, position, adapter,chatUserAvater);
		// The loader comes from the app component reachable through this context, so the context
		// must belong to an app that provides one.
		mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
	}

	@Override
	protected void onInflateView() {
		// Both directions use the received layout
		inflater.inflate(message.direct() == EMMessage.Direct.SEND ?
				R.layout.im_row_received_activity : R.layout.im_row_received_activity, this);
	}

	@Override
	protected void onFindViewById() {
		// These lookups search this row's children, so they find nothing unless onInflateView has
		// already added the layout.
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtActivityType = (TextView) findViewById(R.id.txtActivityType);
		imgCover = (ImageView) findViewById(R.id.imgCover);
	}

	@Override
	protected void onSetUpView() {
		try {
			// Each attribute lookup without a default can throw HyphenateException; if the name
			// lookup throws, the type label and cover are left unset and the exception is only
			// printed.
			txtTitle.setText(message.getStringAttribute("name"));
			// Types 8, 9 and 10 each select a label; any other value, including -1 when the
			// attribute is absent, leaves the label text untouched.
			if (message.getIntAttribute("type",-1)==8){
				txtActivityType.setText("小组活动");
			}else if (message.getIntAttribute("type",-1)==9){
				txtActivityType.setText("直播活动");
			}else if (message.getIntAttribute("type",-1)==10){
				txtActivityType.setText("日常活动");
			}
			mImageLoader.loadImage(context, ImageConfigImpl
					.builder()
					.url(message.getStringAttribute("imgUrl"))
					.imageView(imgCover)
					.placeholder(R.mipmap.default_image)
					.errorPic(R.mipmap.default_image)
					.c(5)
					.build());
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		// CREATE and INPROGRESS show the progress bar, SUCCESS hides both views, and FAIL shows
		// only the status view; any other status changes nothing.
		switch (msg.status()) {
			case CREATE:
				onMessageCreate();
				break;
			case SUCCESS:
				onMessageSuccess();
				break;
			case FAIL:
				onMessageError();
				break;
			case INPROGRESS:
				onMessageInProgress();
				break;
			default:
				break;
		}
	}

	private void onMessageCreate() {
		progressBar.setVisibility(View.VISIBLE);
		statusView.setVisibility(View.GONE);
	}

	private void onMessageSuccess() {
		progressBar.setVisibility(View.GONE);
		statusView.setVisibility(View.GONE);
	}

	private void onMessageError() {
		progressBar.setVisibility(View.GONE);
		statusView.setVisibility(View.VISIBLE);
	}

	private void onMessageInProgress() {
		progressBar.setVisibility(View.VISIBLE);
		statusView.setVisibility(View.GONE);
	}
}
