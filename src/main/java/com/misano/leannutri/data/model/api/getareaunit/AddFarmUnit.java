package com.misano.leannutri.data.model.api.getareaunit;

import ig.a_2;
import ig.c_2;

/**
 * Localized name and representation per language code, plus a factor relative to acres; every
 * field is boxed and may be null.
 */
public class AddFarmUnit {

  @a_2
  @c_2("conversion_factor_from_acre")
  private Double conversionFactorFromAcre;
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
  @c_2("name_hi")
  private String nameHi;
  @a_2
  @c_2("name_kn")
  private String nameKn;
  @a_2
  @c_2("name_mr")
  private String nameMr;
  @a_2
  @c_2("name_te")
  private String nameTe;
  @a_2
  @c_2("representation")
  private String representation;
  @a_2
  @c_2("representation_en")
  private String representationEn;
  @a_2
  @c_2("representation_hi")
  private String representationHi;
  @a_2
  @c_2("representation_kn")
  private String representationKn;
  @a_2
  @c_2("representation_mr")
  private String representationMr;
  @a_2
  @c_2("representation_te")
  private String representationTe;

}
