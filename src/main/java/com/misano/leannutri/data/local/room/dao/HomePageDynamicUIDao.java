/*
 * Storage operations for home page dynamic UI entities: clear all, read one by id or any row, and
 * insert-or-replace.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;

public interface HomePageDynamicUIDao {
    void deleteAll();

    HomePageDynamicUIEntity getOneDUItemById(Integer id);

    HomePageDynamicUIEntity getOneDURecordWithoutId();

    void insertOrReplaceDUItem(HomePageDynamicUIEntity item);
}
