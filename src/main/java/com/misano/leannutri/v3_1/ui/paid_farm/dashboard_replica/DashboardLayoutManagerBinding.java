/*
 * Supplies the dashboard's LinearLayoutManager by calling
 * DashboardModule.provideLinearLayoutManager and passing the result through
 * Preconditions.checkNotNull, which throws a NullPointerException with the shown message on null.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class  DashboardLayoutManagerBinding implements Factory<LinearLayoutManager> {
  public static LinearLayoutManager provideLinearLayoutManager(DashboardModule instance,
      DashboardActivityReplica activity) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
