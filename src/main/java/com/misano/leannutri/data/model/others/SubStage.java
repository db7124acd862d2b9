/*
 * Holds one stage entry of a schedule list: a title, start and end dates, a status string, a list
 * of SeltaZaSchedule items and Boolean flags for its expanded state and its position in the list.
 * It is Parcelable, so it can travel inside a Bundle or Intent. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, because Parcel data carries no
 * field names. Each nullable Boolean is packed into one byte with a three-value code, so null
 * survives the round trip.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class SubStage  implements Parcelable {

    /**
     * The flags start as false for objects built with either non-Parcel constructor. The Parcel
     * constructor can set them to null when the sender's flag was null.
     */
    private Boolean isExpanded = false;
    private String title;
    private String startDate;
    private String endDate;
    private String status;
    private List<SeltaZaSchedule> seltaZaSchedules;
    private Boolean isFirstItem = false;
    private Boolean isLastItem = false;
    private Boolean isNextItemCompleted = false;

    public List<SeltaZaSchedule> getSeltaZaSchedules() {
        return seltaZaSchedules;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isExpanded() {
        return isExpanded;
    }

    public Boolean isFirstItem() {
        return isFirstItem;
    }

    public Boolean isLastItem() {
        return isLastItem;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsExpanded(Boolean expanded) {
        isExpanded = expanded;
    }

    public void setIsFirstItem(Boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setIsLastItem(Boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setIsNextItemCompleted(Boolean nextItemCompleted) {
        isNextItemCompleted = nextItemCompleted;
    }

    public void setSeltaZaSchedules(List<SeltaZaSchedule> seltaZaSchedules) {
        this.seltaZaSchedules = seltaZaSchedules;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.status);
        // The byte code for each Boolean is 0 for null, 1 for true and 2 for false. For example,
        // isExpanded == false writes 2, and the reader maps 2 back to false because only 1 means
        // true.
        dest.writeByte((byte) (this.isExpanded == null ? 0 : this.isExpanded ? 1 : 2));
        // Each element is written by its own writeToParcel, so SeltaZaSchedule must keep its own
        // write and read order in step. A null list is written as a marker and read back as null.
        dest.writeTypedList(this.seltaZaSchedules);
        dest.writeByte((byte) (this.isFirstItem == null ? 0 : this.isFirstItem ? 1 : 2));
        dest.writeByte((byte) (this.isLastItem == null ? 0 : this.isLastItem ? 1 : 2));
        dest.writeByte((byte) (this.isNextItemCompleted == null ? 0 : this.isNextItemCompleted ? 1 : 2));
    }

    public static final Parcelable.Creator<SubStage> CREATOR = new Parcelable.Creator<SubStage>() {
        @NonNull
        public SubStage createFromParcel(Parcel source) {
            return new SubStage(source);
        }

        @NonNull
        public SubStage[] newArray(int size) {
            return new SubStage[size];
        }
    };

    public SubStage(){
    }

    /**
     * Leaves isFirstItem, isLastItem and isNextItemCompleted at their default false. They can be
     * set afterwards through the setters.
     */
    public SubStage(String title, String startDate, String endDate, String status, Boolean isExpanded, List<SeltaZaSchedule> seltaZaSchedules) {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.isExpanded = isExpanded;
        this.seltaZaSchedules = seltaZaSchedules;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A new field must go at the same
     * position in both methods, or every later read shifts.
     */
    public SubStage(Parcel in) {
        this.title = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.status = in.readString();
        byte tmpIsExpanded = in.readByte();
        // A byte of 0 gives null and 1 gives true. Any other value, 2 as written, gives false.
        this.isExpanded = tmpIsExpanded == 0 ? null : tmpIsExpanded == 1;
        this.seltaZaSchedules = in.createTypedArrayList(SeltaZaSchedule.CREATOR);
        byte tmpIsFirstItem = in.readByte();
        this.isFirstItem = tmpIsFirstItem == 0 ? null : tmpIsFirstItem == 1;
        byte tmpIsLastItem = in.readByte();
        this.isLastItem = tmpIsLastItem == 0 ? null : tmpIsLastItem == 1;
        byte tmpNextItemCompleted = in.readByte();
        this.isNextItemCompleted = tmpNextItemCompleted == 0 ? null : tmpNextItemCompleted == 1;
    }
}
