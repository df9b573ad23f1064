/*
 * Binds each note's title, content and creation date into a list row. The name field gets "我" on
 * every row when the adapter was built with isMine set, and the note's REALNAME otherwise.
 */
package com.ixlavia.study.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;

public class StudyNoteAdapter extends BaseQuickAdapter<StudyNoteMapBean, BaseViewHolder> {
    /**
     * This is set only in the constructor, so every row follows the same name rule.
     */
    private boolean isMine;
    public StudyNoteAdapter(boolean isMine) {
        super(R.layout.study_note_item, null);
        this.isMine = isMine;
    }

    protected void bindItem(BaseViewHolder holder, StudyNoteMapBean item) {
        holder.setText(R.id.title, item.getNOTE_TITLE());
        holder.setText(R.id.content, item.getNOTE_CONTENT());
        holder.setText(R.id.date, item.getCREATED_DT());
        if (isMine) {
            holder.setText(R.id.name, "我");
        } else {
            holder.setText(R.id.name, item.getREALNAME());
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, StudyNoteMapBean item) {
        bindItem(helper, item);
    }
}
