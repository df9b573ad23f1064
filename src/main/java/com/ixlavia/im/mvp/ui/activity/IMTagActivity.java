/*
 * Lets a teacher edit the tags of one student, identified by an IM id. It shows the student's tags
 * as clickable TextViews in a free-form flow, with an input box last, and shows every available
 * tag in a selectable TagFlowLayout below. Both lists load asynchronously through the presenter,
 * and setupTagFlow builds the lower list only after both callbacks have set their loaded flag.
 * Tapping a tag in either area adds it to or removes it from the upper flow, and selectedIndexes
 * mirrors the lower selection. Done joins the upper tags and any typed text with commas and sends
 * them through the presenter; on success a refresh event is posted and the screen closes.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.di.component.ImTagComponent;
import com.ixlavia.im.di.module.ImTagModule;
import com.ixlavia.im.mvp.contract.StudentTagContract;
import com.ixlavia.im.mvp.model.bean.TagBean;
import com.ixlavia.im.mvp.model.body.AddStudentTagBody;
import com.ixlavia.im.mvp.presenter.IMTagPresenter;
import com.ixlavia.im.mvp.ui.event.RefreshPersonalTagEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

public class IMTagActivity extends BaseActivity<IMTagPresenter> implements StudentTagContract.View2 {


    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;

    @BindView(R2.id.layoutFlow)
    FlowLayout mLayoutFlow;

    @BindView(R2.id.layoutTagFlow)
    TagFlowLayout mLayoutTagFlow;
    @BindView(R2.id.loading)
    LoadingLayout mLoading;
    private EditText addTagEdit;
    /**
     * Shared by every tag TextView and by the input box, with 20px margins on each side; initData
     * creates it before any tag view is built.
     */
    private LinearLayout.LayoutParams tagLayoutParams; //每个标签输入框的布局样式

    private List<String> studentTagNames = new ArrayList<>();//学生的标签
    private List<String> allTagNames = new ArrayList<>();//所有的标签

    /**
     * Parallel to tagSelected: index i in both lists describes the same tag view, so every add or
     * remove must touch both lists.
     */
    private final List<TextView> tagViews = new ArrayList<>(); //学生标签集合
    private final List<Boolean> tagSelected = new ArrayList<>(); //标签选中状态:true表示高亮
    /**
     * Positions into allTagNames that are selected in the lower TagFlowLayout; the layout's
     * OnSelectListener also rewrites it.
     */
    private final Set<Integer> selectedIndexes = new HashSet<>();//全部标签中的下标集合
    private String studentHxId;//学生的环信id

    private TagAdapter<String> tagAdapter;

    /**
     * Set by showStudentTags and showTeacherTags; setupTagFlow waits until both are true, so the
     * two replies may arrive in either order.
     */
    private boolean studentTagsLoaded;
    private boolean allTagsLoaded;

    /**
     * The "imId" key must match the one read in initData.
     */
    public static void startTagActivity(Context context, String hxId) {
        Intent intent = new Intent(context, IMTagActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imId", hxId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 删除标签
     *
     * @param tagName 标签名称
     */
    private void unselectTag(String tagName) {
        // Highlighted tag text carries the " ×" suffix, so each full-list name gets the same
        // suffix before comparing; e.g. the name "Art" matches the text "Art ×", and its index is
        // dropped from the selection.
        for (int i = 0; i < allTagNames.size(); i++) {
            if ((allTagNames.get(i) + " \u00D7").equals(tagName)) {
                //删掉tag在全部tags中的下标
                selectedIndexes.remove(i);
            }
        }
        // Pushes the reduced set back so the lower list un-highlights the tag; this is skipped if
        // the lower list has not been built yet.
        if (tagAdapter != null) tagAdapter.setSelectedList(selectedIndexes);

    }

    /**
     * 添加标签
     */
    private boolean addTag(EditText tagEdit) {
        String v = tagEdit.getText().toString();
        // Empty input adds nothing but still returns true.
        if (v.equals("")) return true;
        // A name already shown in the upper flow is not added a second time; the input is only
        // cleared.
        for (TextView t : tagViews) {
            if (t.getText().toString().equals(v)) {
                tagEdit.setText("");
                tagEdit.requestFocus();
                return true;
            }
        }
        final TextView tagView = createTagView(tagEdit.getText().toString());  //创建一个激活状态的tag
        tagViews.add(tagView);
        // A new tag starts unhighlighted.
        tagSelected.add(false);

        //标签点击事件
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up on each click because removing an earlier tag shifts
                // this view's position.
                int index = tagViews.indexOf(tagView);
                boolean selected = tagSelected.get(index);
                // The first tap marks the tag as deletable; a second tap on a marked tag removes
                // it.
                if (!selected) {
                    tagView.setText(tagView.getText() + " \u00D7");// 选中状态增加"×"符号
                    tagView.setBackgroundResource(R.drawable.im_shape_delete_tag);
                    tagView.setTextColor(Color.parseColor("#ffffff"));
                    tagSelected.set(index, true);
                } else {
                    //删除此标签
                    unselectTag(tagView.getText().toString());
                    // Removal first deselects the matching entry in the full list, then drops the
                    // view and its flag at the same index.
                    mLayoutFlow.removeView(tagView);
                    tagViews.remove(index);
                    tagSelected.remove(index);
                    //重新设置标签
                    if (tagAdapter != null) tagAdapter.notifyDataChanged();
                }
            }
        });
        // The tag is appended after the input box, so bringToFront moves the input back to the
        // last slot of the flow.
        mLayoutFlow.addView(tagView);
        tagEdit.bringToFront();
        tagEdit.setText("");
        tagEdit.requestFocus();
        return true;

    }

    private TextView createTagView(String text) {
        // Builds the unhighlighted look, 13sp blue text on the normal tag background;
        // resetTagHighlight restores this same style.
        TextView tv = new TextView(getApplicationContext());
        tv.setTextSize(13);
        tv.setBackgroundResource(R.drawable.im_shape_pitch_on_tag);
        tv.setTextColor(Color.parseColor("#027FFE"));
        tv.setText(text);
        tv.setLayoutParams(tagLayoutParams);
        return tv;
    }

    /**
     * 加载标签
     */
    private void requestTags() {
        // Before injection there is no presenter, so nothing is requested.
        if (mPresenter == null) return;
        // Two independent requests; their results come back in showStudentTags and
        // showTeacherTags.
        mPresenter.loadTags(studentHxId); //获取当前学生的标签
        // The teacher id is the session user id without its first character, e.g. "t57" becomes
        // "57"; the Done request uses the same rule.
        mPresenter.searchTags(UserSession.getInstance().getUserId().substring(1, UserSession.getInstance().getUserId().length())); //获取所有标签

    }


    @Override
    public void onLoadStart() {
        mLoading.showError();
    }

    private void addInputField() {
        // Replaces whatever addTagEdit held, so from here on it refers to the real input box at
        // the end of the upper flow.
        addTagEdit = new EditText(getApplicationContext());
        addTagEdit.setHint("添加标签");
        addTagEdit.setMinEms(4);
        addTagEdit.setTextSize(12);
        addTagEdit.setBackgroundResource(R.drawable.im_shape_add_tag);
        addTagEdit.setHintTextColor(Color.parseColor("#c3c3c3"));
        addTagEdit.setTextColor(Color.parseColor("#333333"));
        addTagEdit.setLayoutParams(tagLayoutParams);
        mLayoutFlow.addView(addTagEdit);
        // Any typing cancels pending deletions by un-highlighting every tag.
        addTagEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //先将所选择的tag切换回未选中状态
                resetTagHighlight();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 将高亮的标签恢复为未选中状态
     */
    private void resetTagHighlight() {
        for (int i = 0; i < tagSelected.size(); i++) {
            if (tagSelected.get(i)) {
                TextView t = tagViews.get(i);
                // Strips the " ×" suffix added on highlighting and restores the style set in
                // createTagView.
                t.setText(t.getText().toString().replace(" \u00D7", ""));
                tagSelected.set(i, false);
                t.setBackgroundResource(R.drawable.im_shape_pitch_on_tag);
                t.setTextColor(Color.parseColor("#027FFE"));
            }
        }
    }

    /**
     * 开始显示所有标签
     */
    private void setupTagFlow() {
        // The first reply to arrive returns here; the second one builds the list.
        if (!studentTagsLoaded || !allTagsLoaded) {
            return;
        }
        tagAdapter = new TagAdapter<String>(allTagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.im_item_tag, mLayoutTagFlow, false);
                tv.setText(s);
                return tv;
            }
        };
        mLayoutTagFlow.setAdapter(tagAdapter);
        //赋值学生自己的标签
        for (int j = 0; j < studentTagNames.size(); j++) {
            for (int i = 0; i < allTagNames.size(); i++) {
                if(studentTagNames.get(j).equals(allTagNames.get(i))){
                    selectedIndexes.add(i);
                }
            }
        }
        tagAdapter.setSelectedList(selectedIndexes);
        tagAdapter.notifyDataChanged();

        mLayoutTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // With no tags in the upper flow, the tapped name is always added by routing it
                // through the input box and addTag.
                if (tagViews.size() == 0) {
                    addTagEdit.setText(allTagNames.get(position));
                    addTag(addTagEdit);
                } else {
                    List<String> textList = new ArrayList<>();
                    for (int i = 0; i < tagViews.size(); i++) {
                        textList.add(tagViews.get(i).getText().toString());
                    }
                    // A name already in the upper flow is removed from it; otherwise it is added
                    // through the input box.
                    if (textList.contains(allTagNames.get(position))) {
                        //取消选中 删除
                        for (int i = 0; i < textList.size(); i++) {
                            if (allTagNames.get(position).equals(textList.get(i))) {
                                mLayoutFlow.removeView(tagViews.get(i));
                                tagViews.remove(i);
                                tagSelected.remove(i);
                            }
                        }
                    } else {
                        //添加
                        addTagEdit.setText(allTagNames.get(position));
                        addTag(addTagEdit);
                    }
                }
                return false;

            }
        });
        mLayoutTagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Keeps selectedIndexes equal to the layout's selection so that unselectTag edits
                // the current set.
                selectedIndexes.clear();
                selectedIndexes.addAll(selectPosSet);
            }
        });
    }

    @Override
    public void showStudentTags(List<TagBean> tagList) {
        //显示当前学生的标签
        if (tagList != null && tagList.size() > 0) {
            for (TagBean tag : tagList) {
                // The names are kept in studentTagNames for the preselection in setupTagFlow.
                studentTagNames.add(tag.getTAG_NAME());
            }
            for (int i = 0; i < studentTagNames.size(); i++) {
                // Each name goes through a throwaway EditText so addTag builds it with the same
                // style and click handling as a typed tag.
                addTagEdit = new EditText(getApplicationContext());
                addTagEdit.setText(studentTagNames.get(i));
                addTag(addTagEdit);
            }
        }
        studentTagsLoaded = true;
        // Called after the student's tags are added so the input box ends up last in the flow; it
        // also replaces the temporary addTagEdit.
        addInputField();
        setupTagFlow();
        mLoading.showContent();
    }

    @Override
    public void onFinish() {
        mLoading.showError();
    }

    @Override
    public void showTeacherTags(List<TagBean> tagList) {
        //显示全部标签
        if (tagList != null && tagList.size() > 0) {
            for (TagBean tag : tagList) {
                allTagNames.add(tag.getTAG_NAME());
            }

        }
        // Set even for a null or empty reply, so the lower list is still built, just with no
        // entries.
        allTagsLoaded = true;
        setupTagFlow();
        mLoading.showContent();
    }

    @Override
    public void onComplete() {
        // Notifies subscribers registered under the "imService/tag" tag, then closes the screen.
        EventBus.getDefault().post(new RefreshPersonalTagEvent(), "imService/tag");
        finish();
    }

    @Override
    public void onRetry() {
        disPlayGeneralMsg("设置标签失败");
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ImTagComponent.builder()
                .appComponent(appComponent)
                .module(new ImTagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_imtag;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the id passed by startTagActivity; a missing key gives an empty string.
        studentHxId = getIntent().getExtras().getString("imId", "");
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String s) {
                if (action == 2) { //左侧按钮点击
                    finish();
                }
            }
        });
        //点击完成
        mTitleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body carries every tag in the upper flow plus any uncommitted input, not
                // only the changes.
                AddStudentTagBody body = new AddStudentTagBody();
                body.setTeacherId(UserSession.getInstance().getUserId().substring(1,UserSession.getInstance().getUserId().length()));
                body.setStudentHxId(studentHxId);
                StringBuffer tagNames = new StringBuffer();
                for (TextView textView : tagViews) {
                    // Each tag is followed by a comma, with any highlight suffix removed.
                    tagNames.append(textView.getText().toString().replace(" \u00D7", "") + ",");
                }
                String tagsStr = "";
                // Uncommitted typed text is appended as the last tag and follows the trailing
                // comma; otherwise the trailing comma is cut. E.g. tags A and B with input "C"
                // give "A,B,C", with empty input they give "A,B", and no tags with empty input
                // give "".
                if (addTagEdit != null && !TextUtils.isEmpty(addTagEdit.getText().toString())) {
                    tagsStr = tagNames.append(addTagEdit.getText().toString()).toString();
                } else if (tagNames.length() > 0) {
                    tagsStr = tagNames.substring(0, tagNames.length() - 1);
                }
                body.setTagNames(tagsStr);
                mPresenter.addTag(body);
            }
        });
        // Must exist before requestTags runs, because every tag view and the input box use it.
        tagLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagLayoutParams.setMargins(20, 20, 20, 20);
        mLayoutFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当点击空白的区域时，需要focus触发，让动态输入框成为最后一个
                if(TextUtils.isEmpty(addTagEdit.getText().toString())){
                    // With an empty input box the tap only cancels highlighted tags; otherwise the
                    // typed text is committed as a tag.
                    resetTagHighlight();
                }else{
                    addTag(addTagEdit);
                }
            }
        });
        // Started last, after the layout params and all listeners are in place.
        requestTags();
    }


}
