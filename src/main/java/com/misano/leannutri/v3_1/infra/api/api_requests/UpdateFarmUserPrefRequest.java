/*
 * Carries the fields of a farm user-preference update and is filled only through the static
 * factory, because the class has no setters.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests;

public class UpdateFarmUserPrefRequest {
  private String farm_name = "";
  private int crop_id;
  private String sowing_date;
  private int user_id;
  private int user_pref_id;
  private AreaUnitRequest area;

  /**
   * An immutable pair of an area unit id and its numeric value.
   */
  public static class AreaUnitRequest {
    private final int unit_id;
    private final double value;

    public AreaUnitRequest(int unitId, double value) {
      unit_id = unitId;
      this.value = value;
    }
  }

  /**
   * Copies each argument straight into its field: pref_id goes to user_pref_id, and farm_name
   * replaces the empty default even when the argument is null.
   */
  public static UpdateFarmUserPrefRequest from(
      AreaUnitRequest area, String farm_name, int crop_id, String sowing_date, int user_id, int pref_id) {
    UpdateFarmUserPrefRequest request = new UpdateFarmUserPrefRequest();
    request.crop_id = crop_id;
    request.farm_name = farm_name;
    request.sowing_date = sowing_date;
    request.user_id = user_id;
    request.user_pref_id = pref_id;
    request.area = area;
    return request;
  }
}
