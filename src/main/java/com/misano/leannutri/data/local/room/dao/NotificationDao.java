/*
 * Declares operations on stored Notification records: replace a batch, delete them all, and list
 * every one.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.Notification;

import java.util.List;

public interface NotificationDao {
    void insertOrReplaceNotifications(List<Notification> notifications);

    void deleteAll();

    List<Notification> getAllNotifications();
}
