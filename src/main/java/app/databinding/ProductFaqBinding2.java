/*
 * Binds a ProductFAQ row that expands and collapses: setFaq and setQuestion store their values and
 * mark bits 1 and 2, and executeBindings derives the expanded state and two texts from them. The
 * expanded state drives the icon rotation, the root background highlight and the visibility of
 * titleText, while faq.title(question) fills answerText and faq.subTitle(question) fills
 * titleText. The root view is held in rootLayout next to the views the parent type holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ViewBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductFAQ;

public class ProductFaqBinding2 extends ProductFaqBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Only the divider is found by id, in slot 4; slots 0 to 3 come from tagged views, making
        // 5 slots.
        viewIndexMap.put(R.id.divider, 4);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public ProductFaqBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIndexMap));
    }
    public ProductFaqBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[4]
        );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in both masks 0x5 and 0x7, so a full invalidation runs every view
                // update.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 47 and 63 are the only accepted variables; any other id returns false.
        if (47 == variableId) {
            setFaq((ProductFAQ) variable);
        }
        else if (63 == variableId) {
            setQuestion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(ProductFAQ Faq) {
        this.faq = Faq;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setQuestion(String Question) {
        this.question = Question;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductFAQ faq = this.faq;
        String question = this.question;
        String faqSubTitle = null;
        boolean faqIsFaqExpanded = false;
        String faqTitle = null;
        int faqIsFaqExpandedViewVISIBLEViewGONE = 0;
        int faqIsFaqExpandedInt180Int0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 is the faq bit or invalidation; a question change alone (0x2) skips this
            // block and leaves the icon, background and visibility untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read faq.isFaqExpanded
                    faqIsFaqExpanded = faq != null ? faq.isFaqExpanded() : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(faqIsFaqExpanded) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                    faqIsFaqExpandedViewVISIBLEViewGONE = ((faqIsFaqExpanded) ? (View.VISIBLE) : (View.GONE));
                    // Collapsed gives 180 and expanded gives 0, so the icon is turned half a turn
                    // while collapsed.
                    faqIsFaqExpandedInt180Int0 = ((faqIsFaqExpanded) ? (0) : (180));
            }


                // Both texts are rebuilt when the faq, the question or invalidation is dirty,
                // since both depend on the question; with a null faq both are set to null.
                if (faq != null) {
                    // read faq.title(question)
                    faqTitle = faq.title(question);
                    // read faq.subTitle(question)
                    faqSubTitle = faq.subTitle(question);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setRotation needs API level 11, so builds below that leave the icon unrotated.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.icon.setRotation((float) faqIsFaqExpandedInt180Int0);
            }
            ViewBindings.setBackgroundHighlight(this.rootLayout, faqIsFaqExpanded);
            this.titleText.setVisibility(faqIsFaqExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, faqSubTitle);
            TextViewBindingAdapter.setText(this.answerText, faqTitle);
        }
    }
}
