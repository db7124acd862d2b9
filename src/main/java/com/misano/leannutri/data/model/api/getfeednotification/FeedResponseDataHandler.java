/*
 * Merges a list of feeds from the network into the local store through DataManager, then tells the
 * registered listeners. checkTheDataExistOrNotV2 looks up which ids are already stored, updates
 * those after copying the stored liked flag onto them, and inserts the rest; a failed lookup
 * inserts the whole list. Each database call runs on the io scheduler, reports on ui, and joins
 * the shared CompositeDisposable. notifId and direction are fields set by the sync methods and
 * read inside the write callbacks, so they decide which listeners hear about completion.
 */
package com.misano.leannutri.data.model.api.getfeednotification;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.Feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.AppLogger;

import provider.ComponentSource;

import io.reactivex.disposables.CompositeDisposable;

public class FeedResponseDataHandler {

    private static final String TAG = "FeedResponseDataHandler";
    /**
     * Owned by the caller; every subscription made here is added to it, so disposing it cancels
     * pending lookups, writes and deletes.
     */
    private final CompositeDisposable compositeDisposable;
    private final DataManager dataManager;
    private final ComponentSource schedulerProvider;
    /**
     * Null marks a general feed load; non-null marks paging around that feed id. Read when a write
     * completes, not when it starts.
     */
    private Integer notifId;
    /**
     * Compared case-insensitively with "down" and "up"; other values get no paging callback.
     * Starts as an empty string, so the full-page getInitialData branch needs an explicit null.
     */
    private String direction = "";
    /**
     * Each listener slot holds at most one listener, replaced by its setter; every call site
     * checks for null first, so an unset slot is skipped.
     */
    private FeedResponseDataHandlerListener listener;
    private FeedPaginateResponseDataHandlerListener paginateListener;
    private FeedServiceListener serviceListener;
    private FeedDataAsPreRedirectionListener redirectionListener;
    private FeedFullListener fullPageListener;
    private final List<Feed> updateFeeds = new ArrayList<>();
    private final List<Feed> insertFeeds = new ArrayList<>();
    /**
     * Ids to remove after a write; deleteFeedsInDb sends a copy and empties this list once the
     * delete reports success or error.
     */
    private final List<Integer> deleteNotifIds = new ArrayList<>();

    public FeedResponseDataHandler(CompositeDisposable compositeDisposable, DataManager dataManager, ComponentSource schedulerProvider) {
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    private void onGetFeedErrorResponse(Throwable throwable) { }

    private void initApiForAllFeed() { }

    private void onGetFeedSuccessResponse(List<Feed> apiResponse) {
        checkTheDataExistOrNotV2(apiResponse);
    }

    /**
     * Stores both arguments in fields before dispatching, because the write callbacks read notifId
     * and direction from the fields rather than from parameters.
     */
    public void syncNewFeedsContent(Integer notificationId, String direction) {
        this.notifId = notificationId;
        this.direction = direction;

        //no notification id: load all feeds
        if (notificationId == null) {
            initApiForAllFeed();
        } else {
            initApiForPaginateFeed(notificationId, direction);
        }
    }

    public void syncNewFeedFullContent(Integer notifId, String direction) { }

    public void syncNewFeedsAsPerRedirection(Integer notifId, Boolean isFromDeepLink) { }

    public void syncNewFeedsContentAsPerTypeId(Integer notifId, String direction, Integer typeId) { }

    private void initApiForPaginateFeed(Integer notificationId, String direction) { }

    private void onGetFullFeedSuccessResponse(List<Feed> apiResponse) {
        checkTheDataExistOrNotV2(apiResponse);
    }


    /**
     * Example: response ids 1, 2, 3 with only 2 stored gives one update of [2] and, since 1 < 3,
     * one insert of [1, 3]; nothing stored or a failed lookup inserts all three. Each write
     * notifies listeners on its own, so the mixed case triggers completion callbacks twice.
     */
    private void checkTheDataExistOrNotV2(List<Feed> apiResponse) {
        compositeDisposable.add(dataManager.checkForFeedListAvailability(getFeedIds(apiResponse)) // check in local if available
                        .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                        .subscribe(
                                feeds -> {
                                    Map<Integer, Feed> insertedFeeds = getFeedIdHashMap(feeds);
                                    if (feeds.size() > 0) {
                                        updateFeedDataInDb(getAvailableFeeds(apiResponse, insertedFeeds));
                                        // The count test skips the insert when every response id
                                        // was found.
                                        if (feeds.size() < apiResponse.size()) {
                                            insertFeedDataInDb(getRemainingFeeds(apiResponse, insertedFeeds));
                                        }
                                    } else {
                                        insertFeedDataInDb(apiResponse);
                                    }
                                },
                                throwable -> insertFeedDataInDb(apiResponse)
                        )
        );
    }

    /**
     * Keyed by feed id; if two feeds share an id the later one wins.
     */
    private Map<Integer, Feed> getFeedIdHashMap(List<Feed> feeds) {
        Map<Integer, Feed> result = new HashMap<>();
        for (Feed feed : feeds) {
            result.put(feed.getId(), feed);
        }
        return result;
    }

    /**
     * Keeps the response order and returns the feeds whose id is absent from the stored map.
     */
    private List<Feed> getRemainingFeeds(List<Feed> responseFeeds, Map<Integer, Feed> insertedFeeds) {
        List<Feed> feeds = new ArrayList<>();
        for (Feed feed: responseFeeds) {
            if (!insertedFeeds.containsKey(feed.getId())) {
                feeds.add(feed);
            }
        }
        return feeds;
    }

    /**
     * Copies the stored liked flag onto the response Feed objects in place, so the following
     * update keeps the local like state; ids mapped to null are skipped.
     */
    private List<Feed> getAvailableFeeds(List<Feed> responseFeeds, Map<Integer, Feed> insertedFeeds) {
        List<Feed> feeds = new ArrayList<>();
        for (Feed feed: responseFeeds) {
            if (insertedFeeds.containsKey(feed.getId())) {
                Feed insertedFeed = insertedFeeds.get(feed.getId());
                if (insertedFeed != null) {
                    feed.setLiked(insertedFeed.getLiked());
                    feeds.add(feed);
                }
            }
        }
        return feeds;
    }

    /**
     * Ids in response order, passed to the availability lookup; duplicates are kept.
     */
    private List<Integer> getFeedIds(List<Feed> apiResponse) {
        List<Integer> feedIds = new ArrayList<>();
        for (Feed feed : apiResponse) {
            feedIds.add(feed.getId());
        }
        return feedIds;
    }

    /**
     * After seedFeedsList emits, flatMap calls it again with the same list, and that second result
     * reaches the subscriber. On success the feed-available flag is set, then at most one of the
     * general or paging listeners fires, then the full-page listener. Errors reach only the
     * general listener.
     */
    private void insertFeedDataInDb(List<Feed> apiResponse) {
        Long startTime = System.currentTimeMillis();
        compositeDisposable.add(dataManager.seedFeedsList(apiResponse)
                .flatMap(aBoolean -> dataManager.seedFeedsList((apiResponse)))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(
                        isSeeded -> {
                            // End timestamp; logTimeTaken gets start and end in milliseconds.
                            Long kpiTimeTaken = System.currentTimeMillis();
                            AppLogger.log(TAG, "insertNewFeedsDataInDb (size = " + apiResponse.size() + "): SUCCESSFUL");
                            AppLogger.logTimeTaken( TAG, "non_automated", startTime, kpiTimeTaken);
                            dataManager.setIsNotificationFeedDataAvailable(true);
                            // for general feed
                            if (listener != null && notifId == null) {
                                listener.onFeedApiProcessCompletion();
                            } else // for pagination.
                                if (paginateListener != null && notifId != null) {
                                    // Down passes only the anchor id; up also passes the written
                                    // list.
                                    if ("down".equalsIgnoreCase(direction))
                                        paginateListener.paginateDownData(notifId);
                                    else if ("up".equalsIgnoreCase(direction))
                                        paginateListener.paginateUpData(notifId, apiResponse);
                                }
                            updateDataAsPerlistener(apiResponse);
                        },
                        throwable -> {
                            AppLogger.log(TAG, "insertNewFeedsDataInDb: ERROR" + throwable.getMessage());
                            if (listener != null) {
                                listener.onFeedApiError(throwable);
                            }
                        }
                )
        );

        // The delete starts right after subscribing, without waiting for the insert, and
        // updateDataAsPerlistener can request it again on success.
        if (deleteNotifIds != null && deleteNotifIds.size() > 0) {
            deleteFeedsInDb(deleteNotifIds);
        }
    }

    /**
     * Same flow as insertFeedDataInDb using updateFeed, also called twice through flatMap, except
     * it does not set the feed-available flag.
     */
    private void updateFeedDataInDb(List<Feed> apiResponse) {
        compositeDisposable.add(dataManager.updateFeed(apiResponse)
                .flatMap(aBoolean -> dataManager.updateFeed(apiResponse))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(
                        isUpdated -> {
                            // for general feed
                            if (listener != null && notifId == null) {
                                listener.onFeedApiProcessCompletion();
                            } else // for pagination.
                                if (paginateListener != null && notifId != null) {
                                    if ("down".equalsIgnoreCase(direction))
                                        paginateListener.paginateDownData(notifId);
                                    else if ("up".equalsIgnoreCase(direction))
                                        paginateListener.paginateUpData(notifId, apiResponse);
                                }
                            updateDataAsPerlistener(apiResponse);
                        },
                        throwable -> {
                            AppLogger.log(TAG, "insertNewFeedsDataInDb: ERROR" + throwable.getMessage());
                            if (listener != null) {
                                listener.onFeedApiError(throwable);
                            }
                        }
                )
        );

        if (deleteNotifIds != null && deleteNotifIds.size() > 0) {
            deleteFeedsInDb(deleteNotifIds);
        }
    }

    private void redirectApiSuccessResponse(List<Feed> apiResponse, Boolean saveRedirectionList) {
        // feed matching the current notification id, if any
        Feed selectedFeed = null;
        for (Feed feed : apiResponse) {
            if (feed.getId().equals(notifId)) {
                selectedFeed = feed;
                break;
            }
        }
        if (apiResponse.size() > 0 && saveRedirectionList) {
            dataManager.setFeedRedirectionListData(new ArrayList<>(apiResponse));
        }
        if (serviceListener != null && selectedFeed != null) {
            serviceListener.onFeedApiProcessCompletion(selectedFeed);
        } else if (serviceListener != null) {
            serviceListener.onFeedApiError();
        }
        if (redirectionListener != null && selectedFeed != null) {
            redirectionListener.onFeedApiProcessCompletion(apiResponse, selectedFeed);
        }
    }

    /**
     * A null direction asks for initial data; otherwise paging needs a non-null notifId and "down"
     * or "up". Runs after every successful insert or update, alongside the other listeners.
     */
    private void updateDataAsPerlistener(List<Feed> apiResponse) {
        if (fullPageListener != null) {
            if (direction == null) {
                fullPageListener.getInitialData();
            } else if (direction != null && notifId != null && direction.equalsIgnoreCase("down")) {
                fullPageListener.paginateDownData(notifId);
            } else if (direction != null && notifId != null && direction.equalsIgnoreCase("up")) {
                fullPageListener.paginateUpData(notifId, apiResponse);
            }
        }
        // If an earlier delete callback has not yet cleared deleteNotifIds, the same ids are sent
        // again.
        if (deleteNotifIds != null && deleteNotifIds.size() > 0) {
            deleteFeedsInDb(deleteNotifIds);
        }
    }

    public void setFeedResponseDataHandlerListener(FeedResponseDataHandlerListener listener) {
        this.listener = listener;
    }

    public void setFeedPaginateResponseDataHandlerListener(FeedPaginateResponseDataHandlerListener listener) {
        this.paginateListener = listener;
    }

    public void setFeedServiceListener(FeedServiceListener listener) {
        this.serviceListener = listener;
    }

    public void setFeedDataAsPreRedirectionListener(FeedDataAsPreRedirectionListener listener) {
        this.redirectionListener = listener;
    }

    public void setFeedFullListener(FeedFullListener listener) {
        this.fullPageListener = listener;
    }

    /**
     * Works on a copy so clearing deleteNotifIds in the callback cannot change the list being
     * written. deleteFeedsData runs twice through flatMap; the shared list is cleared on both
     * success and error, which also drops ids added while the delete was pending.
     */
    private void deleteFeedsInDb(List<Integer> deleteIds) {
        List<Integer> ids = new ArrayList<>(deleteIds);
        compositeDisposable.add(dataManager.deleteFeedsData(ids)
                .flatMap(aBoolean -> dataManager.deleteFeedsData((ids)))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(
                        isDeleted -> {
                            if (isDeleted)
                                AppLogger.log(TAG, "deleteFeedsInDb: Success");
                            else
                                AppLogger.log(TAG, "deleteFeedsInDb: Error");
                            deleteNotifIds.clear();
                        },
                        throwable -> {
                            AppLogger.log(TAG, "deleteFeedsInDb: Error" + throwable.getMessage());
                            deleteNotifIds.clear();
                        }
                )
        );

    }

    /**
     * General-load callbacks: completion after a successful insert or update while notifId is
     * null, error after any failed insert or update regardless of notifId.
     */
    public interface FeedResponseDataHandlerListener {
        void onFeedApiProcessCompletion();

        void onFeedApiError(Throwable throwable);
    }

    /**
     * Paging callbacks used after a write when notifId is set and direction is up or down.
     */
    public interface FeedPaginateResponseDataHandlerListener {
        void paginateUpData(Integer notificationId, List<Feed> paginateList);

        void paginateDownData(Integer notificationId);

        void feedError();
    }

    public interface FeedServiceListener {
        void onFeedApiProcessCompletion(Feed feed);

        void onFeedApiError();
    }

    /**
     * Full-page callbacks, driven from updateDataAsPerlistener after each successful write.
     */
    public interface FeedFullListener {
        void paginateUpData(Integer notificationId, List<Feed> paginateList);

        void paginateDownData(Integer notificationId);

        void getInitialData();

        void fullFeedError(String notifId, String errorMessage);

    }

    public interface FeedDataAsPreRedirectionListener {
        void onFeedApiProcessCompletion(List<Feed> dbList, Feed selectedFeed);

        void resetRedirection(boolean flag);
    }

}
