/*
 * Wraps a result string and a CertificatePhotoSecondBean payload held in data, the same shape as
 * SignPhotoBean with a different payload type; both start null.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class StateCertificatePhotoBean {

    private CertificatePhotoSecondBean data;
    private String result;

    public CertificatePhotoSecondBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(CertificatePhotoSecondBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
