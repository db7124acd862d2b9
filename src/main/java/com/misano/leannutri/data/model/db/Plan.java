/*
 * Holds one crop plan as read from a JSON payload by Gson, each annotated field bound to the key
 * named in its @SerializedName. It also holds telroTra and a set of flattened farm fields that
 * carry no annotations and are filled through setters. The getters and setters only read and write
 * fields, with no checks or defaults. The object is Android Parcelable: writeToParcel flattens
 * every field into a Parcel in one fixed order, and the Plan(Parcel) constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always change together.
 */
package com.misano.leannutri.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.data.model.api.userfull.Schedule;
import com.misano.leannutri.data.model.db.plan.CropData;
import com.misano.leannutri.data.model.db.plan.FarmData;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan implements Parcelable {

  @SerializedName("area")
  @Expose
  private Double area;
  @SerializedName("area_acre")
  @Expose
  private Double areaAcre;
  @SerializedName("crop_images")
  @Expose
  private List<String> cropImages = null;
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("crop")
  @Expose
  private Integer crop;
  @SerializedName("sowing_date")
  @Expose
  private String sowingDate;
  @SerializedName("harvesting_date")
  @Expose
  private String harvestingDate;
  @SerializedName("schedules")
  @Expose
  private List<Schedule> schedules = null;
  @SerializedName("crop_name")
  @Expose
  private String cropName;
  @SerializedName("plan_mapping")
  @Expose
  private List<String> planMapping = null;
  /**
   * The JSON key "farms" fills this Integer, while the singular key "farm" below fills the nested
   * FarmData object, so the two keys must not be swapped.
   */
  @SerializedName("farms")
  @Expose
  private Integer farm;
  @SerializedName("irrigation_type")
  @Expose
  private String irrigationType;
  @SerializedName("nutrient_preference")
  @Expose
  private String nutrientPref;
  @SerializedName("trees")
  @Expose
  private Integer trees;
  @SerializedName("tree_age")
  @Expose
  private Integer treeAge;
  private List<String> telroTra = null;

  @SerializedName("subscription_type")
  @Expose
  private String subscriptionType;

  @SerializedName("expiry_date")
  @Expose
  private String expiryDate;

  @SerializedName("renewal_status")
  @Expose
  private Boolean renewalStatus;

  @SerializedName("is_satellite_imagery_active")
  @Expose
  private Boolean satelliteStatus;

  @SerializedName("satellite_imagery_start_date")
  @Expose
  private String satelliteStartDate;

  @SerializedName("satellite_imagery_expiry_date")
  @Expose
  private String satelliteEndDate;

  @SerializedName("crop_data")
  @Expose
  private CropData cropData;

  /**
   * Nested FarmData object from the "farm" key; it is parceled as a whole through writeParcelable.
   */
  @SerializedName("farm")
  @Expose
  private FarmData farmData;

  @SerializedName("custom_farm_mapping")
  @Expose
  private Boolean customFarmStatus;

  @SerializedName("created")
  @Expose
  private String created;

  /**
   * These farm fields also lack annotations, so the same rule holds: they are filled by their
   * setters, and they travel only through the Parcel, written last in writeToParcel.
   */
  private Integer farmId;
  private Double farmAreaAcre;
  private Double farmArea;
  private Integer farmOwner;
  private String farmState;
  private String farmDistrict;
  private String farmTaluka;
  private String farmVillage;
  private String farmName;

  /**
   * No-arg constructor for Gson and plain code; every field stays null until JSON or a setter
   * fills it.
   */
  public Plan() {}

  public Double getArea() {
    return area;
  }

  public Double getAreaAcre() {
    return areaAcre;
  }

  public String getCreated() {
    return created;
  }

  public Integer getCrop() {
    return crop;
  }

  public CropData getCropData() {
    return cropData;
  }

  /**
   * Returns the stored list itself, so changes a caller makes to it show up in this Plan and in
   * anything parceled from it later.
   */
  public List<String> getCropImages() {
    return cropImages;
  }

  public String getCropName() {
    return cropName;
  }

  public Boolean getCustomFarmStatus() {
    return customFarmStatus;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public Integer getFarm() {
    return farm;
  }

  public Double getFarmArea() {
    return farmArea;
  }

  public Double getFarmAreaAcre() {
    return farmAreaAcre;
  }

  public FarmData getFarmData() {
    return farmData;
  }

  public String getFarmDistrict() {
    return farmDistrict;
  }

  public Integer getFarmId() {
    return farmId;
  }

  public List<String> getTelroTra() {
    return telroTra;
  }

  public String getFarmName() {
    return farmName;
  }

  public Integer getFarmOwner() {
    return farmOwner;
  }

  public String getFarmState() {
    return farmState;
  }

  public String getFarmTaluka() {
    return farmTaluka;
  }

  public String getFarmVillage() {
    return farmVillage;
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

  public String getNutrientPref() {
    return nutrientPref;
  }

  public List<String> getPlanMapping() {
    return planMapping;
  }

  public Boolean getRenewalStatus() {
    return renewalStatus;
  }

  public String getSatelliteEndDate() {
    return satelliteEndDate;
  }

  public String getSatelliteStartDate() {
    return satelliteStartDate;
  }

  public Boolean getSatelliteStatus() {
    return satelliteStatus;
  }

  public List<Schedule> getSchedules() {
    return schedules;
  }

  public String getSowingDate() {
    return sowingDate;
  }

  public String getSubscriptionType() {
    return subscriptionType;
  }

  public Integer getTreeAge() {
    return treeAge;
  }

  public Integer getTrees() {
    return trees;
  }

  public void setArea(Double area) {
    this.area = area;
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

  public void setCropImages(List<String> cropImages) {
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

  public void setFarm(Integer farm) {
    this.farm = farm;
  }

  public void setFarmArea(Double farmArea) {
    this.farmArea = farmArea;
  }

  public void setFarmAreaAcre(Double farmAreaAcre) {
    this.farmAreaAcre = farmAreaAcre;
  }

  public void setFarmData(FarmData farmData) {
    this.farmData = farmData;
  }

  public void setFarmDistrict(String farmDistrict) {
    this.farmDistrict = farmDistrict;
  }

  public void setFarmId(Integer farmId) {
    this.farmId = farmId;
  }

  public void setTelroTra(List<String> telroTra) {
    this.telroTra = telroTra;
  }

  public void setFarmName(String farmName) {
    this.farmName = farmName;
  }

  public void setFarmOwner(Integer farmOwner) {
    this.farmOwner = farmOwner;
  }

  public void setFarmState(String farmState) {
    this.farmState = farmState;
  }

  public void setFarmTaluka(String farmTaluka) {
    this.farmTaluka = farmTaluka;
  }

  public void setFarmVillage(String farmVillage) {
    this.farmVillage = farmVillage;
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

  public void setNutrientPref(String nutrientPref) {
    this.nutrientPref = nutrientPref;
  }

  public void setPlanMapping(List<String> planMapping) {
    this.planMapping = planMapping;
  }

  public void setRenewalStatus(Boolean renewalStatus) {
    this.renewalStatus = renewalStatus;
  }

  public void setSatelliteEndDate(String satelliteEndDate) {
    this.satelliteEndDate = satelliteEndDate;
  }

  public void setSatelliteStartDate(String satelliteStartDate) {
    this.satelliteStartDate = satelliteStartDate;
  }

  public void setSatelliteStatus(Boolean satelliteStatus) {
    this.satelliteStatus = satelliteStatus;
  }

  public void setSchedules(List<Schedule> schedules) {
    this.schedules = schedules;
  }

  public void setSowingDate(String sowingDate) {
    this.sowingDate = sowingDate;
  }

  public void setSubscriptionType(String subscriptionType) {
    this.subscriptionType = subscriptionType;
  }

  public void setTreeAge(Integer treeAge) {
    this.treeAge = treeAge;
  }

  public void setTrees(Integer trees) {
    this.trees = trees;
  }

  @Override
  public int describeContents() {
    // Returns 0, declaring no file descriptors among the written contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Boxed numbers get a marker byte first: null writes just 0, a value writes 1 and then the
    // number, e.g. area 2.5 gives byte 1 then double 2.5, and the reader skips readDouble when it
    // sees 0.
    if (area == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(area);
    }
    if (areaAcre == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(areaAcre);
    }
    // String lists here and at planMapping and telroTra pair with createStringArrayList in the
    // constructor.
    dest.writeStringList(this.cropImages);
    if (this.id == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.id);
    }
    if (this.crop == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.crop);
    }
    // writeString takes null directly, so strings need no marker byte, unlike the boxed numbers.
    dest.writeString(this.sowingDate);
    dest.writeString(this.harvestingDate);
    // Written as a typed list so the constructor can rebuild each entry through Schedule.CREATOR;
    // Schedule therefore has to stay Parcelable.
    dest.writeTypedList(this.schedules);
    dest.writeString(this.cropName);
    dest.writeStringList(this.planMapping);
    if (this.farm == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.farm);
    }
    dest.writeString(this.irrigationType);
    dest.writeString(this.nutrientPref);
    if (this.trees == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.trees);
    }
    if (this.treeAge == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.treeAge);
    }
    dest.writeStringList(this.telroTra);
    dest.writeString(this.subscriptionType);
    dest.writeString(this.expiryDate);
    // Nullable booleans: 0 = null, 1 = true, 2 = false
    dest.writeByte((byte) (this.renewalStatus == null ? 0 : this.renewalStatus ? 1 : 2));
    dest.writeByte((byte) (this.satelliteStatus == null ? 0 : this.satelliteStatus ? 1 : 2));
    dest.writeString(this.satelliteStartDate);
    dest.writeString(this.satelliteEndDate);
    // writeParcelable records the class name before the object's contents, which lets
    // readParcelable find the right creator; null is also accepted.
    dest.writeParcelable(this.cropData, flags);
    dest.writeParcelable(this.farmData, flags);
    dest.writeByte((byte) (this.customFarmStatus == null ? 0 : this.customFarmStatus ? 1 : 2));
    dest.writeString(this.created);
    // The unannotated farm fields come after created; the constructor reads them in this same
    // order from farmId to farmName.
    if (this.farmId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.farmId);
    }
    if (this.farmAreaAcre == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(this.farmAreaAcre);
    }
    if (this.farmArea == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(this.farmArea);
    }
    if (this.farmOwner == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.farmOwner);
    }
    dest.writeString(this.farmState);
    dest.writeString(this.farmDistrict);
    dest.writeString(this.farmTaluka);
    dest.writeString(this.farmVillage);
    dest.writeString(this.farmName);
  }

  /**
   * Rebuilds a Plan by reading fields in exactly the order writeToParcel wrote them; it assumes
   * the Parcel came from that method, since reads carry no field names and a mismatch misaligns
   * everything after it.
   */
  public Plan(Parcel in) {
    // Each marker byte decides whether a value follows: 0 means null with nothing more to read, 1
    // means the next readDouble holds the number.
    if (in.readByte() == 0) {
      area = null;
    } else {
      area = in.readDouble();
    }
    if (in.readByte() == 0) {
      areaAcre = null;
    } else {
      areaAcre = in.readDouble();
    }
    this.cropImages = in.createStringArrayList();
    if (in.readByte() == 0) {
      this.id = null;
    } else {
      this.id = in.readInt();
    }
    if (in.readByte() == 0) {
      this.crop = null;
    } else {
      this.crop = in.readInt();
    }
    this.sowingDate = in.readString();
    this.harvestingDate = in.readString();
    // Schedule.CREATOR builds each list element, matching writeTypedList on the write side.
    this.schedules = in.createTypedArrayList(Schedule.CREATOR);
    this.cropName = in.readString();
    this.planMapping = in.createStringArrayList();
    if (in.readByte() == 0) {
      this.farm = null;
    } else {
      this.farm = in.readInt();
    }
    this.irrigationType = in.readString();
    this.nutrientPref = in.readString();
    if (in.readByte() == 0) {
      this.trees = null;
    } else {
      this.trees = in.readInt();
    }
    if (in.readByte() == 0) {
      this.treeAge = null;
    } else {
      this.treeAge = in.readInt();
    }
    this.telroTra = in.createStringArrayList();
    this.subscriptionType = in.readString();
    this.expiryDate = in.readString();
    byte tmpRenewalStatus = in.readByte();
    // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives false,
    // so the 2 written for false comes back as false.
    this.renewalStatus = tmpRenewalStatus == 0 ? null : tmpRenewalStatus == 1;
    byte tmpSatelliteStatus = in.readByte();
    this.satelliteStatus = tmpSatelliteStatus == 0 ? null : tmpSatelliteStatus == 1;
    this.satelliteStartDate = in.readString();
    this.satelliteEndDate = in.readString();
    // The class loader of each nested type is passed so the Parcel can load CropData and FarmData
    // by the class names writeParcelable stored.
    this.cropData = in.readParcelable(CropData.class.getClassLoader());
    this.farmData = in.readParcelable(FarmData.class.getClassLoader());
    byte tmpCustomFarmStatus = in.readByte();
    // Same decoding as renewalStatus, written as a nested conditional.
    this.customFarmStatus =
        tmpCustomFarmStatus == 0 ? null : tmpCustomFarmStatus == 1 ? true : false;
    this.created = in.readString();
    if (in.readByte() == 0) {
      this.farmId = null;
    } else {
      this.farmId = in.readInt();
    }
    if (in.readByte() == 0) {
      this.farmAreaAcre = null;
    } else {
      this.farmAreaAcre = in.readDouble();
    }
    if (in.readByte() == 0) {
      this.farmArea = null;
    } else {
      this.farmArea = in.readDouble();
    }
    if (in.readByte() == 0) {
      this.farmOwner = null;
    } else {
      this.farmOwner = in.readInt();
    }
    this.farmState = in.readString();
    this.farmDistrict = in.readString();
    this.farmTaluka = in.readString();
    this.farmVillage = in.readString();
    this.farmName = in.readString();
  }

  /**
   * Android looks up this static CREATOR field to rebuild Plan objects from a Parcel;
   * createFromParcel delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<Plan> CREATOR =
      new Parcelable.Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel source) {
          return new Plan(source);
        }

        @Override
        public Plan[] newArray(int size) {
          return new Plan[size];
        }
      };
}
