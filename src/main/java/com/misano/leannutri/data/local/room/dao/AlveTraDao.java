/*
 * Declares the storage operations for AlveTra records: upsert one, fetch one by id, clear all.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.AlveTra;

public interface AlveTraDao {
    void insertOrReplaceAlveTra(AlveTra soilReports);

    AlveTra getOneAlveTraById(Integer id);

    void deleteAll();
}
