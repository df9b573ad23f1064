/*
 * The model emits one StudyShareResoureGsonBean per activity id, while the view takes a list of
 * StudyShareResoureBean or shows an empty state. The result has to be turned into that list first.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyShareResoureBean;
import com.ixlavia.study.mvp.model.bean.StudyShareResoureGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyShareResourceContract {

    interface View2 extends IView {
        void showShareResources(List<StudyShareResoureBean> resources);
        void showShareEmpty();
    }

    interface Model extends IModel {
        Observable<StudyShareResoureGsonBean> loadShareResources(String activityId);
    }
}
