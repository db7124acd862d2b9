package com.misano.leannutri.ui.dashboard.advert;

/** The advert page as its view model sees it (AdvertItemFragment implements it). */
public interface AdvertItemView {
    /** Shares the advert's image with its text in the user's language. */
    void share(String url, String title);
}
