/*
 * Binds shared file records to rows with a type icon, a name, a size, a creation time relative to
 * now, and a download status found by looking for the file on local storage.
 */
package com.ixlavia.im.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.im.R;
import com.ixlavia.im.mvp.model.bean.IMFileBean;

import java.io.File;

public class IMFileAdapter extends BaseQuickAdapter<IMFileBean, BaseViewHolder> {

    public IMFileAdapter() {
        super(R.layout.im_item_file, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, IMFileBean item) {
        convertFile(helper, item);
    }

    protected void convertFile(BaseViewHolder helper, IMFileBean item) {
        // The type match is exact and case-sensitive: "xls" gives the spreadsheet icon, while
        // "XLS" or "txt" give the unknown icon. An empty FILE_TYPE sets no icon at all, so the row
        // keeps whichever icon it had before.
        if(!TextUtils.isEmpty(item.getFILE_TYPE())){
            if(item.getFILE_TYPE().equals("docx") || item.getFILE_TYPE().equals("doc") ||
                    item.getFILE_TYPE().equals("dot")){
                helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_word);
            }else if(item.getFILE_TYPE().equals("xls") || item.getFILE_TYPE().equals("xlsx")){
                helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_xisx);
            }else if(item.getFILE_TYPE().equals("pdf")){
                helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_pdf);
            }else if(item.getFILE_TYPE().equals("png") ||
                    item.getFILE_TYPE().equals("jpg")|| item.getFILE_TYPE().equals("gif")){
                helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_img);
            }else if(item.getFILE_TYPE().equals("ppt")){
                helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_ppt);
            }else if(item.getFILE_TYPE().equals("rar") || item.getFILE_TYPE().equals("zip")){
                helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_rar);
            } else{
                helper.setBackgroundRes(R.id.imgFileType,R.mipmap.im_unknow);
            }
        }

        // An empty title, size or date becomes empty text, and a creation date is shown as a span
        // relative to now by TimeUtils.getFriendlyTimeSpanByNow.
        helper.setText(R.id.txtFileName, TextUtils.isEmpty(item.getTITLE())?"":item.getTITLE())
                .setText(R.id.txtFileSize, TextUtils.isEmpty(item.getFILE_SIZE())?"":item.getFILE_SIZE())
                .setText(R.id.txtTime, TextUtils.isEmpty(item.getCREATE_DT())?"":TimeUtils.getFriendlyTimeSpanByNow(item.getCREATE_DT()));

        // A file counts as downloaded when DownLoadPath + "/" + TITLE exists; for example, the
        // title "notes.pdf" checks DownLoadPath/notes.pdf.
        String filePath = Constants.DownLoadPath +"/"+item.getTITLE();
        File file = new File(filePath);
        if (file.exists()) {
            helper.setText(R.id.txtFileStatus,"已下载");
            // Downloaded rows use the darker #999999 gray for the status text and other rows use
            // the lighter #cccccc.
            helper.setTextColor(R.id.txtFileStatus, Color.parseColor("#999999"));
        }else{
            helper.setText(R.id.txtFileStatus,"未下载");
            helper.setTextColor(R.id.txtFileStatus, Color.parseColor("#cccccc"));
        }

    }
}
