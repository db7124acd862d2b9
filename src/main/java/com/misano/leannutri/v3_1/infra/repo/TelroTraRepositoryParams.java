/*
 * Holds the inputs of one request: plan id, DataManager, scheduler source, CompositeDisposable, an
 * optional listener, an optional file and a flag. equals, hashCode and toString cover these fields
 * and treat the upload listener as null in every case. The first constructor maps the bits of its
 * mask to default values and then delegates to the full constructor.
 */
package com.misano.leannutri.v3_1.infra.repo;

import provider.ComponentSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.misano.leannutri.data.DataManager;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;

public final class TelroTraRepositoryParams {

    public final int planId;

    public final DataManager dataManager;

    public final ComponentSource schedulerProvider;

    public final CompositeDisposable compositeDisposable;
    /**
     * May be null; the defaulting constructor sets it to null when mask bit 16 is set.
     */
    public final TelroTraListener telroTraDataListener;
    /**
     * May be null, which is the default when mask bit 64 is set.
     */
    public final File geoJsonFile;
    public final boolean isTelroTraAlreadyPresent;

    public TelroTraRepositoryParams(int planId, DataManager dataManager, ComponentSource schedulerProvider, CompositeDisposable compositeDisposable, TelroTraListener telroTraListener, TelroTraUploadListener telroTraUploadListener, File file, boolean isTelroTraAlreadyPresent, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with the default. For example, mask 144 (16 + 128)
        // gives a null listener and false, but keeps the file.
        this(planId, dataManager, schedulerProvider, compositeDisposable, (mask & 16) != 0 ? null : telroTraListener, (mask & 32) != 0 ? null : telroTraUploadListener, (mask & 64) != 0 ? null : file, (mask & 128) != 0 ? false : isTelroTraAlreadyPresent);
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final DataManager getDataManager() {
        return this.dataManager;
    }

    public final TelroTraListener getTelroTraDataListener() {
        return this.telroTraDataListener;
    }

    public final TelroTraUploadListener getTelroTraUploadListener() {
        // Returns null in every case, whatever was passed to either constructor.
        return null;
    }

    public final int getPlanId() {
        return this.planId;
    }

    public final ComponentSource getSchedulerProvider() {
        return this.schedulerProvider;
    }

    // The upload listener argument is not retained.
    public TelroTraRepositoryParams(int planId, DataManager dataManager, ComponentSource schedulerProvider, CompositeDisposable compositeDisposable, TelroTraListener telroTraListener, TelroTraUploadListener telroTraUploadListener, File file, boolean isTelroTraAlreadyPresent) {
        // Only these three are required and throw when null; the listener and the file may be
        // null.
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.planId = planId;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
        this.telroTraDataListener = telroTraListener;
        this.geoJsonFile = file;
        this.isTelroTraAlreadyPresent = isTelroTraAlreadyPresent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelroTraRepositoryParams)) {
            return false;
        }
        TelroTraRepositoryParams telroTraRepositoryParams = (TelroTraRepositoryParams) obj;
        // The comparison of null with null keeps the upload-listener slot in the equality check,
        // and it always matches.
        return this.planId == telroTraRepositoryParams.planId && Intrinsics.areEqual(this.dataManager, telroTraRepositoryParams.dataManager) && Intrinsics.areEqual(this.schedulerProvider, telroTraRepositoryParams.schedulerProvider) && Intrinsics.areEqual(this.compositeDisposable, telroTraRepositoryParams.compositeDisposable) && Intrinsics.areEqual(this.telroTraDataListener, telroTraRepositoryParams.telroTraDataListener) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(this.geoJsonFile, telroTraRepositoryParams.geoJsonFile) && this.isTelroTraAlreadyPresent == telroTraRepositoryParams.isTelroTraAlreadyPresent;
    }

    @Override
    public int hashCode() {
        // dataManager, schedulerProvider and compositeDisposable are hashed without null checks,
        // which relies on the constructor's checks.
        int hashCode = ((((((Integer.hashCode(this.planId) * 31) + this.dataManager.hashCode()) * 31) + this.schedulerProvider.hashCode()) * 31) + this.compositeDisposable.hashCode()) * 31;
        TelroTraListener telroTraListener = this.telroTraDataListener;
        // 961 is 31 × 31: it moves past the upload-listener slot, which adds 0.
        int listenerHash = ((hashCode + (telroTraListener == null ? 0 : telroTraListener.hashCode())) * 961) + 0;
        File file = this.geoJsonFile;
        return ((listenerHash + (file != null ? file.hashCode() : 0)) * 31) + Boolean.hashCode(this.isTelroTraAlreadyPresent);
    }

    @Override
    public String toString() {
        return "TelroTraRepositoryParams(planId=" + this.planId + ", dataManager=" + this.dataManager + ", schedulerProvider=" + this.schedulerProvider + ", compositeDisposable=" + this.compositeDisposable + ", telroTraDataListener=" + this.telroTraDataListener + ", telroTraUploadListener=null, geoJsonFile=" + this.geoJsonFile + ", isTelroTraAlreadyPresent=" + this.isTelroTraAlreadyPresent + ")";
    }
}
