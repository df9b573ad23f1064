/*
 * Connects StudyDiscussionReplyDetailActivity's view fields to the views under a given root. The
 * constructor looks up each view by id and expected type and assigns it straight into the
 * activity. unbind drops the activity reference and clears the fields. This must happen once only,
 * since a second call throws.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyDiscussionReplyDetailActivity_ViewBinding implements Unbinder {
    private StudyDiscussionReplyDetailActivity target;

    @UiThread
    public StudyDiscussionReplyDetailActivity_ViewBinding(StudyDiscussionReplyDetailActivity target, View source) {
        this.target = target;

        // The activity's fields are written directly, so they must stay non-private. A field added
        // with @BindView needs a matching line here and in unbind.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.detailIcon = Utils.findRequiredViewAsType(source, R.id.detailIcon, "field 'detailIcon'", CircleImageView.class);
        target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detailTitle, "field 'detailTitle'", TextView.class);
        target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", TextView.class);
        target.detailName = Utils.findRequiredViewAsType(source, R.id.detailName, "field 'detailName'", TextView.class);
        target.detailTime = Utils.findRequiredViewAsType(source, R.id.detailTime, "field 'detailTime'", TextView.class);
        target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.detailCommentLayout = Utils.findRequiredViewAsType(source, R.id.detailCommentLayout, "field 'detailCommentLayout'", LinearLayout.class);
        // addEdit is bound as an EditText even though the activity only uses it as a click target
        // that opens the dialog.
        target.addEdit = Utils.findRequiredViewAsType(source, R.id.addEdit, "field 'addEdit'", EditText.class);
        target.addComment = Utils.findRequiredViewAsType(source, R.id.addComment, "field 'addComment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyDiscussionReplyDetailActivity target = this.target;
        // Guards against double unbinding: once target is cleared, any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding releases the
        // activity even though the fields are cleared afterwards.
        this.target = null;

        target.titleBar = null;
        target.detailIcon = null;
        target.detailTitle = null;
        target.detailContent = null;
        target.detailName = null;
        target.detailTime = null;
        target.detailLayout = null;
        target.recyclerView = null;
        target.detailCommentLayout = null;
        target.addEdit = null;
        target.addComment = null;
    }
}
