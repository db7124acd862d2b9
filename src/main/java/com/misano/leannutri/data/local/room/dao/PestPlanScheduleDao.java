/*
 * Declares operations on stored PestPlanSchedule records: delete all, list all, list those for one
 * plan id, and insert-or-replace a batch.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.PestPlanSchedule;

import java.util.List;

public interface PestPlanScheduleDao {
    void deleteAll();

    List<PestPlanSchedule> getAllPestSchedules();

    List<PestPlanSchedule> getPestPlanSchedulesByPlanId(Integer planId);

    void insertOrReplacePestPlanSchedules(List<PestPlanSchedule> list);
}
