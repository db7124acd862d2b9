package com.misano.leannutri.v3_1.ui.base;

import app.date.FetchCashHelper;

import app.date.IntentBroadcastHelper;

import order.CancelOrderViewModel;

import di.viewmodel.ViewModelFactory;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class ActivityFieldInjector {
    public static void injectNotificationManager(BaseActivityV3 baseActivityV3, FetchCashHelper fetchCashHelper) {
        baseActivityV3.notificationManager = fetchCashHelper;
    }

    public static void injectEventDispatcher(BaseActivityV3 baseActivityV3, IntentBroadcastHelper intentBroadcastHelper) {
        baseActivityV3.eventDispatcher = intentBroadcastHelper;
    }

    public static void injectLocalBroadcastManager(BaseActivityV3 baseActivityV3, CancelOrderViewModel cancelOrderViewModel) {
        baseActivityV3.localBroadcastManager = cancelOrderViewModel;
    }

    public static void injectUserRepository(BaseActivityV3 baseActivityV3, UserRepository userRepository) {
        baseActivityV3.userRepository = userRepository;
    }

    public static void injectViewModelFactory(BaseActivityV3 baseActivityV3, ViewModelFactory viewModelFactory) {
        baseActivityV3.viewModelFactory = viewModelFactory;
    }
}
