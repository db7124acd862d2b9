/*
 * Gson model for one forecast entry: its times, its display strings and nested temperature,
 * humidity, weather and rain objects, with Android Parcelable support. A Parcel carries only date,
 * sunrise, sunset, phraseData, dateData, isDay and index. An entry rebuilt through CREATOR
 * therefore has null temp, tempData, relativeHumidity, weather, rainProbabilityData and
 * rainIntensityData. isDay has no JSON mapping and is set through setDay.
 */
package com.misano.leannutri.data.model.api.getnewweather;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WList implements Parcelable {

    @Expose
    @SerializedName("date")
    private final Integer date;
    @Expose
    @SerializedName("sunrise")
    private final Integer sunrise;
    @Expose
    @SerializedName("sunset")
    private final Integer sunset;
    @Expose
    @SerializedName("phrase_data")
    private final String phraseData;
    @Expose
    @SerializedName("date_data")
    private final String dateData;
    @Expose
    @SerializedName("temp")
    private Temp temp;
    @Expose
    @SerializedName("temp_data")
    private TempData tempData;
    @Expose
    @SerializedName("relative_humidity")
    private RelativeHumidity relativeHumidity;
    @Expose
    @SerializedName("weather")
    private Weather weather;
    @Expose
    @SerializedName("rain_probability_data")
    private RainProbabilityData rainProbabilityData;
    @Expose
    @SerializedName("rain_intensity_data")
    private RainIntensityData rainIntensityData;

    /**
     * Has no Gson annotations and no getter; it travels through a Parcel together with the other
     * scalar fields.
     */
    private final Integer index;
    /**
     * Null until setDay is called. In a Parcel it is stored as 0 for null, 1 for true and 2 for
     * false.
     */
    private Boolean isDay;


    /**
     * Must read fields in the same order that writeToParcel writes them, or every later read
     * shifts. Each Integer arrives as a presence byte, where 0 means null, and the int follows
     * only when that byte is nonzero.
     */
    public WList(Parcel in) {
        if (in.readByte() == 0) {
            date = null;
        } else {
            date = in.readInt();
        }
        if (in.readByte() == 0) {
            sunrise = null;
        } else {
            sunrise = in.readInt();
        }
        if (in.readByte() == 0) {
            sunset = null;
        } else {
            sunset = in.readInt();
        }
        phraseData = in.readString();
        dateData = in.readString();
        byte tmpIsDay = in.readByte();
        // A byte of 1 gives true, 2 gives false and 0 gives null.
        isDay = tmpIsDay == 0 ? null : tmpIsDay == 1;
        if (in.readByte() == 0) {
            index = null;
        } else {
            index = in.readInt();
        }
    }

    /**
     * Lets Android rebuild entries from a Parcel and allocate arrays of them.
     */
    public static final Creator<WList> CREATOR = new Creator<WList>() {
        @Override
        public WList createFromParcel(Parcel in) {
            return new WList(in);
        }

        @Override
        public WList[] newArray(int size) {
            return new WList[size];
        }
    };

    public Integer getDate() {
        return date;
    }

    public Boolean getDay() {
        return isDay;
    }

    public String getPhraseData() {
        return phraseData;
    }

    public RainIntensityData getRainIntensityData() {
        return rainIntensityData;
    }

    public RainProbabilityData getRainProbabilityData() {
        return rainProbabilityData;
    }

    public RelativeHumidity getRelativeHumidity() {
        return relativeHumidity;
    }

    public Integer getSunrise() {
        return sunrise;
    }

    public Integer getSunset() {
        return sunset;
    }

    public Temp getTemp() {
        return temp;
    }

    public TempData getTempData() {
        return tempData;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setDay(Boolean day) {
        isDay = day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(date);
        }
        if (sunrise == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sunrise);
        }
        if (sunset == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sunset);
        }
        dest.writeString(phraseData);
        dest.writeString(dateData);
        dest.writeByte((byte) (isDay == null ? 0 : isDay ? 1 : 2));
        if (index == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(index);
        }
    }
}
