/*
 * Carries one address record: receiver, mobile, province, city and area with their codes, street
 * address, a default marker and an update flag, all strings except the flag. It implements
 * Parcelable so Android can pass it between components: writeToParcel flattens the fields, and the
 * Parcel constructor, reached through CREATOR, rebuilds them in the same order. isDefaultAddress
 * turns the string marker into a boolean for callers.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnAddressDataBean implements Parcelable {
    /**
     * Android calls this factory to rebuild instances from a Parcel; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<LearnAddressDataBean> CREATOR = new Creator<LearnAddressDataBean>() {
        @Override
        public LearnAddressDataBean createFromParcel(Parcel in) {
            return new LearnAddressDataBean(in);
        }

        @Override
        public LearnAddressDataBean[] newArray(int size) {
            return new LearnAddressDataBean[size];
        }
    };

    private String addressId;

    private String receiver;

    private String mobile;

    private String provinceCode;

    private String province;

    private String cityCode;

    private String city;

    private String areaCode;

    private String area;

    private String address;

    /**
     * Kept as a string rather than a boolean; isDefaultAddress interprets it, while the getter
     * returns it unparsed.
     */
    private String isDefualt;

    private boolean allowUpdate;

    /**
     * Reads eleven strings and then one byte in exactly the order writeToParcel writes them;
     * reordering either side shifts values into the wrong fields. Any nonzero byte restores
     * allowUpdate as true.
     */
    protected LearnAddressDataBean(Parcel in) {
        addressId = in.readString();
        receiver = in.readString();
        mobile = in.readString();
        provinceCode = in.readString();
        province = in.readString();
        cityCode = in.readString();
        city = in.readString();
        areaCode = in.readString();
        area = in.readString();
        address = in.readString();
        isDefualt = in.readString();
        allowUpdate = in.readByte() != 0;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getIsDefualt() {
        return isDefualt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAllowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIsDefualt(String isDefualt) {
        this.isDefualt = isDefualt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * Parses isDefualt as a decimal integer and reports true only when it equals 1. A null or
     * non-numeric value throws inside parseInt, has its stack trace printed and counts as 0, so it
     * reads as not default. For example "1" and "01" give true, while "0", "2", "yes" and " 1"
     * give false.
     */
    public boolean isDefaultAddress() {
        int defaultAddress;
        try {
            defaultAddress = Integer.parseInt(isDefualt);
        } catch (Exception e) {
            e.printStackTrace();
            defaultAddress = 0;
        }
        return defaultAddress == 1;
    }

    /**
     * Returns 0 because the parcel holds only strings and a byte, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(receiver);
        dest.writeString(mobile);
        dest.writeString(provinceCode);
        dest.writeString(province);
        dest.writeString(cityCode);
        dest.writeString(city);
        dest.writeString(areaCode);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(isDefualt);
        // The boolean goes out as a single byte, 1 or 0, because the constructor reads it back
        // with readByte.
        dest.writeByte((byte) (allowUpdate ? 1 : 0));
    }
}
