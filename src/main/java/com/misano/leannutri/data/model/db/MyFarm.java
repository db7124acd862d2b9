/*
 * Represents a farm record that moves in two ways: Gson fills the annotated fields from API JSON
 * keys, and the whole object travels between Android components as a Parcelable. The parcel also
 * carries unannotated screen state such as selection and adapter position. writeToParcel and the
 * MyFarm(Parcel) constructor encode the same fields in the same order, with a marker byte before
 * each nullable number and a three-state byte for each Boolean, so adding or moving a field means
 * changing both. Farms sort by id through compareTo, and getCropFkImageUrl gives an empty string
 * in place of a blank image URL.
 */
package com.misano.leannutri.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.leannutri.data.model.api.updatefarm.AreaUnitName;
import com.misano.leannutri.data.model.api.updatefarm.CropName;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyFarm implements Parcelable, Comparable<MyFarm> {

  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("crop_fk_id")
  @Expose
  private Integer cropFkId;
  @SerializedName("user_profile_fk_id")
  @Expose
  private Integer userProfileFkId;
  @SerializedName("sowing_date")
  @Expose
  private String sowingDate;
  @SerializedName("current_stage_day")
  @Expose
  private Integer currentStageDay;
  @SerializedName("farm_area")
  @Expose
  private Double farmArea;
  @SerializedName("area_unit_pref_fk_id")
  @Expose
  private Integer areaUnitPrefFkId;
  @SerializedName("farm_name")
  @Expose
  private String farmName;
  @SerializedName("enable_weather_notif")
  @Expose
  private Boolean enableWeatherNotif;
  @SerializedName("is_crop_cycle_over")
  @Expose
  private Boolean cropCycleOver;
  @SerializedName("is_deleted")
  @Expose
  private Boolean deleted;
  @SerializedName("plan_id")
  @Expose
  private Integer planId;
  @SerializedName("is_payment_successful")
  @Expose
  private Boolean paymentSuccessful;
  @SerializedName("crop_name")
  @Expose
  private CropName cropName;
  @SerializedName("area_unit_name")
  @Expose
  private AreaUnitName areaUnitName;
  private List<String> telroTra = null;

  /**
   * isAdd has a getter but no setter, so inside this class it changes only when the object is
   * rebuilt from a parcel.
   */
  private Boolean isAdd = false;

  /**
   * Stays null until setAdapterPosition is called. It is parcelled with the same null marker as
   * the API ids.
   */
  private Integer adapterPosition;

  /**
   * @return Adapter Position
   **/
  public Integer getAdapterPosition() {
    return adapterPosition;
  }

  /**
   * @param adapterPosition Adapter Position
   **/
  public void setAdapterPosition(Integer adapterPosition) {
    this.adapterPosition = adapterPosition;
  }

  public Boolean getAdd() {
    return isAdd;
  }

  public AreaUnitName getAreaUnitName() {
    return areaUnitName;
  }

  public void setAreaUnitName(AreaUnitName areaUnitName) {
    this.areaUnitName = areaUnitName;
  }

  public Integer getAreaUnitPrefFkId() {
    return areaUnitPrefFkId;
  }

  public void setAreaUnitPrefFkId(Integer areaUnitPrefFkId) {
    this.areaUnitPrefFkId = areaUnitPrefFkId;
  }

  public String getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(String createdDate) {
    this.createdDate = createdDate;
  }

  public Boolean getCropCycleOver() {
    return cropCycleOver;
  }

  public void setCropCycleOver(Boolean cropCycleOver) {
    this.cropCycleOver = cropCycleOver;
  }

  public Integer getCropFkId() {
    return cropFkId;
  }

  public void setCropFkId(Integer cropFkId) {
    this.cropFkId = cropFkId;
  }

  public String getCropFkImageUrl() {
    // A URL that StringUtils.isNotBlank rejects is returned as an empty string. The setter still
    // stores whatever it is given.
    return StringUtils.isNotBlank(cropFkImageUrl) ? cropFkImageUrl : "";
  }

  public void setCropFkImageUrl(String cropFkImageUrl) {
    this.cropFkImageUrl = cropFkImageUrl;
  }

  public CropName getCropName() {
    return cropName;
  }

  public void setCropName(CropName cropName) {
    this.cropName = cropName;
  }

  public Integer getCurrentStageDay() {
    return currentStageDay;
  }

  public void setCurrentStageDay(Integer currentStageDay) {
    this.currentStageDay = currentStageDay;
  }

  public Boolean getDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public Boolean getEnableWeatherNotif() {
    return enableWeatherNotif;
  }

  public void setEnableWeatherNotif(Boolean enableWeatherNotif) {
    this.enableWeatherNotif = enableWeatherNotif;
  }

  public Double getFarmArea() {
    return farmArea;
  }

  public void setFarmArea(Double farmArea) {
    this.farmArea = farmArea;
  }

  /**
   * @return Farm Mapping
   **/
  public List<String> getTelroTra() {
    return telroTra;
  }

  /**
   * @param telroTra List of String
   **/
  public void setTelroTra(List<String> telroTra) {
    this.telroTra = telroTra;
  }

  public String getFarmName() {
    return farmName;
  }

  public void setFarmName(String farmName) {
    this.farmName = farmName;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Boolean getPaymentSuccessful() {
    return paymentSuccessful;
  }

  public void setPaymentSuccessful(Boolean paymentSuccessful) {
    this.paymentSuccessful = paymentSuccessful;
  }


  public Integer getPlanId() {
    return planId;
  }

  public void setPlanId(Integer planId) {
    this.planId = planId;
  }

  /**
   * @return if farm is selected
   **/
  public Boolean getSelected() {
    // Starts false. It can be null if setSelected(null) was called or if a parcel carried a null
    // marker for it.
    return isSelected;
  }

  /**
   * @param selected farm
   **/
  public void setSelected(Boolean selected) {
    isSelected = selected;
  }

  public String getSowingDate() {
    return sowingDate;
  }

  public void setSowingDate(String sowingDate) {
    this.sowingDate = sowingDate;
  }

  public Integer getUserProfileFkId() {
    return userProfileFkId;
  }

  public void setUserProfileFkId(Integer userProfileFkId) {
    this.userProfileFkId = userProfileFkId;
  }

  /**
   * These two API fields are declared after the methods, but they are still part of the JSON
   * mapping and the parcel, where they are written last.
   */
  @SerializedName("crop_fk__image_url")
  @Expose
  private String cropFkImageUrl;

  @SerializedName("sts")
  @Expose
  private String createdDate;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel cannot write a null primitive, so each nullable Integer or Double is preceded by a
    // marker byte: 0x00 for null, or 0x01 when the value follows. The sequence here must mirror
    // MyFarm(Parcel) exactly, because a missing or reordered write shifts every later read.
    if (id == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(id);
    }
    if (cropFkId == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(cropFkId);
    }
    if (userProfileFkId == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(userProfileFkId);
    }
    dest.writeString(sowingDate);
    if (currentStageDay == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(currentStageDay);
    }
    if (farmArea == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeDouble(farmArea);
    }
    if (areaUnitPrefFkId == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(areaUnitPrefFkId);
    }
    dest.writeString(farmName);
    // Each Boolean becomes one byte: 0x00 for null, 0x01 for true, 0x02 for false. Example:
    // deleted = false writes 0x02, and the reader returns false because 2 is not 1.
    dest.writeByte((byte) (enableWeatherNotif == null ? 0x00 : enableWeatherNotif ? 0x01 : 0x02));
    dest.writeByte((byte) (cropCycleOver == null ? 0x00 : cropCycleOver ? 0x01 : 0x02));
    dest.writeByte((byte) (deleted == null ? 0x00 : deleted ? 0x01 : 0x02));
    if (planId == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(planId);
    }
    dest.writeByte((byte) (paymentSuccessful == null ? 0x00 : paymentSuccessful ? 0x01 : 0x02));
    // Nested objects go through writeParcelable, which records their class so the reader can
    // rebuild them. Null values are allowed and come back as null.
    dest.writeParcelable(cropName, flags);
    dest.writeParcelable(areaUnitName, flags);
    // A null telroTra is written as a list length of -1, which createStringArrayList turns back
    // into null rather than an empty list.
    dest.writeStringList(telroTra);
    dest.writeByte((byte) (isAdd == null ? 0x00 : isAdd ? 0x01 : 0x02));
    if (adapterPosition == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeInt(adapterPosition);
    }
    // isSelected and the two trailing strings come after the screen-state fields, so the reader
    // must consume adapterPosition before them.
    dest.writeByte((byte) (isSelected == null ? 0x00 : isSelected ? 0x01 : 0x02));
    dest.writeString(cropFkImageUrl);
    dest.writeString(createdDate);
  }

  public static final Parcelable.Creator<MyFarm> CREATOR = new Parcelable.Creator<MyFarm>() {
    @Override
    public MyFarm createFromParcel(Parcel in) {
      return new MyFarm(in);
    }

    @Override
    public MyFarm[] newArray(int size) {
      return new MyFarm[size];
    }
  };

  @Override
  public int compareTo(MyFarm o) {
    // Sorts farms by ascending id. Both ids are unboxed, so comparing a farm with a null id throws
    // a NullPointerException.
    return this.getId().compareTo(o.getId());
  }


  /**
   * Sets every API field. telroTra and adapterPosition stay null, and isAdd and isSelected keep
   * their initial false.
   */
  public MyFarm(
      Integer id, Integer cropFkId,
      Integer userProfileFkId, String sowingDate, Integer currentStageDay, Double farmArea,
      Integer areaUnitPrefFkId, String farmName, Boolean enableWeatherNotif, Boolean cropCycleOver,
      Boolean deleted, Integer planId, Boolean paymentSuccessful,
      CropName cropName, AreaUnitName areaUnitName, String cropFkImageUrl, String createdDate) {
    this.id = id;
    this.cropFkId = cropFkId;
    this.userProfileFkId = userProfileFkId;
    this.sowingDate = sowingDate;
    this.currentStageDay = currentStageDay;
    this.farmArea = farmArea;
    this.areaUnitPrefFkId = areaUnitPrefFkId;
    this.farmName = farmName;
    this.enableWeatherNotif = enableWeatherNotif;
    this.cropCycleOver = cropCycleOver;
    this.deleted = deleted;
    this.planId = planId;
    this.paymentSuccessful = paymentSuccessful;
    this.areaUnitName = areaUnitName;
    this.cropName = cropName;
    this.cropFkImageUrl = cropFkImageUrl;
    this.createdDate = createdDate;
  }

  /**
   * Reads fields in the order writeToParcel produced them. For marker bytes, only 0x00 means null,
   * and any other value means a number follows.
   */
  public MyFarm(Parcel in) {

    if (in.readByte() == 0x00) {
      id = null;
    } else {
      id = in.readInt();
    }
    if (in.readByte() == 0x00) {
      cropFkId = null;
    } else {
      cropFkId = in.readInt();
    }
    if (in.readByte() == 0x00) {
      userProfileFkId = null;
    } else {
      userProfileFkId = in.readInt();
    }
    sowingDate = in.readString();
    if (in.readByte() == 0x00) {
      currentStageDay = null;
    } else {
      currentStageDay = in.readInt();
    }
    if (in.readByte() == 0x00) {
      farmArea = null;
    } else {
      farmArea = in.readDouble();
    }
    if (in.readByte() == 0x00) {
      areaUnitPrefFkId = null;
    } else {
      areaUnitPrefFkId = in.readInt();
    }
    farmName = in.readString();
    byte tmpEnableWeatherNotif = in.readByte();
    enableWeatherNotif =
        tmpEnableWeatherNotif == 0 ? null : tmpEnableWeatherNotif == 1;
    byte tmpCropCycleOver = in.readByte();
    cropCycleOver = tmpCropCycleOver == 0 ? null : tmpCropCycleOver == 1;
    byte tmpDeleted = in.readByte();
    deleted = tmpDeleted == 0 ? null : tmpDeleted == 1;
    if (in.readByte() == 0x00) {
      planId = null;
    } else {
      planId = in.readInt();
    }
    byte tmpPaymentSuccessful = in.readByte();
    paymentSuccessful =
        tmpPaymentSuccessful == 0 ? null : tmpPaymentSuccessful == 1;
    // Each nested Parcelable is loaded with its own class's loader. cropName is read before
    // areaUnitName, as it was written.
    cropName = in.readParcelable(CropName.class.getClassLoader());
    areaUnitName = in.readParcelable(AreaUnitName.class.getClassLoader());
    telroTra = in.createStringArrayList();
    byte tmpIsAdd = in.readByte();
    // isAdd and isSelected are restored to null only from a 0x00 byte, so a parcel can replace
    // their false default with null.
    isAdd = tmpIsAdd == 0 ? null : tmpIsAdd == 1;
    if (in.readByte() == 0x00) {
      adapterPosition = null;
    } else {
      adapterPosition = in.readInt();
    }
    byte tmpIsSelected = in.readByte();
    isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    cropFkImageUrl = in.readString();
    createdDate = in.readString();
  }

  /**
   * Field initializers still run, so isAdd and isSelected start false, while every other field is
   * null.
   */
  public MyFarm() {
  }

  /**
   * Although this field is declared last, its initializer runs before the body of every
   * constructor. Both the no-arg constructor and the field constructor therefore see false, and
   * the Parcel constructor then overwrites it.
   */
  private Boolean isSelected = false;
}
