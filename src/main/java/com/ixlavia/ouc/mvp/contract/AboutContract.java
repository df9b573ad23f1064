package com.ixlavia.ouc.mvp.contract;

/**
 * Empty contract: the about screen uses only the base view and model interfaces.
 */
public interface AboutContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends com.jess.arms.mvp.c_2 {
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends com.jess.arms.mvp.a_2 {
    }
}
