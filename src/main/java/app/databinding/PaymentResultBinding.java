/*
 * Binds a payment result screen to a QbPaymentResponseViewModel. The model's live-data state
 * supplies seven observable fields that drive image, text, visibility and click listeners on the
 * layout's views. Each observable is registered under a local id 0–6, and its change sets that
 * field's bit, 0x1 to 0x40, in dirtyFlags. setPaymentResponse sets 0x80 and invalidateAll sets
 * 0x100. executeBindings snapshots and clears those bits, recomputes only the sections whose mask
 * meets the snapshot, and applies each result under the same mask, so one changed field touches
 * only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseViewModel;

public class PaymentResultBinding extends PaymentResponseBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slot 13 is found by id; mapBindings fills the remaining slots of the 14 from the
    // layout.
    sViewsWithIds.put(R.id.iconView, 13);
  }

  // views
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final ImageView iconView;
  // variables
  @Nullable public PrimaryClickListener primaryListener;
  @Nullable public SecondaryClickListener secondaryListener;
  @Nullable public TertiaryClickListener tertiaryListener;
  /**
   * Bits 0x1–0x40 mark the seven observable fields, 0x80 the view model and 0x100 a full
   * invalidate. The initial -1 keeps everything pending until invalidateAll in the constructor
   * replaces it with 0x100.
   */
  public long dirtyFlags = -1L;

  public PaymentResultBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
    this(
        bindingComponent,
        root0,
        ViewDataBinding.mapBindings(
            bindingComponent, root0, 14, includes, sViewsWithIds));
  }

  public PaymentResultBinding(
      @NonNull DataBindingComponent bindingComponent,
      View root0,
      @NonNull Object[] bindings) {
    // 7 is the number of observable slots, matching the local ids 0–6 routed in onFieldChange.
    super(
        bindingComponent,
        root0,
        7,
        (com.airbnb.lottie.LottieAnimationView) bindings[13],
        (com.airbnb.lottie.LottieAnimationView) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (androidx.appcompat.widget.AppCompatButton) bindings[3],
        (androidx.appcompat.widget.AppCompatButton) bindings[12],
        (androidx.appcompat.widget.AppCompatImageView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
    // Each view's tag is cleared once the view is held in a field.
    this.loadingAnimation.setTag(null);
    this.headerContainer.setTag(null);
    this.bodyContainer.setTag(null);
    this.footerContainer.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[8];
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    // setRootTag lets this binding be found again from the root view; invalidateAll then queues
    // the first full pass.
    setRootTag(root0);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 lies inside every section mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0 and
      // 0x180), so a full invalidate recomputes and reapplies every view.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and the bit each
    // handler sets picks the section that reruns. Slot 0 is the image field and sets 0x1 (mask
    // 0x181); slot 5 is the loading state and sets 0x20 (mask 0x1a0); and so on. These pairings
    // must stay aligned.
    switch (localFieldId) {
      case 0:
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object,
            fieldId);
      case 1:
        return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.Boolean>) object,
            fieldId);
      case 2:
        return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object,
            fieldId);
      case 3:
        return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object,
            fieldId);
      case 4:
        return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object,
            fieldId);
      case 5:
        return onChangeButtonVisibility(
            (androidx.databinding.ObservableField<java.lang.Boolean>) object,
            fieldId);
      case 6:
        return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object,
            fieldId);
      // Returning false asks for no rebind.
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 118 is applied; any other id returns false so the caller can tell it was
    // not taken.
    if (118 == variableId) {
      setPaymentResponse(
          (com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentResponse(
      @Nullable com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseViewModel paymentResponse) {
    // The model is stored before the bit is set and the rebind is requested, so the next pass
    // reads the new model. 0x80 is in every section mask, so a new model rereads, re-registers and
    // reapplies all seven fields and the listeners.
    this.mPaymentResponse = paymentResponse;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  public final boolean onChangeTitle(
      androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    // Only fieldId 0, the whole-value change of the observable, marks the section dirty; any other
    // field id returns false and triggers nothing.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSubtitle(
      androidx.databinding.ObservableField<java.lang.Boolean> Subtitle, int fieldId) {
    // 0x2 reaches the 0x182 section, which drives the loading animation, the footer and the date
    // text.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeButtonVisibility(
      androidx.databinding.ObservableField<java.lang.Boolean> ButtonVisibility, int fieldId) {
    // 0x20 reaches the 0x1a0 section, which toggles the header and body containers.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeDate(
      androidx.databinding.ObservableField<java.lang.String> Date, int fieldId) {
    // 0x8 reaches the 0x188 section for the title text.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeAmount(
      androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
    // 0x4 reaches the 0x184 section for the button text.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeStatus(
      androidx.databinding.ObservableField<java.lang.String> Status, int fieldId) {
    // 0x40 reaches the 0x1c0 section for the message text.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeLabel(
      androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
    // 0x10 reaches the 0x190 section for the amount and date text.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing under the lock means a change that arrives while views are being
    // updated sets fresh bits for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    QbPaymentResponseViewModel paymentResponse = this.mPaymentResponse;
    int imageVisibility;
    int statusTitleVisibility;
    int loadingStateVisibility;
    int loadingStateInverseVisibility;
    PrimaryClickListener primaryClickListener;
    SecondaryClickListener secondaryClickListener;
    String subtitle;
    TertiaryClickListener tertiaryClickListener;
    int animationFinishedVisibility;
    String statusTitle;
    int animationFinishedInverseVisibility;
    String image;
    String buttonText;
    int subtitleVisibility;
    String status;

    // 0x1ff covers all nine bits. With none set, every local takes a default and no view is
    // touched, because each apply block below is guarded by a narrower mask of the same bits.
    if ((dirtyFlags & 0x1ffL) != 0L) {
      QbPaymentResponseViewModel.LiveDataState liveData;
      if (paymentResponse != null) {
        // With no model, liveData is null. Each section then passes null to updateRegistration,
        // which drops that slot's earlier observable, and uses null or false values.
        liveData = paymentResponse.liveDataState();
      } else {
        liveData = null;
      }
      // Example: if only the loading state changed, the snapshot is 0x20 and 0x20 & 0x181 is 0, so
      // the image is neither reread nor reapplied; only the 0x1a0 section runs.
      long imageFlags = dirtyFlags & 0x181L;
      // subtitleVisibility starts as GONE and is raised to VISIBLE only for a non-null subtitle.
      // The 0 written in the other branches never reaches a view, because messageText is guarded
      // by the same 0x1c0 mask.
      subtitleVisibility = View.GONE;
      if (imageFlags != 0L) {
        ObservableField<String> imageField;
        if (liveData != null) {
          imageField = liveData.getPostPaymentImage();
        } else {
          imageField = null;
        }
        // Registering slot 0 replaces whatever observable held it before, so after a model swap
        // the old field no longer triggers rebinds.
        updateRegistration(0, imageField);
        if (imageField != null) {
          image = (String) imageField.get();
        } else {
          image = null;
        }
        boolean hasImage = image != null;
        if (imageFlags != 0L) {
          dirtyFlags |= hasImage ? 0x400L : 0x200L;
        }
        // A null image hides iconImage; any non-null string, even an empty one, shows it.
        imageVisibility = hasImage ? View.VISIBLE : View.GONE;
      } else {
        imageVisibility = 0;
        image = null;
      }
      long animationFlags = dirtyFlags & 0x182L;
      if (animationFlags != 0L) {
        ObservableField<Boolean> animationFinishedField;
        if (liveData != null) {
          animationFinishedField = liveData.getAnimationFinished();
        } else {
          animationFinishedField = null;
        }
        updateRegistration(1, animationFinishedField);
        // safeUnbox turns a missing field or a null value into false. While false, the loading
        // animation and date text are visible and the footer is hidden; true reverses all three.
        boolean animationFinished = safeUnbox(
            animationFinishedField != null ? (Boolean) animationFinishedField.get() : null);
        if (animationFlags != 0L) {
          dirtyFlags |= animationFinished ? 0x110000L : 0x88000L;
        }
        animationFinishedInverseVisibility = animationFinished ? View.GONE : View.VISIBLE;
        animationFinishedVisibility = animationFinished ? View.VISIBLE : View.GONE;
      } else {
        animationFinishedVisibility = 0;
        animationFinishedInverseVisibility = 0;
      }
      if ((dirtyFlags & 0x184L) != 0L) {
        ObservableField<String> buttonTextField;
        if (liveData != null) {
          buttonTextField = liveData.getButtonText();
        } else {
          buttonTextField = null;
        }
        // Slot 2 holds the button text; a missing field leaves the text null.
        updateRegistration(2, buttonTextField);
        if (buttonTextField != null) {
          buttonText = (String) buttonTextField.get();
        } else {
          buttonText = null;
        }
      } else {
        buttonText = null;
      }
      long statusTitleFlags = dirtyFlags & 0x188L;
      if (statusTitleFlags != 0L) {
        ObservableField<String> statusTitleField;
        if (liveData != null) {
          statusTitleField = liveData.getPostPaymentTitle();
        } else {
          statusTitleField = null;
        }
        updateRegistration(3, statusTitleField);
        if (statusTitleField != null) {
          statusTitle = (String) statusTitleField.get();
        } else {
          statusTitle = null;
        }
        boolean hasStatusTitle = statusTitle != null;
        if (statusTitleFlags != 0L) {
          dirtyFlags |= hasStatusTitle ? 0x40000L : 0x20000L;
        }
        // A null title hides titleText; any non-null value shows it.
        statusTitleVisibility = hasStatusTitle ? View.VISIBLE : View.GONE;
      } else {
        statusTitleVisibility = 0;
        statusTitle = null;
      }
      if ((dirtyFlags & 0x190L) != 0L) {
        ObservableField<String> statusField;
        if (liveData != null) {
          statusField = liveData.getMessageText();
        } else {
          statusField = null;
        }
        updateRegistration(4, statusField);
        if (statusField != null) {
          status = (String) statusField.get();
        } else {
          status = null;
        }
      } else {
        status = null;
      }
      long loadingFlags = dirtyFlags & 0x1a0L;
      if (loadingFlags != 0L) {
        ObservableField<Boolean> loadingStateField;
        if (liveData != null) {
          loadingStateField = liveData.getLoadingState();
        } else {
          loadingStateField = null;
        }
        updateRegistration(5, loadingStateField);
        // While loading, bodyContainer is visible and headerContainer is hidden. A missing field
        // or null value counts as not loading.
        boolean loading = safeUnbox(
            loadingStateField != null ? (Boolean) loadingStateField.get() : null);
        if (loadingFlags != 0L) {
          dirtyFlags |= loading ? 0x5000L : 0x2800L;
        }
        loadingStateVisibility = loading ? View.VISIBLE : View.GONE;
        loadingStateInverseVisibility = loading ? View.GONE : View.VISIBLE;
      } else {
        loadingStateVisibility = 0;
        loadingStateInverseVisibility = 0;
      }
      long subtitleFlags = dirtyFlags & 0x1c0L;
      if (subtitleFlags != 0L) {
        ObservableField<String> subtitleField;
        if (liveData != null) {
          subtitleField = liveData.getPostPaymentSubTitle();
        } else {
          subtitleField = null;
        }
        updateRegistration(6, subtitleField);
        if (subtitleField != null) {
          subtitle = (String) subtitleField.get();
        } else {
          subtitle = null;
        }
        boolean hasSubtitle = subtitle != null;
        if (subtitleFlags != 0L) {
          dirtyFlags |= hasSubtitle ? 0x400000L : 0x200000L;
        }
        if (hasSubtitle) {
          subtitleVisibility = View.VISIBLE;
        }
      } else {
        subtitle = null;
        subtitleVisibility = 0;
      }
      // Listeners depend only on the model (0x80) or a full invalidate (0x100), never on an
      // observable field.
      if ((dirtyFlags & 0x180L) != 0L) {
        QbPaymentResponseViewModel.ClickHandler paymentResponseClickHandler;
        if (paymentResponse != null) {
          paymentResponseClickHandler = paymentResponse.getClickHandler();
        } else {
          paymentResponseClickHandler = null;
        }
        // With a handler present, each bind returns its listener. With no handler, null is passed
        // to the views, which clears their listeners.
        if (paymentResponseClickHandler != null) {
          // listeners are created once and re-bound to the current handler
          if (primaryListener == null) {
            primaryListener = new PrimaryClickListener();
          }
          primaryClickListener = primaryListener.bind(paymentResponseClickHandler);
          if (secondaryListener == null) {
            secondaryListener = new SecondaryClickListener();
          }
          secondaryClickListener = secondaryListener.bind(paymentResponseClickHandler);
          if (tertiaryListener == null) {
            tertiaryListener = new TertiaryClickListener();
          }
          tertiaryClickListener = tertiaryListener.bind(paymentResponseClickHandler);
        } else {
          tertiaryClickListener = null;
          primaryClickListener = null;
          secondaryClickListener = null;
        }
      } else {
        tertiaryClickListener = null;
        primaryClickListener = null;
        secondaryClickListener = null;
      }
    } else {
      animationFinishedVisibility = 0;
      subtitle = null;
      status = null;
      animationFinishedInverseVisibility = 0;
      subtitleVisibility = 0;
      tertiaryClickListener = null;
      buttonText = null;
      imageVisibility = 0;
      statusTitleVisibility = 0;
      image = null;
      statusTitle = null;
      loadingStateVisibility = 0;
      loadingStateInverseVisibility = 0;
      primaryClickListener = null;
      secondaryClickListener = null;
    }
    // Each apply block uses exactly the mask of the section that computed its values, so defaults
    // from skipped sections never reach a view.
    if ((dirtyFlags & 0x182L) != 0L) {
      this.loadingAnimation.setVisibility(animationFinishedInverseVisibility);
      this.footerContainer.setVisibility(animationFinishedVisibility);
      this.dateText.setVisibility(animationFinishedInverseVisibility);
    }
    if ((dirtyFlags & 0x1a0L) != 0L) {
      this.headerContainer.setVisibility(loadingStateInverseVisibility);
      this.bodyContainer.setVisibility(loadingStateVisibility);
    }
    if ((dirtyFlags & 0x180L) != 0L) {
      this.primaryButton.setOnClickListener(primaryClickListener);
      this.secondaryButton.setOnClickListener(tertiaryClickListener);
      this.iconView.setOnClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
      // Both buttons receive the same text from slot 2.
      TextViewBindingAdapter.setText(this.primaryButton, buttonText);
      TextViewBindingAdapter.setText(this.secondaryButton, buttonText);
    }
    if ((dirtyFlags & 0x181L) != 0L) {
      this.iconImage.setVisibility(imageVisibility);
      // The app's image adapter receives the image string and a fixed 16, even when the image is
      // null and the view has just been hidden.
      app.binding.adapters.AppBindings.loadRoundedImage(this.iconImage, image, 16.0F);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
      this.titleText.setVisibility(statusTitleVisibility);
      // Title and subtitle go through the app's HTML text adapter rather than plain setText.
      app.binding.adapters.ViewBindings.setHtmlText(this.titleText, statusTitle);
    }
    if ((dirtyFlags & 0x1c0L) != 0L) {
      this.messageText.setVisibility(subtitleVisibility);
      app.binding.adapters.ViewBindings.setHtmlText(this.messageText, subtitle);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      // amountText and dateText both receive the value from slot 4.
      TextViewBindingAdapter.setText(this.amountText, status);
      TextViewBindingAdapter.setText(this.dateText, status);
    }
  }
  // Listener Stub Implementations
  public static class PrimaryClickListener implements android.view.View.OnClickListener{
    /**
     * The handler this listener forwards to; it is replaced on each bind.
     */
    public QbPaymentResponseViewModel.ClickHandler summary;

    /**
     * Returns null for a null handler, so a view never holds a listener without a handler; onClick
     * relies on this.
     */
    public PrimaryClickListener bind(QbPaymentResponseViewModel.ClickHandler summary
    ) {
      this.summary = summary;
      return (this.summary == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to onTryAgainClick on the handler bound last.
      this.summary.onTryAgainClick(arg0);
    }
  }
  public static class SecondaryClickListener implements android.view.View.OnClickListener{
    public QbPaymentResponseViewModel.ClickHandler summary;

    public SecondaryClickListener bind(QbPaymentResponseViewModel.ClickHandler summary
    ) {
      this.summary = summary;
      return (this.summary == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to onCloseIconClick on the handler bound last.
      this.summary.onCloseIconClick(arg0);
    }
  }
  public static class TertiaryClickListener implements android.view.View.OnClickListener{
    public QbPaymentResponseViewModel.ClickHandler summary;

    public TertiaryClickListener bind(QbPaymentResponseViewModel.ClickHandler summary
    ) {
      this.summary = summary;
      return (this.summary == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to onSubmitClick on the handler bound last.
      this.summary.onSubmitClick(arg0);
    }
  }
}
