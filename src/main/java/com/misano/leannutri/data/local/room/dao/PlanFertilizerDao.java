/*
 * Declares data-access methods for PlanFertilizer records: bulk write, lookup by string plan id,
 * full listing and delete.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.PlanFertilizer;

import java.util.List;

public interface PlanFertilizerDao {

  void insertOrReplacePlanFertilizers(List<PlanFertilizer> planFertilizerList);

  PlanFertilizer getOnePlanFertilizerByPlanId(String planId);

  List<PlanFertilizer> getAllPlanFertilizers();

  void deleteAll();
}
