/*
 * Contract for fetching two page URLs. The view declares no callbacks of its own, and each model
 * call takes no arguments and emits one string.
 */
package com.ixlavia.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyPageUrlContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
    }

    //Model层,处理数据交互
    interface Model extends IModel {
         Observable<String> loadFirstPageUrl();

        Observable<String> loadSecondPageUrl();
    }
}
