/*
 * Keeps a product row in step with a CropCardViewModel. setProductModel() and the six onChange
 * methods only raise bits in dirtyFlags and ask for a rebind. executeBindings() later takes and
 * clears those bits in one locked step, reads the model's observables, and writes only the views
 * whose masks those bits hit. Each observable it reads is registered again in its slot, and that
 * registration is how later changes reach onFieldChange(). A tap on iconView runs onClick(), which
 * calls reportError() on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.click.ClickHandler;
import app.crop.ui.CropCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a CropCardViewModel to a row holding a title, two icons, a container and a list. Changes
 * are collected as bits in dirtyFlags and applied together in executeBindings().
 */
public class CardRowBinding extends RowBindingBase implements ClickHandler.ClickCallback {

    /**
     * Both constants are null and are used only as arguments to mapBindings() in the two-argument
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INCLUDES = null;
    public final LinearLayout container;
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView statusIconView;
    /**
     * The listener is created once per binding with source id 1, and executeBindings() attaches
     * this same object to iconView on each full rebind.
     */
    public final View.OnClickListener clickListener;
    // Bits 0-5 track the observed fields, bit 6 the model and bit 7 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * The 5 sizes the views array that mapBindings() fills; the second constructor reads indices 0
     * to 4 from it.
     */
    public CardRowBinding(DataBindingComponent init, View root) {
        this(init, root, ViewDataBinding.mapBindings(init, root, 5, INCLUDES, SPARSE_INCLUDES));
    }

    public CardRowBinding(DataBindingComponent init, View root, Object[] views) {
        // The 6 is the number of observable slots and matches slots 0 to 5 in onFieldChange();
        // views[4] goes to the base class and is reached afterwards as recyclerView.
        super(init, root, 6, (RecyclerView) views[4]);
        this.recyclerView.setTag(null);
        this.container = (LinearLayout) views[0];
        this.container.setTag(null);
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) views[2];
        this.iconView.setTag(null);
        this.statusIconView = (ImageView) views[3];
        this.statusIconView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        // invalidateAll() runs last, so every view field and the click listener are assigned before a full
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the pending bits rather than adding to them. Bit 7 alone selects every
            // step in executeBindings(), since each mask there includes 128.
            this.dirtyFlags = 128L;
        }

        // This only schedules executeBindings(); it does not run it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every writer of dirtyFlags locks the same monitor, so this read sees bits raised on
        // other threads.
        synchronized(this) {
            // This is true from construction until the first executeBindings(), because dirtyFlags
            // starts at -1 and the constructor's invalidateAll() then sets it to 128.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 118 is used, and any other id returns false with nothing changed. Under
        // 118, a value of another type fails the cast with ClassCastException. A null value clears
        // the model, so the next rebind hides the container and both icons and sets the title to
        // null.
        boolean variableSet = true;
        if (118 == variableId) {
            this.setProductModel((CropCardViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setProductModel(CropCardViewModel productModel) {
        // The model is stored before bit 6 is raised, so the rebind requested below reads the new
        // model.
        this.productModel = productModel;
        synchronized(this) {
            // Bit 6 is in every mask in executeBindings(), so a new model re-reads all six fields.
            this.dirtyFlags |= 64L;
        }

        // Property listeners on the binding are told about the change under 118, the same id
        // setVariable() accepts.
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument given to W or X in executeBindings() and bits 0 to 5 of
        // dirtyFlags.
        switch (localFieldId) {
            case 0:
                return this.onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeIsEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeIsSelected((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeStatus((ObservableList) object, fieldId);
            case 4:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 5:
                return this.onChangeSubtitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change to the observable's whole value, raises bit 0. Any other field id
     * is declined by returning false.
     */
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 is filled from showDetails in executeBindings(), and its bit drives container visibility.
     */
    private boolean onChangeIsEnabled(ObservableBoolean IsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 holds showHeader, so this bit leads to a new read of it and a new visibility for
     * statusIconView.
     */
    private boolean onChangeIsSelected(ObservableBoolean isSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 holds sectionsPrimary, and its bit passes the list again to
     * BindingAdapters.setItems() for recyclerView.
     */
    private boolean onChangeStatus(ObservableList status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 holds cropDescription, which feeds BindingAdapters.loadImage() on statusIconView
     * rather than any text view.
     */
    private boolean onChangeTitle(ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 holds cropName, which is written into titleView.
     */
    private boolean onChangeSubtitle(ObservableField subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading the bits and zeroing them under one lock means a change that arrives while views
        // are being written raises a fresh bit. That change gets another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // When a step is skipped, its locals keep their defaults (null or 0). The write steps use
        // the same masks as the read steps, so a default is never written to a view whose value
        // was not read.
        ObservableBoolean productModelLoading = null;
        int productModelLoadingInt0 = 0;
        ObservableList productModelSectionsPrimary = null;
        String productModelCropDescription = null;
        String productModelCropName = null;
        ObservableBoolean productModelShowDetails = null;
        int productModelShowDetailsInt0Gone = 0;
        ObservableBoolean productModelShowHeader = null;
        int productModelShowHeaderInt0Gone = 0;
        CropCardViewModel productModel = this.productModel;
        boolean productModelLoadingBoolean;
        boolean productModelShowDetailsBoolean;
        boolean productModelShowHeaderBoolean;

        // 255 covers all eight bits, so with no bit set nothing is read or written.
        if ((255L & dirtyFlags) != 0L) {
            // 193 is 128 + 64 + 1: a full rebind, a new model or a loading change. For example, if
            // only loading changed, dirtyFlags is 1. Then 1 & 193 is 1 and this step runs, while 1
            // & 194, 1 & 196 and the other masks are 0 and leave the other views alone.
            if ((193L & dirtyFlags) != 0L) {
                if (productModel != null) {
                    productModelLoading = productModel.loading;

                }
                // Slot 0 is tied to the observable read here, or to null when there is no model,
                // so later changes to it arrive as onChangeIsLoading().
                this.updateRegistration(0, productModelLoading);
                // A missing model or missing field reads as false.
                productModelLoadingBoolean = productModelLoading != null ? productModelLoading.get() : false;
                if ((dirtyFlags & 193L) != 0) {
                    if (productModelLoadingBoolean) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so iconView shows only while loading is
                // true.
                productModelLoadingInt0 = productModelLoadingBoolean ? 0 : 8;
            }

            if ((194L & dirtyFlags) != 0L) {
                if (productModel != null) {
                    productModelShowDetails = productModel.showDetails;
                }
                this.updateRegistration(1, productModelShowDetails);
                productModelShowDetailsBoolean = productModelShowDetails != null ? productModelShowDetails.get() : false;
                if ((dirtyFlags & 194L) != 0) {
                    if (productModelShowDetailsBoolean) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // With no model, showDetails reads as false and the container becomes GONE.
                productModelShowDetailsInt0Gone = productModelShowDetailsBoolean ? View.VISIBLE : View.GONE;
            }

            if ((196L & dirtyFlags) != 0L) {
                if (productModel != null) {
                    productModelShowHeader = productModel.showHeader;
                }
                this.updateRegistration(2, productModelShowHeader);
                productModelShowHeaderBoolean = productModelShowHeader != null ? productModelShowHeader.get() : false;
                if ((dirtyFlags & 196L) != 0) {
                    if (productModelShowHeaderBoolean) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                productModelShowHeaderInt0Gone = productModelShowHeaderBoolean ? View.VISIBLE : View.GONE;
            }

            // 200 is 128 + 64 + 8. Only the list reference is taken here; the write phase hands it
            // to the adapter.
            if ((200L & dirtyFlags) != 0L) {
                if (productModel != null) {
                    productModelSectionsPrimary = productModel.sectionsPrimary;
                }
                this.updateRegistration(3, productModelSectionsPrimary);
            }

            // 208 is 128 + 64 + 16. A missing model or field leaves the description string null.
            if ((208L & dirtyFlags) != 0L) {
                ObservableField productModelCropDescriptionObservable = null;
                if (productModel != null) {
                    productModelCropDescriptionObservable = productModel.cropDescription;
                }
                this.updateRegistration(4, productModelCropDescriptionObservable);
                if (productModelCropDescriptionObservable != null) {
                    productModelCropDescription = (String) productModelCropDescriptionObservable.get();
                }
            }

            // 224 is 128 + 64 + 32, so the title follows a cropName change, a new model or a full
            // rebind.
            if ((224L & dirtyFlags) != 0L) {
                ObservableField productModelCropNameTitleObservable = null;
                if (productModel != null) {
                    productModelCropNameTitleObservable = productModel.cropName;
                }
                this.updateRegistration(5, productModelCropNameTitleObservable);
                if (productModelCropNameTitleObservable != null) {
                    productModelCropName = (String) productModelCropNameTitleObservable.get();
                }
            }
        }

        // Writes start here, after every read, and each write uses the same mask as its read.
        if ((200L & dirtyFlags) != 0L) {
            BindingAdapters.setItems(this.recyclerView, productModelSectionsPrimary);
        }

        if ((194L & dirtyFlags) != 0L) {
            this.container.setVisibility(productModelShowDetailsInt0Gone);
        }

        if ((224L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, productModelCropName);
        }

        // The listener is set only on bit 7. The listener object never changes, so a new model
        // alone does not need it set again.
        if ((128L & dirtyFlags) != 0L) {
            this.iconView.setOnClickListener(this.clickListener);
        }

        if ((193L & dirtyFlags) != 0L) {
            this.iconView.setVisibility(productModelLoadingInt0);
        }

        if ((196L & dirtyFlags) != 0L) {
            this.statusIconView.setVisibility(productModelShowHeaderInt0Gone);
        }

        if ((208L & dirtyFlags) != 0L) {
            // The description string is passed to loadImage() as the image source, and it is null
            // when there is no model or field.
            BindingAdapters.loadImage(this.statusIconView, productModelCropDescription);
        }

    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // The field is read once into a local, so a model swap during the call does not split it;
        // with no model, the tap does nothing.
        CropCardViewModel productModel = this.productModel;
        if (productModel != null) {
            productModel.reportError();
        }

    }
}
