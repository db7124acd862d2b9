/*
 * Fetches the user config from LeanNutriApi on the io scheduler and handles the response on the
 * main thread. A response whose data is non-null leads to identifying the current user with
 * Freshchat. A restore id saved per user in UserRepository is reused when present; otherwise, when
 * Freshchat's current restore id is not blank, it is saved into that map. Errors are logged and
 * then dropped. The static lambdas call the singleton INSTANCE for the handling steps.
 */
package com.misano.leannutri.v3_1.infra.repo;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.freshchat.consumer.sdk.Freshchat;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.infra.api.models.UserConfigResponse;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.Map;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;

import api.LeanNutriApi;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import app.binding.AppLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class UserConfigRepository {

    public static final UserConfigRepository INSTANCE = new UserConfigRepository();

    public static final String TAG = "UserConfigRepository";

    /**
     * All four arguments must be non-null or this throws before any request is made.
     */
    public static final void fetchUserConfig(Context context, LeanNutriApi apiService, final UserRepository userRepository, final DataManager dataManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        LogUtil.logDebugMessage(TAG, "getUserConfigData smoochLoginCalled:" + userRepository.getSmoochJwtToken());
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Single scheduledConfig = apiService.getUserConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Function1 loadedFunction = value -> onUserConfigLoaded(context, userRepository, dataManager, (UserConfigResponse) value);
        Consumer configConsumer = value -> acceptUserConfig(loadedFunction, value);
        final Function1 errorFunction = value -> onUserConfigError((Throwable) value);
        // The subscription lives in a CompositeDisposable created by this call, and the caller
        // receives no handle to it.
        compositeDisposable.add(scheduledConfig.subscribe(configConsumer, value -> acceptUserConfigError(errorFunction, value)));
    }

    public static final void acceptUserConfig(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void acceptUserConfigError(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Throws if the response is null, and otherwise passes it to handleUserConfigData.
     */
    public static final Unit onUserConfigLoaded(Context context, UserRepository userRepository, DataManager dataManager, UserConfigResponse userConfigResponse) {
        Intrinsics.checkNotNullParameter(userConfigResponse, "userConfigResponse");
        INSTANCE.handleUserConfigData(context, userConfigResponse, userRepository, dataManager);
        return Unit.INSTANCE;
    }

    /**
     * Logs the failure and returns; the caller gets no callback and there is no retry.
     */
    public static final Unit onUserConfigError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        LogUtil.logThrowable(throwable);
        return Unit.INSTANCE;
    }

    public final void handleUserConfigData(Context context, UserConfigResponse userConfigResponse, UserRepository userRepository, DataManager dataManager) {
        // The data is not read beyond this null check and the log line, and the source passed on
        // is empty.
        if (userConfigResponse.getData() != null) {
            LogUtil.logDebugSafely(TAG, "handleUserConfigData() called value: " + userConfigResponse);
            INSTANCE.initSmoochLogin(context, "", userRepository, dataManager);
        }
    }

    /**
     * With no stored user nothing happens. Otherwise the user is identified once with a null
     * restore id. If the saved map holds the user's id, the user is identified again with the
     * stored value and the method returns. If not, Freshchat's current restore id, when it is not
     * blank, is stored under the user's id and used to identify the user again.
     */
    public final void initSmoochLogin(Context context, String source, UserRepository userRepository, DataManager dataManager) {
        try {
            String userIdKey;
            String identifiedUserId;
            String tag = TAG;
            LogUtil.logDebugSafely(tag, "userConfig initSmoochLogin called ");
            AppUser user = dataManager.getUser();
            if (user != null) {
                LogUtil.logDebugSafely(tag, "userConfig initSmoochLogin() called userId:" + user.getId());
                Freshchat freshchat = Freshchat.getInstance(context);
                String userId = user.getId().toString();
                freshchat.identifyUser(userId, null);
                Map<String, String> restoreIdFreshchatMap = userRepository.getRestoreIdFreshchatMap();
                // With a null map, no restore id is read or saved, so only the first identify call
                // takes place.
                if (restoreIdFreshchatMap != null) {
                    if (restoreIdFreshchatMap.containsKey(user.getId().toString())) {
                        LogUtil.logDebugSafely(tag, "userConfig initSmoochLogin() called restoreId: " + restoreIdFreshchatMap.get(user.getId().toString()));
                        Freshchat.getInstance(context).identifyUser(user.getId().toString(), restoreIdFreshchatMap.get(user.getId().toString()));
                        return;
                    }
                    String restoreId = Freshchat.getInstance(context).getUser().getRestoreId();
                    AppLogger.logDebug(tag, "restoreIDGeneratedEvent>>>>>" + restoreId);
                    if (StringUtils.isNotBlank(restoreId)) {
                        // The map is read again, and the check throws if it has become null since
                        // the read above.
                        Map<String, String> restoreIdForUserFreshchat = userRepository.getRestoreIdFreshchatMap();
                        Intrinsics.checkNotNullExpressionValue(restoreIdForUserFreshchat, "getRestoreIdForUserFreshchat(...)");
                        userIdKey = user.getId().toString();
                        restoreIdForUserFreshchat.put(userIdKey, restoreId);
                        // Saving the map back means a later call for the same user takes the
                        // containsKey branch.
                        userRepository.setRestoreIdFreshchatMap(restoreIdForUserFreshchat);
                        Freshchat restoredFreshchat = Freshchat.getInstance(context);
                        identifiedUserId = user.getId().toString();
                        restoredFreshchat.identifyUser(identifiedUserId, restoreId);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or unchecked, propagates unchanged; the catch adds no
            // handling of its own.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions from the Freshchat SDK without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime and the original throwable is
        // thrown; the return type lets the caller write throw.
        throw (T) thrown;
    }
}
