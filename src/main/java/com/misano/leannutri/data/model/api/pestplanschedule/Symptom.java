/*
 * Holds one symptom entry for a pest template parsed by Gson: an id, a default name, and names for
 * the en, mr, te, kn and hi keys. Each field has a matching getter and setter, so callers can
 * build or edit symptoms as well as read them.
 */
package com.misano.leannutri.data.model.api.pestplanschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Symptom {
    /**
     * Boxed Integer, so a symptom without an "id" key keeps null rather than 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Each language field is filled on its own and stays null when its key is missing, so a caller
     * picking a name by language can get null.
     */
    @Expose
    @SerializedName("name_en")
    private String nameEn;

    @Expose
    @SerializedName("name_mr")
    private String nameMr;

    @Expose
    @SerializedName("name_te")
    private String nameTe;

    @Expose
    @SerializedName("name_kn")
    private String nameKn;

    @Expose
    @SerializedName("name_hi")
    private String nameHi;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameMr() {
        return nameMr;
    }

    public String getNameTe() {
        return nameTe;
    }

    public String getNameKn() {
        return nameKn;
    }

    public String getNameHi() {
        return nameHi;
    }

   public void setId(Integer id){
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameMr(String nameMr) {
        this.nameMr = nameMr;
    }

    public void setNameTe(String nameTe) {
        this.nameTe = nameTe;
    }

    public void setNameKn(String nameKn) {
        this.nameKn = nameKn;
    }

    public void setNameHi(String nameHi) {
        this.nameHi = nameHi;
    }
}
