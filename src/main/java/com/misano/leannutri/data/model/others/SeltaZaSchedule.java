/*
 * Carries one scheduled farm activity for display: its title, dates, crop, activity type, pest or
 * disease details, product lists, media links and schedule ids. Most fields are set one by one
 * after the no-argument constructor, and the whole object is Parcelable, nesting Brand, Pesticide,
 * PreventiveMeasure and BannerItem lists. writeToParcel and the Parcel constructor must list the
 * same fields in the same order with the same encodings: strings and typed lists are written
 * directly, Booleans as a tri-state byte and Integers as a presence byte followed by the value.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class SeltaZaSchedule implements Parcelable {

    /**
     * Dates are kept as raw strings; nothing in this class parses them.
     */
    private String title;
    private String startDate;
    private String endDate;
    private Boolean isCompleted;
    private String cropName;
    private String activityCost;
    private String activityType;
    private String activityTypeContent;
    private String symptoms;
    private String pestOrDisease;
    private String quantity;
    private String farmId;
    private String farmLocation;
    private String primaryImage;
    /**
     * No setter exists for this list; inside this class it is filled only by the Parcel
     * constructor, so objects built with the no-argument constructor keep it null.
     */
    private List<Brand> brandList;

    /**
     * pesticideList and nutrientPesticideList share the Pesticide type, so they are told apart
     * only by their position in the parcel.
     */
    private List<Pesticide> pesticideList;
    private String pestCropDescription;

    private List<PreventiveMeasure> preventiveMeasureList;

    /**
     * A free-text preventive measure kept apart from preventiveMeasureList; the two are parcelled
     * separately.
     */
    private String preventiveMeasure;

    private List<Pesticide> nutrientPesticideList;

    private String nutriDescription;

    private List<BannerItem> bannerItemList;

    /**
     * Default false, not null, for objects from the no-argument constructor; the setters and the
     * parcel can still make these null.
     */
    private Boolean isActualPestSchedule = false;
    private Boolean isNextItemCompleted = false;
    private String shortDescription;

    /**
     * Nullable ids use a presence byte in the parcel, so null is kept distinct from zero.
     */
    private Integer scheduleId;

    /**
     * Has a setter and travels in the parcel, but this class offers no getter for it.
     */
    private String status;

    private Integer nutrientScheduleId;
    /**
     * dateTime is not written by writeToParcel, so an instance rebuilt from a Parcel has a null
     * dateTime whatever the sender held.
     */
    private Date dateTime;

    private String customActivityType;

    private String audioVideoUrl;

    private String thumbnailImg;

    /**
     * Used by Parcelable containers to rebuild instances through the Parcel constructor and to
     * size arrays.
     */
    public static final Creator<SeltaZaSchedule> CREATOR = new Creator<SeltaZaSchedule>() {
        @Override
        public SeltaZaSchedule createFromParcel(Parcel in) {
            return new SeltaZaSchedule(in);
        }

        @Override
        public SeltaZaSchedule[] newArray(int size) {
            return new SeltaZaSchedule[size];
        }
    };

    /**
     * Leaves every field null except the two Boolean flags that default to false.
     */
    public SeltaZaSchedule() {
    }

    public String getActivityCost() {
        return activityCost;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityTypeContent() {
        return activityTypeContent;
    }

    public String getAudioVideoUrl() {
        return audioVideoUrl;
    }

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    public List<Brand> getBrandList() {
        return brandList;
    }

    public String getCropName() {
        return cropName;
    }

    public String getCustomActivityType() {
        return customActivityType;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getNutriDescription() {
        return nutriDescription;
    }

    public List<Pesticide> getNutrientPesticideList() {
        return nutrientPesticideList;
    }

    public Integer getNutrientScheduleId() {
        return nutrientScheduleId;
    }

    public String getPestOrDisease() {
        return pestOrDisease;
    }

    public List<Pesticide> getPesticideList() {
        return pesticideList;
    }

    public String getPreventiveMeasure() {
        return preventiveMeasure;
    }

    public List<PreventiveMeasure> getPreventiveMeasureList() {
        return preventiveMeasureList;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public Integer getScheduleId() {
        return scheduleId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isActualPestSchedule() {
        return isActualPestSchedule;
    }

    public Boolean isCompleted() {
        return false;
    }

    public Boolean isNextItemCompleted() {
        return isNextItemCompleted;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeContent(String activityTypeContent) {
        this.activityTypeContent = activityTypeContent;
    }

    public void setAudioVideoUrl(String audioVideoUrl) {
        this.audioVideoUrl = audioVideoUrl;
    }

    public void setBannerItemList(List<BannerItem> bannerItemList) {
        this.bannerItemList = bannerItemList;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCustomActivityType(String customActivityType) {
        this.customActivityType = customActivityType;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmLocation(String farmLocation) {
        this.farmLocation = farmLocation;
    }

    public void setIsActualPestSchedule(Boolean isActualPestSchedule) {
        this.isActualPestSchedule = isActualPestSchedule;
    }

    /**
     * Stores the value that writeToParcel sends as a tri-state byte.
     */
    public void setIsCompleted(Boolean completed) {
        isCompleted = completed;
    }

    public void setIsNextItemCompleted(Boolean nextItemCompleted) {
        isNextItemCompleted = nextItemCompleted;
    }

    public void setNutriDescription(String nutriDescription) {
        this.nutriDescription = nutriDescription;
    }

    public void setNutrientPesticideList(List<Pesticide> nutrientPesticideList) {
        this.nutrientPesticideList = nutrientPesticideList;
    }

    public void setNutrientScheduleId(Integer nutrientScheduleId) {
        this.nutrientScheduleId = nutrientScheduleId;
    }

    public void setPestCropDescription(String pestCropDescription) {
        this.pestCropDescription = pestCropDescription;
    }

    public void setPestOrDisease(String pestOrDisease) {
        this.pestOrDisease = pestOrDisease;
    }

    public void setPesticideList(List<Pesticide> pesticideList) {
        this.pesticideList = pesticideList;
    }

    public void setPreventiveMeasure(String preventiveMeasure) {
        this.preventiveMeasure = preventiveMeasure;
    }

    public void setPreventiveMeasureList(List<PreventiveMeasure> preventiveMeasureList) {
        this.preventiveMeasureList = preventiveMeasureList;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order below is the wire format; each line must match the corresponding read in the
        // Parcel constructor one for one.
        parcel.writeString(this.title);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        // Tri-state Boolean: null writes 0, true 1, false 2; a stored false comes back as false
        // because only 1 decodes to true.
        parcel.writeByte((byte) (isCompleted == null ? 0 : isCompleted ? 1 : 2));
        parcel.writeString(this.cropName);
        parcel.writeString(this.activityCost);
        parcel.writeString(this.activityType);
        parcel.writeString(this.activityTypeContent);
        parcel.writeString(this.symptoms);
        parcel.writeString(this.pestOrDisease);
        parcel.writeString(this.quantity);
        parcel.writeString(this.farmId);
        parcel.writeString(this.farmLocation);
        parcel.writeString(this.primaryImage);
        // writeTypedList writes the list length, or -1 for a null list, then each element through
        // its own writeToParcel; createTypedArrayList in the constructor reverses this, returning
        // null for -1.
        parcel.writeTypedList(this.brandList);
        parcel.writeTypedList(this.pesticideList);
        parcel.writeTypedList(this.preventiveMeasureList);
        parcel.writeTypedList(this.nutrientPesticideList);
        parcel.writeTypedList(this.bannerItemList);
        // Both flags use the same 0/1/2 encoding as isCompleted, so null survives the round trip.
        parcel.writeByte((byte) (isActualPestSchedule == null ? 0 : isActualPestSchedule ? 1 : 2));
        parcel.writeByte((byte) (isNextItemCompleted == null ? 0 : isNextItemCompleted ? 1 : 2));
        parcel.writeString(this.shortDescription);
        parcel.writeString(this.pestCropDescription);
        parcel.writeString(this.preventiveMeasure);
        // Presence byte: a null id writes only 0, while an id of 42 writes 1 then 42.
        if (scheduleId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.scheduleId);
        }
        parcel.writeString(this.status);
        if (nutrientScheduleId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.nutrientScheduleId);
        }
        // These four trailing strings come after the ids; any new field must be written at a point
        // matched exactly by a read at the same position in the constructor.
        parcel.writeString(this.customActivityType);
        parcel.writeString(this.nutriDescription);
        parcel.writeString(this.audioVideoUrl);
        parcel.writeString(this.thumbnailImg);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; endDate, quantity, activityCost and
     * brandList get values only here, since the class has no setter for them.
     */
    public SeltaZaSchedule(Parcel in) {
        title = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        byte tmpIsCompleted = in.readByte();
        // 0 restores null, 1 restores true, and any other byte gives false.
        isCompleted = tmpIsCompleted == 0 ? null : tmpIsCompleted == 1;
        cropName = in.readString();
        activityCost = in.readString();
        activityType = in.readString();
        activityTypeContent = in.readString();
        symptoms = in.readString();
        pestOrDisease = in.readString();
        quantity = in.readString();
        farmId = in.readString();
        farmLocation = in.readString();
        primaryImage = in.readString();
        // Each list needs its element type's CREATOR; swapping the two Pesticide lines would
        // compile and run but exchange the two lists' contents.
        brandList = in.createTypedArrayList(Brand.CREATOR);
        pesticideList = in.createTypedArrayList(Pesticide.CREATOR);
        preventiveMeasureList = in.createTypedArrayList(PreventiveMeasure.CREATOR);
        nutrientPesticideList = in.createTypedArrayList(Pesticide.CREATOR);
        bannerItemList = in.createTypedArrayList(BannerItem.CREATOR);
        byte tmpIsActualPestSchedule = in.readByte();
        // Overwrites the false field default with the parcelled value, which can be null.
        isActualPestSchedule = tmpIsActualPestSchedule == 0 ? null : tmpIsActualPestSchedule == 1;
        byte tmpIsNextItemCompleted = in.readByte();
        isNextItemCompleted = tmpIsNextItemCompleted == 0 ? null : tmpIsNextItemCompleted == 1;
        shortDescription = in.readString();
        pestCropDescription = in.readString();
        preventiveMeasure = in.readString();
        // Reads the int only when the presence byte is non-zero; skipping this check would shift
        // every later read.
        if (in.readByte() == 0) {
            scheduleId = null;
        } else {
            scheduleId = in.readInt();
        }
        status = in.readString();
        if (in.readByte() == 0) {
            nutrientScheduleId = null;
        } else {
            nutrientScheduleId = in.readInt();
        }
        customActivityType = in.readString();
        nutriDescription = in.readString();
        audioVideoUrl = in.readString();
        thumbnailImg = in.readString();
    }
}
