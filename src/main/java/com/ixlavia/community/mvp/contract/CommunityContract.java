/*
 * Declares an empty MVPArms view and model pair for the community screen; neither interface adds
 * any member.
 */
package com.ixlavia.community.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 社区
 */
public interface CommunityContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }


}
