/*
 * Renders a chat row for a file message: an icon chosen from the fileType attribute, the name and
 * size text as given, and a label saying whether a file with that name already exists in the
 * download folder. As in the other chat rows, views are looked up after inflation and then filled
 * from the message attributes. Status updates toggle the inherited progress bar and status view.
 */
package com.ixlavia.im.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.im.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;

public class ChatRowFile extends ChatRow{

	private ImageView imgFileType;
	private TextView txtTitle;
	private TextView txtSize;
	private TextView txtStatus;

	public ChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter,String chatUserAvater) {
		super(context, message, position, adapter,chatUserAvater);
	}

	@Override
	protected void onInflateView() {
		// Both directions use the received layout
		inflater.inflate(message.direct() == EMMessage.Direct.SEND ?
				R.layout.im_row_received_file : R.layout.im_row_received_file, this);
	}

	@Override
	protected void onFindViewById() {
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtSize = (TextView) findViewById(R.id.txtSize);
		txtStatus = (TextView) findViewById(R.id.txtStatus);
		imgFileType = (ImageView) findViewById(R.id.imgFileType);
	}

	@Override
	protected void onSetUpView() {
		try {

			// Matching is exact and case-sensitive, so fileType "PDF" or "jpeg", for example,
			// falls through to the unknown icon; each branch reads the attribute again.
			if (message.getStringAttribute("fileType").equals("pdf")){
				imgFileType.setBackgroundResource(R.mipmap.im_pdf);
			}else if (message.getStringAttribute("fileType").equals("ppt")){
				imgFileType.setBackgroundResource(R.mipmap.im_ppt);
			}else if (message.getStringAttribute("fileType").equals("doc") || message.getStringAttribute("fileType").equals("docx") || message.getStringAttribute("fileType").equals("dot")){
				imgFileType.setBackgroundResource(R.mipmap.im_word);
			}else if (message.getStringAttribute("fileType").equals("xlsx") || message.getStringAttribute("fileType").equals("xls")){
				imgFileType.setBackgroundResource(R.mipmap.im_xisx);
			}else if (message.getStringAttribute("fileType").equals("png") || message.getStringAttribute("fileType").equals("jpg") || message.getStringAttribute("fileType").equals("gif")){
				imgFileType.setBackgroundResource(R.mipmap.im_img);
			}else if (message.getStringAttribute("fileType").equals("rar") || message.getStringAttribute("fileType").equals("zip")){
				imgFileType.setBackgroundResource(R.mipmap.im_rar);
			}else{
				imgFileType.setBackgroundResource(R.mipmap.im_unknow);
			}
			txtTitle.setText(message.getStringAttribute("name"));
			// The size is shown as the raw attribute string, with no formatting.
			txtSize.setText(message.getStringAttribute("fileSize"));

			// The check uses only the file name, so for name report.pdf it looks for
			// DownLoadPath/report.pdf; a different file saved under the same name also counts as
			// downloaded.
			String filePath = Constants.DownLoadPath+"/"+message.getStringAttribute("name", "文件");
			File file = new File(filePath);
			if (file.exists()) {
				txtStatus.setText("已下载");
			} else {
				txtStatus.setText("未下载");
			}
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		// Uses the same mapping as the activity row: CREATE and INPROGRESS show progress, FAIL
		// shows the status view, and SUCCESS hides both.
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
