/*
 * Wraps one option, held in the nested MapBean, and makes it Parcelable by writing the whole
 * object as one Gson JSON string and reading it back with fromJson. MapBean mixes four strings
 * with two booleans and an int counter, and all seven fields go into the JSON, so flags and the
 * counter set on an option survive the parcel round trip. Lists of these wrappers sit in
 * StudySubjectBean's optionList.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyTopicOptionMapBean implements Parcelable {
    private StudyTopicOptionMapBean.MapBean map;

    public StudyTopicOptionMapBean.MapBean getMap() {
        return map;
    }

    public void setMap(StudyTopicOptionMapBean.MapBean map) {
        this.map = map;
    }

    public static final Creator<StudyTopicOptionMapBean> CREATOR = new Creator<StudyTopicOptionMapBean>() {
        @Override
        public StudyTopicOptionMapBean createFromParcel(Parcel in) {
            // If the JSON has no map key, the result's map stays null, so callers of getMap must
            // allow for null.
            return new Gson().fromJson(in.readString(), StudyTopicOptionMapBean.class);
        }

        @Override
        public StudyTopicOptionMapBean[] newArray(int size) {
            return new StudyTopicOptionMapBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Being static, it needs no outer instance to be created. It has no parcel code of its own and
     * travels only inside the wrapper's JSON.
     */
    public static class MapBean {
        private String OPTION_ID;
        private String OPTION_CONTENT;
        private String IS_ANSWER;
        private String QASTORE_ANS;
        /**
         * The primitives start as false, false and 0 on a new MapBean, and Gson leaves them at
         * those values when the JSON lacks their keys.
         */
        private boolean checked;
        private boolean right;
        /**
         * Only this MapBean has checkedNum; StudyVideoMapOptionBean.MapBean has the other six
         * fields without it.
         */
        private int checkedNum;

        public String getOPTION_ID() {
            return OPTION_ID;
        }

        public void setOPTION_ID(String OPTION_ID) {
            this.OPTION_ID = OPTION_ID;
        }

        public String getOPTION_CONTENT() {
            return OPTION_CONTENT;
        }

        public void setOPTION_CONTENT(String OPTION_CONTENT) {
            this.OPTION_CONTENT = OPTION_CONTENT;
        }

        public String getIS_ANSWER() {
            return IS_ANSWER;
        }

        public void setIS_ANSWER(String IS_ANSWER) {
            this.IS_ANSWER = IS_ANSWER;
        }

        public String getQASTORE_ANS() {
            return QASTORE_ANS;
        }

        public void setQASTORE_ANS(String QASTORE_ANS) {
            this.QASTORE_ANS = QASTORE_ANS;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isRight() {
            return right;
        }

        public void setRight(boolean right) {
            this.right = right;
        }

        public int getCheckedNum() {
            return checkedNum;
        }

        public void setCheckedNum(int checkedNum) {
            this.checkedNum = checkedNum;
        }
    }
}
