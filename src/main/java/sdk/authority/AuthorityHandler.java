/*
 * Picks which authority URL to use and records the URLs that have been marked blocked.
 * getNonBlockedAuthority, isAuthorityBlocked and markAuthorityBlocked each load the shared list on
 * first use. getNonBlockedAuthority falls back to updateAuthorityFromServer when every entry is
 * blocked, and that method fetches at most once an hour, based on the stored update time.
 * markAuthorityBlocked flags or appends an entry and writes the whole list back to storage. One
 * lock object guards the list, and since its monitor is reentrant, code that already holds it can
 * call initializeAuthorityFromLocalStorage.
 */
package sdk.authority;

import android.content.Context;

import moengage.SdkInstance;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import logging.InAppLogger;

import network.model.Authority;

import provider.StorageProvider;

import storage.LocalStorage;

import util.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the authority list with each entry's blocked state, loads it lazily from local storage,
 * and saves it back after changes. Loading, blocking, server updates and the lookups' reads of the
 * list run under lock.
 */
public final class AuthorityHandler {

    /**
     * Prefix for every log message from this class.
     */
    public final String tag;

    /**
     * Monitor that guards the list scans and changes, along with the storage reads and writes in
     * markAuthorityBlocked and updateAuthorityFromServer.
     */
    public final Object lock;

    /**
     * Null until initializeAuthorityFromLocalStorage fills it with a mutable copy of the stored
     * list; after that, this class only adds entries or flags them blocked, and never removes or
     * unblocks one.
     */
    public List<Authority> authorities;

    public final Context context;

    public final SdkInstance sdkInstance;

    public AuthorityHandler(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");

        this.context = context;
        this.sdkInstance = sdkInstance;
        this.tag = "Core_AuthorityHandler";
        this.lock = new Object();
    }

    /**
     * Returns the URL of the first unblocked authority in list order, or null when none is left or
     * anything throws. Example: for a blocked, b unblocked and c unblocked, it returns b without a
     * server update.
     */
    public final String getNonBlockedAuthority() {
        try {
            InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " getNonBlockedAuthority(): ", 7, null);
            // The unlocked check only skips a call; the method repeats the check under the lock,
            // so concurrent first callers load the list only once.
            if (authorities == null) {
                initializeAuthorityFromLocalStorage();
            }

            // The holder lets the logging lambda below read a list that is replaced after the
            // server retry.
            Ref.ObjectRef<List> availableAuthorities = new Ref.ObjectRef<>();

            Iterable validAuthorities = this.authorities;
            // If the list is still null, this throw lands in the catch below and the method
            // returns null.
            if (validAuthorities == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authorities");
            }

            Collection unblockedAuthorities = new ArrayList();

            // Only the scan runs under the lock; the result is a separate list, so later additions
            // to authorities do not change it.
            synchronized(lock) {
                Iterator iterator = validAuthorities.iterator();
                while(iterator.hasNext()) {
                    Object element = iterator.next();
                    Authority it = (Authority)element;
                    boolean notBlocked = !it.isBlocked();
                    if (notBlocked) {
                        unblockedAuthorities.add(element);
                    }
                }
            }

            availableAuthorities.element = (List)unblockedAuthorities;
            // All known authorities are blocked: try to fetch new ones and filter again
            if (availableAuthorities.element.isEmpty() ) {
                // updateAuthorityFromServer returns false when no update is due yet or when it
                // appended nothing, and then the empty result stands and null is returned.
                if ( this.updateAuthorityFromServer()) {
                    Iterable validAuthorities2 = this.authorities;
                    if (validAuthorities2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authorities");
                    }

                    Collection unblockedAuthorities2 = new ArrayList();

                    synchronized(lock) {
                        Iterator iterator2 = validAuthorities2.iterator();
                        while(iterator2.hasNext()) {
                            Object element2 = iterator2.next();
                            Authority it2 = (Authority)element2;
                            boolean notBlocked2 = !it2.isBlocked();
                            if (notBlocked2) {
                                unblockedAuthorities2.add(element2);
                            }
                        }
                    }

                    availableAuthorities.element = (List)unblockedAuthorities2;
                }
            }

            // Entries stay in insertion order, so stored ones come before URLs appended later by
            // blocking or by server updates.
            if (!availableAuthorities.element.isEmpty()) {
                InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " getNonBlockedAuthority(): " + ((Authority)availableAuthorities.element.get(0)).getUrl(), 7, null);
                return ((Authority)availableAuthorities.element.get(0)).getUrl();
            } else {
                InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " getNonBlockedAuthority(): no authority available", 7, null);
                return null;
            }
        } catch (Throwable throwable) {
            // Any failure, including a storage error, is logged and becomes a null result instead
            // of propagating.
            InAppLogger.log(sdkInstance.logger, 1, throwable, null, () -> tag + " getNonBlockedAuthority(): ", 4, null);
            return null;
        }
    }

    /**
     * Loads the stored list once, and later calls only log. Checking and assigning under the lock
     * keeps two threads from both loading the list.
     */
    public final void initializeAuthorityFromLocalStorage() {
        InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " initializeAuthorityFromLocalStorage(): ", 7, null);
        synchronized(lock) {
            if (authorities == null) {
                // toMutableList builds a new list, so the add calls in this class do not depend on
                // what storage returned, and changes reach storage only through saveAuthorities.
                authorities = CollectionsKt.toMutableList(StorageProvider.instance.getLocalStorage(context, sdkInstance).getAuthorityList());
                InAppLogger.log(sdkInstance.logger, 0, null, null, () -> {
                    StringBuilder builder = new StringBuilder();

                    builder = builder.append(tag).append(" initializeAuthorityFromLocalStorage(): ");
                    List current = authorities;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authorities");
                        current = null;
                    }

                    return builder.append(current).toString();
                }, 7, null);
            } else {
                InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " initializeAuthorityFromLocalStorage(): already initialized", 7, null);
            }

        }
    }

    /**
     * Reports whether the first entry with exactly this URL is marked blocked; an unknown URL and
     * any exception both give false.
     */
    public final boolean isAuthorityBlocked(String authorityUrl) {
        Intrinsics.checkNotNullParameter(authorityUrl, "authorityUrl");

        try {
            InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " isAuthorityBlocked(): ", 7, null);
            if (authorities == null) {
                initializeAuthorityFromLocalStorage();
            }

            Iterable authorityList = this.authorities;
            if (authorityList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authorities");
            }

            Object match;
            synchronized(lock) {
                Iterator iterator = authorityList.iterator();

                while(true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        Authority it = (Authority)element;
                        // Plain equals comparison; the first matching entry decides.
                        if (!Intrinsics.areEqual( it.getUrl(), authorityUrl)) {
                            continue;
                        }

                        match = element;
                        break;
                    }

                    match = null;
                    break;
                }
            }

            Authority authority = (Authority)match;
            boolean isBlocked = false;
            if (authority != null) {
                isBlocked = authority.isBlocked();
            }

            boolean blocked = isBlocked;

            InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " isAuthorityBlocked(): " + blocked, 7, null);
            return blocked;
        } catch (Throwable throwable) {
            InAppLogger.log(sdkInstance.logger, 1, throwable, null, () -> tag + " isAuthorityBlocked(): ", 4, null);
            return false;
        }
    }

    /**
     * Marks the URL blocked, adding it as a new blocked entry when it is not listed, then saves
     * the whole list. Errors are logged and swallowed, so the caller cannot tell whether the save
     * happened.
     */
    public final void markAuthorityBlocked(String authorityUrl) {
        Intrinsics.checkNotNullParameter(authorityUrl, "authorityUrl");
        try {
            // The whole update, save included, runs under the lock, so the saved list matches the
            // list in memory at that point. Calling initializeAuthorityFromLocalStorage here
            // re-enters the same monitor, which Java allows.
            synchronized(lock) {
                InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " markAuthorityBlocked(): " + authorityUrl, 7, null);
                if (authorities == null) {
                    initializeAuthorityFromLocalStorage();
                }

                Iterable urlList = authorities;
                if (urlList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authorities");
                }

                Collection urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(urlList, 10));

                Iterator iterator = urlList.iterator();
                while(iterator.hasNext()) {
                    Authority authority = (Authority)iterator.next();
                    urls.add(authority.getUrl());
                }

                List localurlList  = (List)urls;
                // Example: for [a, b] and url b, b is flagged in place; for url c, c is appended
                // as a blocked entry, giving [a, b, c].
                if (localurlList.contains(authorityUrl)) {
                    InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " markAuthorityBlocked(): changing authority state", 7, null);
                    urlList = authorities;
                    if (urlList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authorities");
                    }

                    Iterator authorityIterator = urlList.iterator();

                    // Every entry with that URL is flagged, not just the first.
                    while(authorityIterator.hasNext()) {
                        Authority it = (Authority)authorityIterator.next();
                        if (Intrinsics.areEqual(it.getUrl(), authorityUrl)) {
                            it.setBlocked(true);
                        }
                    }
                } else {
                    InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " markAuthorityBlocked(): adding authority in blacklisted authorities", 7, null);
                    List current = authorities;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authorities");
                    }

                    current.add(new Authority(authorityUrl, true));
                }
                LocalStorage localStorage = StorageProvider.instance.getLocalStorage(context, sdkInstance);

                if (authorities == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authorities");
                }
                // Written back on every call, even when the URL was already blocked.
                localStorage.saveAuthorities((List)authorities);
            }
        } catch (Throwable throwable) {
            InAppLogger.log(sdkInstance.logger, 1, throwable, null, () -> tag + " markAuthorityBlocked(): ", 4, null);
        }
    }

    // Due when never updated (-1) or when the last update is at least an hour old
    public final boolean isUpdateDue(long lastUpdateTime, long currentTime) {
        // Example: with the last update at 1,000,000 ms, an update is due from 4,600,000 ms on
        // (1,000,000 + 3,600,000), but not at 4,599,999.
        return lastUpdateTime == -1L || lastUpdateTime + 3600000 <= currentTime;
    }

    /**
     * Once an update is due, fetches authorities and appends those whose URL is not already
     * listed. Returns true only when at least one entry was appended, and existing entries keep
     * their blocked state. Expects the list to be loaded; otherwise it throws once an update is
     * due.
     */
    public final boolean updateAuthorityFromServer() {
        InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " updateAuthorityFromServer(): ", 7, null);
        boolean updated = false;
        synchronized(lock) {
            LocalStorage localStorage = StorageProvider.instance.getLocalStorage(context, sdkInstance);
            long authorityLastUpdateTime = localStorage.getAuthorityUpdateTime();
            // Returning from inside the synchronized block still releases the lock.
            if (!isUpdateDue(authorityLastUpdateTime, TimeUtils.currentTimeMillis() )) {
                return false;
            }

            long currentTimeInMillis = TimeUtils.currentTimeMillis();

            Iterable authorityList = this.authorities;
            if (authorityList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authorities");
            }

            Collection blockedAuthorities = new ArrayList();

            Iterator iterator = authorityList.iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                if (((Authority)element).isBlocked()) {
                    blockedAuthorities.add(element);
                }
            }

            // The URLs currently blocked go to fetchAuthorities along with the current time.
            Collection blockedUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockedAuthorities, 10));
            Iterator blockedIterator = blockedAuthorities.iterator();

            while(blockedIterator.hasNext()) {
                Authority it = (Authority)blockedIterator.next();
                blockedUrls.add(it.getUrl());
            }

            List newAuthorities = CollectionsKt.toMutableList(localStorage.fetchAuthorities(currentTimeInMillis, (List)blockedUrls));
            InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " updateAuthorityFromServer(): new authorities " + String.valueOf(newAuthorities), 7, null);
            List localAuthorities = authorities;
            if (localAuthorities == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authorities");
            }

            Collection localUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(localAuthorities, 10));
            Iterator localIterator = localAuthorities.iterator();

            while(localIterator.hasNext()) {
                Authority authority = (Authority)localIterator.next();
                localUrls.add(authority.getUrl());
            }

            // Membership is checked against the URLs known before this update, so a fetched entry
            // whose URL is already listed is dropped, even if the listed one is blocked.
            List localauthorityList1 = (List)localUrls;
            Iterator newIterator = newAuthorities.iterator();

            while(newIterator.hasNext()) {
                Authority newAuthority = (Authority)newIterator.next();
                if (!localauthorityList1.contains(newAuthority.getUrl())) {
                    List current = authorities;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authorities");
                    }
                    current.add(newAuthority);
                    updated = true;
                }
            }

            InAppLogger.log(sdkInstance.logger, 0, null, null, () -> {
                StringBuilder builder = new StringBuilder();

                builder = builder.append(tag).append(" updateAuthorityFromServer(): updated authorities ");
                List current = authorities;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authorities");
                    current = null;
                }

                return builder.append(current).toString();
            }, 7, null);
            // Storage is written only when something was appended, so a due check that finds
            // nothing new leaves the stored list as it was.
            if (updated) {
                InAppLogger.log(sdkInstance.logger, 0, null, null, () -> tag + " updateAuthorityFromServer(): updating authorities in local db", 7, null);
                List current = authorities;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authorities");
                }
                localStorage.saveAuthorities(current);
            }

        }

        return updated;
    }
}
