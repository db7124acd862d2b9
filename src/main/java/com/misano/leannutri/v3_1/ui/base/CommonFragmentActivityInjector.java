/*
 * Static setter that assigns a DataManager straight into CommonFragmentActivity's public field.
 */
package com.misano.leannutri.v3_1.ui.base;

import com.misano.leannutri.data.DataManager;

public abstract class CommonFragmentActivityInjector {
    public static void injectDataManager(CommonFragmentActivity commonFragmentActivity, DataManager dataManager) {
        commonFragmentActivity.dataManager = dataManager;
    }
}
