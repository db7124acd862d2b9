/*
 * Describes one selectable service with its price, flags and display text, filled by Gson from
 * JSON and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order, with a presence byte before each
 * nullable number and a three-state byte for each Boolean. Besides the JSON fields, the class
 * holds local selection state (quantity, position and a selected flag), which is also written to
 * the parcel. Several getters replace null with a default, so callers see 0.0 prices, quantity 1
 * and false flags.
 */
package com.misano.leannutri.data.model.api.getbaservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicesCrop implements Parcelable {

    @Expose
    @SerializedName("service_name")
    private String name;

    @Expose
    @SerializedName("bharatagri_service_id")
    private Integer id;

    @Expose
    @SerializedName("price")
    private final Double price;

    @Expose
    @SerializedName("update_cost_with_quantity")
    private final Boolean updateCostWithQuantity;

    @Expose
    @SerializedName("service_description")
    private String description;

    @Expose
    @SerializedName("maximum_retail_price")
    private final Double maximumRetailPrice;

    @Expose
    @SerializedName("is_mandatory")
    private final Boolean isMandatory;

    @Expose
    @SerializedName("is_bulk_discount_applicable")
    private final Boolean isBulkDiscountApplicable;

    @Expose
    @SerializedName("is_promocode_applicable")
    private final Boolean isPromoCodeApplicable;

    @Expose
    @SerializedName("is_referral_discount_applicable")
    private final Boolean isReferralDiscountApplicable;

    @Expose
    @SerializedName("icon_url")
    private final String iconUrl;

    @Expose
    @SerializedName("service_name_in_summary")
    private final String serviceNameInSummary;

    @Expose
    @SerializedName("dynamic_popup_id")
    private final String dynamicPopupId;

    /**
     * The fields below have no JSON key and hold local state set through setters; their
     * initializers start them at quantity 1, position -1 and not selected.
     */
    private Integer serviceQty = 1;

    private Boolean isQtyApplicable = false;

    private Integer servicePosition = -1;

    private Boolean isServiceSelected = false;

    /**
     * Rebuilds the object by reading values in the exact order writeToParcel wrote them; reading
     * one field out of order would shift every later read. A byte that is 0 for null comes before
     * each nullable number, and each Boolean is a single byte.
     */
    public ServicesCrop(Parcel in) {
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }

        byte updateCostWithQuantityVal = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, normally
        // 2, gives false.
        updateCostWithQuantity = updateCostWithQuantityVal == 0 ? null : updateCostWithQuantityVal == 1;

        byte isMandatoryVal = in.readByte();
        isMandatory = isMandatoryVal == 0 ? null : isMandatoryVal == 1;

        description = in.readString();
        if (in.readByte() == 0) {
            maximumRetailPrice = null;
        } else {
            maximumRetailPrice = in.readDouble();
        }
        byte isBulkDiscountApplicableVal = in.readByte();
        isBulkDiscountApplicable = isBulkDiscountApplicableVal == 0 ? null : isBulkDiscountApplicableVal == 1;

        byte isPromoCodeApplicableVal = in.readByte();
        isPromoCodeApplicable = isPromoCodeApplicableVal == 0 ? null : isPromoCodeApplicableVal == 1;

        byte isReferralDiscountApplicableVal = in.readByte();
        isReferralDiscountApplicable = isReferralDiscountApplicableVal == 0 ? null : isReferralDiscountApplicableVal == 1;

        iconUrl = in.readString();
        serviceNameInSummary = in.readString();
        dynamicPopupId = in.readString();

        // A parcel written with a null quantity or position restores null here, overriding the
        // field initializers of 1 and -1.
        if (in.readByte() == 0) {
            serviceQty = null;
        } else {
            serviceQty = in.readInt();
        }

        if (in.readByte() == 0) {
            servicePosition = null;
        } else {
            servicePosition = in.readInt();
        }

        byte isQtyApplicableVal = in.readByte();
        isQtyApplicable = isQtyApplicableVal == 0 ? null : isQtyApplicableVal == 1;

        byte isServiceSelectedVal = in.readByte();
        isServiceSelected = isServiceSelectedVal == 0 ? null : isServiceSelectedVal == 1;
    }

    public String getServiceNameInSummary() {
        return serviceNameInSummary;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Boolean getUpdateCostWithQuantity() {
        return updateCostWithQuantity;
    }

    public Boolean getBulkDiscountApplicable() {
        return isBulkDiscountApplicable;
    }

    public Boolean getReferralDiscountApplicable() {
        return isReferralDiscountApplicable;
    }

    public Boolean getPromoCodeApplicable() {
        return isPromoCodeApplicable;
    }

    /**
     * Returns 0.0 when the value is absent, so callers can do arithmetic on it without a null
     * check.
     */
    public Double getMaximumRetailPrice() {
        return maximumRetailPrice == null?0.0:maximumRetailPrice;
    }

    public String getDynamicPopupId() {
        return dynamicPopupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Applies the same null-to-0.0 substitution; for example, a parcel with presence byte 0 for
     * price yields 0.0 here.
     */
    public Double getPrice() {
        return price == null ? 0.0 : price;
    }

    /**
     * Treats a null quantity as 1, matching the field's initial value.
     */
    public Integer getServiceQty() {
        return serviceQty == null ? 1 : serviceQty;
    }

    public void setServiceQty(Integer serviceQty) {
        this.serviceQty = serviceQty;
    }

    /**
     * Unboxes without a null risk: null reads as false, and the result is true only when the field
     * holds true.
     */
    public Boolean getQtyApplicable() {
        return isQtyApplicable != null && isQtyApplicable;
    }

    public void setQtyApplicable(Boolean qtyApplicable) {
        isQtyApplicable = qtyApplicable;
    }

    /**
     * Returns the raw field with no default, so it can be null when the parcel carried presence
     * byte 0 for the position.
     */
    public Integer getServicePosition() {
        return servicePosition;
    }

    public void setServicePosition(Integer servicePosition) {
        this.servicePosition = servicePosition;
    }

    public void setServiceSelected(Boolean serviceSelected) {
        isServiceSelected = serviceSelected;
    }

    /**
     * Follows the same null-as-false rule as getQtyApplicable.
     */
    public Boolean isServiceSelected() {
        return isServiceSelected != null && isServiceSelected;
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild instances and newArray to
     * create typed arrays of the given size.
     */
    public static final Creator<ServicesCrop> CREATOR = new Creator<ServicesCrop>() {
        @Override
        public ServicesCrop createFromParcel(Parcel in) {
            return new ServicesCrop(in);
        }

        @Override
        public ServicesCrop[] newArray(int size) {
            return new ServicesCrop[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes presence byte 0 for null, or 1 followed by the double; for example, a price of
        // 49.5 becomes a 1 byte and then the double 49.5.
        if (this.price == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(price);
        }

        dest.writeString(this.name);

        if (this.id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }

        // Encodes the Boolean as 0 for null, 1 for true and 2 for false, so null survives the
        // round trip instead of collapsing to false.
        int updateCostWithQuantityVal = updateCostWithQuantity == null ? 0 : updateCostWithQuantity ? 1 : 2;
        dest.writeByte((byte) (updateCostWithQuantityVal));

        int isMandatoryVal = isMandatory == null ? 0 : isMandatory ? 1 : 2;
        dest.writeByte((byte) (isMandatoryVal)); // if myBoolean == true, byte == 1

        dest.writeString(this.description);

        if (this.maximumRetailPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(maximumRetailPrice);
        }

        int isBulkDiscountApplicableVal = isBulkDiscountApplicable == null ? 0 : isBulkDiscountApplicable ? 1 : 2;
        dest.writeByte((byte) (isBulkDiscountApplicableVal));

        int isPromoCodeApplicableVal = isPromoCodeApplicable == null ? 0 : isPromoCodeApplicable ? 1 : 2;
        dest.writeByte((byte) (isPromoCodeApplicableVal));

        int isReferralDiscountApplicableVal = isReferralDiscountApplicable == null ? 0 : isReferralDiscountApplicable ? 1 : 2;
        dest.writeByte((byte) (isReferralDiscountApplicableVal));

        dest.writeString(this.iconUrl);
        dest.writeString(this.serviceNameInSummary);
        dest.writeString(this.dynamicPopupId);

        // These are written even though no JSON key supplies them, so the local quantity and
        // position survive being passed in a parcel.
        if (this.serviceQty == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(serviceQty);
        }

        if (this.servicePosition == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(servicePosition);
        }

        int isQtyApplicableVal = isQtyApplicable == null ? 0 : isQtyApplicable ? 1 : 2;
        dest.writeByte((byte) (isQtyApplicableVal));

        int isServiceSelectedVal = isServiceSelected == null ? 0 : isServiceSelected ? 1 : 2;
        dest.writeByte((byte) (isServiceSelectedVal)); // if myBoolean == true, byte == 1

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
