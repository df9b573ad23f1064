/*
 * Declares the help contract: the model loads help content with no parameters, wrapped in
 * LearnOpHostBaseBean rather than LearnHostBaseBean, and the view shows it or a load error.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHelpBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HelpContract {
    interface HelpView extends IView {
        /**
         * 展示 [使用帮助]
         *
         * @param data 使用帮助
         */
        void showHelp(LearnHelpBean data);

        void showLoadError();
    }

    interface HelpModel extends IModel {
        /**
         * 加载 [使用帮助]
         */
        Observable<LearnOpHostBaseBean<LearnHelpBean>> loadHelp();
    }
}
