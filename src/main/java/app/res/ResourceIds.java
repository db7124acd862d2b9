package app.res;

/**
 * Fixed resource id constant; keep in step with the compiled resource table.
 */
public abstract class ResourceIds {
    public static final int coil3_request_manager = 2131362198;
}
