/*
 * Static helpers that set each @Inject field of ViewProfileFragment from a supplied value: the
 * presenter, both adapters, both layout managers and the refresh helper. Each method only assigns
 * one field on the given instance. onCreate, setupViews and the list setup methods rely on these
 * fields being filled before they run.
 */
package app.melvera;

import app.date.KrushiBookDuDataHelper;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class ViewProfileFragment_MembersInjector {
    public static void injectPlansAdapter(ViewProfileFragment instance, MyFarmItemsAdapter plansAdapter) {
        instance.plansAdapter = plansAdapter;
    }

    public static void injectRefreshController(ViewProfileFragment instance, KrushiBookDuDataHelper refreshController) {
        instance.refreshController = refreshController;
    }

    public static void injectFarmsLayoutManager(ViewProfileFragment instance, LinearLayoutManager farmsLayoutManager) {
        instance.farmsLayoutManager = farmsLayoutManager;
    }

    public static void injectPlansLayoutManager(ViewProfileFragment instance, LinearLayoutManager plansLayoutManager) {
        instance.plansLayoutManager = plansLayoutManager;
    }

    public static void injectFarmsAdapter(ViewProfileFragment instance, MyFarmItemsAdapter farmsAdapter) {
        instance.farmsAdapter = farmsAdapter;
    }

    public static void injectPresenter(ViewProfileFragment instance, ViewProfileViewModel presenter) {
        instance.presenter = presenter;
    }
}
