/*
 * Holds a plan summary that can be passed between Android components as a Parcelable and sorted by
 * id. The crop id and crop name come from their own fields, but fall back to the nested CropData
 * when those fields are unset. Crop images are kept as a JSON string and parsed with Gson only
 * when asked for. writeToParcel and the Parcel constructor must keep the same field order: a
 * marker byte goes before each nullable number, and each Boolean takes one three-state byte.
 */
package com.misano.leannutri.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.db.plan.CropData;
import com.misano.leannutri.data.model.db.plan.FarmData;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

public class MiniPlan implements Parcelable, Comparable<MiniPlan> {

  private Integer id;
  /**
   * Raw JSON array text, which getCropImagesList turns into a list of strings; it is parcelled as
   * a single String.
   */
  private String cropImages = null;
  private Integer crop;
  private String harvestingDate;
  private String cropName;
  private String farmName;
  private String sowingDate;
  private Double areaAcre;
  private List<String> planMapping;
  private String expiryDate;
  private CropData cropData;
  private FarmData farmData;
  private Boolean customFarmStatus;
  private Boolean satelliteStatus;
  private String created;
  /**
   * isAdd and isExpired are public and have no setters, so callers assign them directly. Both
   * start false, but they can come back null from a parcel that wrote 0x00 for them.
   */
  public Boolean isAdd = false;
  public Boolean isExpired = false;

  public Boolean getAdd() {
    return isAdd;
  }

  public Double getAreaAcre() {
    return areaAcre;
  }

  public String getCreated() {
    return created;
  }

  public Integer getCrop() {
    // The value -1 is treated like a missing crop. Example: crop = -1 with a cropData whose id is
    // 7 returns 7, while crop = -1 with cropData null returns -1.
    if (crop == null || crop.equals(-1)) {
      if (cropData != null) {
        return cropData.getId();
      }
    }
    return crop;
  }

  public CropData getCropData() {
    return cropData;
  }

  public String getCropImages() {
    return cropImages;
  }

  public List<String> getCropImagesList() {
    // The anonymous TypeToken subclass keeps the List<String> element type, which List.class alone
    // could not give Gson. A null cropImages yields a null list, and text that is not valid JSON
    // for a string list makes Gson throw.
    Type typeList = new TypeToken<List<String>>() {
    }.getType();
    return (List<String>) new Gson().fromJson(cropImages, typeList);
  }

  public String getCropName() {
    // A null or empty cropName falls back to the name in cropData. Without cropData, the original
    // null or empty value is returned.
    if (cropName == null || cropName.isEmpty()) {
      if (cropData != null) {
        return cropData.getName();
      }
    }
    return cropName;
  }

  public Boolean getCustomFarmStatus() {
    return customFarmStatus;
  }

  public Boolean getExpired() {
    return isExpired;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public FarmData getFarmData() {
    return farmData;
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

  public List<String> getPlanMapping() {
    return planMapping;
  }

  public Boolean getSatelliteStatus() {
    return satelliteStatus;
  }

  public String getSowingDate() {
    return sowingDate;
  }

  public void setAreaAcre(Double areaAcre) {
    this.areaAcre = areaAcre;
  }

  public void setCreated(String created) {
    this.created = created;
  }

  public void setCrop(Integer crop) {
    this.crop = crop;
  }

  public void setCropData(CropData cropData) {
    this.cropData = cropData;
  }

  public void setCropImages(String cropImages) {
    this.cropImages = cropImages;
  }

  public void setCropName(String cropName) {
    this.cropName = cropName;
  }

  public void setCustomFarmStatus(Boolean customFarmStatus) {
    this.customFarmStatus = customFarmStatus;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setFarmData(FarmData farmData) {
    this.farmData = farmData;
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

  public void setPlanMapping(List<String> planMapping) {
    this.planMapping = planMapping;
  }

  public void setSatelliteStatus(Boolean satelliteStatus) {
    this.satelliteStatus = satelliteStatus;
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
    // Parcel has no null int or double, so each nullable number is written as a marker byte: 0x00
    // for null, or 0x01 followed by the value. Every write here must be matched, in the same
    // order, by a read in MiniPlan(Parcel).
    if (id == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(id);
    }
    dest.writeString(cropImages);
    if (crop == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(crop);
    }
    dest.writeString(harvestingDate);
    dest.writeString(cropName);
    dest.writeString(farmName);
    dest.writeString(sowingDate);
    dest.writeStringList(planMapping);
    if (areaAcre == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeDouble(areaAcre);
    }
    dest.writeString(expiryDate);
    dest.writeParcelable(farmData, flags);
    dest.writeParcelable(cropData, flags);
    // Each Boolean takes one byte: 0x00 for null, 0x01 for true, 0x02 for false. Example:
    // customFarmStatus = false writes 0x02, which the reader turns back into false because 2 is
    // not 1.
    dest.writeByte((byte) (customFarmStatus == null ? 0x00 : customFarmStatus ? 0x01 : 0x02));
    dest.writeByte((byte) (satelliteStatus == null ? 0x00 : satelliteStatus ? 0x01 : 0x02));
    dest.writeString(created);
    dest.writeByte((byte) (isAdd == null ? 0x00 : isAdd ? 0x01 : 0x02));
    dest.writeByte((byte) (isExpired == null ? 0x00 : isExpired ? 0x01 : 0x02));
  }

  public static final Parcelable.Creator<MiniPlan> CREATOR = new Parcelable.Creator<MiniPlan>() {
    @Override
    public MiniPlan createFromParcel(Parcel in) {
      return new MiniPlan(in);
    }

    @Override
    public MiniPlan[] newArray(int size) {
      return new MiniPlan[size];
    }
  };

  @Override
  public int compareTo(MiniPlan o) {
    // Sorts by ascending id. Both ids are unboxed, so every plan compared needs a non-null id, or
    // a NullPointerException is thrown.
    return this.getId().compareTo(o.getId());
  }


  /**
   * Leaves every field null except isAdd and isExpired, which start false.
   */
  public MiniPlan() {
  }

  public MiniPlan(
      Parcel in
  ) {
    // Reads fields back in exactly the order writeToParcel wrote them. A marker byte of 0x00 means
    // null, and any other value means an int or double follows.
    if (in.readByte() == 0x00) {
      id = null;
    } else {
      id = in.readInt();
    }
    cropImages = in.readString();
    if (in.readByte() == 0x00) {
      crop = null;
    } else {
      crop = in.readInt();
    }
    harvestingDate = in.readString();
    cropName = in.readString();
    farmName = in.readString();
    sowingDate = in.readString();
    planMapping = in.createStringArrayList();
    if (in.readByte() == 0x00) {
      areaAcre = null;
    } else {
      areaAcre = in.readDouble();
    }
    expiryDate = in.readString();
    // farmData is read before cropData to match the write order. Each uses its own class's loader
    // so the nested Parcelable can be rebuilt.
    farmData = in.readParcelable(FarmData.class.getClassLoader());
    cropData = in.readParcelable(CropData.class.getClassLoader());
    byte tmpCustomFarmStatus = in.readByte();
    // Any non-zero byte other than 1 decodes to false, so only 0x00 restores null.
    customFarmStatus =
        tmpCustomFarmStatus == 0 ? null : tmpCustomFarmStatus == 1;
    byte tmpSatelliteStatus = in.readByte();
    satelliteStatus =
        tmpSatelliteStatus == 0 ? null : tmpSatelliteStatus == 1;
    created = in.readString();
    byte tmpIsAdd = in.readByte();
    isAdd = tmpIsAdd == 0 ? null : tmpIsAdd == 1;
    byte tmpIsExpired = in.readByte();
    isExpired = tmpIsExpired == 0 ? null : tmpIsExpired == 1;
  }
}
