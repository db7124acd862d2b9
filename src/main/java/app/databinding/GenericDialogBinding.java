/*
 * View binding for a dialog card, without data-binding variables or observers. It inflates
 * layout_generic_dialog, or takes an inflated view, and resolves six required children by id. bind
 * returns a binding only if all six are found. Otherwise it throws an exception naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;

/**
 * View binding of layout_generic_dialog, the card DialogUtil.showGenericDialog shows: an icon, a
 * title, a message and the positive, negative and neutral buttons. Every child is required.
 */
public final class GenericDialogBinding {

    /**
     * The inflated root itself, which getRoot returns.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatButton negativeButton;
    @NonNull
    public final AppCompatButton neutralButton;

    private GenericDialogBinding(MaterialCardView cardView, AppCompatImageView iconImage, AppCompatTextView titleText,
            AppCompatTextView messageText, AppCompatButton positiveButton, AppCompatButton negativeButton,
            AppCompatButton neutralButton) {
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return cardView;
    }

    @NonNull
    public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added below, so a non-null parent
        // still supplies its LayoutParams. attachToParent=true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_generic_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericDialogBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failed lookup leaves it naming that view.
        // For example, if message_text is missing, the exception names R.id.message_text.
        int id = R.id.icon_image;
        // ViewBindings.findChildViewById searches rootView's descendants and returns null when
        // none has the id.
        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.message_text;
                AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = R.id.positive_button;
                    AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
                    if (positiveButton != null) {
                        id = R.id.negative_button;
                        AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
                        if (negativeButton != null) {
                            id = R.id.neutral_button;
                            AppCompatButton neutralButton = ViewBindings.findChildViewById(rootView, id);
                            if (neutralButton != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // MaterialCardView.
                                return new GenericDialogBinding((MaterialCardView) rootView, iconImage, titleText,
                                        messageText, positiveButton, negativeButton, neutralButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, and getResourceName turns the saved id
        // into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
