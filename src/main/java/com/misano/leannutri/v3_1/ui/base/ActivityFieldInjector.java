/*
 * Static setters that assign collaborators directly into the package-visible fields of
 * BaseActivityV3, one method per field, so code outside the activity can populate it after
 * construction. Each call overwrites the field without checks, so it must run before the activity
 * reads that field.
 */
package com.misano.leannutri.v3_1.ui.base;

import app.date.FetchCashBalanceHelper;

import app.date.IntentBroadcastHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import di.viewmodel.ViewModelFactory;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class ActivityFieldInjector {
    /**
     * The FetchCashBalanceHelper argument is stored in the activity's notificationManager field,
     * so that field must accept this type.
     */
    public static void injectNotificationManager(BaseActivityV3 baseActivityV3, FetchCashBalanceHelper fetchCashHelper) {
        baseActivityV3.notificationManager = fetchCashHelper;
    }

    public static void injectEventDispatcher(BaseActivityV3 baseActivityV3, IntentBroadcastHelper intentBroadcastHelper) {
        baseActivityV3.eventDispatcher = intentBroadcastHelper;
    }

    public static void injectLocalBroadcastManager(BaseActivityV3 baseActivityV3, LocalBroadcastManager localBroadcastManager) {
        baseActivityV3.localBroadcastManager = localBroadcastManager;
    }

    public static void injectUserRepository(BaseActivityV3 baseActivityV3, UserRepository userRepository) {
        baseActivityV3.userRepository = userRepository;
    }

    public static void injectViewModelFactory(BaseActivityV3 baseActivityV3, ViewModelFactory viewModelFactory) {
        baseActivityV3.viewModelFactory = viewModelFactory;
    }
}
