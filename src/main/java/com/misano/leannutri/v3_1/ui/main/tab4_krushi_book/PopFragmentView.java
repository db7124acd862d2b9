/*
 * Callbacks a view model uses to drive PopFragment: showing progress and errors, closing, and
 * noticing crop data loads, list changes and finished refreshes.
 */
package com.misano.leannutri.v3_1.ui.main.tab4_krushi_book;

import com.misano.leannutri.data.model.api.poplite.PopLite;

import java.util.List;

public interface PopFragmentView {

    void showProgress(String message);
    void showErrorDialog(String message);
    void onCloseRequested();

    // PopFragment specific callbacks
    void onPopDataLoaded();
    void onPopListUpdated(List<PopLite> popLiteList);
    void onRefreshComplete(Boolean success);
}
