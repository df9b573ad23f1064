/*
 * Represents one delivery address: receiver, phone, province, city and area names with their
 * codes, street text, a default flag and an update permission. It implements Parcelable so it can
 * be passed through an Android Parcel. writeToParcel and the Parcel constructor handle eleven
 * strings in one fixed order, and CREATOR uses that constructor to rebuild instances.
 */
package com.ixlavia.ouc.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressDataBean implements Parcelable {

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
    private String isDefualt;
    /**
     * allowUpdate is neither written nor read by the parcel code, so a copy rebuilt from a parcel
     * has it false.
     */
    private boolean allowUpdate;

    /**
     * Reads must follow the exact order of writeToParcel; swapping two lines would put, for
     * example, the city name into cityCode.
     */
    protected AddressDataBean(Parcel in) {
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
    }

    /**
     * Android uses this CREATOR to rebuild objects from a parcel and to create arrays of a given
     * size.
     */
    public static final Creator<AddressDataBean> CREATOR = new Creator<AddressDataBean>() {
        @Override
        public AddressDataBean createFromParcel(Parcel in) {
            return new AddressDataBean(in);
        }

        @Override
        public AddressDataBean[] newArray(int size) {
            return new AddressDataBean[size];
        }
    };

    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    public void setAllowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefualt() {
        return isDefualt;
    }

    public void setIsDefualt(String isDefualt) {
        this.isDefualt = isDefualt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor; writeString also accepts
        // null fields.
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
    }

    /**
     * Parses isDefualt as an integer and treats only 1 as default. "1" gives true, and "0" or "2"
     * give false. Null, " 1" or "yes" throw an exception that is caught and printed, so the result
     * is false.
     */
    public boolean isDefaultAddress() {
        try {
            int num = Integer.parseInt(isDefualt);
            return num == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
