/*
 * Holds either a pest entry, made of pestId, a name, start and end months, an image URL and a
 * SeltaZaSchedule, or, through the AllAdvert constructor, only an advert with every other field
 * null. Callers fill the entry through setters or rebuild it from a parcel. writeToParcel writes
 * the pest fields in the order the parcel constructor reads them and leaves allAdvert out, so an
 * instance rebuilt from a parcel returns null from getAllAdvert.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;

public class SeltaZaManagement implements Parcelable {

    public static final Creator<SeltaZaManagement> CREATOR =
            new Creator<SeltaZaManagement>() {
                @Override
                public SeltaZaManagement createFromParcel(Parcel in) {
                    return new SeltaZaManagement(in);
                }

                @Override
                public SeltaZaManagement[] newArray(int size) {
                    return new SeltaZaManagement[size];
                }
            };
    private Integer pestId;
    private String name;
    private String startMonth;
    private String endMonth;
    private String imageUrl;
    private SeltaZaSchedule seltaZaSchedule;
    /**
     * Only the AllAdvert constructor sets this field; there is no setter, and the parcel
     * constructor leaves it at null.
     */
    private AllAdvert allAdvert = null;

    public SeltaZaManagement(Parcel in) {
        // A zero flag means writeToParcel saw a null pestId and wrote no int; otherwise the int
        // that follows is the id.
        if (in.readByte() == 0) {
            pestId = null;
        } else {
            pestId = in.readInt();
        }
        name = in.readString();
        startMonth = in.readString();
        endMonth = in.readString();
        imageUrl = in.readString();
        // The schedule is rebuilt through its own class loader and is read last, matching
        // writeToParcel; a null schedule reads back as null.
        seltaZaSchedule = in.readParcelable(SeltaZaSchedule.class.getClassLoader());
    }

    /**
     * Sets only the advert, so pestId, name, the months, imageUrl and the schedule all stay null
     * and their getters return null.
     */
    public SeltaZaManagement(AllAdvert allAdvert) {
        this.allAdvert = allAdvert;
    }

    public SeltaZaManagement() {}

    public AllAdvert getAllAdvert() {
        return allAdvert;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public SeltaZaSchedule getSeltaZaSchedule() {
        return seltaZaSchedule;
    }

    public Integer getPestId() {
        return pestId;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeltaZaSchedule(SeltaZaSchedule seltaZaSchedule) {
        this.seltaZaSchedule = seltaZaSchedule;
    }

    public void setPestId(Integer pestId) {
        this.pestId = pestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeInt cannot take a null Integer, so a flag byte goes first: a null pestId writes 0
        // alone, and 5 writes 1 then 5.
        if (pestId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(pestId);
        }
        parcel.writeString(name);
        parcel.writeString(startMonth);
        parcel.writeString(endMonth);
        parcel.writeString(imageUrl);
        parcel.writeParcelable(seltaZaSchedule, i);
    }
}
