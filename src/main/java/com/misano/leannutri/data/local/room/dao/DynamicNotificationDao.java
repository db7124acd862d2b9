/*
 * Synchronous data access for DynamicNotification rows. It covers list inserts that either replace
 * or ignore clashing rows, single lookups, counts, a full listing and clearing. Most queries
 * filter by type ids, plan ids and forType ids, all passed as String arrays, and usually by an
 * Integer farm id. Follow-up page queries add a lastCreatedAt String or an idLastId to continue
 * after the previous page. DbHelper declares Single-returning methods with matching names and
 * parameters.
 */
package com.misano.leannutri.data.local.room.dao;

import com.misano.leannutri.data.model.db.DynamicNotification;

import java.util.List;

public interface DynamicNotificationDao {
    void insertOrReplaceDynamicNotifications(List<DynamicNotification> dynamicNotificationList);

    void insertOrReplaceDynamicNotification(DynamicNotification dynamicNotification);


    /**
     * Unlike the two insertOrReplace methods, this variant has "ignore" in its name. It sits
     * beside the replace variant for the same list type.
     */
    void insertOrIgnoreDynamicNotifications(List<DynamicNotification> dynamicNotificationList);

    /**
     * The Integer parameter is named notificationOffset here, while DbHelper's
     * checkForDynamicNotificationDataExist passes a value named typeId.
     */
    DynamicNotification checkDynamicNotificationDataExist(Integer notificationOffset);

    List<DynamicNotification> initialPage(Integer farmId);

    List<DynamicNotification> pageAfter(String lastCreatedAt, Integer farmId);

    List<DynamicNotification> initialPageNotificationTypeId(String[] requestedTypeId, Integer farmId);

    List<DynamicNotification> pageAfterNotificationTypeId(String[] requestedTypeId, String lastCreatedAt, Integer farmId);

    List<DynamicNotification> initialPagePlanNotification(String[] requestedTypeId, String[] planId, Integer farmId);

    List<DynamicNotification> pageAfterPagePlanNotification(String[] requestedTypeId, String[] planId, String lastCreatedAt, Integer farmId);

    List<DynamicNotification> initialPageNotificationWbdaId(String[] typeId, String[] planId, String[] forTypeId, Integer farmId);

    List<DynamicNotification> pageAfterNotificationWbdaId(String[] typeId, String[] planId, String[] forTypeId, String lastCreatedAt, Integer farmId);

    /**
     * Despite "One" in the name, this returns a list for an array of type ids.
     */
    List<DynamicNotification> getOneDynamicNotificationByTypeId(String[] typeId);

    Integer queryDynamicNotificationCountByTypeId(String[] typeId);

    List<DynamicNotification>  getAllDynamicNotifications();


    List<DynamicNotification> getNotificationWbdaId(String[] typeId, String[] planId, String[] forTypeId);

    /**
     * Takes the same filters as getNotificationWbdaId plus a farm id and an idLastId to continue
     * from.
     */
    List<DynamicNotification> getNotificationWbdaPlanId(String[] typeId, String[] planId, String[] forTypeId, Integer farmId, Integer idLastId);


    List<DynamicNotification> initCustomDynamicNotification(String[] requestedTypeId, Integer farmId);

    List<DynamicNotification> initPastCustomDynamicNotification(String[] requestedTypeId, Integer farmId, String lastCreatedAt, Integer idLastId);

    List<DynamicNotification> initLoadMoreCustomDynamicNotification(String[] requestedTypeId, Integer farmId, Integer idLastId);

    List<DynamicNotification> initExcludedCustomDynamicNotification(String[] requestedTypeId, Integer farmId, Integer[] farmIdsToExclude, Integer idLastId);

    List<DynamicNotification> initFirstCustomDynamicNotification(String[] requestedTypeId, Integer farmId);

    List<DynamicNotification> getInitialNotificationWbdaPlanId(String[] typeId, String[] planId, String[] forTypeId, Integer farmId);

    Integer getDynamicNotificationUnreadCount();

    /**
     * The unpaid count takes an extra planId array, while the paid count below filters only by
     * type and forType ids.
     */
    public Integer unpaidPlanNotificationCount(String[] requestedTypeId,String[] forTypeId, String[] planId);

    public Integer paidPlanNotificationCount(String[] requestedTypeId,String[] forTypeId);

    void deleteAll();
}
