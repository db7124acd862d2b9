/*
 * Describes one scheduled activity as Gson reads it from the keys in its annotations, with a media
 * template, nutrient images, items, custom activity types and a description nested inside, and
 * passes it between Android components through a Parcel. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order that differs from the declaration order: strings and nullable
 * integers first, then crop, the custom activity list, description, template, items and images.
 * Nested objects are written through their own writeToParcel and rebuilt through their CREATOR or
 * class loader. Only crop, customActivityType and nutriDescription have setters.
 */
package com.misano.leannutri.data.model.api.userfull;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Schedule implements Parcelable {
    @Expose
    @SerializedName("instruction")
    private final String instruction;
    @Expose
    @SerializedName("execution_date")
    private final String executionDate;
    @Expose
    @SerializedName("delta_from_sowing")
    private final Integer deltaFromSowing;
    @Expose
    @SerializedName("schedule_type")
    private final String scheduleType;
    @Expose
    @SerializedName("id")
    private final Integer id;
    @Expose
    @SerializedName("instructions_translated")
    private final String instructionsTranslated;
    @Expose
    @SerializedName("plan")
    private final Integer plan;
    @Expose
    @SerializedName("status")
    private final String status;
    @Expose
    @SerializedName("schedule_template_fk")
    private final ScheduleTemplateFk scheduleTemplate;
    @Expose
    @SerializedName("nutrient_images")
    private final List<NutrientImage> nutrientImages;
    @Expose
    @SerializedName("items")
    private List<Item> items = null;
    @Expose
    @SerializedName("crop")
    private String crop;
    @Expose
    @SerializedName("custom_activity_type_list")
    private List<ActivityType> customActivityType;
    @Expose
    @SerializedName("description")
    private Description nutriDescription;

    /**
     * Reads exactly what writeToParcel wrote, field for field in the same order, so the two
     * methods must always change together.
     */
    public Schedule(Parcel in) {
        instruction = in.readString();
        executionDate = in.readString();
        // A leading byte of 0 marks a null Integer, and 1 marks an int that follows. For example,
        // a null deltaFromSowing takes up the single byte 0 and nothing more, so the next read
        // goes straight to scheduleType.
        if (in.readByte() == 0) {
            deltaFromSowing = null;
        } else {
            deltaFromSowing = in.readInt();
        }
        scheduleType = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        instructionsTranslated = in.readString();
        if (in.readByte() == 0) {
            plan = null;
        } else {
            plan = in.readInt();
        }
        status = in.readString();
        crop = in.readString();
        // createTypedArrayList rebuilds each element with the given CREATOR, and returns null when
        // writeTypedList was given a null list.
        customActivityType = in.createTypedArrayList(ActivityType.CREATOR);
        // readParcelable uses the given class loader to find the class that writeParcelable
        // recorded, and yields null when null was written.
        nutriDescription = in.readParcelable(Description.class.getClassLoader());
        scheduleTemplate = in.readParcelable(ScheduleTemplateFk.class.getClassLoader());
        items = in.createTypedArrayList(Item.CREATOR);
        nutrientImages = in.createTypedArrayList(NutrientImage.CREATOR);
    }

    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    public String getCrop() {
        return crop;
    }

    public List<ActivityType> getCustomActivityType() {
        return customActivityType;
    }

    public Integer getDeltaFromSowing() {
        return deltaFromSowing;
    }

    public String getExecutionDate() {
        return executionDate;
    }

    public Integer getId() {
        return id;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getInstructionsTranslated() {
        return instructionsTranslated;
    }

    public List<Item> getItems() {
        return items;
    }

    public Description getNutriDescription() {
        return nutriDescription;
    }

    public List<NutrientImage> getNutrientImages() {
        return nutrientImages;
    }

    public Integer getPlan() {
        return plan;
    }

    public ScheduleTemplateFk getScheduleTemplate() {
        return scheduleTemplate;
    }

    public String getStatus() {
        return status;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setCustomActivityType(List<ActivityType> customActivityType) {
        this.customActivityType = customActivityType;
    }

    public void setNutriDescription(Description nutriDescription) {
        this.nutriDescription = nutriDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable integers carry a presence byte, while strings and lists use the Parcel's own null
     * handling. The order here is the contract that the Parcel constructor reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
        dest.writeString(executionDate);
        // For example, a deltaFromSowing of 12 is written as byte 1 followed by int 12, and null
        // is written as byte 0 alone.
        if (deltaFromSowing == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deltaFromSowing);
        }
        dest.writeString(scheduleType);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(instructionsTranslated);
        if (plan == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(plan);
        }
        dest.writeString(status);
        dest.writeString(crop);
        // Swapping any two of these writes would make the constructor decode a list or object with
        // the wrong CREATOR or class, corrupting everything after it.
        dest.writeTypedList(customActivityType);
        dest.writeParcelable(nutriDescription, flags);
        dest.writeParcelable(scheduleTemplate, flags);
        dest.writeTypedList(items);
        dest.writeTypedList(nutrientImages);
    }
}
