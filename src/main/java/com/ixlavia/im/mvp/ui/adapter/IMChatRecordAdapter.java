/*
 * Binds chat-history records to rows and chooses one of thirteen registered layouts by each
 * record's item type. Each bind parses the record's MESSAGE_EXTEND JSON once. It then decides
 * whether to show a timestamp by comparing this record's time with the previous record's time,
 * loads the sender's head picture and sets the nickname. Last, it fills the views for the record's
 * type from the JSON, or from the record's own content and file URL. A JSONException from bad JSON
 * or a missing key is caught once at the end, so views after the failing read keep what the
 * recycled row last showed.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.ChatRecordBean;
import com.ixlavia.im.widget.emojicon.SmileUtils;
import com.hyphenate.util.DateUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class IMChatRecordAdapter extends BaseMultiItemQuickAdapter<ChatRecordBean, BaseViewHolder> {

    /**
     * The context is used for every image load and for the SmileUtils text, and imageLoader loads
     * all remote pictures in a row.
     */
    private Context context;
    private ImageLoader imageLoader;
    public IMChatRecordAdapter(Context context, ImageLoader imageLoader) {
        // Passing null gives the adapter no initial data, so the list stays empty until data is
        // set on it.
        super(null);
        this.context = context;
        this.imageLoader = imageLoader;

        // Each item type maps to a layout, and the view IDs used in convertRecord for a type must
        // exist in that type's layout.
        addItemType(ChatRecordBean.TYPE_RECEIVED_FILE, R.layout.im_row_received_file);
        addItemType(ChatRecordBean.TYPE_RECEIVED_LINK, R.layout.im_row_received_link);
        addItemType(ChatRecordBean.TYPE_RECEIVED_MESSAGE, R.layout.im_row_received_message);
        addItemType(ChatRecordBean.TYPE_RECEIVED_NOTICE, R.layout.im_row_received_notice);
        addItemType(ChatRecordBean.TYPE_RECEIVED_PICTURE, R.layout.im_row_received_picture);
        addItemType(ChatRecordBean.TYPE_RECEIVED_TABLE, R.layout.im_row_received_table);
        addItemType(ChatRecordBean.TYPE_SENT_PICTURE, R.layout.im_row_sent_picture);
        addItemType(ChatRecordBean.TYPE_SENT_MESSAGE, R.layout.im_row_sent_message);
        addItemType(ChatRecordBean.TYPE_RECEIVED_IMAGE_TEXT, R.layout.im_row_received_image_text);
        addItemType(ChatRecordBean.TYPE_RECEIVED_IMAGE_TEXT_LINK, R.layout.im_row_received_image_text_link);
        // The three activity types share one layout and differ only in the label text that
        // convertRecord sets.
        addItemType(ChatRecordBean.TYPE_RECEIVED_ACTIVITY_GROUP, R.layout.im_row_received_activity);
        addItemType(ChatRecordBean.TYPE_RECEIVED_ACTIVITY_LIVE, R.layout.im_row_received_activity);
        addItemType(ChatRecordBean.TYPE_RECEIVED_ACTIVITY_DAILY, R.layout.im_row_received_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRecordBean item) {
        convertRecord(helper, item);
    }

    protected  void convertRecord(BaseViewHolder helper, ChatRecordBean item){
        try {
            // The extension JSON is parsed for every type, plain text included, so an unparsable
            // MESSAGE_EXTEND stops the whole bind before even the head picture or name is set.
            JSONObject extend = new JSONObject(item.getMESSAGE_EXTEND());
            // The first row always shows its time, and later rows show it only when
            // DateUtils.isCloseEnough finds this record and the one above not close. In this
            // BaseViewHolder, setGone(id, true) makes the view visible and false makes it gone.
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.timestamp, DateUtils.getTimestampString(TimeUtils.string2Date(item.getTIME())));
                helper.setGone(R.id.timestamp, true);
            } else { // 两条消息时间离得如果稍长，显示时间
                // TIME strings are turned into milliseconds for this record and for the record at
                // position minus one; position 0 never gets here, so that index is never negative.
                if (DateUtils.isCloseEnough(TimeUtils.string2Millis(item.getTIME()), TimeUtils.string2Millis(getItem(helper.getLayoutPosition()-1).getTIME()))) {
                    // Hiding without setting text is enough, because the stale text of a gone
                    // timestamp is never seen.
                    helper.setGone(R.id.timestamp, false);
                } else {
                    helper.setText(R.id.timestamp, DateUtils.getTimestampString(TimeUtils.string2Date(item.getTIME())));
                    helper.setGone(R.id.timestamp, true);
                }
            }
            // The head picture URL is built from the sender id, and the default head serves as
            // both the placeholder and the error image.
            imageLoader.loadImage(context,ImageConfigImpl.builder()
                    .url("http://portal.example/student/headPortrait/userPic?id=" + item.getSEND_USER())
                    .imageView((ImageView) helper.getView(R.id.imgHead))
                    .placeholder(R.mipmap.im_default_head)
                    .errorPic(R.mipmap.im_default_head)
                    .build());
            // nickName must be present in the JSON, because a missing key throws and ends binding
            // for this row.
            helper.setText(R.id.txtName, extend.getString("nickName"));
            // getItemViewType returns the type registered in the constructor, and a type with no
            // case here gets only its time, head and name bound.
            switch (helper.getItemViewType()){
                case ChatRecordBean.TYPE_RECEIVED_FILE: // file
                    // The icon is picked by an exact, case-sensitive match on fileType. For
                    // example, "docx" gives the Word icon, while "PDF", "mp4" or a missing key
                    // give the unknown icon.
                    if(extend.has("fileType")){
                        if(extend.getString("fileType").equals("pdf")){
                            helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_pdf);
                        }else if(extend.getString("fileType").equals("ppt")){
                            helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_ppt);
                        }else if(extend.getString("fileType").equals("doc") ||
                                extend.getString("fileType").equals("docx") ||
                                extend.getString("fileType").equals("dot")){
                            helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_word);
                        }else if(extend.getString("fileType").equals("xlsx") ||
                                extend.getString("fileType").equals("xls")){
                            helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_xisx);
                        }else if(extend.getString("fileType").equals("png") ||
                                extend.getString("fileType").equals("jpg") ||
                                extend.getString("fileType").equals("gif")){
                            helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_img);
                        }else if(extend.getString("fileType").equals("rar") ||
                                extend.getString("fileType").equals("zip")){
                            helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_rar);
                        }else{
                            helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_unknow);
                        }
                    }else{
                        helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_unknow);
                    }
                    helper.setText(R.id.txtTitle,extend.getString("name"));
                    // A missing size clears the text, so a recycled row does not keep another
                    // file's size.
                    if(extend.has("fileSize"))
                        helper.setText(R.id.txtSize,extend.getString("fileSize"));
                    else
                        helper.setText(R.id.txtSize,"");
                    // The download status depends only on whether a file of this name exists under
                    // Constants.DownLoadPath; for example, the name "a.pdf" checks DownLoadPath +
                    // "/a.pdf".
                    String filePath = Constants.DownLoadPath +"/"+extend.getString("name");
                    File file = new File(filePath);
                    if (file.exists()) {
                        helper.setText(R.id.txtStatus,"已下载");
                    }else{
                        helper.setText(R.id.txtStatus,"未下载");
                    }
                    break;
                case ChatRecordBean.TYPE_RECEIVED_LINK: // link
                    helper.setText(R.id.txtContent,extend.getString("url"));
                    break;
                // Text rows take MESSAGE_CONTENT rather than the JSON, pass it through
                // SmileUtils.getSmiledText and set it as a spannable buffer.
                case ChatRecordBean.TYPE_RECEIVED_MESSAGE: // received text
                case ChatRecordBean.TYPE_SENT_MESSAGE: // sent text
                    ((TextView) helper.getView(R.id.txtContent)).setText(SmileUtils.getSmiledText(context, item.getMESSAGE_CONTENT()),
                            TextView.BufferType.SPANNABLE);
                    break;
                case ChatRecordBean.TYPE_RECEIVED_NOTICE: // notice
                    helper.setText(R.id.txtTitle,extend.getString("title"));
                    helper.setText(R.id.txtContent,extend.getString("depict"));
                    break;
                // Pictures load from the record's FILE_URL, not from the JSON.
                case ChatRecordBean.TYPE_RECEIVED_PICTURE: // received picture
                case ChatRecordBean.TYPE_SENT_PICTURE: // sent picture
                    imageLoader.loadImage(context,ImageConfigImpl.builder()
                            .url(item.getFILE_URL())
                            .imageView((ImageView) helper.getView(R.id.image))
                            .placeholder(R.mipmap.default_image)
                            .errorPic(R.mipmap.default_image)
                            .build());
                    break;
                // Table rows need the name, item1 and item2 keys in the JSON.
                case ChatRecordBean.TYPE_RECEIVED_TABLE: // table
                    helper.setText(R.id.txtTitle,extend.getString("name"));
                    helper.setText(R.id.txtItem1,extend.getString("item1"));
                    helper.setText(R.id.txtItem2,extend.getString("item2"));
                    break;
                // Both image-text types bind the same views: the processed content text and the
                // picture at the JSON "image" URL; the link variant differs only in its layout.
                case ChatRecordBean.TYPE_RECEIVED_IMAGE_TEXT: // image with text
                case ChatRecordBean.TYPE_RECEIVED_IMAGE_TEXT_LINK: // image with text and link
                    ((TextView) helper.getView(R.id.txtContent)).setText(SmileUtils.getSmiledText(context, item.getMESSAGE_CONTENT()),
                            TextView.BufferType.SPANNABLE);
                    imageLoader.loadImage(context,ImageConfigImpl.builder()
                            .url(extend.getString("image"))
                            .imageView((ImageView) helper.getView(R.id.imgShow))
                            .placeholder(R.mipmap.default_image)
                            .errorPic(R.mipmap.default_image)
                            .build());
                    break;
                // The three activity cases repeat the same cover load from imgUrl and differ only
                // in the txtActivityType label, so a change to the cover settings has to be made
                // in all three.
                case ChatRecordBean.TYPE_RECEIVED_ACTIVITY_GROUP: // group activity
                    helper.setText(R.id.txtTitle,extend.getString("name"));
                    helper.setText(R.id.txtActivityType,"小组活动");
                    imageLoader.loadImage(context,ImageConfigImpl.builder()
                            .url(extend.getString("imgUrl"))
                            .imageView((ImageView) helper.getView(R.id.imgCover))
                            .placeholder(R.mipmap.default_image)
                            .errorPic(R.mipmap.default_image)
                            .c(5)
                            .build());
                    break;
                case ChatRecordBean.TYPE_RECEIVED_ACTIVITY_LIVE: // live activity
                    helper.setText(R.id.txtTitle,extend.getString("name"));
                    helper.setText(R.id.txtActivityType,"直播活动");
                    imageLoader.loadImage(context,ImageConfigImpl.builder()
                            .url(extend.getString("imgUrl"))
                            .imageView((ImageView) helper.getView(R.id.imgCover))
                            .placeholder(R.mipmap.default_image)
                            .errorPic(R.mipmap.default_image)
                            .c(5)
                            .build());
                    break;
                case ChatRecordBean.TYPE_RECEIVED_ACTIVITY_DAILY: // daily activity
                    helper.setText(R.id.txtTitle,extend.getString("name"));
                    helper.setText(R.id.txtActivityType,"日常活动");
                    imageLoader.loadImage(context,ImageConfigImpl.builder()
                            .url(extend.getString("imgUrl"))
                            .imageView((ImageView) helper.getView(R.id.imgCover))
                            .placeholder(R.mipmap.default_image)
                            .errorPic(R.mipmap.default_image)
                            .c(5)
                            .build());
                    break;
            }
        } catch (JSONException e) {
            // The exception is only logged, and the row keeps whatever views were set before the
            // failing read.
            e.printStackTrace();
        }
    }
}
