/*
 * Stores a CropItem list, fetches one CropItem by Integer id, lists all of them, and clears them.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.CropItem;

import java.util.List;

public interface CropDao {

    void insertOrReplaceCropItems(List<CropItem> cropItemList);

    CropItem getOneCropItemById(Integer cropId);

    List<CropItem> getAllCropItems();

    void deleteAll();
}
