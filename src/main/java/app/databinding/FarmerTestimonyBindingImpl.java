/*
 * Fills a testimony card from four variables: a testimony object plus three strings for a
 * location, a testimony text and a farmer name. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings takes the bits and reads the object's call-to-action
 * title, title, farmer name, location and description. It turns non-blank checks into VISIBLE or
 * GONE and writes only the views whose inputs changed. No observable fields are registered, so the
 * stored variables are the only inputs.
 */
package app.databinding;

import android.view.View;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates.FarmerTestimony;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.BindingAdapters;
import app.binding.adapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FarmerTestimonyBindingImpl extends FarmerTestimonyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in slots 8 to 16 are found by id rather than by binding tag. They are handed to the
     * base class, but executeBindings never writes to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.testimonyLayout, 8);
        sViewsWithIds.put(R.id.favImage, 9);
        sViewsWithIds.put(R.id.juenBtn, 10);
        sViewsWithIds.put(R.id.farmer_section, 11);
        sViewsWithIds.put(R.id.juenImg, 12);
        sViewsWithIds.put(R.id.jstick_img, 13);
        sViewsWithIds.put(R.id.farmerPic, 14);
        sViewsWithIds.put(R.id.jpulseprofile, 15);
        sViewsWithIds.put(R.id.jlottie, 16);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FarmerTestimonyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots hold the tagged views at 0 to 7 and the id-found views at 8 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FarmerTestimonyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.misano.leannutri.ui.custom.SeeMoreTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.root.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only the views executeBindings writes have their tags cleared.
        this.titleText.setTag(null);
        this.seeMoreText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask executeBindings tests (0x11, 0x13, 0x14, 0x18), so a
                // full invalidation refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted, each feeding its own setter. Any other id leaves state untouched
        // and returns false.
        if (47 == variableId) {
            setTestimony((FarmerTestimony) variable);
        }
        else if (99 == variableId) {
            setFarmerLocation((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setTestimonyText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setFarmerName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestimony(FarmerTestimony Testimony) {
        this.mTestimony = Testimony;
        synchronized(this) {
            // Bit 0x1 meets masks 0x11 and 0x13 but not 0x14 or 0x18. A new testimony therefore
            // rewrites the card's texts, visibilities and see-more text, but not the two plain
            // text views fed by the string variables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFarmerLocation(java.lang.String FarmerLocation) {
        this.mFarmerLocation = FarmerLocation;
        synchronized(this) {
            // Bit 0x2 meets only mask 0x13. The description is re-read and the see-more text
            // rebuilt, while every other view keeps its value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setTestimonyText(java.lang.String TestimonyText) {
        this.mTestimonyText = TestimonyText;
        synchronized(this) {
            // Bit 0x4 meets only mask 0x14, which rewrites mboundView1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setFarmerName(java.lang.String FarmerName) {
        this.mFarmerName = FarmerName;
        synchronized(this) {
            // Bit 0x8 meets only mask 0x18, which rewrites mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
            // Reading and zeroing under one lock keeps a setter call made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so every view in this pass is fed from the
        // same values.
        FarmerTestimony item = this.mTestimony;
        java.lang.String testimonyFarmerLocation = this.mFarmerLocation;
        java.lang.String testimonyText = this.mTestimonyText;
        java.lang.String farmerName = this.mFarmerName;
        java.lang.String farmerLocation = null;
        boolean itemCtaTitleNotBlank;
        int itemTitleVisibility;
        java.lang.String testimonyDescription;
        int itemDescriptionVisibility;
        java.lang.String testimonyCtaTitle;
        java.lang.String testimonyTitle;
        java.lang.String testimonyFarmerName;
        java.lang.String testimonyLocation;
        int itemLocationVisibility;
        boolean itemFarmerNameNotBlank;

        // The outer test covers everything fed by the testimony or the location string. The inner
        // 0x11 test narrows it to a testimony change or full invalidation, the only cases where
        // the object's fields must be re-read.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                    // A null testimony is read as four null fields instead of being dereferenced.
                    if (item != null) {
                        testimonyCtaTitle = item.getCtaTitle();
                        testimonyTitle = item.getTitle();
                        testimonyFarmerName = item.getFarmerName();
                        testimonyLocation = item.getLocation();
                    }
                    else {
                        testimonyCtaTitle = null;
                        testimonyTitle = null;
                        testimonyFarmerName = null;
                        testimonyLocation = null;
                    }

                    itemCtaTitleNotBlank = StringUtils.isNotBlank(testimonyCtaTitle);
                    boolean itemTitleNotBlank = StringUtils.isNotBlank(testimonyTitle);
                    itemFarmerNameNotBlank = StringUtils.isNotBlank(testimonyFarmerName);
                    boolean itemLocationNotBlank = StringUtils.isNotBlank(testimonyLocation);
            if((dirtyFlags & 0x11L) != 0) {
                // These derived bits record each non-blank check. Later steps test only two of
                // them: 0x4000 (call-to-action title present) gates the redirection lookup, and
                // 0x1000 (farmer name present) gates building the joined name and location.
                if(itemCtaTitleNotBlank) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemTitleNotBlank) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemFarmerNameNotBlank) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemLocationNotBlank) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // A blank title or location gets GONE, so its view also takes no layout space.
                itemTitleVisibility = ((itemTitleNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemLocationVisibility = ((itemLocationNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // These defaults fill a pass with no testimony change. The views they would feed
                // are written only under mask 0x11, so these values never reach the screen.
                testimonyCtaTitle = null;
                testimonyTitle = null;
                testimonyFarmerName = null;
                testimonyLocation = null;
                itemTitleVisibility = 0;
                itemCtaTitleNotBlank = false;
                itemLocationVisibility = 0;
                itemFarmerNameNotBlank = false;
            }

            // The description is read under the wider 0x13 mask because the see-more text, rebuilt
            // when only the location string changes, needs it even when the testimony did not
            // change.
            if (item != null) {
                // read item.description
                testimonyDescription = item.getDescription();
            }
            else {
                testimonyDescription = null;
            }

            if ((dirtyFlags & 0x11L) != 0) {
                    boolean itemDescriptionNotBlank = StringUtils.isNotBlank(testimonyDescription);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDescriptionNotBlank) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                itemDescriptionVisibility = ((itemDescriptionNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                itemDescriptionVisibility = 0;
            }
        }
        else {
            testimonyCtaTitle = null;
            testimonyTitle = null;
            testimonyFarmerName = null;
            testimonyLocation = null;
            testimonyDescription = null;
            itemTitleVisibility = 0;
            itemLocationVisibility = 0;
            itemFarmerNameNotBlank = false;
            itemDescriptionVisibility = 0;
            itemCtaTitleNotBlank = false;
        }

        boolean itemCtaRedirectionIsNotBlankItemJavaLangStringCtaRedirection = false;
        // The redirection is looked up only when the call-to-action title is non-blank. Otherwise
        // the value stays false, which decides the combined check below anyway.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read item.ctaRedirection
                itemCtaRedirectionIsNotBlankItemJavaLangStringCtaRedirection = StringUtils.isNotBlank(item != null ? item.getCtaRedirection() : null);
        }

        java.lang.String itemJavaLangStringFarmerNameItemLocation2 = null;
        // Example: with name N and location L the joined text is "N, L". With a blank name bit
        // 0x1000 is clear and this stays null.
        if ((dirtyFlags & 0x1000L) != 0) {
        // read item.farmerName + ", " + item.location
        itemJavaLangStringFarmerNameItemLocation2 = (testimonyFarmerName) + ", ";
        itemJavaLangStringFarmerNameItemLocation2 = (itemJavaLangStringFarmerNameItemLocation2) + (testimonyLocation);
        }

        int item2;
        if ((dirtyFlags & 0x11L) != 0) {
                    // The location line is the joined name and location when a name is present,
                    // else the bare location.
                    farmerLocation = (itemFarmerNameNotBlank) ? (itemJavaLangStringFarmerNameItemLocation2) : (testimonyLocation);
                    // The call-to-action view shows only if both the title and its redirection are
                    // non-blank. For example, a title with an empty redirection gives GONE.
                    itemCtaRedirectionIsNotBlankItemJavaLangStringCtaRedirection = (itemCtaTitleNotBlank) && (itemCtaRedirectionIsNotBlankItemJavaLangStringCtaRedirection);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemCtaRedirectionIsNotBlankItemJavaLangStringCtaRedirection) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    item2 = ((itemCtaRedirectionIsNotBlankItemJavaLangStringCtaRedirection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            item2 = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // This writes every view fed by the testimony. The combined call-to-action
                // visibility goes to the view in root and the call-to-action title to titleText.
                // The location line and the title are set as HTML into dateText and countText,
                // each with its own visibility.
                this.root.setVisibility(item2);
                TextViewBindingAdapter.setText(this.titleText, testimonyCtaTitle);
                this.seeMoreText.setVisibility(itemDescriptionVisibility);
                this.dateText.setVisibility(itemLocationVisibility);
                ViewBindings.setHtmlText(this.dateText, farmerLocation);
                this.countText.setVisibility(itemTitleVisibility);
                ViewBindings.setHtmlText(this.countText, testimonyTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, testimonyText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, farmerName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // Passes the separate location string, an empty string and the description with
                // two true flags. How they combine is decided inside
                // BindingAdapters.setSeeMoreText.
                app.binding.BindingAdapters.setSeeMoreText(this.seeMoreText, testimonyFarmerLocation, "", testimonyDescription, true, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testimony
        flag 1 (0x2L): farmerLocation
        flag 2 (0x4L): testimonyText
        flag 3 (0x8L): farmerName
        flag 4 (0x10L): null
    flag mapping end*/
}
