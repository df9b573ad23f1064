package com.ixlavia.learnservice.mvp.model.bean;

/** Query parameters echoed back in a suggestion page; the app reads none of them. */
public class LearnSuggestParamsBean {
}
