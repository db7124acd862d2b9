package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.MyFarm;

import java.util.List;

public interface MyFarmDao {
  /**
   * Farm ids here are Strings, unlike the Integer ids of TelroTraDao.
   */
  MyFarm getOneMyFarmById(String id);

  List<MyFarm> getAllMyFarm();

  void insertOrReplaceMyFarm(MyFarm myFarm);

  void insertOrReplaceMyFarms(List<MyFarm> myFarm);

  void updateIsDeletedMyFarmById(String id, boolean isDeleted);

  void deleteMyFarm(String id);

  void deleteAll();

  /**
   * Boxed return type, so callers must allow for null.
   */
  Integer unpaidFarmLimitCount();
}
