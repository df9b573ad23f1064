/*
 * Contract for a period's note list. The model emits a list of StudyNoteGsonBean, but the view
 * takes StudyNoteListBean, a different type, so each entry is mapped before showNotes.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyNoteGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyNoteListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyNoteListItemContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showLoadFailed();

        void showNotes(List<StudyNoteListBean> noteListBeans);

        void showLoading();
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<List<StudyNoteGsonBean>> loadNotes(String appId, String periodId);
    }
}
