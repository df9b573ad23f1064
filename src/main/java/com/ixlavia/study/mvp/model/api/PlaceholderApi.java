package com.ixlavia.study.mvp.model.api;

/**
 * API占位类
 */
public interface PlaceholderApi {
}
