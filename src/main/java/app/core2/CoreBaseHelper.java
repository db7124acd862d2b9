/*
 * Abstract BaseViewModel subclass whose only constructor passes null for both superclass
 * arguments.
 */
package app.core2;

import base.BaseViewModel;

public abstract class CoreBaseHelper extends BaseViewModel {
    protected CoreBaseHelper() {
        super(null, null);
    }
}
