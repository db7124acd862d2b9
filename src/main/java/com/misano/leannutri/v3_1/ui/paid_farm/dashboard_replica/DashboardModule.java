/*
 * Creates the dashboard's dependencies on demand: every call returns a new object, either a
 * DashboardViewModel built from its four inputs or an NpaLinearLayoutManager tied to the given
 * activity. The binding classes call these methods and add the non-null check.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import provider.ComponentSource;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.ui.custom.NpaLinearLayoutManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dashboard.DashboardViewModel;

public class DashboardModule {

    public DashboardViewModel provideDashboardPresenter(
            DataManager dataManager,
            ComponentSource ks,
            Context context,
            UserRepository userRepository) {
        return new DashboardViewModel(dataManager, ks, context, userRepository);
    }

    public LinearLayoutManager provideLinearLayoutManager(DashboardActivityReplica activity) {
        return new NpaLinearLayoutManager(activity);
    }
}
