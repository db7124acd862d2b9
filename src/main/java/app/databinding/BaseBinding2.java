/*
 * Abstract base binding for an update screen layout: it keeps the layout's button, two images, two
 * texts and three guidelines as public final fields, plus a view-model variable, and subclasses
 * must implement setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import app.update.ImmediateUpdateViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {

    // views
    public final Guideline centerGuideline;
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final AppCompatButton submitButton;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    // variables
    public ImmediateUpdateViewModel viewModel;

    /**
     * fieldCount goes straight to ViewDataBinding as the number of observables the subclass will
     * track. Each view is stored exactly as passed, and viewModel is not set here.
     */
    public BaseBinding2(Object component, View root, int fieldCount, AppCompatButton submitButton, Guideline startGuideline, Guideline endGuideline, AppCompatImageView leftImage, AppCompatImageView rightImage, Guideline centerGuideline, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(component, root, fieldCount);
        this.submitButton = submitButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerGuideline = centerGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ImmediateUpdateViewModel viewModel);
}
