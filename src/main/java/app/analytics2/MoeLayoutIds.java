/*
 * Holds the rich landing layout resource id from R as a public constant.
 */
package app.analytics2;

import com.misano.leannutri.R;

public abstract class MoeLayoutIds {
    public static final int activity_moe_rich_landing;

    static {
        activity_moe_rich_landing = R.layout.activity_moe_rich_landing;
    }
}
