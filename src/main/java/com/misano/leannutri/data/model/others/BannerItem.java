/*
 * Describes one banner: an image, an optional service with its own image, a video, a title, two
 * DynamicRedirect targets and its place in a dynamic UI. Callers build it empty or from an image
 * and fill it through setters, then pass it between components as a Parcelable. writeToParcel and
 * the parcel constructor share one field order, in which each Integer is preceded by a presence
 * byte and the redirects go through writeParcelable and readParcelable.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.data.model.others.dynamicitems.DynamicRedirect;

public class BannerItem implements Parcelable {
    public static final Creator<BannerItem> CREATOR =
            new Creator<BannerItem>() {
                @Override
                public BannerItem createFromParcel(Parcel in) {
                    return new BannerItem(in);
                }

                @Override
                public BannerItem[] newArray(int size) {
                    return new BannerItem[size];
                }
            };
    /**
     * These three Integers start at -1, not null, so a freshly built banner reports -1 until a
     * setter runs; serviceId and all other fields start null.
     */
    private Integer id = -1;
    private String image;
    private Integer serviceId;
    private String serviceImage;
    private String video;
    private String title;
    private DynamicRedirect unpaidRedirect;
    private DynamicRedirect paidRedirect;
    private Integer dynamicUiPosition = -1;
    private Integer dynamicUiId = -1;

    public BannerItem() {}

    public BannerItem(String image) {
        this.image = image;
    }

    /**
     * The read order must match writeToParcel exactly, including title coming before video, which
     * is not the order the fields are declared in; any change to one method needs the same change
     * in the other.
     */
    public BannerItem(Parcel in) {
        // Each zero flag byte stands for a null Integer with no int after it; a default id of -1
        // is written with flag 1 and comes back as -1, not null.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        image = in.readString();
        if (in.readByte() == 0) {
            serviceId = null;
        } else {
            serviceId = in.readInt();
        }
        serviceImage = in.readString();
        title = in.readString();
        video = in.readString();
        // readParcelable uses the DynamicRedirect class loader to rebuild each redirect, and a
        // redirect written as null reads back as null.
        unpaidRedirect = in.readParcelable(DynamicRedirect.class.getClassLoader());
        paidRedirect = in.readParcelable(DynamicRedirect.class.getClassLoader());
        if (in.readByte() == 0) {
            dynamicUiPosition = null;
        } else {
            dynamicUiPosition = in.readInt();
        }
        if (in.readByte() == 0) {
            dynamicUiId = null;
        } else {
            dynamicUiId = in.readInt();
        }
    }

    public Integer getDynamicUiId() {
        return dynamicUiId;
    }

    public Integer getDynamicUiPosition() {
        return dynamicUiPosition;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public DynamicRedirect getPaidRedirect() {
        return paidRedirect;
    }

    public String getServiceImage() {
        return serviceImage;
    }

    public String getTitle() {
        return title;
    }

    public DynamicRedirect getUnpaidRedirect() {
        return unpaidRedirect;
    }

    public String getVideo() {
        return video;
    }

    public void setDynamicUiId(Integer dynamicUiId) {
        this.dynamicUiId = dynamicUiId;
    }

    public void setDynamicUiPosition(Integer dynamicUiPosition) {
        this.dynamicUiPosition = dynamicUiPosition;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPaidRedirect(DynamicRedirect paidRedirect) {
        this.paidRedirect = paidRedirect;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceImage(String serviceImage) {
        this.serviceImage = serviceImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnpaidRedirect(DynamicRedirect unpaidRedirect) {
        this.unpaidRedirect = unpaidRedirect;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Since writeInt cannot take null, each Integer is written as a flag byte plus the value:
        // null writes 0 alone, and 7 writes 1 then 7.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(image);
        if (serviceId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(serviceId);
        }
        parcel.writeString(serviceImage);
        parcel.writeString(title);
        parcel.writeString(video);
        // writeParcelable passes the flags given to this method on to each redirect and also
        // handles a null redirect, which the constructor then reads back as null.
        parcel.writeParcelable(unpaidRedirect, i);
        parcel.writeParcelable(paidRedirect, i);
        if (dynamicUiPosition == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(dynamicUiPosition);
        }
        if (dynamicUiId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(dynamicUiId);
        }
    }
}
