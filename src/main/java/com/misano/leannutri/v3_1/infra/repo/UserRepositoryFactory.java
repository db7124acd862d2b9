/*
 * A Dagger factory that builds a new UserRepository on every get() call. It passes in whatever its
 * provider returns, cast to SharedPreferences.
 */
package com.misano.leannutri.v3_1.infra.repo;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory {
    /**
     * A raw Provider, whose value must be SharedPreferences or get() fails with a
     * ClassCastException.
     */
    public final Provider sharedPreferencesProvider;

    public UserRepositoryFactory(Provider provider) {
        this.sharedPreferencesProvider = provider;
    }

    public static UserRepositoryFactory create(Provider provider) {
        return new UserRepositoryFactory(provider);
    }

    @Override // Id.Provider
    public UserRepository get() {
        // No instance is cached here, so each call asks the provider again and builds a fresh
        // repository.
        return new UserRepository((SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
