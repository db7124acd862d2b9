/*
 * Binds a crop-calendar screen layout to a CropItem and to the bottom-sheet state of a
 * CropCalendarViewModel, and keeps the views in step with that state. The two setters and the
 * per-field change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them, recomputes only the values whose bits are
 * set, and re-subscribes to the observable fields it read. It then pushes the results into text,
 * visibility, enabled state and click listeners. Four inverse listeners copy text typed into the
 * edit fields back into the state, and the nested listener classes forward view clicks to the view
 * model's click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;

/**
 * Holds the state-to-view wiring for one inflated layout, while the superclass holds the view
 * references. Every update goes through the same cycle: a change marks a bit, requestRebind
 * schedules work, and executeBindings applies only the marked groups.
 */
public class CropCalendarBinding6 extends CropCalendarBinding5 {

	/**
	 * Null because this layout includes no other binding layouts, so mapBindings has no included
	 * layouts to resolve.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view resource ids to slots in the bindings array for views that carry no binding
	 * expression and so are found by id rather than by tag.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 59 to 82 sit above the tagged views in slots 0 to 58, and together they fill the
		// 83-slot array that the first constructor asks mapBindings for; the second constructor
		// casts these same slots, for example 59 to the NestedScrollView and 78 to the
		// RecyclerView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scroll_view, 59);
		sViewsWithIds.put(R.id.bottom_guideline, 60);
		sViewsWithIds.put(R.id.top_guideline, 61);
		sViewsWithIds.put(R.id.image_view3, 62);
		sViewsWithIds.put(R.id.view2, 63);
		sViewsWithIds.put(R.id.layout14, 64);
		sViewsWithIds.put(R.id.image_view7, 65);
		sViewsWithIds.put(R.id.image_view1, 66);
		sViewsWithIds.put(R.id.view6, 67);
		sViewsWithIds.put(R.id.card_view3, 68);
		sViewsWithIds.put(R.id.card_view4, 69);
		sViewsWithIds.put(R.id.image_view6, 70);
		sViewsWithIds.put(R.id.image_view8, 71);
		sViewsWithIds.put(R.id.view5, 72);
		sViewsWithIds.put(R.id.card_view2, 73);
		sViewsWithIds.put(R.id.card_view5, 74);
		sViewsWithIds.put(R.id.image_view5, 75);
		sViewsWithIds.put(R.id.image_view9, 76);
		sViewsWithIds.put(R.id.view4, 77);
		sViewsWithIds.put(R.id.recycler_view, 78);
		sViewsWithIds.put(R.id.image_view4, 79);
		sViewsWithIds.put(R.id.card_view1, 80);
		sViewsWithIds.put(R.id.image_view10, 81);
		sViewsWithIds.put(R.id.view3, 82);
	}

	// views
	public final ConstraintLayout mboundView0;
	// click listeners, created lazily and bound to the current actions
	public TertiaryActionClickListener mTertiaryActionClickListener;
	public ThirdStageClickListener mThirdStageClickListener;
	public DateClickListener mDateClickListener;
	public FifthStageClickListener mFifthStageClickListener;
	public ExtraActionClickListener mExtraActionClickListener;
	public SecondStageClickListener mSecondStageClickListener;
	public FourthStageClickListener mFourthStageClickListener;
	public OptionalActionClickListener mOptionalActionClickListener;
	public FirstStageClickListener mFirstStageClickListener;
	public ActionButtonClickListener mActionButtonClickListener;
	public SelectionClickListener mSelectionClickListener;
	public PrimarySelectorClickListener mPrimarySelectorClickListener;
	public SecondaryActionClickListener mSecondaryActionClickListener;
	public TertiarySelectorClickListener mTertiarySelectorClickListener;
	public SecondarySelectorClickListener mSecondarySelectorClickListener;
	// bits mark which observables or variables changed since the last binding
	public long mDirtyFlags = -1L;
	/**
	 * A second word of dirty bits that is reset together with mDirtyFlags and checked by
	 * hasPendingBindings. Both words start at -1, every bit set, until the constructor's
	 * invalidateAll narrows the first word to the full-rebind bit alone.
	 */
	public long mDirtyFlags_1 = -1L;
	// two-way binding listeners: write the edited text back into the state
	public InverseBindingListener mFirstInverseListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// The adapter returns the view's current text as a String, and that string becomes the
			// new value of the state field.
			String callbackArg_0 = TextViewBindingAdapter.getTextString(editText1);
			// The view model is read from the binding on each edit, so typed text always goes to
			// whichever model was set most recently rather than to the one present when the
			// listener was attached.
			CropCalendarViewModel viewModel = CropCalendarBinding6.this.viewModel;
			// If the view model, its state or the field is null at any step, the typed text is
			// dropped and nothing is stored.
			if (viewModel != null) {
				CropCalendarViewModel.BottomSheetState state = viewModel.getBottomSheetState();
				if (state != null) {
					ObservableField<String> inputTextField = state.getNoOfTrees();
					if (inputTextField != null) {
						// Setting the tree-count field fires the observer registered under id 19,
						// which marks bit 19, so the next pass writes the same text back into
						// editText1 and also shows it in textView17. The adapter's setText leaves
						// a view untouched when its text is unchanged, so this echo does not loop.
						inputTextField.set(callbackArg_0);
					}
				}
			}
		}
	};
	/**
	 * Same chain as the first listener, but for editText2 and the plantation-age field. That field
	 * is registered under id 25, so an edit also rebuilds the combined amount-and-unit text shown
	 * in textView20.
	 */
	public InverseBindingListener mSecondInverseListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);
			CropCalendarViewModel viewModel = CropCalendarBinding6.this.viewModel;
			if (viewModel != null) {
				CropCalendarViewModel.BottomSheetState state = viewModel.getBottomSheetState();
				if (state != null) {
					ObservableField<String> amountField = state.getPlantationAge();
					if (amountField != null) {
						// The value is stored exactly as typed, with no parsing, so an empty or
						// non-numeric entry reaches the state unchanged.
						amountField.set(callbackArg_0);
					}
				}
			}
		}
	};
	/**
	 * Copies editText3's text into the district-name field, which is observed under id 10 and
	 * therefore flows back into editText3 on the next pass.
	 */
	public InverseBindingListener mThirdInverseListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(editText3);
			CropCalendarViewModel viewModel = CropCalendarBinding6.this.viewModel;
			if (viewModel != null) {
				CropCalendarViewModel.BottomSheetState state = viewModel.getBottomSheetState();
				if (state != null) {
					ObservableField<String> selectionField = state.getDistrictName();
					if (selectionField != null) {
						selectionField.set(callbackArg_0);
					}
				}
			}
		}
	};
	/**
	 * Copies editText4's text into the state-name field, which is observed under id 14 and written
	 * back into editText4 when it changes.
	 */
	public InverseBindingListener mFourthInverseListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(editText4);
			CropCalendarViewModel viewModel = CropCalendarBinding6.this.viewModel;
			if (viewModel != null) {
				CropCalendarViewModel.BottomSheetState state = viewModel.getBottomSheetState();
				if (state != null) {
					ObservableField<String> dateField = state.getStateName();
					if (dateField != null) {
						dateField.set(callbackArg_0);
					}
				}
			}
		}
	};

	/**
	 * Uses mapBindings to walk the root view and fill an 83-slot array, with tagged views in their
	 * tag slots and id-only views in the slots from sViewsWithIds, then passes the array to the
	 * second constructor.
	 */
	public CropCalendarBinding6(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
	}

	/**
	 * The 29 passed up is the number of local observable slots, one for each registration id 0 to
	 * 28 that executeBindings uses with updateRegistration. The casts must follow the superclass
	 * constructor's parameter order exactly, since any mismatch would throw ClassCastException or
	 * bind the wrong view.
	 */
	public CropCalendarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 29,
				(AppCompatButton) bindings[15]
				, (MaterialCardView) bindings[80]
				, (ConstraintLayout) bindings[32]
				, (ConstraintLayout) bindings[21]
				, (ConstraintLayout) bindings[6]
				, (ConstraintLayout) bindings[1]
				, (ConstraintLayout) bindings[54]
				, (ConstraintLayout) bindings[44]
				, (ConstraintLayout) bindings[41]
				, (ConstraintLayout) bindings[37]
				, (ConstraintLayout) bindings[31]
				, (ConstraintLayout) bindings[27]
				, (ConstraintLayout) bindings[20]
				, (ConstraintLayout) bindings[42]
				, (ConstraintLayout) bindings[16]
				, (ConstraintLayout) bindings[64]
				, (MaterialCardView) bindings[73]
				, (MaterialCardView) bindings[68]
				, (MaterialCardView) bindings[69]
				, (MaterialCardView) bindings[74]
				, (View) bindings[58]
				, (View) bindings[63]
				, (View) bindings[82]
				, (View) bindings[77]
				, (View) bindings[72]
				, (View) bindings[67]
				, (Guideline) bindings[61]
				, (TextInputEditText) bindings[34]
				, (TextInputEditText) bindings[24]
				, (TextInputEditText) bindings[53]
				, (TextInputEditText) bindings[51]
				, (TextInputLayout) bindings[52]
				, (TextInputLayout) bindings[50]
				, (AppCompatImageView) bindings[66]
				, (AppCompatImageView) bindings[2]
				, (AppCompatImageView) bindings[62]
				, (AppCompatImageView) bindings[79]
				, (AppCompatImageView) bindings[75]
				, (AppCompatImageView) bindings[70]
				, (AppCompatImageView) bindings[65]
				, (AppCompatImageView) bindings[71]
				, (AppCompatImageView) bindings[76]
				, (AppCompatImageView) bindings[81]
				, (ConstraintLayout) bindings[48]
				, (LottieAnimationView) bindings[56]
				, (NestedScrollView) bindings[59]
				, (RecyclerView) bindings[78]
				, (ShimmerFrameLayout) bindings[57]
				, (Guideline) bindings[60]
				, (AppCompatTextView) bindings[5]
				, (AppCompatTextView) bindings[47]
				, (AppCompatTextView) bindings[40]
				, (AppCompatTextView) bindings[30]
				, (AppCompatTextView) bindings[19]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[55]
				, (AppCompatTextView) bindings[12]
				, (AppCompatTextView) bindings[13]
				, (AppCompatTextView) bindings[45]
				, (AppCompatTextView) bindings[46]
				, (AppCompatTextView) bindings[10]
				, (AppCompatTextView) bindings[11]
				, (AppCompatTextView) bindings[36]
				, (AppCompatTextView) bindings[38]
				, (AppCompatTextView) bindings[39]
				, (AppCompatTextView) bindings[26]
				, (AppCompatTextView) bindings[28]
				, (AppCompatTextView) bindings[29]
				, (AppCompatTextView) bindings[17]
				, (AppCompatTextView) bindings[18]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[35]
				, (AppCompatTextView) bindings[25]
				, (AppCompatTextView) bindings[49]
				, (AppCompatTextView) bindings[23]
				, (AppCompatTextView) bindings[43]
				, (AppCompatTextView) bindings[33]
				, (AppCompatTextView) bindings[22]
				, (AppCompatTextView) bindings[7]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[9]
		);
		// Clears the binding tags that mapBindings used to locate these views, so the tags no
		// longer look like binding markers once the views are attached.
		this.button.setTag(null);
		this.layout1.setTag(null);
		this.layout2.setTag(null);
		this.layout3.setTag(null);
		this.layout4.setTag(null);
		this.layout5.setTag(null);
		this.layout6.setTag(null);
		this.layout7.setTag(null);
		this.layout8.setTag(null);
		this.layout9.setTag(null);
		this.layout10.setTag(null);
		this.layout11.setTag(null);
		this.layout12.setTag(null);
		this.layout13.setTag(null);
		this.view1.setTag(null);
		this.editText1.setTag(null);
		this.editText2.setTag(null);
		this.editText3.setTag(null);
		this.editText4.setTag(null);
		this.inputLayout1.setTag(null);
		this.inputLayout2.setTag(null);
		this.imageView2.setTag(null);
		this.layout15.setTag(null);
		this.animationView.setTag(null);
		// Slot 0 is the root ConstraintLayout. It is kept in this class because the superclass
		// constructor takes no parameter for it.
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.shimmerLayout.setTag(null);
		this.textView1.setTag(null);
		this.textView2.setTag(null);
		this.textView3.setTag(null);
		this.textView4.setTag(null);
		this.textView5.setTag(null);
		this.textView6.setTag(null);
		this.textView7.setTag(null);
		this.textView8.setTag(null);
		this.textView9.setTag(null);
		this.textView10.setTag(null);
		this.textView11.setTag(null);
		this.textView12.setTag(null);
		this.textView13.setTag(null);
		this.textView14.setTag(null);
		this.textView15.setTag(null);
		this.textView16.setTag(null);
		this.textView17.setTag(null);
		this.textView18.setTag(null);
		this.textView19.setTag(null);
		this.textView20.setTag(null);
		this.textView21.setTag(null);
		this.textView22.setTag(null);
		this.textView23.setTag(null);
		this.textView24.setTag(null);
		this.textView25.setTag(null);
		this.textView26.setTag(null);
		this.textView27.setTag(null);
		this.textView28.setTag(null);
		this.textView29.setTag(null);
		this.textView30.setTag(null);
		this.textView31.setTag(null);
		this.textView32.setTag(null);
		this.textView33.setTag(null);
		// Tags the root with this binding so later lookups from the root view return this
		// instance.
		setRootTag(root);
		// Schedules the first full bind, so every view gets its initial text, visibility and
		// listeners even before any variable is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 31 is the full-rebind bit. Every mask tested on entry to executeBindings
			// contains it, so this single bit makes each group recompute, and it alone triggers
			// the attachment of the four text watchers.
			mDirtyFlags = 0x80000000L;
			mDirtyFlags_1 = 0x0L;
		}
		// Only schedules executeBindings and does not run it here; the views change when that pass
		// runs.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			if (mDirtyFlags_1 != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (17 == variableId) {
			setCropItem((CropItem) variable);
		} else if (118 == variableId) {
			setViewModel((CropCalendarViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCropItem(CropItem cropItem) {
		// The field is assigned before the bit is set, so the rebind that follows reads the new
		// item.
		this.cropItem = cropItem;
		synchronized (this) {
			// Bit 29 is tested only by mask 0xa0000000, so a new crop item updates just the crop
			// image and name. It falls outside 0xdfffffff, so the whole state block in
			// executeBindings is skipped for this change.
			mDirtyFlags |= 0x20000000L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public void setViewModel(CropCalendarViewModel cropCalendarViewModel) {
		// Replacing the view model also replaces where the inverse listeners write, because they
		// read this field on each edit.
		this.viewModel = cropCalendarViewModel;
		synchronized (this) {
			// Bit 30 appears in every state mask (0xc…, 0xd…, 0xdfffffff). A new view model
			// therefore makes every state-derived value recompute and moves every field observer
			// to the new state's fields.
			mDirtyFlags |= 0x40000000L;
		}
		// Notifies observers of this binding's own property 118, which is separate from the view
		// update that requestRebind schedules.
		notifyPropertyChanged(118);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeStateStatus((ObservableField<?>) object, fieldId);
			case 1:
				return onChangeStateActionButtonVisible((ObservableField<?>) object, fieldId);
			case 2:
				return onChangeStateAmountUnit((ObservableField<?>) object, fieldId);
			case 3:
				return onChangeStateNoteVisible((ObservableField<?>) object, fieldId);
			case 4:
				return onChangeStateSecondaryActionVisible((ObservableField<?>) object, fieldId);
			case 5:
				return onChangeStateExtraStepsVisible((ObservableField<?>) object, fieldId);
			case 6:
				return onChangeStateMessageVisible((ObservableField<?>) object, fieldId);
			case 7:
				return onChangeStateTertiaryActionVisible((ObservableField<?>) object, fieldId);
			case 8:
				return onChangeStateSecondarySelectorValue((ObservableField<?>) object, fieldId);
			case 9:
				return onChangeStateResult((ObservableField<?>) object, fieldId);
			case 10:
				return onChangeStateSelection((ObservableField<?>) object, fieldId);
			case 11:
				return onChangeStateSelectionHint((ObservableField<?>) object, fieldId);
			case 12:
				return onChangeStateFourthStageUnlocked((ObservableField<?>) object, fieldId);
			case 13:
				return onChangeStateDateHint((ObservableField<?>) object, fieldId);
			case 14:
				return onChangeStateDate((ObservableField<?>) object, fieldId);
			case 15:
				return onChangeStatePrimarySelectorValue((ObservableField<?>) object, fieldId);
			case 16:
				return onChangeStateThirdStageUnlocked((ObservableField<?>) object, fieldId);
			case 17:
				return onChangeStateLoading((ObservableField<?>) object, fieldId);
			case 18:
				return onChangeStateFifthStageUnlocked((ObservableField<?>) object, fieldId);
			case 19:
				return onChangeStateInputText((ObservableField<?>) object, fieldId);
			case 20:
				return onChangeStateStatusVisible((ObservableField<?>) object, fieldId);
			case 21:
				return onChangeStateTertiarySelectorValue((ObservableField<?>) object, fieldId);
			case 22:
				return onChangeStateSecondStageUnlocked((ObservableField<?>) object, fieldId);
			case 23:
				return onChangeStateInfoVisible((ObservableField<?>) object, fieldId);
			case 24:
				return onChangeStateOptionalActionVisible((ObservableField<?>) object, fieldId);
			case 25:
				return onChangeStateAmount((ObservableField<?>) object, fieldId);
			case 26:
				return onChangeStateSummary((ObservableField<?>) object, fieldId);
			case 27:
				return onChangeStateExtraActionAvailable((ObservableField<?>) object, fieldId);
			case 28:
				return onChangeStateActionButtonEnabled((ObservableField<?>) object, fieldId);
		}
		return false;
	}

	/**
	 * Registration id 0 holds the sowing-date error text shown in textView23. fieldId 0 is the
	 * "whole value changed" id that ObservableField.set reports, and any other fieldId is ignored.
	 */
	public final boolean onChangeStateStatus(ObservableField<?> stateStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 1 is the submit-button visibility field. Setting bit 1 reruns only the group that
	 * computes the button's visibility, plus any groups whose masks also include bit 1 (none do).
	 */
	public final boolean onChangeStateActionButtonVisible(ObservableField<?> stateActionButtonVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 2 is the plantation-age unit. Bit 2 shares mask 0xc2000004 with bit 25, so either change
	 * rebuilds the combined amount text.
	 */
	public final boolean onChangeStateAmountUnit(ObservableField<?> stateAmountUnit, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 3 controls whether the tree-count error text, textView15, is shown.
	 */
	public final boolean onChangeStateNoteVisible(ObservableField<?> stateNoteVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 4 is the flag that shows the tree-count submit action, textView24.
	 */
	public final boolean onChangeStateSecondaryActionVisible(ObservableField<?> stateSecondaryActionVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 5 is the plantation-crop flag. Bit 5 sits in three masks (0xc0040020, 0xc0001020 and
	 * their subsets), because both combined extra-step visibilities depend on it.
	 */
	public final boolean onChangeStateExtraStepsVisible(ObservableField<?> stateExtraStepsVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 6 controls the visibility of layout15, the location prompt.
	 */
	public final boolean onChangeStateMessageVisible(ObservableField<?> stateMessageVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 7 is the flag that shows the plantation-age submit action, textView25.
	 */
	public final boolean onChangeStateTertiaryActionVisible(ObservableField<?> stateTertiaryActionVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 8 is the sowing-month text displayed in textView13.
	 */
	public final boolean onChangeStateSecondarySelectorValue(ObservableField<?> stateSecondarySelectorValue, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 9 is the sowing-date text displayed in textView22.
	 */
	public final boolean onChangeStateResult(ObservableField<?> stateResult, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 10 is the district name bound two-way to editText3.
	 */
	private boolean onChangeStateSelection(ObservableField<?> stateSelection, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 11 is the hint set on inputLayout1.
	 */
	private boolean onChangeStateSelectionHint(ObservableField<?> stateSelectionHint, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 12 is the plantation-age-submitted flag. It drives layout2, layout10 and, combined with
	 * bit 5, layout9.
	 */
	public final boolean onChangeStateFourthStageUnlocked(ObservableField<?> stateFourthStageUnlocked, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 13 is the hint set on inputLayout2.
	 */
	private boolean onChangeStateDateHint(ObservableField<?> stateDateHint, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 14 is the state name bound two-way to editText4.
	 */
	private boolean onChangeStateDate(ObservableField<?> stateDate, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 15 is the sowing-year text displayed in textView9.
	 */
	public final boolean onChangeStatePrimarySelectorValue(ObservableField<?> statePrimarySelectorValue, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 16 is the tree-count-submitted flag, which swaps layout1 for layout7 and layout8.
	 */
	public final boolean onChangeStateThirdStageUnlocked(ObservableField<?> stateThirdStageUnlocked, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 17 is the generating-plan flag. It feeds the animation and the shimmer, and together with
	 * bit 27 it decides layout5's visibility.
	 */
	public final boolean onChangeStateLoading(ObservableField<?> stateLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 18 is the sowing-date-submitted flag. It swaps layout3 for layout13 and, combined with
	 * bit 5, drives layout11.
	 */
	public final boolean onChangeStateFifthStageUnlocked(ObservableField<?> stateFifthStageUnlocked, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 19 is the tree count bound two-way to editText1 and mirrored into textView17.
	 */
	public final boolean onChangeStateInputText(ObservableField<?> stateInputText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 20 controls the visibility of textView23, the sowing-date error.
	 */
	public final boolean onChangeStateStatusVisible(ObservableField<?> stateStatusVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 21 is the sowing-day text displayed in textView32.
	 */
	public final boolean onChangeStateTertiarySelectorValue(ObservableField<?> stateTertiarySelectorValue, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 22 is the irrigation-type-selected flag, which swaps layout12 for layout6.
	 */
	public final boolean onChangeStateSecondStageUnlocked(ObservableField<?> stateSecondStageUnlocked, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 23 controls the visibility of the plantation-age error text, textView18.
	 */
	public final boolean onChangeStateInfoVisible(ObservableField<?> stateInfoVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x800000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 24 controls the visibility of view1, the location-sheet overlay.
	 */
	private boolean onChangeStateOptionalActionVisible(ObservableField<?> stateOptionalActionVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 25 is the plantation age bound two-way to editText2 and used in the amount summary.
	 */
	public final boolean onChangeStateAmount(ObservableField<?> stateAmount, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 26 is the irrigation-type name displayed in textView12.
	 */
	public final boolean onChangeStateSummary(ObservableField<?> stateSummary, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 27 is the view-calendar flag. It is only read while loading is true, because layout5 is
	 * shown only when both are true.
	 */
	public final boolean onChangeStateExtraActionAvailable(ObservableField<?> stateExtraActionAvailable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Id 28 is the sowing-date-valid flag, and it enables or disables the submit button.
	 */
	public final boolean onChangeStateActionButtonEnabled(ObservableField<?> stateActionButtonEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10000000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The bits are copied and cleared under the lock. A change that arrives while this
			// pass runs therefore sets fresh bits and schedules another pass instead of being
			// lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
			mDirtyFlags_1 = 0L;
		}
		// Both variables are read once, so the whole pass works from one consistent pair even if a
		// setter runs at the same time.
		CropItem cropItem = this.cropItem;
		CropCalendarViewModel viewModel = this.viewModel;
		String cropItemImageUrl;
		String cropItemName;
		// Mask 0xa0000000 covers the full-rebind bit 31 and the crop-item bit 29. A null item
		// yields null name and URL, which clears textView7 and passes null to the image loader.
		if ((dirtyFlags & 0xa0000000L) != 0L && cropItem != null) {
			cropItemName = cropItem.getName();
			cropItemImageUrl = cropItem.getImageUrl();
		} else {
			cropItemImageUrl = null;
			cropItemName = null;
		}
		boolean extraStepsVisible;
		ObservableField<Boolean> extraStepsVisibleField;
		Boolean extraStepsVisibleValue;
		boolean fourthStageUnlocked;
		boolean loading;
		boolean fifthStageUnlocked;
		ObservableField<Boolean> fifthStageUnlockedField;
		Boolean fifthStageUnlockedValue;
		String amountSummary;
		int noteVisibility;
		DateClickListener dateListener;
		int actionButtonVisibility;
		String amount;
		String unitSuffix;
		String status;
		int secondaryActionVisibility;
		String note;
		String tertiarySelectorLabel;
		String caption;
		String info;
		String footer;
		String footerDetail;
		String actionLabel;
		String description;
		String stageActionLabel;
		int tertiaryActionVisibility;
		int messageVisibility;
		int fourthStageVisibility;
		String secondarySelectorValue;
		String result;
		String selection;
		String selectionHint;
		int fourthStageLockedVisibility;
		int thirdStageLockedVisibility;
		String dateHint;
		String date;
		String primarySelectorValue;
		int fifthStageVisibility;
		int fifthStageLockedVisibility;
		int secondStageLockedVisibility;
		int secondStageVisibility;
		int statusVisibility;
		String tertiarySelectorValue;
		int infoVisibility;
		int optionalActionVisibility;
		String summary;
		ExtraActionClickListener extraActionListener;
		ThirdStageClickListener thirdStageListener;
		SelectionClickListener selectionListener;
		SecondaryActionClickListener secondaryActionListener;
		FirstStageClickListener firstStageListener;
		SecondStageClickListener secondStageListener;
		ActionButtonClickListener actionButtonListener;
		CropCalendarViewModel.BottomSheetState state;
		String secondarySelectorLabel;
		String sectionTitle;
		String primarySelectorLabel;
		FifthStageClickListener fifthStageListener;
		OptionalActionClickListener optionalActionListener;
		TertiaryActionClickListener tertiaryActionListener;
		FourthStageClickListener fourthStageListener;
		boolean actionButtonEnabled;
		String subtitle;
		String title;
		PrimarySelectorClickListener primarySelectorListener;
		SecondarySelectorClickListener secondarySelectorListener;
		String infoTitle;
		String infoSubtitle;
		TertiarySelectorClickListener tertiarySelectorListener;
		int thirdStageVisibility;
		String inputText;
		Boolean loadingValue;
		// A labeled block lets the listener branch below break out once all fifteen listeners are
		// set, skipping the reset-to-null lines that follow it.
		computeValues:
		{
			// 0xdfffffff is every low bit except 29. Only a pass triggered by a crop-item change
			// alone, or with no bits at all, takes the else branch, and none of the setters that
			// use those defaults are then reached, because each of their masks lacks bit 29.
			if ((0xdfffffffL & dirtyFlags) != 0L) {
				if (viewModel != null) {
					// The state is fetched once and shared by every group below. A null view model
					// makes every field null, which gives null text, false flags and GONE for
					// flag-driven views.
					state = viewModel.getBottomSheetState();
				} else {
					state = null;
				}
				// These labels are plain getters that are not observed. They are re-read only on a
				// full rebind or when the view model changes, so changing them inside the state
				// later does not reach the views.
				if ((dirtyFlags & 0xc0000000L) != 0L) {
					String unitSuffixValue;
					if (state != null) {
						title = state.getCropLabel();
						unitSuffixValue = state.getYearsLabel();
						secondarySelectorLabel = state.getMonthLabel();
						note = state.getNoOfTreesError();
						sectionTitle = state.getIrrigationTypeLabel();
						tertiarySelectorLabel = state.getDateLabel();
						caption = state.getSelectSowingDateTitle();
						primarySelectorLabel = state.getYearLabel();
						infoTitle = state.getNoOfTreesTitle();
						subtitle = state.getGenerateCalendar();
						info = state.getPlantationAgeError();
						infoSubtitle = state.getPlantationAgeTitle();
						footer = state.getSelectFarmLocation();
						footerDetail = state.getSelectIrrigationTypeTitle();
						actionLabel = state.getSubmitButton();
						description = state.getSowingDateLabel();
						stageActionLabel = state.getChangeButton();
					} else {
						title = null;
						unitSuffixValue = null;
						secondarySelectorLabel = null;
						note = null;
						sectionTitle = null;
						tertiarySelectorLabel = null;
						caption = null;
						primarySelectorLabel = null;
						infoTitle = null;
						subtitle = null;
						info = null;
						infoSubtitle = null;
						footer = null;
						footerDetail = null;
						actionLabel = null;
						description = null;
						stageActionLabel = null;
					}
					// Java string concatenation prints null as "null": a years label of "yrs"
					// gives " (yrs)", while a missing state gives " (null)".
					String unitSuffixPrefix = " (" + unitSuffixValue;
					unitSuffix = unitSuffixPrefix + ")";
				} else {
					title = null;
					unitSuffix = null;
					secondarySelectorLabel = null;
					note = null;
					sectionTitle = null;
					tertiarySelectorLabel = null;
					caption = null;
					primarySelectorLabel = null;
					infoTitle = null;
					subtitle = null;
					info = null;
					infoSubtitle = null;
					footer = null;
					footerDetail = null;
					actionLabel = null;
					description = null;
					stageActionLabel = null;
				}
				// Each observable group tests its own bit together with bits 30 and 31.
				// updateRegistration moves the id's observer to the field just fetched, or drops
				// it when the field is null, so a later set() on that field reaches onFieldChange
				// under the same id.
				if ((dirtyFlags & 0xc0000001L) != 0L) {
					ObservableField<String> statusField;
					if (state != null) {
						statusField = state.getSowingDateError();
					} else {
						statusField = null;
					}
					updateRegistration(0, statusField);
					if (statusField != null) {
						status = statusField.get();
					} else {
						status = null;
					}
				} else {
					status = null;
				}
				if ((dirtyFlags & 0xc0000002L) != 0L) {
					ObservableField<Boolean> actionButtonVisibleField;
					if (state != null) {
						actionButtonVisibleField = state.getShowSubmitButton();
					} else {
						actionButtonVisibleField = null;
					}
					updateRegistration(1, actionButtonVisibleField);
					// safeUnbox turns a null Boolean into false, so a missing field or value hides
					// the button, since GONE is chosen.
					if (!safeUnbox(actionButtonVisibleField != null ? actionButtonVisibleField.get() : null)) {
						actionButtonVisibility = View.GONE;
					} else {
						actionButtonVisibility = View.VISIBLE;
					}
				} else {
					// Zero equals VISIBLE, but it is never applied: the button's visibility setter
					// is guarded by the same mask that was just tested false.
					actionButtonVisibility = 0;
				}
				// Amount and unit are combined in one group, so a change to either one (bit 25 or
				// bit 2) rebuilds the summary. For example, "5" and "years" give "5 years", while
				// a null amount gives "null years".
				if ((dirtyFlags & 0xc2000004L) != 0L) {
					ObservableField<String> amountUnitField;
					ObservableField<String> amountField;
					if (state != null) {
						amountUnitField = state.getPlantationAgeUnit();
						amountField = state.getPlantationAge();
					} else {
						amountField = null;
						amountUnitField = null;
					}
					updateRegistration(2, amountUnitField);
					updateRegistration(25, amountField);
					String amountUnit = amountUnitField != null ? amountUnitField.get() : null;
					if (amountField != null) {
						amount = amountField.get();
					} else {
						amount = null;
					}
					String amountWithSpace = amount + " ";
					amountSummary = amountWithSpace + amountUnit;
				} else {
					amountSummary = null;
					amount = null;
				}
				if ((dirtyFlags & 0xc0000008L) != 0L) {
					ObservableField<Boolean> noteVisibleField;
					if (state != null) {
						noteVisibleField = state.getShowNoOfTreesError();
					} else {
						noteVisibleField = null;
					}
					updateRegistration(3, noteVisibleField);
					boolean noteShown = safeUnbox(noteVisibleField != null ? noteVisibleField.get() : null);
					// Shown maps to VISIBLE and hidden to GONE, so a hidden error takes up no
					// space in the layout.
					noteVisibility = noteShown ? View.VISIBLE : View.GONE;
					dirtyFlags |= noteShown ? 9007199254740992L : 4503599627370496L;
				} else {
					noteVisibility = 0;
				}
				if ((dirtyFlags & 0xc0000010L) != 0L) {
					ObservableField<Boolean> secondaryActionVisibleField;
					if (state != null) {
						secondaryActionVisibleField = state.getShowNoOfTreesSheet();
					} else {
						secondaryActionVisibleField = null;
					}
					updateRegistration(4, secondaryActionVisibleField);
					boolean secondaryActionShown = safeUnbox(secondaryActionVisibleField != null ? secondaryActionVisibleField.get() : null);
					secondaryActionVisibility = secondaryActionShown ? View.VISIBLE : View.GONE;
					dirtyFlags |= secondaryActionShown ? 549755813888L : 274877906944L;
				} else {
					secondaryActionVisibility = 0;
				}
				// Besides bit 5, this mask includes bit 18 (sowing date submitted), because the
				// fifth-stage extra panel needs both flags. A change to either flag therefore
				// re-reads the plantation-crop flag.
				if ((dirtyFlags & 0xc0040020L) != 0L) {
					if (state != null) {
						extraStepsVisibleField = state.isPlantationCrop();
					} else {
						extraStepsVisibleField = null;
					}
					updateRegistration(5, extraStepsVisibleField);
					if (extraStepsVisibleField != null) {
						extraStepsVisibleValue = extraStepsVisibleField.get();
					} else {
						extraStepsVisibleValue = null;
					}
					extraStepsVisible = safeUnbox(extraStepsVisibleValue);
					// Bit 35 is added only when the flag is true, and the fifth-stage re-read
					// further down runs only while bit 35 is present, matching the short-circuit
					// of "extraStepsVisible && fifthStageUnlocked".
					dirtyFlags = extraStepsVisible ? dirtyFlags | 0x800000000L : dirtyFlags | 0x400000000L;
				} else {
					extraStepsVisibleField = null;
					extraStepsVisibleValue = null;
					extraStepsVisible = false;
				}
				if ((dirtyFlags & 0xc0000040L) != 0L) {
					ObservableField<Boolean> messageVisibleField;
					if (state != null) {
						messageVisibleField = state.getShowLocationPrompt();
					} else {
						messageVisibleField = null;
					}
					updateRegistration(6, messageVisibleField);
					if (!safeUnbox(messageVisibleField != null ? messageVisibleField.get() : null)) {
						messageVisibility = View.GONE;
					} else {
						messageVisibility = View.VISIBLE;
					}
				} else {
					messageVisibility = 0;
				}
				if ((dirtyFlags & 0xc0000080L) != 0L) {
					ObservableField<Boolean> tertiaryActionVisibleField;
					if (state != null) {
						tertiaryActionVisibleField = state.getShowPlantationAgeSheet();
					} else {
						tertiaryActionVisibleField = null;
					}
					updateRegistration(7, tertiaryActionVisibleField);
					if (!safeUnbox(tertiaryActionVisibleField != null ? tertiaryActionVisibleField.get() : null)) {
						tertiaryActionVisibility = View.GONE;
					} else {
						tertiaryActionVisibility = View.VISIBLE;
					}
				} else {
					tertiaryActionVisibility = 0;
				}
				if ((dirtyFlags & 0xc0000100L) != 0L) {
					ObservableField<String> secondarySelectorValueField;
					if (state != null) {
						secondarySelectorValueField = state.getSowingMonth();
					} else {
						secondarySelectorValueField = null;
					}
					updateRegistration(8, secondarySelectorValueField);
					if (secondarySelectorValueField != null) {
						secondarySelectorValue = secondarySelectorValueField.get();
					} else {
						secondarySelectorValue = null;
					}
				} else {
					secondarySelectorValue = null;
				}
				if ((dirtyFlags & 0xc0000200L) != 0L) {
					ObservableField<String> resultField;
					if (state != null) {
						resultField = state.getSowingDate();
					} else {
						resultField = null;
					}
					updateRegistration(9, resultField);
					if (resultField != null) {
						result = resultField.get();
					} else {
						result = null;
					}
				} else {
					result = null;
				}
				if ((dirtyFlags & 0xc0000400L) != 0L) {
					ObservableField<String> selectionField;
					if (state != null) {
						selectionField = state.getDistrictName();
					} else {
						selectionField = null;
					}
					updateRegistration(10, selectionField);
					if (selectionField != null) {
						selection = selectionField.get();
					} else {
						selection = null;
					}
				} else {
					selection = null;
				}
				if ((dirtyFlags & 0xc0000800L) != 0L) {
					ObservableField<String> selectionHintField;
					if (state != null) {
						selectionHintField = state.getSelectDistrictLabel();
					} else {
						selectionHintField = null;
					}
					updateRegistration(11, selectionHintField);
					if (selectionHintField != null) {
						selectionHint = selectionHintField.get();
					} else {
						selectionHint = null;
					}
				} else {
					selectionHint = null;
				}
				// Bit 12 is joined by bit 5 because layout9 depends on both the
				// plantation-age-submitted flag and the plantation-crop flag.
				if ((dirtyFlags & 0xc0001020L) != 0L) {
					ObservableField<Boolean> fourthStageUnlockedField;
					if (state != null) {
						fourthStageUnlockedField = state.isPlantationAgeSubmitted();
					} else {
						fourthStageUnlockedField = null;
					}
					updateRegistration(12, fourthStageUnlockedField);
					fourthStageUnlocked = safeUnbox(fourthStageUnlockedField != null ? fourthStageUnlockedField.get() : null);
					if ((dirtyFlags & 0xc0001000L) != 0L) {
						dirtyFlags |= fourthStageUnlocked ? 140746078289920L : 70373039144960L;
					}
					if ((dirtyFlags & 0xc0001020L) != 0L) {
						// When the stage is unlocked, bit 59 is added. That bit later gates the
						// re-read of the plantation-crop flag, so the right side of
						// "fourthStageUnlocked && extraStepsVisible" is only evaluated when the
						// left side is true.
						dirtyFlags |= fourthStageUnlocked ? 576460752303423488L : 288230376151711744L;
					}
					// The plain locked and unlocked visibilities depend only on bit 12, so a
					// bit-5-only change leaves them at 0. Their setters check 0xc0001000, which
					// keeps that 0 from being applied.
					if ((dirtyFlags & 0xc0001000L) != 0L) {
						fourthStageVisibility = fourthStageUnlocked ? View.VISIBLE : View.GONE;
						if (fourthStageUnlocked) {
							fourthStageLockedVisibility = View.GONE;
						} else {
							fourthStageLockedVisibility = View.VISIBLE;
						}
					} else {
						fourthStageVisibility = 0;
						fourthStageLockedVisibility = 0;
					}
				} else {
					fourthStageUnlocked = false;
					fourthStageVisibility = 0;
					fourthStageLockedVisibility = 0;
				}
				if ((dirtyFlags & 0xc0002000L) != 0L) {
					ObservableField<String> dateHintField;
					if (state != null) {
						dateHintField = state.getSelectStateLabel();
					} else {
						dateHintField = null;
					}
					updateRegistration(13, dateHintField);
					if (dateHintField != null) {
						dateHint = dateHintField.get();
					} else {
						dateHint = null;
					}
				} else {
					dateHint = null;
				}
				if ((dirtyFlags & 0xc0004000L) != 0L) {
					ObservableField<String> dateField;
					if (state != null) {
						dateField = state.getStateName();
					} else {
						dateField = null;
					}
					updateRegistration(14, dateField);
					if (dateField != null) {
						date = dateField.get();
					} else {
						date = null;
					}
				} else {
					date = null;
				}
				if ((dirtyFlags & 0xc0008000L) != 0L) {
					ObservableField<String> primarySelectorValueField;
					if (state != null) {
						primarySelectorValueField = state.getSowingYear();
					} else {
						primarySelectorValueField = null;
					}
					updateRegistration(15, primarySelectorValueField);
					if (primarySelectorValueField != null) {
						primarySelectorValue = primarySelectorValueField.get();
					} else {
						primarySelectorValue = null;
					}
				} else {
					primarySelectorValue = null;
				}
				if ((dirtyFlags & 0xc0010000L) != 0L) {
					ObservableField<Boolean> thirdStageUnlockedField;
					if (state != null) {
						thirdStageUnlockedField = state.isNoOfTreesSubmitted();
					} else {
						thirdStageUnlockedField = null;
					}
					updateRegistration(16, thirdStageUnlockedField);
					boolean thirdStageUnlocked = safeUnbox(thirdStageUnlockedField != null ? thirdStageUnlockedField.get() : null);
					// The locked and unlocked panels are always opposites: true shows layout7 and
					// layout8 and hides layout1, while false does the reverse.
					thirdStageLockedVisibility = thirdStageUnlocked ? View.GONE : View.VISIBLE;
					thirdStageVisibility = thirdStageUnlocked ? View.VISIBLE : View.GONE;
					dirtyFlags |= thirdStageUnlocked ? 2251799813685248L : 1125899906842624L;
				} else {
					thirdStageLockedVisibility = 0;
					thirdStageVisibility = 0;
				}
				// Bit 27 is included so that a change to the view-calendar flag recomputes
				// loading, which the combined layout5 visibility needs.
				if ((dirtyFlags & 0xc8020000L) != 0L) {
					ObservableField<Boolean> loadingField;
					if (state != null) {
						loadingField = state.isGeneratingPlan();
					} else {
						loadingField = null;
					}
					updateRegistration(17, loadingField);
					if (loadingField != null) {
						// The raw Boolean is kept, nulls included, because the animation and
						// shimmer adapters receive it unconverted while the boolean form is used
						// only in visibility logic.
						loadingValue = loadingField.get();
					} else {
						loadingValue = null;
					}
					loading = safeUnbox(loadingValue);
					// When loading is true, bit 55 is set. The view-calendar field is fetched and
					// observed only while that bit is present.
					dirtyFlags |= loading ? 36028797018963968L : 18014398509481984L;
				} else {
					loadingValue = null;
					loading = false;
				}
				if ((dirtyFlags & 0xc0040000L) != 0L) {
					if (state != null) {
						fifthStageUnlockedField = state.isSowingDateSubmitted();
					} else {
						fifthStageUnlockedField = null;
					}
					updateRegistration(18, fifthStageUnlockedField);
					if (fifthStageUnlockedField != null) {
						fifthStageUnlockedValue = fifthStageUnlockedField.get();
					} else {
						fifthStageUnlockedValue = null;
					}
					// Both visibilities come from this one flag, so layout13 and layout3 can never
					// be visible at the same time.
					fifthStageUnlocked = safeUnbox(fifthStageUnlockedValue);
					dirtyFlags |= fifthStageUnlocked ? 2305878193585782784L : 1152939096792891392L;
					if (fifthStageUnlocked) {
						fifthStageVisibility = View.VISIBLE;
					} else {
						fifthStageVisibility = View.GONE;
					}
					if (fifthStageUnlocked) {
						fifthStageLockedVisibility = View.GONE;
					} else {
						fifthStageLockedVisibility = View.VISIBLE;
					}
				} else {
					fifthStageUnlockedField = null;
					fifthStageUnlockedValue = null;
					fifthStageVisibility = 0;
					fifthStageUnlocked = false;
					fifthStageLockedVisibility = 0;
				}
				if ((dirtyFlags & 0xc0080000L) != 0L) {
					ObservableField<String> inputTextField;
					if (state != null) {
						inputTextField = state.getNoOfTrees();
					} else {
						inputTextField = null;
					}
					updateRegistration(19, inputTextField);
					if (inputTextField != null) {
						inputText = inputTextField.get();
					} else {
						inputText = null;
					}
				} else {
					inputText = null;
				}
				if ((dirtyFlags & 0xc0100000L) != 0L) {
					ObservableField<Boolean> statusVisibleField;
					if (state != null) {
						statusVisibleField = state.getShowSowingDateError();
					} else {
						statusVisibleField = null;
					}
					updateRegistration(20, statusVisibleField);
					// A negated check chooses GONE when the flag is false or null, and VISIBLE
					// otherwise.
					if (!safeUnbox(statusVisibleField != null ? statusVisibleField.get() : null)) {
						statusVisibility = View.GONE;
					} else {
						statusVisibility = View.VISIBLE;
					}
				} else {
					statusVisibility = 0;
				}
				if ((dirtyFlags & 0xc0200000L) != 0L) {
					ObservableField<String> tertiarySelectorValueField;
					if (state != null) {
						tertiarySelectorValueField = state.getSowingDay();
					} else {
						tertiarySelectorValueField = null;
					}
					updateRegistration(21, tertiarySelectorValueField);
					if (tertiarySelectorValueField != null) {
						tertiarySelectorValue = tertiarySelectorValueField.get();
					} else {
						tertiarySelectorValue = null;
					}
				} else {
					tertiarySelectorValue = null;
				}
				if ((dirtyFlags & 0xc0400000L) != 0L) {
					ObservableField<Boolean> secondStageUnlockedField;
					if (state != null) {
						secondStageUnlockedField = state.isIrrigationTypeSelected();
					} else {
						secondStageUnlockedField = null;
					}
					updateRegistration(22, secondStageUnlockedField);
					boolean secondStageUnlocked = safeUnbox(secondStageUnlockedField != null ? secondStageUnlockedField.get() : null);
					// As with the other stages, an irrigation type being selected shows layout6
					// and hides layout12, and the reverse when it is not.
					secondStageLockedVisibility = secondStageUnlocked ? View.GONE : View.VISIBLE;
					secondStageVisibility = secondStageUnlocked ? View.VISIBLE : View.GONE;
					dirtyFlags |= secondStageUnlocked ? 10995116277760L : 5497558138880L;
				} else {
					secondStageLockedVisibility = 0;
					secondStageVisibility = 0;
				}
				if ((dirtyFlags & 0xc0800000L) != 0L) {
					ObservableField<Boolean> infoVisibleField;
					if (state != null) {
						infoVisibleField = state.getShowPlantationAgeError();
					} else {
						infoVisibleField = null;
					}
					updateRegistration(23, infoVisibleField);
					boolean infoShown = safeUnbox(infoVisibleField != null ? infoVisibleField.get() : null);
					infoVisibility = infoShown ? View.VISIBLE : View.GONE;
					dirtyFlags |= infoShown ? Long.MIN_VALUE : 4611686018427387904L;
				} else {
					infoVisibility = 0;
				}
				if ((dirtyFlags & 0xc1000000L) != 0L) {
					ObservableField<Boolean> optionalActionVisibleField;
					if (state != null) {
						optionalActionVisibleField = state.getShowLocationSheet();
					} else {
						optionalActionVisibleField = null;
					}
					updateRegistration(24, optionalActionVisibleField);
					boolean optionalActionShown = safeUnbox(optionalActionVisibleField != null ? optionalActionVisibleField.get() : null);
					optionalActionVisibility = optionalActionShown ? View.VISIBLE : View.GONE;
					dirtyFlags |= optionalActionShown ? 562949953421312L : 281474976710656L;
				} else {
					optionalActionVisibility = 0;
				}
				if ((dirtyFlags & 0xc4000000L) != 0L) {
					ObservableField<String> summaryField;
					if (state != null) {
						summaryField = state.getIrrigationTypeName();
					} else {
						summaryField = null;
					}
					updateRegistration(26, summaryField);
					if (summaryField != null) {
						summary = summaryField.get();
					} else {
						summary = null;
					}
				} else {
					summary = null;
				}
				// Mask 0xd0000000 covers bits 28, 30 and 31, so only the validity field, a new
				// view model or a full rebind changes whether the button is enabled.
				if ((dirtyFlags & 0xd0000000L) != 0L) {
					ObservableField<Boolean> actionButtonEnabledField;
					if (state != null) {
						actionButtonEnabledField = state.isSowingDateValid();
					} else {
						actionButtonEnabledField = null;
					}
					updateRegistration(28, actionButtonEnabledField);
					actionButtonEnabled = safeUnbox(actionButtonEnabledField != null ? actionButtonEnabledField.get() : null);
				} else {
					actionButtonEnabled = false;
				}
				// Listeners are refreshed only on a full rebind or a new view model. Each wrapper
				// is created once, stored in its field and reused, and setValue swaps in the
				// current handler and returns the wrapper itself.
				if ((dirtyFlags & 0xc0000000L) != 0L) {
					CropCalendarViewModel.QuickBuyClickHandler actions;
					if (viewModel != null) {
						actions = viewModel.getQuickBuyClickHandler();
					} else {
						actions = null;
					}
					// With a null handler none of the wrappers are touched, and the code falls
					// through to the null assignments below, so every view ends up with no click
					// listener.
					if (actions != null) {
						DateClickListener dateClick = this.mDateClickListener;
						if (dateClick == null) {
							dateClick = new DateClickListener();
							this.mDateClickListener = dateClick;
						}
						dateListener = dateClick.setValue(actions);
						ExtraActionClickListener extraActionClick = this.mExtraActionClickListener;
						if (extraActionClick == null) {
							extraActionClick = new ExtraActionClickListener();
							this.mExtraActionClickListener = extraActionClick;
						}
						extraActionListener = extraActionClick.setValue(actions);
						FifthStageClickListener fifthStageClick = this.mFifthStageClickListener;
						if (fifthStageClick == null) {
							fifthStageClick = new FifthStageClickListener();
							this.mFifthStageClickListener = fifthStageClick;
						}
						fifthStageListener = fifthStageClick.setValue(actions);
						PrimarySelectorClickListener primarySelectorClick = this.mPrimarySelectorClickListener;
						if (primarySelectorClick == null) {
							primarySelectorClick = new PrimarySelectorClickListener();
							this.mPrimarySelectorClickListener = primarySelectorClick;
						}
						primarySelectorListener = primarySelectorClick.setValue(actions);
						OptionalActionClickListener optionalActionClick = this.mOptionalActionClickListener;
						if (optionalActionClick == null) {
							optionalActionClick = new OptionalActionClickListener();
							this.mOptionalActionClickListener = optionalActionClick;
						}
						optionalActionListener = optionalActionClick.setValue(actions);
						SecondarySelectorClickListener secondarySelectorClick = this.mSecondarySelectorClickListener;
						if (secondarySelectorClick == null) {
							secondarySelectorClick = new SecondarySelectorClickListener();
							this.mSecondarySelectorClickListener = secondarySelectorClick;
						}
						secondarySelectorListener = secondarySelectorClick.setValue(actions);
						ThirdStageClickListener thirdStageClick = this.mThirdStageClickListener;
						if (thirdStageClick == null) {
							thirdStageClick = new ThirdStageClickListener();
							this.mThirdStageClickListener = thirdStageClick;
						}
						thirdStageListener = thirdStageClick.setValue(actions);
						SelectionClickListener selectionClick = mSelectionClickListener;
						if (selectionClick == null) {
							selectionClick = new SelectionClickListener();
							mSelectionClickListener = selectionClick;
						}
						selectionListener = selectionClick.setValue(actions);
						SecondaryActionClickListener secondaryActionClick = mSecondaryActionClickListener;
						if (secondaryActionClick == null) {
							secondaryActionClick = new SecondaryActionClickListener();
							mSecondaryActionClickListener = secondaryActionClick;
						}
						secondaryActionListener = secondaryActionClick.setValue(actions);
						FirstStageClickListener firstStageClick = mFirstStageClickListener;
						if (firstStageClick == null) {
							firstStageClick = new FirstStageClickListener();
							mFirstStageClickListener = firstStageClick;
						}
						firstStageListener = firstStageClick.setValue(actions);
						SecondStageClickListener secondStageClick = mSecondStageClickListener;
						if (secondStageClick == null) {
							secondStageClick = new SecondStageClickListener();
							mSecondStageClickListener = secondStageClick;
						}
						secondStageListener = secondStageClick.setValue(actions);
						ActionButtonClickListener actionButtonClick = mActionButtonClickListener;
						if (actionButtonClick == null) {
							actionButtonClick = new ActionButtonClickListener();
							mActionButtonClickListener = actionButtonClick;
						}
						actionButtonListener = actionButtonClick.setValue(actions);
						TertiaryActionClickListener tertiaryActionClick = mTertiaryActionClickListener;
						if (tertiaryActionClick == null) {
							tertiaryActionClick = new TertiaryActionClickListener();
							mTertiaryActionClickListener = tertiaryActionClick;
						}
						tertiaryActionListener = tertiaryActionClick.setValue(actions);
						FourthStageClickListener fourthStageClick = mFourthStageClickListener;
						if (fourthStageClick == null) {
							fourthStageClick = new FourthStageClickListener();
							mFourthStageClickListener = fourthStageClick;
						}
						fourthStageListener = fourthStageClick.setValue(actions);
						TertiarySelectorClickListener tertiarySelectorClick = mTertiarySelectorClickListener;
						if (tertiarySelectorClick == null) {
							tertiarySelectorClick = new TertiarySelectorClickListener();
							mTertiarySelectorClickListener = tertiarySelectorClick;
						}
						tertiarySelectorListener = tertiarySelectorClick.setValue(actions);
						// Leaves the labeled block so the null assignments that follow do not
						// overwrite the listeners just prepared.
						break computeValues;
					}
				}
				// Reached when the handler or view model is null, or when bits 30 and 31 are both
				// clear. In the clear case the nulls are never applied, because every
				// setOnClickListener call is guarded by 0xc0000000.
				actionButtonListener = null;
				thirdStageListener = null;
				dateListener = null;
				extraActionListener = null;
				selectionListener = null;
				firstStageListener = null;
				secondStageListener = null;
				secondaryActionListener = null;
				secondarySelectorListener = null;
				primarySelectorListener = null;
				fourthStageListener = null;
				fifthStageListener = null;
				optionalActionListener = null;
				tertiarySelectorListener = null;
				tertiaryActionListener = null;
			} else {
				// No state group is dirty, so everything gets a neutral default. The only setters
				// that can still run in this pass are the crop-item ones under 0xa0000000.
				fourthStageListener = null;
				actionButtonEnabled = false;
				actionButtonListener = null;
				thirdStageListener = null;
				dateListener = null;
				extraActionListener = null;
				selectionListener = null;
				subtitle = null;
				title = null;
				firstStageListener = null;
				fifthStageListener = null;
				stageActionLabel = null;
				optionalActionListener = null;
				secondStageListener = null;
				actionLabel = null;
				tertiarySelectorListener = null;
				state = null;
				tertiaryActionListener = null;
				secondaryActionListener = null;
				secondarySelectorLabel = null;
				secondarySelectorListener = null;
				sectionTitle = null;
				primarySelectorLabel = null;
				primarySelectorListener = null;
				extraStepsVisibleField = null;
				extraStepsVisibleValue = null;
				extraStepsVisible = false;
				fourthStageUnlocked = false;
				loading = false;
				fifthStageUnlockedField = null;
				fifthStageUnlockedValue = null;
				fifthStageUnlocked = false;
				inputText = null;
				selection = null;
				date = null;
				selectionHint = null;
				dateHint = null;
				messageVisibility = 0;
				primarySelectorValue = null;
				summary = null;
				result = null;
				statusVisibility = 0;
				tertiaryActionVisibility = 0;
				tertiarySelectorValue = null;
				secondarySelectorValue = null;
				amountSummary = null;
				noteVisibility = 0;
				actionButtonVisibility = 0;
				amount = null;
				unitSuffix = null;
				status = null;
				secondaryActionVisibility = 0;
				note = null;
				tertiarySelectorLabel = null;
				caption = null;
				infoTitle = null;
				info = null;
				infoSubtitle = null;
				footer = null;
				footerDetail = null;
				description = null;
				fourthStageVisibility = 0;
				fourthStageLockedVisibility = 0;
				thirdStageLockedVisibility = 0;
				thirdStageVisibility = 0;
				loadingValue = null;
				fifthStageVisibility = 0;
				fifthStageLockedVisibility = 0;
				secondStageLockedVisibility = 0;
				secondStageVisibility = 0;
				infoVisibility = 0;
				optionalActionVisibility = 0;
			}
		}
		// Bit 59 exists only if the fourth stage was found unlocked. The plantation-crop field is
		// then fetched again, falling back to the field from earlier when there is no state, and
		// re-registered under id 5 before being unboxed.
		if ((dirtyFlags & 0x800000000000000L) != 0L) {
			ObservableField<Boolean> extraStepsField = state != null ? state.isPlantationCrop() : extraStepsVisibleField;
			updateRegistration(5, extraStepsField);
			extraStepsVisible = safeUnbox(extraStepsField != null ? extraStepsField.get() : extraStepsVisibleValue);
			if ((dirtyFlags & 0xc0040020L) != 0L) {
				dirtyFlags = extraStepsVisible ? dirtyFlags | 0x800000000L : dirtyFlags | 0x400000000L;
			}
		}
		boolean extraActionAvailable;
		// Bit 55 is set only when loading is true. Otherwise the view-calendar field is neither
		// read nor re-observed under id 27 in this pass, and extraActionAvailable stays false.
		if ((dirtyFlags & 0x80000000000000L) != 0L) {
			ObservableField<Boolean> extraActionAvailableField;
			if (state != null) {
				extraActionAvailableField = state.getShowViewCalendar();
			} else {
				extraActionAvailableField = null;
			}
			updateRegistration(27, extraActionAvailableField);
			extraActionAvailable = safeUnbox(extraActionAvailableField != null ? extraActionAvailableField.get() : null);
		} else {
			extraActionAvailable = false;
		}
		int extraActionVisibility;
		// layout5 is VISIBLE only when loading and the view-calendar flag are both true. For
		// example, loading true with the flag false gives GONE, and loading false gives GONE
		// whatever the flag is.
		if ((dirtyFlags & 0xc8020000L) != 0L && (!loading || !extraActionAvailable)) {
			extraActionVisibility = View.GONE;
		} else {
			extraActionVisibility = View.VISIBLE;
		}
		int fourthStageExtraVisibility;
		if ((dirtyFlags & 0xc0001020L) != 0L) {
			// For example, a stage that is unlocked but not a plantation crop gives false and
			// hides layout9, and a stage that is still locked hides it whatever the crop type is.
			boolean fourthStageExtraShown = fourthStageUnlocked && extraStepsVisible;
			dirtyFlags |= fourthStageExtraShown ? 144115188075855872L : 72057594037927936L;
			if (!fourthStageExtraShown) {
				fourthStageExtraVisibility = View.GONE;
			} else {
				fourthStageExtraVisibility = View.VISIBLE;
			}
		} else {
			fourthStageExtraVisibility = 0;
		}
		// Bit 35 is set only when the plantation-crop flag is true. Only then is the
		// sowing-date-submitted field fetched and re-observed under id 18 to finish the && below.
		if ((dirtyFlags & 0x800000000L) != 0L) {
			ObservableField<Boolean> fifthStageField = state != null ? state.isSowingDateSubmitted() : fifthStageUnlockedField;
			updateRegistration(18, fifthStageField);
			fifthStageUnlocked = safeUnbox(fifthStageField != null ? fifthStageField.get() : fifthStageUnlockedValue);
			if ((dirtyFlags & 0xc0040000L) != 0L) {
				dirtyFlags |= fifthStageUnlocked ? 2305878193585782784L : 1152939096792891392L;
			}
		}
		int fifthStageExtraVisibility;
		if ((dirtyFlags & 0xc0040020L) != 0L) {
			// Both flags must be true for layout11 to show. A crop that is not a plantation crop
			// keeps it hidden even after the sowing date is submitted.
			boolean fifthStageExtraShown = extraStepsVisible && fifthStageUnlocked;
			dirtyFlags |= fifthStageExtraShown ? 137438953472L : 68719476736L;
			fifthStageExtraVisibility = fifthStageExtraShown ? View.VISIBLE : View.GONE;
		} else {
			fifthStageExtraVisibility = 0;
		}
		// The enabled state has its own mask, separate from the button's text and listener, so
		// toggling validity alone does not reset them.
		if ((dirtyFlags & 0xd0000000L) != 0L) {
			this.button.setEnabled(actionButtonEnabled);
		}
		// Labels and listeners change together on a full rebind or a new view model. One
		// stageActionLabel string is shared by five text views, and actionLabel appears on the
		// button and on textView24 and textView25.
		if ((dirtyFlags & 0xc0000000L) != 0L) {
			// Passing a null listener here removes any earlier click handling from the button.
			this.button.setOnClickListener(actionButtonListener);
			TextViewBindingAdapter.setText(this.button, actionLabel);
			this.layout4.setOnClickListener(firstStageListener);
			this.layout5.setOnClickListener(extraActionListener);
			this.layout6.setOnClickListener(secondStageListener);
			this.layout8.setOnClickListener(thirdStageListener);
			this.layout10.setOnClickListener(fourthStageListener);
			this.layout13.setOnClickListener(fifthStageListener);
			this.view1.setOnClickListener(optionalActionListener);
			this.editText3.setOnClickListener(selectionListener);
			this.editText4.setOnClickListener(dateListener);
			this.textView1.setOnClickListener(firstStageListener);
			TextViewBindingAdapter.setText(this.textView1, stageActionLabel);
			this.textView2.setOnClickListener(secondStageListener);
			TextViewBindingAdapter.setText(this.textView2, stageActionLabel);
			this.textView3.setOnClickListener(thirdStageListener);
			TextViewBindingAdapter.setText(this.textView3, stageActionLabel);
			this.textView4.setOnClickListener(fourthStageListener);
			TextViewBindingAdapter.setText(this.textView4, stageActionLabel);
			this.textView5.setOnClickListener(fifthStageListener);
			TextViewBindingAdapter.setText(this.textView5, stageActionLabel);
			TextViewBindingAdapter.setText(this.textView6, title);
			TextViewBindingAdapter.setText(this.textView8, subtitle);
			// textView9 shows the chosen year and textView10 its label, and both open the same
			// year selector, so tapping either the value or the label has the same effect.
			this.textView9.setOnClickListener(primarySelectorListener);
			this.textView10.setOnClickListener(primarySelectorListener);
			TextViewBindingAdapter.setText(this.textView10, primarySelectorLabel);
			TextViewBindingAdapter.setText(this.textView11, sectionTitle);
			this.textView13.setOnClickListener(secondarySelectorListener);
			this.textView14.setOnClickListener(secondarySelectorListener);
			TextViewBindingAdapter.setText(this.textView14, secondarySelectorLabel);
			TextViewBindingAdapter.setText(this.textView15, note);
			TextViewBindingAdapter.setText(this.textView16, infoTitle);
			TextViewBindingAdapter.setText(this.textView18, info);
			TextViewBindingAdapter.setText(this.textView19, infoSubtitle);
			TextViewBindingAdapter.setText(this.textView21, description);
			this.textView24.setOnClickListener(secondaryActionListener);
			TextViewBindingAdapter.setText(this.textView24, actionLabel);
			this.textView25.setOnClickListener(tertiaryActionListener);
			TextViewBindingAdapter.setText(this.textView25, actionLabel);
			TextViewBindingAdapter.setText(this.textView26, footer);
			TextViewBindingAdapter.setText(this.textView27, unitSuffix);
			TextViewBindingAdapter.setText(this.textView28, footerDetail);
			TextViewBindingAdapter.setText(this.textView29, infoTitle);
			TextViewBindingAdapter.setText(this.textView30, infoSubtitle);
			TextViewBindingAdapter.setText(this.textView31, caption);
			this.textView32.setOnClickListener(tertiarySelectorListener);
			this.textView33.setOnClickListener(tertiarySelectorListener);
			TextViewBindingAdapter.setText(this.textView33, tertiarySelectorLabel);
		}
		// Visibility setters use the same masks as their computations, so a value still at its 0
		// default is never written.
		if ((dirtyFlags & 0xc0000002L) != 0L) {
			this.button.setVisibility(actionButtonVisibility);
		}
		if ((dirtyFlags & 0xc0010000L) != 0L) {
			// layout7 and layout8 share one visibility, and layout1 always gets the opposite
			// value.
			this.layout1.setVisibility(thirdStageLockedVisibility);
			this.layout7.setVisibility(thirdStageVisibility);
			this.layout8.setVisibility(thirdStageVisibility);
		}
		if ((dirtyFlags & 0xc0001000L) != 0L) {
			this.layout2.setVisibility(fourthStageLockedVisibility);
			this.layout10.setVisibility(fourthStageVisibility);
		}
		if ((dirtyFlags & 0xc0040000L) != 0L) {
			this.layout3.setVisibility(fifthStageLockedVisibility);
			this.layout13.setVisibility(fifthStageVisibility);
		}
		if ((dirtyFlags & 0xc8020000L) != 0L) {
			this.layout5.setVisibility(extraActionVisibility);
		}
		if ((dirtyFlags & 0xc0400000L) != 0L) {
			this.layout6.setVisibility(secondStageVisibility);
			this.layout12.setVisibility(secondStageLockedVisibility);
		}
		if ((dirtyFlags & 0xc0001020L) != 0L) {
			this.layout9.setVisibility(fourthStageExtraVisibility);
		}
		if ((dirtyFlags & 0xc0040020L) != 0L) {
			this.layout11.setVisibility(fifthStageExtraVisibility);
		}
		if ((dirtyFlags & 0xc1000000L) != 0L) {
			this.view1.setVisibility(optionalActionVisibility);
		}
		if ((dirtyFlags & 0xc0080000L) != 0L) {
			// The same tree-count text goes to the editable field and to the read-only textView17,
			// so an edit in editText1 appears in both after the rebind.
			TextViewBindingAdapter.setText(this.editText1, inputText);
			TextViewBindingAdapter.setText(this.textView17, inputText);
		}
		// The text watchers are attached only on the full-rebind bit. The inverse listener fields
		// never change, so attaching them again on other passes would serve no purpose.
		if ((dirtyFlags & 0x80000000L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, mFirstInverseListener);
			TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, mSecondInverseListener);
			TextViewBindingAdapter.setTextWatcher(this.editText3, null, null, null, mThirdInverseListener);
			TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, mFourthInverseListener);
		}
		// editText2 depends only on the amount (bit 25) and not on the unit (bit 2), so a unit
		// change updates textView20 without resetting the field's text or cursor.
		if ((dirtyFlags & 0xc2000000L) != 0L) {
			TextViewBindingAdapter.setText(this.editText2, amount);
		}
		if ((dirtyFlags & 0xc0000400L) != 0L) {
			TextViewBindingAdapter.setText(this.editText3, selection);
		}
		if ((dirtyFlags & 0xc0004000L) != 0L) {
			TextViewBindingAdapter.setText(this.editText4, date);
		}
		if ((dirtyFlags & 0xc0000800L) != 0L) {
			this.inputLayout1.setHint(selectionHint);
		}
		if ((dirtyFlags & 0xc0002000L) != 0L) {
			this.inputLayout2.setHint(dateHint);
		}
		if ((dirtyFlags & 0xa0000000L) != 0L) {
			// The crop's image URL, null included, goes straight to the shared loadImage adapter,
			// which decides how to handle a missing URL.
			app.binding.adapters.AppBindings.loadImage(this.imageView2, cropItemImageUrl);
			TextViewBindingAdapter.setText(this.textView7, cropItemName);
		}
		if ((dirtyFlags & 0xc0000040L) != 0L) {
			this.layout15.setVisibility(messageVisibility);
		}
		if ((dirtyFlags & 0xc0020000L) != 0L) {
			// The animation and the shimmer receive the same Boolean, so they start and stop
			// together whenever the loading field changes.
			app.binding.adapters.ViewBindings.playAnimation(this.animationView, loadingValue);
			app.binding.adapters.ViewBindings.toggleShimmer(this.shimmerLayout, loadingValue);
		}
		if ((dirtyFlags & 0xc0008000L) != 0L) {
			TextViewBindingAdapter.setText(this.textView9, primarySelectorValue);
		}
		if ((dirtyFlags & 0xc4000000L) != 0L) {
			TextViewBindingAdapter.setText(this.textView12, summary);
		}
		if ((dirtyFlags & 0xc0000100L) != 0L) {
			TextViewBindingAdapter.setText(this.textView13, secondarySelectorValue);
		}
		if ((dirtyFlags & 0xc0000008L) != 0L) {
			this.textView15.setVisibility(noteVisibility);
		}
		if ((dirtyFlags & 0xc0800000L) != 0L) {
			this.textView18.setVisibility(infoVisibility);
		}
		if ((dirtyFlags & 0xc2000004L) != 0L) {
			TextViewBindingAdapter.setText(this.textView20, amountSummary);
		}
		if ((dirtyFlags & 0xc0000200L) != 0L) {
			TextViewBindingAdapter.setText(this.textView22, result);
		}
		// textView23's text and visibility have separate masks (bits 0 and 20), so the error text
		// and whether it is shown can change independently.
		if ((dirtyFlags & 0xc0000001L) != 0L) {
			TextViewBindingAdapter.setText(this.textView23, status);
		}
		if ((dirtyFlags & 0xc0100000L) != 0L) {
			this.textView23.setVisibility(statusVisibility);
		}
		if ((dirtyFlags & 0xc0000010L) != 0L) {
			this.textView24.setVisibility(secondaryActionVisibility);
		}
		if ((dirtyFlags & 0xc0000080L) != 0L) {
			this.textView25.setVisibility(tertiaryActionVisibility);
		}
		if ((dirtyFlags & 0xc0200000L) != 0L) {
			TextViewBindingAdapter.setText(this.textView32, tertiarySelectorValue);
		}
	}

	/**
	 * Each wrapper follows the same pattern. setValue stores the handler and returns null when it
	 * is null, so the view gets no listener at all. onClick calls the handler without a null
	 * check, which depends on the wrapper being installed only after a non-null setValue. This one
	 * serves view1, whose visibility follows the location-sheet flag.
	 */
	public static class OptionalActionClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public OptionalActionClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.dismissPopupTransperantView(arg0);
		}
	}
	/**
	 * Wired to layout4 and textView1, the changeable crop stage.
	 */
	public static class FirstStageClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public FirstStageClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onChangeCropClicked(arg0);
		}
	}
	/**
	 * Wired to layout6 and textView2. layout6 is shown only once an irrigation type is selected.
	 */
	public static class SecondStageClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public SecondStageClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onChangeIrrigationTypeClicked(arg0);
		}
	}
	/**
	 * Wired to layout8 and textView3. layout8 is shown only once the tree count is submitted.
	 */
	public static class ThirdStageClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public ThirdStageClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onChangeNoOfTreesClicked(arg0);
		}
	}
	/**
	 * Wired to layout10 and textView4. layout10 is shown only once the plantation age is
	 * submitted.
	 */
	public static class FourthStageClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public FourthStageClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onChangePlantationAgeClicked(arg0);
		}
	}
	/**
	 * Wired to layout13 and textView5. layout13 is shown only once the sowing date is submitted.
	 */
	public static class FifthStageClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public FifthStageClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onChangeSowingDateClicked(arg0);
		}
	}
	/**
	 * Set on editText3, so tapping the district field calls the handler in addition to the two-way
	 * text binding.
	 */
	public static class SelectionClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public SelectionClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onDistrictClicked(arg0);
		}
	}
	/**
	 * Set on layout5, which is visible only while loading and the view-calendar flag are both
	 * true.
	 */
	public static class ExtraActionClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public ExtraActionClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onGenerateCalendarClick(arg0);
		}
	}
	/**
	 * Shared by textView9 and textView10, so tapping either the year value or its label calls the
	 * same handler method.
	 */
	public static class PrimarySelectorClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public PrimarySelectorClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onSelectYearClicked(arg0);
		}
	}
	/**
	 * Shared by textView13 and textView14, the month value and its label.
	 */
	public static class SecondarySelectorClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public SecondarySelectorClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onSelectMonthClicked(arg0);
		}
	}
	/**
	 * Shared by textView32 and textView33, the day value and its label.
	 */
	public static class TertiarySelectorClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public TertiarySelectorClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onSelectDateClicked(arg0);
		}
	}
	/**
	 * Set on editText4, which is bound two-way to the state name, so tapping it calls the handler
	 * while typed text still flows back into the state.
	 */
	public static class DateClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public DateClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onStateClicked(arg0);
		}
	}
	/**
	 * Set on textView24, which is shown only while the tree-count sheet flag is true and carries
	 * the shared submit label.
	 */
	public static class SecondaryActionClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public SecondaryActionClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onSubmitNoOfTrees(arg0);
		}
	}
	/**
	 * Set on textView25, which is shown only while the plantation-age sheet flag is true and also
	 * carries the shared submit label.
	 */
	public static class TertiaryActionClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public TertiaryActionClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onSubmitPlantationAge(arg0);
		}
	}
	/**
	 * Set on the main button, which is visible only when the submit-button flag is true and
	 * enabled only when the sowing date is valid, so a disabled button never reaches this handler.
	 */
	public static class ActionButtonClickListener implements View.OnClickListener {
		public CropCalendarViewModel.QuickBuyClickHandler mActions;

		public ActionButtonClickListener setValue(CropCalendarViewModel.QuickBuyClickHandler actions) {
			this.mActions = actions;
			if (actions == null) {
				return null;
			}
			return this;
		}
		@Override
		public void onClick(View arg0) {
			mActions.onSubmitSowingDateClick(arg0);
		}
	}
}
