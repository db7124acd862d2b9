/*
 * Data-binding holder for a feedback detail layout. It keeps an image, a button, a text input, two
 * RecyclerViews, a NestedScrollView, two Guidelines, a root ConstraintLayout and four text views.
 * Its two bindable values are a FeedbackRatingViewModel and an NPSModelResponse, assigned through
 * abstract setters that a subclass implements and read back by the getters from the public fields.
 * No inflate methods are declared, and the constructor is the only place view references are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.NPSModelResponse;

import feedback.FeedbackRatingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class NpsDetailBinding extends ViewDataBinding {
   /**
    * Null until assigned; being public, it can be written directly, which bypasses setDetailState.
    */
   public FeedbackRatingViewModel mDetailState;
   public NPSModelResponse mNpsResponse;
   public final ImageView imageView;
   public final AppCompatButton actionButton;
   public final Guideline guideline;
   public final TextInputEditText searchInput;
   public final NestedScrollView scrollView;
   public final RecyclerView recyclerView;
   public final RecyclerView secondRecyclerView;
   public final Guideline secondGuideline;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView valueText;
   public final AppCompatTextView actionText;

   /**
    * Arguments are matched by position. Several share a type: two RecyclerViews, two Guidelines
    * and four text views. Swapping two of the same type still compiles but binds the wrong views.
    */
   public NpsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
         AppCompatButton actionButton, Guideline guideline, TextInputEditText searchInput,
         NestedScrollView scrollView, RecyclerView recyclerView, RecyclerView secondRecyclerView,
         Guideline secondGuideline, ConstraintLayout rootLayout, AppCompatTextView titleText,
         AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView actionText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.actionButton = actionButton;
      this.guideline = guideline;
      this.searchInput = searchInput;
      this.scrollView = scrollView;
      this.recyclerView = recyclerView;
      this.secondRecyclerView = secondRecyclerView;
      this.secondGuideline = secondGuideline;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.actionText = actionText;
   }

   public abstract void setDetailState(FeedbackRatingViewModel detailState);

   public FeedbackRatingViewModel getDetailState() {
       return mDetailState;
   }

   public abstract void setNpsResponse(NPSModelResponse npsResponse);

   public NPSModelResponse getNpsResponse() {
       return mNpsResponse;
   }
}
