/*
 * Declares the data-access contract for Plan records: single and bulk writes, lookup by string id,
 * Plan and MiniPlan listings, deletion, and a farm-keyed update.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.Plan;

import java.util.List;

public interface PlanDao {

  void insertOrReplacePlan(Plan plan);

  void insertOrReplacePlans(List<Plan> plans);

  void insertOrIgnorePlans(List<Plan> plan);

  Plan getOnePlanById(String id);

  List<Plan> getAllPlans();

  List<MiniPlan> getAllMiniPlans();

  void deleteAll();

  void updateTelroTraData(Integer farmId, Boolean isMapped);
}
