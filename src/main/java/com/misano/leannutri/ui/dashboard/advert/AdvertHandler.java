package com.misano.leannutri.ui.dashboard.advert;

import androidx.databinding.ObservableField;

/**
 * One video advert (layout fragment_item_advert, bound by AdvertBinding2): title holds the
 * advert's YouTube video id, which the header's player loads. The host decides what a tap on the
 * advert does.
 */
public abstract class AdvertHandler {
    public final ObservableField<String> title = new ObservableField<>();

    public abstract void onContainerClicked();
}
