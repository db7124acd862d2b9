package com.misano.leannutri.data.model.api.pestplanschedule;

import w6.a_2;
import w6.c_2;

/**
 * Carries the same per-language name fields as Village: name plus en, mr, te, kn and hi. Unlike
 * Village, it is not Parcelable and every name has a setter. Each name may be null independently
 * of the others.
 */
public class Symptom {
    @a_2
    @c_2("id")
    private Integer id;

    @a_2
    @c_2("name")
    private String name;

    @a_2
    @c_2("name_en")
    private String nameEn;

    @a_2
    @c_2("name_mr")
    private String nameMr;

    @a_2
    @c_2("name_te")
    private String nameTe;

    @a_2
    @c_2("name_kn")
    private String nameKn;

    @a_2
    @c_2("name_hi")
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
