/*
 * Shows one notice's details, read from the Parcelable "noticeBean" extra that the notice list
 * sends. Title, content, author name and publish time are each set only when the value is non-null
 * and non-empty; otherwise the view keeps the text from the layout. No component is injected, and
 * the type view is bound but never written.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyNoticeBean;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

public class StudyNoticeInfoActivity extends BaseActivity {

  @BindView(R.id.titleBar)
  CommonTitleBar titleBar;
  @BindView(R.id.txt_title)
  TextView txtTitle;
  @BindView(R.id.txt_content)
  TextView txtContent;
  @BindView(R.id.txt_name)
  TextView txtName;
  @BindView(R.id.txt_type)
  TextView txtType;
  @BindView(R.id.txt_time)
  TextView txtTime;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.study_activity_notice_info;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    titleBar.getCenterTextView().setText("公告详情");
    titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
      @Override
      public void onClicked(View v, int action, String extra) {
        if (action == 2) finish();
      }
    });
    if(getIntent() != null) {
      StudyNoticeBean bean = getIntent().getParcelableExtra("noticeBean");
      if (bean.getBULLETIN_TITLE() != null && bean.getBULLETIN_TITLE().length() != 0) {
        txtTitle.setText(bean.getBULLETIN_TITLE());
      }

      if (bean.getBULLETIN_CONTENT() != null && bean.getBULLETIN_CONTENT().length() != 0) {
        // The content goes through the RichText library instead of setText, so the string is
        // parsed as rich text rather than shown raw.
        RichText.from(bean.getBULLETIN_CONTENT()).into(txtContent);
      }
      if (bean.getREALNAME() != null && bean.getREALNAME().length() != 0) {
        txtName.setText(bean.getREALNAME());
      }
      if (bean.getPUBLISH_DT() != null && bean.getPUBLISH_DT().length() != 0) {
        txtTime.setText(bean.getPUBLISH_DT());
      }
    }
  }
}
