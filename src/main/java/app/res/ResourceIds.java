/*
 * Exposes the coil3_request_manager id from R.id as a constant in this package.
 */
package app.res;

import com.misano.leannutri.R;

public abstract class ResourceIds {
    public static final int coil3_request_manager = R.id.coil3_request_manager;
}
