/*
 * Describes the action part of a deep link: an action name plus optional parameters such as item,
 * quantity, coupon, state, district, commodity and date-range identifiers, a referral id, a
 * payment id and a search query. Every parameter except actionName starts as null and is filled
 * through setters. The whole object can be written to and read back from a Parcel, so it can be
 * nested inside DeepLinkRedirection.
 */
package com.misano.leannutri.data.model.others.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Action implements Parcelable {

    /**
     * The fields have package-private access, so other classes in the deeplink package can read
     * and assign them directly without the getters and setters.
     */
    String actionName;

    String phone;

    String itemId;

    String quantity;

    String crop;

    String key;

    String item;

    String index;

    String product;

    String coupon;

    String stateId;

    String districtId;

    String commodityId;

    /**
     * dateLte and dateGte are kept as plain strings; this class does no parsing or range check on
     * them.
     */
    String dateLte;

    String dateGte;

    String apmcId;

    /**
     * The only field that is not a String. It is boxed, so it stays null until set.
     */
    Integer referralId;

    String paymentId;

    String searchQuery;

    /**
     * Sets only the action name; every other field stays null until its setter runs.
     */
    public Action(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public String getApmcId() {
        return apmcId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCrop() {
        return crop;
    }

    public String getDateGte() {
        return dateGte;
    }

    public String getDateLte() {
        return dateLte;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getIndex() {
        return index;
    }

    public String getItem() {
        return item;
    }

    public String getItemId() {
        return itemId;
    }

    public String getKey() {
        return key;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProduct() {
        return product;
    }

    public String getQuantity() {
        return quantity;
    }

    public Integer getReferralId() {
        return referralId;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getStateId() {
        return stateId;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setApmcId(String apmcId) {
        this.apmcId = apmcId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setDateGte(String dateGte) {
        this.dateGte = dateGte;
    }

    public void setDateLte(String dateLte) {
        this.dateLte = dateLte;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReferralId(Integer referralId) {
        this.referralId = referralId;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The fields are written in a fixed order that the Parcel constructor must follow exactly.
        // Swapping two writeString calls would silently put values into the wrong fields, because
        // both are strings and no error is raised.
        dest.writeString(this.actionName);
        dest.writeString(this.phone);
        dest.writeString(this.itemId);
        dest.writeString(this.quantity);
        dest.writeString(this.crop);
        dest.writeString(this.key);
        dest.writeString(this.item);
        dest.writeString(this.index);
        dest.writeString(this.product);
        dest.writeString(this.coupon);
        dest.writeString(this.stateId);
        dest.writeString(this.districtId);
        dest.writeString(this.commodityId);
        dest.writeString(this.dateLte);
        dest.writeString(this.dateGte);
        dest.writeString(this.apmcId);
        // A null referralId is written as 0, so after a round trip getReferralId returns 0 rather
        // than null.
        dest.writeInt(this.referralId != null ? this.referralId : 0);
        dest.writeString(this.paymentId);
        dest.writeString(this.searchQuery);
    }

    public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
        @NonNull
        public Action createFromParcel(Parcel source) {
            return new Action(source);
        }

        @NonNull
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    /**
     * Mirrors writeToParcel. Strings are read with readString, which returns null where null was
     * written, and referralId is autoboxed from readInt.
     */
    public Action(Parcel in) {
        this.actionName = in.readString();
        this.phone = in.readString();
        this.itemId = in.readString();
        this.quantity = in.readString();
        this.crop = in.readString();
        this.key = in.readString();
        this.item = in.readString();
        this.index = in.readString();
        this.product = in.readString();
        this.coupon = in.readString();
        this.stateId = in.readString();
        this.districtId = in.readString();
        this.commodityId = in.readString();
        this.dateLte = in.readString();
        this.dateGte = in.readString();
        this.apmcId = in.readString();
        this.referralId = in.readInt();
        this.paymentId = in.readString();
        this.searchQuery = in.readString();
    }
}
