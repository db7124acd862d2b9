/*
 * Carries one plan summary from the server's JSON, with fields mapped by Gson name annotations,
 * and lets it be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. Boxed numeric fields are preceded by a presence byte so that null survives
 * the round trip; strings and string lists rely on Parcel's own null handling. The getters and
 * setters expose the fields directly, with no copying or checks.
 */
package com.misano.leannutri.data.model.api.getPaidPlans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MiniPlans implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays of them;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MiniPlans> CREATOR = new Parcelable.Creator<MiniPlans>() {
        @Override
        public MiniPlans createFromParcel(Parcel source) {
            return new MiniPlans(source);
        }

        @Override
        public MiniPlans[] newArray(int size) {
            return new MiniPlans[size];
        }
    };
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("area_unit")
    @Expose
    private String areaUnit;
    @SerializedName("farm")
    @Expose
    private Integer farm;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("irrigation_type")
    @Expose
    private String irrigationType;
    @SerializedName("nutrient_preference")
    @Expose
    private String nutrientPreference;
    /**
     * Held alongside area and areaUnit; the class does not convert between them.
     */
    @SerializedName("area_acre")
    @Expose
    private Double areaAcre;
    @SerializedName("crop")
    @Expose
    private Integer crop;
    @SerializedName("sowing_date")
    @Expose
    private String sowingDate;
    @SerializedName("delta_sowing_harvesting")
    @Expose
    private Integer deltaSowingHarvesting;
    @SerializedName("crop_name")
    @Expose
    private String cropName;
    /**
     * Starts null, so this getter and the crop images getter can return null when the JSON lacks
     * the key or a null was parceled.
     */
    @SerializedName("plan_mapping")
    @Expose
    private List<String> planMapping = null;
    @SerializedName("harvesting_date")
    @Expose
    private String harvestingDate;
    @SerializedName("crop_images")
    @Expose
    private List<String> cropImages = null;
    @SerializedName("farm_name")
    @Expose
    private String farmName;

    /**
     * Must read in the same order and with the same types that writeToParcel writes. Adding or
     * moving a field on one side only shifts every later read and corrupts the object.
     */
    public MiniPlans(Parcel in) {
        this.area = in.readString();
        this.areaUnit = in.readString();
        // A 0 byte means the value was null and no int follows; any other byte means an int
        // follows. Example: farm = 12 was written as byte 1 then 12, so this reads 12, while farm
        // = null was written as byte 0 alone.
        if (in.readByte() == 0) {
            this.farm = null;
        } else {
            this.farm = in.readInt();
        }
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.irrigationType = in.readString();
        this.nutrientPreference = in.readString();
        // Same presence-byte scheme, but the payload is a double, matching writeDouble on the
        // write side.
        if (in.readByte() == 0) {
            this.areaAcre = null;
        } else {
            this.areaAcre = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.crop = null;
        } else {
            this.crop = in.readInt();
        }
        this.sowingDate = in.readString();
        if (in.readByte() == 0) {
            this.deltaSowingHarvesting = null;
        } else {
            this.deltaSowingHarvesting = in.readInt();
        }
        this.cropName = in.readString();
        // A null list written with writeStringList comes back null here, and an empty list comes
        // back empty.
        this.planMapping = in.createStringArrayList();
        this.harvestingDate = in.readString();
        this.cropImages = in.createStringArrayList();
        this.farmName = in.readString();
    }

    public String getArea() {
        return area;
    }

    public Double getAreaAcre() {
        return areaAcre;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public Integer getCrop() {
        return crop;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
    public List<String> getCropImages() {
        return cropImages;
    }

    public String getCropName() {
        return cropName;
    }

    public Integer getDeltaSowingHarvesting() {
        return deltaSowingHarvesting;
    }

    public Integer getFarm() {
        return farm;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getHarvestingDate() {
        return harvestingDate;
    }

    public Integer getId() {
        return id;
    }

    public String getIrrigationType() {
        return irrigationType;
    }

    public String getNutrientPreference() {
        return nutrientPreference;
    }

    public List<String> getPlanMapping() {
        return planMapping;
    }

    public String getSowingDate() {
        return sowingDate;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaAcre(Double areaAcre) {
        this.areaAcre = areaAcre;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public void setCrop(Integer crop) {
        this.crop = crop;
    }

    public void setCropImages(List<String> cropImages) {
        this.cropImages = cropImages;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setDeltaSowingHarvesting(Integer deltaSowingHarvesting) {
        this.deltaSowingHarvesting = deltaSowingHarvesting;
    }

    public void setFarm(Integer farm) {
        this.farm = farm;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setHarvestingDate(String harvestingDate) {
        this.harvestingDate = harvestingDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIrrigationType(String irrigationType) {
        this.irrigationType = irrigationType;
    }

    public void setNutrientPreference(String nutrientPreference) {
        this.nutrientPreference = nutrientPreference;
    }

    public void setPlanMapping(List<String> planMapping) {
        this.planMapping = planMapping;
    }

    public void setSowingDate(String sowingDate) {
        this.sowingDate = sowingDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.areaUnit);
        // Writing the presence byte first lets null be told apart from zero; passing a null
        // Integer straight to writeInt would throw a NullPointerException on unboxing.
        if (this.farm == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.farm);
        }
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.irrigationType);
        dest.writeString(this.nutrientPreference);
        if (this.areaAcre == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.areaAcre);
        }
        if (this.crop == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.crop);
        }
        dest.writeString(this.sowingDate);
        if (this.deltaSowingHarvesting == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.deltaSowingHarvesting);
        }
        dest.writeString(this.cropName);
        // Lists are written as a count followed by their strings; the reader rebuilds them as new
        // ArrayList instances.
        dest.writeStringList(this.planMapping);
        dest.writeString(this.harvestingDate);
        dest.writeStringList(this.cropImages);
        dest.writeString(this.farmName);
    }


}
