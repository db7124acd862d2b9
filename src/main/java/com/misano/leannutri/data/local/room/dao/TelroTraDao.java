/*
 * Storage operations for TelroTra rows: one row by id and flag, all rows for a set of ids, and
 * insert-or-replace.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.TelroTra;

import java.util.List;

public interface TelroTraDao {
  TelroTra getOneTelroTraItemByIdAndIsUnTorriVio(Integer id, Boolean isUnTorriVio);

  List<TelroTra> getAllTelroTraByIds(Integer[] ids);

  void insertOrReplaceTelroTra(TelroTra telroTra);
}
