/*
 * Binds a section item and a title string to a card. The title string is passed to the item's
 * getters to choose the video URL, title, subtitle and image map, while the two colors come from
 * the item alone. Setters mark bit 1 or 2 and request a rebind. executeBindings() takes and clears
 * the flags, then runs two groups of work: text, image and visibilities on bits 1, 2 or 4, and
 * colors on bits 1 or 4. A missing color string is replaced by a fixed hex default.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import com.misano.leannutri.R;
import java.util.Map;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SectionUIItem and a title string into a card. The bits are 1 for sectionItem, 2 for
 * title and 4 for the initial pass; 0x8 through 0x4000 are set only inside executeBindings().
 */
public class SectionCardBinding8 extends SectionCardBinding7 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * mapBindings gets a size of 8, so indices 6 and 7 here, and 0 through 5 used by the
     * constructor, all fit in the array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.card, 6);
        viewsWithIds.put(R.id.content_layout_8, 7);
    }

    public final ConstraintLayout rootLayout;
    public final View accentView;
    public final AppCompatImageView imageView;
    public long mDirtyFlags = -1;

    public SectionCardBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public SectionCardBinding8(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The five views are passed to the superclass by array index, with 0 observed local
        // fields.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Each view that executeBindings() writes, plus the root layout, has its tag cleared.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accentView = (View) bindings[1];
        this.accentView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[5];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone. Every check in executeBindings() includes bit 4 (through 0x7 or 0x5),
            // so this forces a full pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 goes to setSectionItem and id 61 goes to setTitle. Any other id returns false.
        if (47 == variableId) {
            setSectionItem((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem) variable);
        } else if (61 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionItem(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem SectionItem) {
        this.sectionItem = SectionItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // The field is written before bit 2 is set under the lock, so a pass that takes the bit
        // also sees the new title.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a setter running during the pass sets new
            // bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem sectionItem = this.sectionItem;
        java.lang.String title = this.title;
        Map<java.lang.String, java.lang.String> sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndex = null;
        java.lang.String sectionItemSubtitle = null;
        int sectionItemTitleTextColorHexInstanceOfJavaLangStringNull = 0;
        int sectionItemBackgroundColorHexInstanceOfJavaLangStringNull = 0;
        java.lang.String sectionItemTitle = null;
        int sectionItemVisible = 0;
        int sectionItemSubtitleVisible = 0;
        int sectionItemSubtitleVisible1 = 0;
        int sectionItemTitleVisibility = 0;
        int sectionItemSubtitleVisibility = 0;
        int sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndexInt0 = 0;
        java.lang.String backgroundColor = null;
        java.lang.String backgroundColor1 = null;
        int sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndexInt0BackgroundColor = 0;
        java.lang.String sectionItemVideoUrl = null;
        java.lang.String sectionItemTitleTextColor = null;
        int backgroundColor2 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The colors depend only on sectionItem, so a pass triggered only by setTitle (bit 2)
            // skips these reads.
            if ((dirtyFlags & 0x5L) != 0) {


                if (sectionItem != null) {
                    // read sectionItem.titleTextColor
                    sectionItemTitleTextColor = sectionItem.getTitleTextColor();
                    // read sectionItem.backgroundColor
                    backgroundColor = sectionItem.getBackgroundColor();
                }


                // Each color is recorded as 1 or 0 depending on whether it was present. A null
                // sectionItem leaves both colors null, and the defaults are chosen further down.
                sectionItemTitleTextColorHexInstanceOfJavaLangStringNull = ((sectionItemTitleTextColor) != (null)) ? (1) : (0);
                sectionItemBackgroundColorHexInstanceOfJavaLangStringNull = ((backgroundColor) != (null)) ? (1) : (0);

                if ((dirtyFlags & 0x5L) != 0) {
                    if (sectionItemTitleTextColorHexInstanceOfJavaLangStringNull != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (sectionItemBackgroundColorHexInstanceOfJavaLangStringNull != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }


            // These four getters take title as their argument, which is why this part also runs on
            // bit 2.
            if (sectionItem != null) {
                // read sectionItem.getVideoUrl(title)
                sectionItemVideoUrl = sectionItem.getVideoUrl(title);
                // read sectionItem.getTitle(title)
                sectionItemTitle = sectionItem.getTitle(title);
                // read sectionItem.getSubTitle(title)
                sectionItemSubtitle = sectionItem.getSubTitle(title);
                // read sectionItem.getImage(title)
                sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndex = sectionItem.getImage(title);
            }


            // Each null test becomes 1 or 0. For example, a null subtitle gives 0 here, which
            // later makes titleText GONE.
            sectionItemVisible = ((sectionItemVideoUrl) != (null)) ? (1) : (0);
            sectionItemSubtitleVisible1 = ((sectionItemTitle) != (null)) ? (1) : (0);
            sectionItemSubtitleVisible = ((sectionItemSubtitle) != (null)) ? (1) : (0);
            sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndexInt0 = ((sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndex) != (null)) ? (1) : (0);

            if ((dirtyFlags & 0x7L) != 0) {
                if (sectionItemVisible != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sectionItemSubtitleVisible1 != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sectionItemSubtitleVisible != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The pairing is crossed: the title's presence drives subtitleText's visibility and
            // the subtitle's presence drives titleText's. This matches the text writes further
            // down.
            sectionItemTitleVisibility = (sectionItemSubtitleVisible1 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            sectionItemSubtitleVisibility = (sectionItemSubtitleVisible != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {


            // The 1/0 flags are turned back into strings here. With a null sectionItem, both
            // literal defaults apply.
            sectionItemTitleTextColor = ((sectionItemTitleTextColorHexInstanceOfJavaLangStringNull != 0) ? (sectionItemTitleTextColor) : ("#181B26"));
            backgroundColor1 = ((sectionItemBackgroundColorHexInstanceOfJavaLangStringNull != 0) ? (backgroundColor) : ("#FFFFFF"));
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // the image is shown only when both a video url and an image are present
            sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndexInt0BackgroundColor = ((sectionItemVisible) != (0)) ? (sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndexInt0) : (0);

            // For example, a video URL with no image map gives 1 ? 0 = 0, so imageView is GONE.
            if ((dirtyFlags & 0x7L) != 0) {
                if (sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndexInt0BackgroundColor != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            backgroundColor2 = ((sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndexInt0BackgroundColor != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // iconImage receives the image map even when there is no video URL. Only imageView's
            // visibility depends on the video URL.
            AppBindings.loadImageFromMap(this.iconImage, sectionItemInstanceOfMapJavaLangStringStringSectionItemNullImageIndex);
            this.imageView.setVisibility(backgroundColor2);
            // titleText gets the subtitle and subtitleText gets the title, each with the
            // visibility computed from that same string.
            TextViewBindingAdapter.setText(this.titleText, sectionItemSubtitle);
            this.titleText.setVisibility(sectionItemSubtitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, sectionItemTitle);
            this.subtitleText.setVisibility(sectionItemTitleVisibility);
        }
        // This runs only on bits 1 or 4, so changing the title alone does not repaint accentView's
        // background or subtitleText's color.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setBackgroundColor(this.accentView, backgroundColor1);
            app.binding.BindingAdapters.setTextColor(this.subtitleText, sectionItemTitleTextColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
