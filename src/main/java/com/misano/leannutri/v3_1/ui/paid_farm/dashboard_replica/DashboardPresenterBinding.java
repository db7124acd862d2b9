/*
 * Supplies the dashboard's DashboardViewModel by forwarding all four dependencies to
 * DashboardModule.provideDashboardPresenter. A null result fails in Preconditions.checkNotNull
 * with a NullPointerException carrying the shown message, so callers never get null.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import provider.ComponentSource;

import android.content.Context;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dashboard.DashboardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class  DashboardPresenterBinding implements Factory<DashboardViewModel> {
  public static DashboardViewModel provideDashboardPresenter(DashboardModule instance,
      DataManager dataManager, ComponentSource ks, Context context, UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideDashboardPresenter(dataManager, ks, context, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
