/*
 * Describes one selectable language by its display name, initial, code and the name of a
 * background resource, and passes it between components as a Parcelable. The parcel constructor
 * reads the four strings in the same order writeToParcel writes them; only name and code have
 * setters, so initial and backgroundResName are fixed by a constructor.
 */
package com.misano.leannutri.data.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageOption implements Parcelable {

    public static final Creator<LanguageOption> CREATOR =
            new Creator<LanguageOption>() {
                @Override
                public LanguageOption createFromParcel(Parcel in) {
                    return new LanguageOption(in);
                }

                @Override
                public LanguageOption[] newArray(int size) {
                    return new LanguageOption[size];
                }
            };
    private String name;
    private String initial;
    private String code;
    /**
     * Holds a resource name as text; this class only stores it and writes it to the parcel.
     */
    private String backgroundResName;

    public LanguageOption() {}

    public LanguageOption(String name, String initial, String code, String backgroundResName) {
        this.name = name;
        this.initial = initial;
        this.code = code;
        this.backgroundResName = backgroundResName;
    }

    /**
     * All four fields are strings, so reading them in a different order than writeToParcel writes
     * them would not fail but would quietly swap values, for example giving the code the initial's
     * text.
     */
    public LanguageOption(Parcel in) {
        name = in.readString();
        initial = in.readString();
        code = in.readString();
        backgroundResName = in.readString();
    }

    public String getBackgroundResName() {
        return backgroundResName;
    }

    public String getCode() {
        return code;
    }

    public String getInitial() {
        return initial;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(initial);
        parcel.writeString(code);
        parcel.writeString(backgroundResName);
    }
}
