/*
 * Runs dependency injection on this service before the framework's own creation step, so injected
 * fields are ready afterwards.
 */
package com.misano.leannutri.services;

import android.app.Service;

import base.BaseViewModel;

import injection.Injector;

public abstract class BaseService<V extends BaseViewModel> extends Service {

    public void injectDependencies() {
        Injector.inject(this);
    }

    @Override
    public void onCreate() {
        injectDependencies();
        super.onCreate();
    }
}
