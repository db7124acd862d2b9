/*
 * Declares operations to insert or replace, clear and list SelectionCrop rows, plus a lookup by
 * crop id.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.SelectionCrop;

import java.util.List;

public interface SelectionCropDao {

  void insertOrReplaceSelectionCrops(List<SelectionCrop> selectionCrops);

  void deleteAll();

  List<SelectionCrop> getAllSelectionCrop();

  List<SelectionCrop> getAllSelectionCropsForApp();

  SelectionCrop getSelectionCropId(Integer cropID);
}
