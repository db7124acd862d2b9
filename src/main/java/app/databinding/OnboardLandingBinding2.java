/*
 * Binds the onboarding landing screen's views to an OnboardLandingViewModel. It copies texts,
 * hints and visibilities out of the view model's labels object and installs click listeners that
 * forward to the view model's click handler. All shared state is the dirtyFlags mask:
 * onChangeFieldN sets bit N when observed field N changes, setLanding sets bit 28, invalidateAll
 * sets bit 29, and executeBindings takes and clears the mask. That pass then recomputes and writes
 * only the values whose own bit, or bit 28 or 29, is set. The constructor maps views and
 * invalidates first, then setLanding supplies the view model, and each requested rebind runs
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.leannutri.BR;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingViewModel;

/**
 * Extends OnboardLandingBinding, which receives the mapped views and holds landingData. This class
 * adds contentLayout, the cached click listeners and the dirty-flag bookkeeping that decides which
 * views a pass touches.
 */
public class OnboardLandingBinding2 extends OnboardLandingBinding {

  /**
   * There are no included layouts, so mapBindings gets null for them and only this layout's own
   * views are placed in the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps each view id with no binding expression to a fixed slot in the bindings array, slots 27
   * to 50. The constructor reads those slots by index, so a slot number here must match the cast
   * it receives there.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // For example, the view with id viewPager lands in slot 28, which the full constructor passes
    // to the superclass as the ViewPager2.
    VIEW_IDS.put(R.id.appBarLayout, 27);
    VIEW_IDS.put(R.id.viewPager, 28);
    VIEW_IDS.put(R.id.sectionEleven, 29);
    VIEW_IDS.put(R.id.sectionFifteen, 30);
    VIEW_IDS.put(R.id.sectionFour, 31);
    VIEW_IDS.put(R.id.sectionNine, 32);
    VIEW_IDS.put(R.id.overlayView, 33);
    VIEW_IDS.put(R.id.sectionOne, 34);
    VIEW_IDS.put(R.id.sectionSeven, 35);
    VIEW_IDS.put(R.id.orLine, 36);
    VIEW_IDS.put(R.id.smsCodeGuide, 37);
    VIEW_IDS.put(R.id.overlayOtpView, 38);
    VIEW_IDS.put(R.id.orOtpView, 39);
    VIEW_IDS.put(R.id.sectionSix, 40);
    VIEW_IDS.put(R.id.sectionTwelve, 41);
    VIEW_IDS.put(R.id.sectionTwelve_1, 42);
    VIEW_IDS.put(R.id.sectionTwelve_2, 43);
    VIEW_IDS.put(R.id.sectionTwelve_3, 44);
    VIEW_IDS.put(R.id.sectionTwelve_4, 45);
    VIEW_IDS.put(R.id.sectionTwelve_5, 46);
    VIEW_IDS.put(R.id.sectionTwelve_6, 47);
    VIEW_IDS.put(R.id.sectionTwelve_7, 48);
    VIEW_IDS.put(R.id.sectionTwelve_8, 49);
    VIEW_IDS.put(R.id.sectionTwo, 50);
  }
  // views
  public final ConstraintLayout contentLayout;
  // listeners
  public BackClickListener backClickListener;
  /**
   * Each listener field starts null, is created the first time a pass finds a click handler, and
   * is then kept. Later passes only rebind it to the current handler, so a view keeps the same
   * listener object across rebinds.
   */
  public DoneClickListener doneClickListener;
  public EditClickListener editClickListener;
  public HelpClickListener helpClickListener;
  public NextClickListener nextClickListener;
  public ResendOtpClickListener resendOtpClickListener;
  public TrueCallerClickListener trueCallerClickListener;
  // dirty flag: one bit per observed field, bit 28 for the view model
  public long dirtyFlags = -1;

  /**
   * Sizes the bindings array at 51 slots. The 24 VIEW_IDS entries fill slots 27 to 50 and the
   * remaining views fill the lower slots, then the array goes to the full constructor.
   */
  public OnboardLandingBinding2(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51,
        INCLUDES, VIEW_IDS));
  }

  public OnboardLandingBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
    // Passes 28 as the count of observed local fields, which matches slots 0 to 27 handled by
    // onFieldChange. Each bindings slot is cast to the view type the superclass expects, in its
    // parameter order, so a wrong slot index fails here with ClassCastException.
    super(bindingComponent, root, 28
        , (AppCompatButton) bindings[25], (AppCompatButton) bindings[26], (AppCompatCheckBox) bindings[11], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[41], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[46], (ConstraintLayout) bindings[48], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[50], (ConstraintLayout) bindings[13], (View) bindings[36], (View) bindings[39], (View) bindings[37], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[43], (AppCompatEditText) bindings[45], (AppCompatEditText) bindings[47], (AppCompatEditText) bindings[49], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[14], (LinearLayout) bindings[29], (RecyclerView) bindings[33], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15], (ViewPager2) bindings[28]
        );
    // mapBindings has already used these tags to place the views in the array, so they are cleared
    // and the views carry no leftover tag.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.termsCheckBox.setTag(null);
    this.sectionTwoLayout.setTag(null);
    this.sectionThreeLayout.setTag(null);
    this.sectionFiveLayout.setTag(null);
    this.sectionEightLayout.setTag(null);
    this.sectionTenLayout.setTag(null);
    this.sectionEighteenLayout.setTag(null);
    this.emailField.setTag(null);
    this.logoImage.setTag(null);
    this.iconImage.setTag(null);
    this.arrowImage.setTag(null);
    // Slot 21 is read here rather than passed to the superclass. The field receives both the
    // loginVisible visibility and a click listener in executeBindings.
    contentLayout = (ConstraintLayout) bindings[21]
    ;
    contentLayout.setTag(null);
    this.textTwo.setTag(null);
    this.textThree.setTag(null);
    this.textFour.setTag(null);
    this.textFive.setTag(null);
    this.textSix.setTag(null);
    this.textSeven.setTag(null);
    this.textEight.setTag(null);
    this.textNine.setTag(null);
    this.textTen.setTag(null);
    this.textEleven.setTag(null);
    this.textTwelve.setTag(null);
    this.textThirteen.setTag(null);
    this.textFourteen.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll must come after every view
    // field is set, because it schedules the first pass that writes to all of them. It also
    // replaces the field's starting value of -1 with bit 29 alone.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Reports true while any dirty bit waits for executeBindings. It reads under the same lock the
   * writers use, so a bit set on another thread is seen.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Overwrites the mask with bit 29 alone rather than adding to it. That is enough, because every
   * compute and apply test in executeBindings includes bit 29 in its mask, so the next pass
   * recomputes every value, reconnects every observed field and rewrites every view and listener.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20000000L;
    }
    requestRebind();
  }

  /**
   * Accepts only variable id 118 and routes it to setLanding. Any other id returns false so the
   * caller knows the variable was not handled. A non-null value of another type throws
   * ClassCastException at the cast, while null passes through.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (118 == variableId) {
      setLanding((OnboardLandingViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Stores the view model first, then sets bit 28 so the next pass recomputes everything and
   * reconnects each observed field to the new labels object. It then notifies property 118 and
   * asks for a rebind. A null view model is accepted: the next pass reads no labels, writes null
   * texts and default visibilities, and clears every click listener.
   */
  @Override
  public void setLanding(OnboardLandingViewModel landingData) {
    this.landingData = landingData;
    synchronized (this) {
      dirtyFlags |= 0x10000000L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  /**
   * Called when an observed field in slot localFieldId changes, and hands off to onChangeFieldN,
   * which marks bit N = 1 << N. For example, a change in slot 13, the headerVisible field, sets
   * 0x2000. Slot ids outside 0 to 27 return false and mark nothing. The cast assumes every slot
   * holds an ObservableField, which matches each updateRegistration call in executeBindings.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeField0((ObservableField) object, fieldId);
      case 1 :
        return onChangeField1((ObservableField) object, fieldId);
      case 2 :
        return onChangeField2((ObservableField) object, fieldId);
      case 3 :
        return onChangeField3((ObservableField) object, fieldId);
      case 4 :
        return onChangeField4((ObservableField) object, fieldId);
      case 5 :
        return onChangeField5((ObservableField) object, fieldId);
      case 6 :
        return onChangeField6((ObservableField) object, fieldId);
      case 7 :
        return onChangeField7((ObservableField) object, fieldId);
      case 8 :
        return onChangeField8((ObservableField) object, fieldId);
      case 9 :
        return onChangeField9((ObservableField) object, fieldId);
      case 10 :
        return onChangeField10((ObservableField) object, fieldId);
      case 11 :
        return onChangeField11((ObservableField) object, fieldId);
      case 12 :
        return onChangeField12((ObservableField) object, fieldId);
      case 13 :
        return onChangeField13((ObservableField) object, fieldId);
      case 14 :
        return onChangeField14((ObservableField) object, fieldId);
      case 15 :
        return onChangeField15((ObservableField) object, fieldId);
      case 16 :
        return onChangeField16((ObservableField) object, fieldId);
      case 17 :
        return onChangeField17((ObservableField) object, fieldId);
      case 18 :
        return onChangeField18((ObservableField) object, fieldId);
      case 19 :
        return onChangeField19((ObservableField) object, fieldId);
      case 20 :
        return onChangeField20((ObservableField) object, fieldId);
      case 21 :
        return onChangeField21((ObservableField) object, fieldId);
      case 22 :
        return onChangeField22((ObservableField) object, fieldId);
      case 23 :
        return onChangeField23((ObservableField) object, fieldId);
      case 24 :
        return onChangeField24((ObservableField) object, fieldId);
      case 25 :
        return onChangeField25((ObservableField) object, fieldId);
      case 26 :
        return onChangeField26((ObservableField) object, fieldId);
      case 27 :
        return onChangeField27((ObservableField) object, fieldId);
    }
    return false;
  }

  /**
   * Each onChangeFieldN follows this shape. Only a change reported with fieldId BR._all marks the
   * slot's bit, here 0x1 for slot 0 (invalidPhoneNo), and returns true. Any other fieldId returns
   * false and leaves the flags alone.
   */
  public final boolean onChangeField0(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, the pageMargin field, marks 0x2 = 1 << 1, which later drives only the secondary
   * button's visibility.
   */
  public final boolean onChangeField1(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField2(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField3(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField4(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField5(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField6(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField7(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, the smsLabel field, marks 0x100 = 1 << 8.
   */
  public final boolean onChangeField8(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField9(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField10(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField11(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField12(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField13(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField14(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField15(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField16(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField17(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField18(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 19, the doneTitle field, marks 0x80000 = 1 << 19. It is private, so it is reached only
   * through onFieldChange.
   */
  private boolean onChangeField19(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField20(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField21(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField22(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField23(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField24(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField25(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeField26(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 27, the titleSpacing field, marks 0x8000000 = 1 << 27. This is the highest field bit,
   * just below the bits that setLanding and invalidateAll set.
   */
  public final boolean onChangeField27(ObservableField LandingLabels, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8000000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases. First it computes each value whose bit is dirty and re-registers the
   * observed field it reads. Then it writes only those values to the views. Each test mask is
   * 0x30000000 plus one field bit, so a value is recomputed when its own field changed, when
   * setLanding ran, or when invalidateAll ran. Example: if only helpTitle changed, dirtyFlags is
   * 0x10, so only the helpTitle block runs and only textFour gets new text, while listeners and
   * all other views keep their current state.
   */
  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock. A field that changes while this pass runs sets its bit
    // again in the field and is picked up by a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local, so every block in this pass works from the same view model.
    OnboardLandingViewModel landingData = this.landingData;
    // These defaults stand whenever the view model or labels are null: strings stay null, ints 0
    // and listeners null. 0 equals View.VISIBLE, so a missing Integer field leaves its view
    // visible.
    String invalidPhoneNoText = null;
    int secondaryButtonVisibility = 0;
    int invalidOtpVisibility = 0;
    String otpSentViaText = null;
    String helpTitle = null;
    int primaryButtonVisibility = 0;
    String otpTitle = null;
    String resendOtpText = null;
    String smsLabel = null;
    String primaryButtonText = null;
    String invalidOtpText = null;
    int sectionTwoVisibility = 0;
    String editTitle = null;
    int headerVisibility = 0;
    String loginTitle = null;
    int iconImageVisibility = 0;
    int arrowImageVisibility = 0;
    int sectionTenVisibility = 0;
    int logoVisibility = 0;
    int invalidPhoneNoVisibility = 0;
    String secondaryButtonText = null;
    int otpSentViaVisibility = 0;
    String termsText = null;
    String trueCallerText = null;
    int contentVisibility = 0;
    String orLabel = null;
    String otpHint = null;
    String emailHint = null;
    int sectionThreeVisibility = 0;
    OnboardLandingViewModel.LabelsState labels = null;
    BackClickListener backListener = null;
    DoneClickListener doneListener = null;
    EditClickListener editListener = null;
    HelpClickListener helpListener = null;
    NextClickListener nextListener = null;
    ResendOtpClickListener resendOtpListener = null;
    TrueCallerClickListener trueCallerListener = null;

    // Covers bits 0 to 29. With no bit set, the whole compute phase is skipped, and every apply
    // test below also fails, so a pass with nothing dirty touches no view.
    if ((dirtyFlags & 0x3fffffffL) != 0) {
        // labels is fetched once and shared by every block. With a null view model it stays null,
        // each block reads a null field, and the null field is registered in that slot.
        if (landingData != null) {
            labels = landingData.getLabels();
        }

        if (((dirtyFlags & 0x30000001L) != 0)) {
            ObservableField<String> invalidPhoneNoField = null;
            if (labels != null) {
                invalidPhoneNoField = labels.getInvalidPhoneNo();
            }
            // Registering on every recompute keeps slot 0 tied to the field of the current labels
            // object. After setLanding swaps the view model, changes to the new field come back
            // through onChangeField0.
            updateRegistration(0, invalidPhoneNoField);

            if (invalidPhoneNoField != null) {
                invalidPhoneNoText = invalidPhoneNoField.get();
            }
        }
        if (((dirtyFlags & 0x30000002L) != 0)) {
            ObservableField<Integer> pageMarginField = null;
            if (labels != null) {
                pageMarginField = labels.getPageMargin();
            }
            updateRegistration(1, pageMarginField);

            // safeUnbox turns a null Integer into 0, so with no labels the secondary button gets
            // visibility 0, which is View.VISIBLE. The stored integer goes to setVisibility as it
            // is.
            secondaryButtonVisibility = safeUnbox(pageMarginField != null ? pageMarginField.get() : null);
        }
        if (((dirtyFlags & 0x30000004L) != 0)) {
            ObservableField<Boolean> invalidOtpVisibleField = null;
            if (labels != null) {
                invalidOtpVisibleField = null; // LabelsState holds no invalid-OTP flag
            }
            updateRegistration(2, invalidOtpVisibleField);

            // With the field null, safeUnbox yields false, so invalidOtpVisibility comes out
            // View.GONE whenever this block runs.
            boolean invalidOtpVisible = safeUnbox(invalidOtpVisibleField != null ? invalidOtpVisibleField.get() : null);
            if (((dirtyFlags & 0x30000004L) != 0)) {
                if (invalidOtpVisible) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

            invalidOtpVisibility = invalidOtpVisible ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x30000008L) != 0)) {
            ObservableField<String> otpSentViaField = null;
            if (labels != null) {
                otpSentViaField = labels.getOtpSentVia();
            }
            updateRegistration(3, otpSentViaField);

            if (otpSentViaField != null) {
                otpSentViaText = otpSentViaField.get();
            }
        }
        if (((dirtyFlags & 0x30000010L) != 0)) {
            ObservableField<String> helpTitleField = null;
            if (labels != null) {
                helpTitleField = labels.getHelpTitle();
            }
            updateRegistration(4, helpTitleField);

            if (helpTitleField != null) {
                helpTitle = helpTitleField.get();
            }
        }
        if (((dirtyFlags & 0x30000020L) != 0)) {
            ObservableField<Integer> primaryButtonVisibilityField = null;
            if (labels != null) {
                // The selectedTab integer serves directly as the primary button's visibility code.
                // 0 shows the button, 8 (View.GONE) removes it, and a null field gives 0.
                primaryButtonVisibilityField = labels.getSelectedTab();
            }
            updateRegistration(5, primaryButtonVisibilityField);

            primaryButtonVisibility = safeUnbox(primaryButtonVisibilityField != null ? primaryButtonVisibilityField.get() : null);
        }
        if (((dirtyFlags & 0x30000040L) != 0)) {
            ObservableField<String> otpTitleField = null;
            if (labels != null) {
                otpTitleField = labels.getOtpTitle();
            }
            updateRegistration(6, otpTitleField);

            if (otpTitleField != null) {
                otpTitle = otpTitleField.get();
            }
        }
        if (((dirtyFlags & 0x30000080L) != 0)) {
            ObservableField<String> resendOtpField = null;
            if (labels != null) {
                resendOtpField = labels.getResendOtp();
            }
            updateRegistration(7, resendOtpField);

            if (resendOtpField != null) {
                resendOtpText = resendOtpField.get();
            }
        }
        if (((dirtyFlags & 0x30000100L) != 0)) {
            ObservableField<String> smsLabelField = null;
            if (labels != null) {
                smsLabelField = labels.getSmsLabel();
            }
            updateRegistration(8, smsLabelField);

            if (smsLabelField != null) {
                smsLabel = smsLabelField.get();
            }
        }
        if (((dirtyFlags & 0x30000200L) != 0)) {
            ObservableField<String> primaryButtonTextField = null;
            if (labels != null) {
                primaryButtonTextField = labels.getSubmitTitle();
            }
            updateRegistration(9, primaryButtonTextField);

            if (primaryButtonTextField != null) {
                primaryButtonText = primaryButtonTextField.get();
            }
        }
        if (((dirtyFlags & 0x30000400L) != 0)) {
            ObservableField<String> invalidOtpField = null;
            if (labels != null) {
                invalidOtpField = labels.getInvalidOtp();
            }
            updateRegistration(10, invalidOtpField);

            if (invalidOtpField != null) {
                invalidOtpText = invalidOtpField.get();
            }
        }
        if (((dirtyFlags & 0x30000800L) != 0)) {
            ObservableField<Integer> sectionTwoVisibilityField = null;
            if (labels != null) {
                // dividerSpacing goes straight to sectionTwoLayout.setVisibility, like the other
                // Integer fields read in this method.
                sectionTwoVisibilityField = labels.getDividerSpacing();
            }
            updateRegistration(11, sectionTwoVisibilityField);

            sectionTwoVisibility = safeUnbox(sectionTwoVisibilityField != null ? sectionTwoVisibilityField.get() : null);
        }
        if (((dirtyFlags & 0x30001000L) != 0)) {
            ObservableField<String> editTitleField = null;
            if (labels != null) {
                editTitleField = labels.getEditTitle();
            }
            updateRegistration(12, editTitleField);

            if (editTitleField != null) {
                editTitle = editTitleField.get();
            }
        }
        if (((dirtyFlags & 0x30002000L) != 0)) {
            ObservableField<Boolean> headerVisibleField = null;
            if (labels != null) {
                headerVisibleField = labels.getHeaderVisible();
            }
            updateRegistration(13, headerVisibleField);

            // A null Boolean unboxes to false, so without labels the header text, textTwelve, is
            // GONE.
            boolean headerVisible = safeUnbox(headerVisibleField != null ? headerVisibleField.get() : null);
            if (((dirtyFlags & 0x30002000L) != 0)) {
                if (headerVisible) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }

            headerVisibility = headerVisible ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x30004000L) != 0)) {
            ObservableField<String> loginTitleField = null;
            if (labels != null) {
                loginTitleField = labels.getLoginTitle();
            }
            updateRegistration(14, loginTitleField);

            if (loginTitleField != null) {
                loginTitle = loginTitleField.get();
            }
        }
        if (((dirtyFlags & 0x30008000L) != 0)) {
            ObservableField<Boolean> arrowImageVisibleField = null;
            if (labels != null) {
                arrowImageVisibleField = labels.getHelpVisible();
            }
            updateRegistration(15, arrowImageVisibleField);

            // A missing field or missing labels unboxes to false, so in that case the icon shows
            // and the arrow is hidden.
            boolean arrowImageVisible = safeUnbox(arrowImageVisibleField != null ? arrowImageVisibleField.get() : null);
            if (((dirtyFlags & 0x30008000L) != 0)) {
                if (arrowImageVisible) {
                        dirtyFlags |= 0x8200000000L;
                }
                else {
                        dirtyFlags |= 0x4100000000L;
                }
            }

            // the icon and the arrow are shown alternately
            iconImageVisibility = arrowImageVisible ? View.GONE : View.VISIBLE;
            arrowImageVisibility = arrowImageVisible ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x30010000L) != 0)) {
            ObservableField<Boolean> sectionTenVisibleField = null;
            if (labels != null) {
                sectionTenVisibleField = labels.getLanguageVisible();
            }
            updateRegistration(16, sectionTenVisibleField);

            boolean sectionTenVisible = safeUnbox(sectionTenVisibleField != null ? sectionTenVisibleField.get() : null);
            if (((dirtyFlags & 0x30010000L) != 0)) {
                if (sectionTenVisible) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

            sectionTenVisibility = sectionTenVisible ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x30020000L) != 0)) {
            ObservableField<Integer> logoVisibilityField = null;
            if (labels != null) {
                logoVisibilityField = labels.getIconSpacing();
            }
            updateRegistration(17, logoVisibilityField);

            // iconSpacing is used as the logo image's visibility code, and a null field gives 0,
            // which shows the logo.
            logoVisibility = safeUnbox(logoVisibilityField != null ? logoVisibilityField.get() : null);
        }
        if (((dirtyFlags & 0x30040000L) != 0)) {
            ObservableField<Boolean> invalidPhoneNoVisibleField = null;
            if (labels != null) {
                invalidPhoneNoVisibleField = null; // LabelsState holds no invalid-number flag
            }
            updateRegistration(18, invalidPhoneNoVisibleField);

            // As with the invalid-OTP flag, the null field makes textSix GONE whenever this block
            // runs.
            boolean invalidPhoneNoVisible = safeUnbox(invalidPhoneNoVisibleField != null ? invalidPhoneNoVisibleField.get() : null);
            if (((dirtyFlags & 0x30040000L) != 0)) {
                if (invalidPhoneNoVisible) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }

            invalidPhoneNoVisibility = invalidPhoneNoVisible ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x30080000L) != 0)) {
            ObservableField<String> secondaryButtonTextField = null;
            if (labels != null) {
                secondaryButtonTextField = labels.getDoneTitle();
            }
            updateRegistration(19, secondaryButtonTextField);

            if (secondaryButtonTextField != null) {
                secondaryButtonText = secondaryButtonTextField.get();
            }
        }
        if (((dirtyFlags & 0x30100000L) != 0)) {
            ObservableField<Boolean> otpSentViaVisibleField = null;
            if (labels != null) {
                otpSentViaVisibleField = labels.getOtpVisible();
            }
            updateRegistration(20, otpSentViaVisibleField);

            boolean otpSentViaVisible = safeUnbox(otpSentViaVisibleField != null ? otpSentViaVisibleField.get() : null);
            if (((dirtyFlags & 0x30100000L) != 0)) {
                if (otpSentViaVisible) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

            // otpVisible only sets the visibility of textTen, whose text comes from the otpSentVia
            // block.
            otpSentViaVisibility = otpSentViaVisible ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x30200000L) != 0)) {
            ObservableField<String> termsTextField = null;
            if (labels != null) {
                termsTextField = labels.getTermsLabel();
            }
            updateRegistration(21, termsTextField);

            if (termsTextField != null) {
                termsText = termsTextField.get();
            }
        }
        if (((dirtyFlags & 0x30400000L) != 0)) {
            ObservableField<String> trueCallerTextField = null;
            if (labels != null) {
                trueCallerTextField = labels.getTrueCallerButton();
            }
            updateRegistration(22, trueCallerTextField);

            if (trueCallerTextField != null) {
                trueCallerText = trueCallerTextField.get();
            }
        }
        if (((dirtyFlags & 0x30800000L) != 0)) {
            ObservableField<Boolean> contentVisibleField = null;
            if (labels != null) {
                contentVisibleField = labels.getLoginVisible();
            }
            updateRegistration(23, contentVisibleField);

            // loginVisible feeds contentVisibility, which the apply phase uses for both
            // contentLayout and textEleven.
            boolean contentVisible = safeUnbox(contentVisibleField != null ? contentVisibleField.get() : null);
            if (((dirtyFlags & 0x30800000L) != 0)) {
                if (contentVisible) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

            contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
        }
        if (((dirtyFlags & 0x31000000L) != 0)) {
            ObservableField<String> orLabelField = null;
            if (labels != null) {
                orLabelField = labels.getOrLabel();
            }
            updateRegistration(24, orLabelField);

            if (orLabelField != null) {
                orLabel = orLabelField.get();
            }
        }
        if (((dirtyFlags & 0x32000000L) != 0)) {
            ObservableField<String> otpHintField = null;
            if (labels != null) {
                otpHintField = labels.getOtpHint();
            }
            updateRegistration(25, otpHintField);

            if (otpHintField != null) {
                otpHint = otpHintField.get();
            }
        }
        if (((dirtyFlags & 0x34000000L) != 0)) {
            ObservableField<String> emailHintField = null;
            if (labels != null) {
                // getEnterPhoneTitle supplies the emailField hint, which the apply phase sets with
                // setHint rather than setText.
                emailHintField = labels.getEnterPhoneTitle();
            }
            updateRegistration(26, emailHintField);

            if (emailHintField != null) {
                emailHint = emailHintField.get();
            }
        }
        if (((dirtyFlags & 0x38000000L) != 0)) {
            ObservableField<Integer> sectionThreeVisibilityField = null;
            if (labels != null) {
                sectionThreeVisibilityField = labels.getTitleSpacing();
            }
            updateRegistration(27, sectionThreeVisibilityField);

            sectionThreeVisibility = safeUnbox(sectionThreeVisibilityField != null ? sectionThreeVisibilityField.get() : null);
        }
        // Listeners are rebuilt only when the view model changed or all bindings were invalidated.
        // A change to an observed field never touches them.
        if (((dirtyFlags & 0x30000000L) != 0)) {
            OnboardLandingViewModel.ClickHandler clickHandler = null;
            OnboardLandingViewModel.ClickHandler otherClickHandler = null;
            if (landingData != null) {
                // The handler is fetched twice. The first result drives five listeners and the
                // second drives the resend listener and the contentLayout listener.
                clickHandler = landingData.getClickHandler();
                otherClickHandler = landingData.getClickHandler();
            }

            // With a null handler these blocks are skipped and the listener locals stay null. With
            // a non-null handler, a missing listener object is created once and bind repoints the
            // cached one.
            if (clickHandler != null) {
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                }
                backListener = backClickListener.bind(clickHandler);
                if (doneClickListener == null) {
                    doneClickListener = new DoneClickListener();
                }
                doneListener = doneClickListener.bind(clickHandler);
                if (editClickListener == null) {
                    editClickListener = new EditClickListener();
                }
                editListener = editClickListener.bind(clickHandler);
                if (helpClickListener == null) {
                    helpClickListener = new HelpClickListener();
                }
                helpListener = helpClickListener.bind(clickHandler);
                if (nextClickListener == null) {
                    nextClickListener = new NextClickListener();
                }
                nextListener = nextClickListener.bind(clickHandler);
            }
            if (otherClickHandler != null) {
                if (trueCallerClickListener == null) {
                    trueCallerClickListener = new TrueCallerClickListener();
                }
                trueCallerListener = trueCallerClickListener.bind(otherClickHandler);
                if (resendOtpClickListener == null) {
                    resendOtpClickListener = new ResendOtpClickListener();
                }
                resendOtpListener = resendOtpClickListener.bind(otherClickHandler);
            }
        }
    }
    // With a null view model every listener here is null, so each setOnClickListener call removes
    // the listener the view had before. The seven views are always rewritten together.
    if ((dirtyFlags & 0x30000000L) != 0) {
        this.primaryButton.setOnClickListener(nextListener);
        this.secondaryButton.setOnClickListener(editListener);
        this.sectionTwoLayout.setOnClickListener(helpListener);
        this.sectionFiveLayout.setOnClickListener(doneListener);
        this.sectionEighteenLayout.setOnClickListener(resendOtpListener);
        this.logoImage.setOnClickListener(backListener);
        this.contentLayout.setOnClickListener(trueCallerListener);
    }
    // Each write uses the same mask as the block that computed its value, so a view is written
    // only when that value was recomputed in this pass. If one mask were changed without the
    // other, the view would receive the default null or 0 instead of the real value.
    if ((dirtyFlags & 0x30000200L) != 0) {
        TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
    }
    if ((dirtyFlags & 0x30000020L) != 0) {
        this.primaryButton.setVisibility(primaryButtonVisibility);
    }
    if ((dirtyFlags & 0x30080000L) != 0) {
        TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
    }
    if ((dirtyFlags & 0x30000002L) != 0) {
        this.secondaryButton.setVisibility(secondaryButtonVisibility);
    }
    if ((dirtyFlags & 0x30200000L) != 0) {
        TextViewBindingAdapter.setText(this.termsCheckBox, termsText);
    }
    if ((dirtyFlags & 0x30000800L) != 0) {
        this.sectionTwoLayout.setVisibility(sectionTwoVisibility);
    }
    if ((dirtyFlags & 0x38000000L) != 0) {
        this.sectionThreeLayout.setVisibility(sectionThreeVisibility);
    }
    if ((dirtyFlags & 0x30010000L) != 0) {
        this.sectionTenLayout.setVisibility(sectionTenVisibility);
    }
    // The hint is set on emailField only when the view model changed, all bindings were
    // invalidated, or slot 26 fired.
    if ((dirtyFlags & 0x34000000L) != 0) {
        this.emailField.setHint(emailHint);
    }
    if ((dirtyFlags & 0x30020000L) != 0) {
        this.logoImage.setVisibility(logoVisibility);
    }
    if ((dirtyFlags & 0x30008000L) != 0) {
        this.iconImage.setVisibility(iconImageVisibility);
        this.arrowImage.setVisibility(arrowImageVisibility);
    }
    // textEleven takes its visibility from loginVisible but its text from resendOtp in a separate
    // block, so either can update without the other.
    if ((dirtyFlags & 0x30800000L) != 0) {
        this.contentLayout.setVisibility(contentVisibility);
        this.textEleven.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x30001000L) != 0) {
        TextViewBindingAdapter.setText(this.textTwo, editTitle);
    }
    if ((dirtyFlags & 0x30000040L) != 0) {
        TextViewBindingAdapter.setText(this.textThree, otpTitle);
    }
    if ((dirtyFlags & 0x30000010L) != 0) {
        TextViewBindingAdapter.setText(this.textFour, helpTitle);
    }
    if ((dirtyFlags & 0x30000400L) != 0) {
        TextViewBindingAdapter.setText(this.textFive, invalidOtpText);
    }
    // textFive's text and visibility come from different slots, 10 and 2, and are written
    // independently.
    if ((dirtyFlags & 0x30000004L) != 0) {
        this.textFive.setVisibility(invalidOtpVisibility);
    }
    if ((dirtyFlags & 0x30000001L) != 0) {
        TextViewBindingAdapter.setText(this.textSix, invalidPhoneNoText);
    }
    if ((dirtyFlags & 0x30040000L) != 0) {
        this.textSix.setVisibility(invalidPhoneNoVisibility);
    }
    if ((dirtyFlags & 0x30000100L) != 0) {
        TextViewBindingAdapter.setText(this.textSeven, smsLabel);
    }
    if ((dirtyFlags & 0x30004000L) != 0) {
        TextViewBindingAdapter.setText(this.textEight, loginTitle);
    }
    if ((dirtyFlags & 0x31000000L) != 0) {
        TextViewBindingAdapter.setText(this.textNine, orLabel);
    }
    if ((dirtyFlags & 0x30000008L) != 0) {
        TextViewBindingAdapter.setText(this.textTen, otpSentViaText);
    }
    if ((dirtyFlags & 0x30100000L) != 0) {
        this.textTen.setVisibility(otpSentViaVisibility);
    }
    if ((dirtyFlags & 0x30000080L) != 0) {
        TextViewBindingAdapter.setText(this.textEleven, resendOtpText);
    }
    // Only textTwelve's visibility is bound here, from headerVisible, and its text is left as the
    // layout sets it.
    if ((dirtyFlags & 0x30002000L) != 0) {
        this.textTwelve.setVisibility(headerVisibility);
    }
    // The otpHint string is written as textThirteen's text through TextViewBindingAdapter, not as
    // a hint.
    if ((dirtyFlags & 0x32000000L) != 0) {
        TextViewBindingAdapter.setText(this.textThirteen, otpHint);
    }
    if ((dirtyFlags & 0x30400000L) != 0) {
        TextViewBindingAdapter.setText(this.textFourteen, trueCallerText);
    }
  }
    // Listener Stub Implementations
      public static class BackClickListener implements View.OnClickListener{
        /**
         * The handler this listener forwards to. bind sets it and every click reads it, so
         * rebinding changes the target of a listener already installed on a view.
         */
        public OnboardLandingViewModel.ClickHandler actions;

        /**
         * Returns this only for a non-null handler, so the caller hands null to setOnClickListener
         * when no handler exists. executeBindings calls bind only with a non-null handler, so
         * actions is set whenever it installs this listener.
         */
        public BackClickListener bind(OnboardLandingViewModel.ClickHandler actions) {
            this.actions = actions;
            return actions == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler's onBackClick. executeBindings installs
            // this listener on logoImage.
            this.actions.onBackClick(arg0);
        }
    }
      /**
       * Same pattern as the back listener, forwarding to onHelpClick. executeBindings installs it
       * on sectionTwoLayout.
       */
      public static class HelpClickListener implements View.OnClickListener{
        public OnboardLandingViewModel.ClickHandler actions;

        public HelpClickListener bind(OnboardLandingViewModel.ClickHandler actions) {
            this.actions = actions;
            return actions == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.actions.onHelpClick(arg0);
        }
    }
      /**
       * Same pattern, forwarding to onDoneClick. executeBindings installs it on sectionFiveLayout.
       */
      public static class DoneClickListener implements View.OnClickListener{
        public OnboardLandingViewModel.ClickHandler actions;

        public DoneClickListener bind(OnboardLandingViewModel.ClickHandler actions) {
            this.actions = actions;
            return actions == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.actions.onDoneClick(arg0);
        }
    }
      /**
       * Same pattern, forwarding to onEditClick. executeBindings installs it on the secondary
       * button.
       */
      public static class EditClickListener implements View.OnClickListener{
        public OnboardLandingViewModel.ClickHandler actions;

        public EditClickListener bind(OnboardLandingViewModel.ClickHandler actions) {
            this.actions = actions;
            return actions == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.actions.onEditClick(arg0);
        }
    }
      /**
       * Same pattern, forwarding to onNextClick. executeBindings installs it on the primary
       * button.
       */
      public static class NextClickListener implements View.OnClickListener{
        public OnboardLandingViewModel.ClickHandler actions;

        public NextClickListener bind(OnboardLandingViewModel.ClickHandler actions) {
            this.actions = actions;
            return actions == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.actions.onNextClick(arg0);
        }
    }
      /**
       * Same pattern, forwarding to onResendOtpClick. It is bound to the second fetched handler
       * and installed on sectionEighteenLayout.
       */
      public static class ResendOtpClickListener implements View.OnClickListener{
        public OnboardLandingViewModel.ClickHandler actions;

        public ResendOtpClickListener bind(OnboardLandingViewModel.ClickHandler actions) {
            this.actions = actions;
            return actions == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.actions.onResendOtpClick(arg0);
        }
    }
      /**
       * Same pattern, bound to the second fetched handler and installed on contentLayout. It
       * forwards the clicked view to the handler's matching click method.
       */
      public static class TrueCallerClickListener implements View.OnClickListener{
        public OnboardLandingViewModel.ClickHandler actions;

        public TrueCallerClickListener bind(OnboardLandingViewModel.ClickHandler actions) {
            this.actions = actions;
            return actions == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.actions.onTrueCallerClick(arg0);
        }
    }
}
