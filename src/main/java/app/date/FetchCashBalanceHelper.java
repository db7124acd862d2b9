/*
 * Fetches the user's wallet balance when the device is online and spreads the result to storage,
 * analytics, an optional listener and a broadcast. A non-blank balance is saved in userRepository,
 * set as two analytics user properties and reported through onBalanceUpdated. A blank balance, a
 * thrown exception or a request error gives onBalanceFetchFailed instead. Every completed request
 * ends with the INTENT_WALLET_BALANCE_FETCHED broadcast, so broadcastManager must be set by
 * FetchCashBalanceHelperInjector before a response arrives. When offline, nothing is sent and no
 * callback or broadcast follows.
 */
package app.date;

import app.binding.AppLogger;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misano.leannutri.v3_1.infra.api.models.wallet.WalletBalance;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import api.LeanNutriApi;

import tracking.AnalyticsTracker;
import io.reactivex.schedulers.Schedulers;

/**
 * Scope of this class is to fetch the users cash balance
 */

public class FetchCashBalanceHelper {
    public final Application application;
    public final LeanNutriApi apiService;
    public final UserRepository userRepository;

    /**
     * Optional receiver of the outcome; every call site checks it for null, so leaving it unset
     * only skips the callbacks.
     */
    public CashBalanceListener listener;

    /**
     * Not set by the constructor; FetchCashBalanceHelperInjector assigns it after construction,
     * and all three outcome paths dereference it.
     */
    public IntentBroadcastHelper broadcastManager;

    public FetchCashBalanceHelper(Application application, LeanNutriApi apiService, UserRepository userRepository) {
        this.application = application;
        this.apiService = apiService;
        this.userRepository = userRepository;
    }

    public void fetchCashBalance() {
        AppLogger.logDebug("FetchBharatAgriCashHelper","apiCallToFetchCashBalance");
        // The offline branch has no else, so callers waiting on the listener or broadcast get
        // nothing.
        if(NetworkUtils.isConnectingToInternet(application)) {
            apiService.getWalletBalance()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        public void handleResponse(@NonNull WalletBalance walletBalance) {
                            try{
                                // A null response or a blank balance string counts as a failure
                                // and leaves the stored balance unchanged.
                                if (walletBalance != null && StringUtils.isNotBlank(walletBalance.getBalance())) {
                                    userRepository.setCashBalance(walletBalance.getBalance());
                                    AnalyticsTracker.getInstance(application).setUserProperty("wallet_balance", walletBalance.getBalance());
                                    AnalyticsTracker.getInstance(application).setUserProperty("bharatagri_balance", walletBalance.getBalance());
                                    if (listener != null)
                                        listener.onBalanceUpdated();
                                } else {
                                    if (listener != null)
                                        listener.onBalanceFetchFailed();
                                }
                                broadcastManager.sendBroadcastAction("INTENT_WALLET_BALANCE_FETCHED");
                            } catch (Exception e){
                                AppLogger.logDebug("FetchBharatAgriCashHelper",e.getLocalizedMessage());
                                if (listener != null)
                                    listener.onBalanceFetchFailed();

                                broadcastManager.sendBroadcastAction("INTENT_WALLET_BALANCE_FETCHED");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            AppLogger.logThrowable(e);
                            if (listener != null)
                                listener.onBalanceFetchFailed();

                            broadcastManager.sendBroadcastAction("INTENT_WALLET_BALANCE_FETCHED");
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // The observer is raw, so the value arrives as Object and is cast
                            // here; a different type would throw ClassCastException.
                            handleResponse((WalletBalance) o);
                        }
                    });
        }
    }

    public interface CashBalanceListener {
        public void onBalanceUpdated();
        public void onBalanceFetchFailed();
    }
}
