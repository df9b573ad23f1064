package com.ixlavia.study.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

/**
 * Both interfaces declare nothing beyond what they extend.
 */
public interface StudyEmptyContract {
    interface View2 extends c_2 {

    }

    interface Model extends a_2 {
    }
}
