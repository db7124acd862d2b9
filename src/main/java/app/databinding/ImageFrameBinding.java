package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * This layout has no variables. C() sets bit 0x1 and p() only clears it, so no view gets a value
 * from here.
 */
public class ImageFrameBinding extends ImageFrameBindingBase  {

    public static final h0.r_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the image view given to the superclass. Slot 0 is the frame root, so the count
        // passed to G is 2.
        sViewsWithIds.put(2131363035, 1);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout frameLayout;
    public ImageFrameBinding(h0.f_2 bindingComponent, View root) {
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    public ImageFrameBinding(h0.f_2 bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        S(root);
        C();
    }

    @Override
    public void C() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        M();
    }

    @Override
    public boolean A() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean T(int variableId, Object variable)  {
        // Every variable id is accepted and its value ignored, so callers always get true.
        return true;
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
