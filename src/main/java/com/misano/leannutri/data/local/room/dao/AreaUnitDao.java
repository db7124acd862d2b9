/*
 * Bulk-upserts, looks up by id, lists and clears AreaUnit rows. AreaUnitDao_Impl performs each
 * call as a blocking call.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.AreaUnit;

import java.util.List;

public interface AreaUnitDao {

    void insertOrReplaceAreaUnits(List< AreaUnit> areaUnits);

    AreaUnit getAreaUnitId(Integer uId);

    List< AreaUnit > getAllAreaUnit();

    void deleteAll();
}
