package com.ixlavia.ouc.mvp.model.bean;

/** Answer with the link of the certificate template. */
public class XlzmTemplateGsonBean {
    private String msgCode;
    private Data data;

    public String getMsgCode() {
        return msgCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String link;

        public String getLink() {
            return link;
        }
    }
}
