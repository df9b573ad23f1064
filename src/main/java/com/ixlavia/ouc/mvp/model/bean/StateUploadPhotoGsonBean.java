/*
 * Wraps resultList, a list of StateUploadPhotoBean; it is null until set and is returned as the
 * same reference.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class StateUploadPhotoGsonBean {

    private List<StateUploadPhotoBean> resultList;

    public void setResultList(List<StateUploadPhotoBean> resultList) {
        this.resultList = resultList;
    }

    public List<StateUploadPhotoBean> getResultList() {
        return resultList;
    }


}
