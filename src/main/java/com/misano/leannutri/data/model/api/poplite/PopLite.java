/*
 * Holds one pop entry that Gson fills from JSON, using only the @Expose fields and their named
 * keys, plus local display state: left-item and playing flags, a fallback image and an attached
 * advert. It is Parcelable, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. Nullable Integers are preceded by a presence byte, and Booleans are
 * packed as 0 for null, 1 for true and 2 for false.
 */
package com.misano.leannutri.data.model.api.poplite;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopLite implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<PopLite> CREATOR = new Parcelable.Creator<PopLite>() {
        @Override
        public PopLite createFromParcel(Parcel source) {
            return new PopLite(source);
        }

        @Override
        public PopLite[] newArray(int size) {
            return new PopLite[size];
        }
    };
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("thumbnails")
    private final List<Thumbnail> thumbnails = null;
    /**
     * Not annotated for JSON and not written to the parcel, so it is set only when setAllAdvert is
     * called on this instance.
     */
    private AllAdvert allAdvert = null;
    @Expose
    @SerializedName("crop_name")
    private String cropName;
    @Expose
    @SerializedName("index")
    private Integer index;
    @Expose
    @SerializedName("service_cost")
    private Integer serviceCost;

    @Expose
    @SerializedName("payment_link")
    private String paymentLink;

    /**
     * Defaults to false on new objects, but a null written to a parcel comes back as null, so
     * callers unboxing getLeftItem, getPlaying or isPlaying must allow for it.
     */
    private Boolean isLeftItem = false;

    private Boolean isPlaying = false;

    private String image;

    public PopLite() {

    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Thumbnails and allAdvert are not
     * carried, so they stay null here and getPopImage can only fall back to image.
     */
    public PopLite(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.cropName = in.readString();
        if (in.readByte() == 0) {
            this.index = null;
        } else {
            this.index = in.readInt();
        }
        if (in.readByte() == 0) {
            this.serviceCost = null;
        } else {
            this.serviceCost = in.readInt();
        }
        this.paymentLink = in.readString();
        byte tmpIsLeftItem = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 or any other value gives
        // false.
        this.isLeftItem = tmpIsLeftItem == 0 ? null : tmpIsLeftItem == 1;
        byte tmpIsPlaying = in.readByte();
        this.isPlaying = tmpIsPlaying == 0 ? null : tmpIsPlaying == 1;
        this.image = in.readString();
    }

    public AllAdvert getAllAdvert() {
        return allAdvert;
    }

    public String getCropName() {
        // Returns an empty string instead of null, as getPaymentLink does, so callers can use the
        // value directly.
        return cropName == null ? "" : cropName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIndex() {
        return index;
    }

    public Boolean getLeftItem() {
        return isLeftItem;
    }

    public String getPaymentLink() {
        return paymentLink == null ? "" : paymentLink;
    }

    public Boolean getPlaying() {
        return isPlaying;
    }


    /**
     * Prefers the first thumbnail's image when it is non-null, then a non-empty image field, then
     * an empty string. For example, an empty thumbnail list with image set to "pic" returns "pic".
     */
    public String getPopImage() {
        if (thumbnails != null && thumbnails.size() > 0 && thumbnails.get(0).getImage() != null) {
            return thumbnails.get(0).getImage();
        } else if (image != null && !image.isEmpty()) {
            return image;
        } else {
            return "";
        }
    }

    public Integer getServiceCost() {
        return serviceCost;
    }

    public List<Thumbnail> getThumbnails() {
        return thumbnails;
    }

    public Boolean isAdvert() {
        // True only when an advert is attached, it has advert info, and that info has a non-empty
        // advert content list; a null anywhere along the chain gives false.
        return (getAllAdvert() != null && getAllAdvert().getAdvertInfo() != null && getAllAdvert().getAdvertInfo().getAdvertContentFk() != null && getAllAdvert().getAdvertInfo().getAdvertContentFk().size() > 0);
    }

    public Boolean isPlaying() {
        return isPlaying;
    }

    public void setAllAdvert(AllAdvert allAdvert) {
        this.allAdvert = allAdvert;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLeftItem(Boolean leftItem) {
        isLeftItem = leftItem;
    }

    public void setPaymentLink(String paymentLink) {
        this.paymentLink = paymentLink;
    }

    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public void setServiceCost(Integer serviceCost) {
        this.serviceCost = serviceCost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte of 0 marks null, so the reader knows whether an int follows.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.cropName);
        if (this.index == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.index);
        }
        if (this.serviceCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.serviceCost);
        }
        dest.writeString(this.paymentLink);
        // Encodes a Boolean in one byte, 0 for null, 1 for true and 2 for false, matching the
        // decoding in the Parcel constructor.
        dest.writeByte((byte) (this.isLeftItem == null ? 0 : this.isLeftItem ? 1 : 2));
        dest.writeByte((byte) (this.isPlaying == null ? 0 : this.isPlaying ? 1 : 2));
        dest.writeString(this.image);
    }
}
