/*
 * Wraps a result string and a SignPhotoSecondBean payload held in data; both start null until set,
 * and neither setter checks its argument.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class SignPhotoBean {

    private SignPhotoSecondBean data;
    private String result;

    public SignPhotoSecondBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(SignPhotoSecondBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
