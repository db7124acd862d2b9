/*
 * Builds, shows and returns an AlertDialog from the inflated generic dialog layout, filling or
 * hiding its title, message, icon and three buttons from the arguments. Each button click
 * dismisses the dialog and then calls the matching listener callback, and a cancel calls onCancel.
 * The $default entry point fills defaults from a bit mask before handing off to showGenericDialog.
 * Rounded corners combine a card radius with a transparent, inset window background.
 */
package com.misano.leannutri.v3_1.utils;

import com.misano.leannutri.R;

import app.databinding.GenericDialogBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.util.Locale;

public final class DialogUtil {

    public static final DialogUtil INSTANCE = new DialogUtil();

    // Default-argument variant: each set bit in the mask replaces the matching argument with its default.
    public static AlertDialog showGenericDialog$default(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, Drawable drawable, boolean showNeutralButton, Integer textColorTitle, Integer textColorMessage, Integer dialogTheme, boolean roundedCorners, boolean allCaps, GenericDialogListener genericDialogListener, int mask, Object marker) {
        // Only bits 16 to 4096 are checked, so title, message, positiveText, showNeutralButton and
        // the listener always pass through. For example, mask 48 (16 + 32) sends a null
        // negativeText and cancelable true. The marker argument is never read.
        return showGenericDialog(context,
                title,
                message,
                positiveText,
                (mask & 16) != 0 ? null : negativeText,
                (mask & 32) != 0 ? true : cancelable,
                (mask & 64) != 0 ? null : drawable,
                showNeutralButton,
                (mask & 256) != 0 ? null : textColorTitle,
                (mask & 512) != 0 ? null : textColorMessage,
                (mask & 1024) != 0 ? null : dialogTheme,
                (mask & 2048) != 0 ? false : roundedCorners,
                (mask & 4096) != 0 ? true : allCaps,
                genericDialogListener
        );
    }

    public static final AlertDialog showGenericDialog(Context context, String title, String message, String positiveText, String negativeText,
                                                      boolean cancelable, Drawable drawable,
                                                      boolean showNeutralButton, Integer textColorTitle, Integer textColorMessage, Integer dialogTheme,
                                                      boolean roundedCorners, boolean allCaps,
                                                      final GenericDialogListener genericDialogListener) {
        // The binding is inflated without a parent, and its root becomes the dialog's whole view.
        final GenericDialogBinding inflate = GenericDialogBinding.inflate(LayoutInflater.from(context));
        // Any non-null dialogTheme selects the genericDialogTheme style, and the Integer's own
        // value is not read. A null theme uses the context's default.
        final
        AlertDialog create = (dialogTheme != null
                ? new AlertDialog.Builder(context, R.style.genericDialogTheme)
                : new AlertDialog.Builder(context)).setView(inflate.getRoot()).setCancelable(cancelable).create();
        // Null and empty strings are treated alike: the view is GONE, so it takes no space in the
        // layout.
        if (title == null || title.length() == 0) {
            inflate.titleText.setVisibility(View.GONE);
        } else {
            inflate.titleText.setText(title);
            inflate.titleText.setVisibility(View.VISIBLE);
        }
        if (message == null || message.length() == 0) {
            inflate.messageText.setVisibility(View.GONE);
        } else {
            inflate.messageText.setText(message);
            inflate.messageText.setVisibility(View.VISIBLE);
        }
        if (positiveText == null || positiveText.length() == 0) {
            inflate.positiveButton.setVisibility(View.GONE);
        } else {
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // such as "i" map the same way everywhere.
            if (allCaps) {
                String upperCase = positiveText.toUpperCase(Locale.ROOT);
                inflate.positiveButton.setText(upperCase);
            } else {
                inflate.positiveButton.setText(positiveText);
            }
            inflate.positiveButton.setVisibility(View.VISIBLE);
        }
        if (negativeText == null || negativeText.length() == 0) {
            inflate.negativeButton.setVisibility(View.GONE);
        } else {
            if (allCaps) {
                String upperCase2 = negativeText.toUpperCase(Locale.ROOT);
                inflate.negativeButton.setText(upperCase2);
            } else {
                inflate.negativeButton.setText(negativeText);
            }
            inflate.negativeButton.setVisibility(View.VISIBLE);
        }
        // A null color leaves whatever color the layout sets.
        if (textColorTitle != null) {
            inflate.titleText.setTextColor(textColorTitle.intValue());
        }
        if (textColorMessage != null) {
            inflate.messageText.setTextColor(textColorMessage.intValue());
        }
        // Without an icon the view is INVISIBLE rather than GONE, so it still keeps its space in
        // the layout.
        if (drawable != null) {
            inflate.iconImage.setVisibility(View.VISIBLE);
            inflate.iconImage.setImageDrawable(drawable);
        } else {
            inflate.iconImage.setVisibility(View.INVISIBLE);
        }
        // Besides the 12 dp card radius, the window background is swapped for a fully transparent
        // color (0) inset by 24 dp on every side, so no window background is drawn around the
        // card. Without rounding, the radius is set to 0.
        if (roundedCorners) {
            inflate.cardView.setRadius(LayoutUtils.dpToPx(12.0f));
            Window window = create.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), LayoutUtils.dpToPx(24.0f)));
            }
        } else {
            inflate.cardView.setRadius(LayoutUtils.dpToPx(0.0f));
        }

        // No text is set on the neutral button here, so it shows whatever the layout gives it.
        inflate.neutralButton.setVisibility(!showNeutralButton ? View.GONE : View.VISIBLE);

        // Each click listener captures the created dialog, so a click can dismiss it before the
        // callback runs.
        inflate.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override 
            public final void onClick(View view) {
                DialogUtil.onPositiveButtonClicked(create, genericDialogListener, view);
            }
        });

        inflate.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override 
            public final void onClick(View view) {
                DialogUtil.onNegativeButtonClicked(create, genericDialogListener, view);
            }
        });

        inflate.neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override 
            public final void onClick(View view) {
                DialogUtil.onNeutralButtonClicked(create, genericDialogListener, view);
            }
        });

        // This fires only when the dialog is cancelled (back press or outside touch, when
        // cancelable), not when a button dismisses it. A button click therefore never also fires
        // onCancel.
        create.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override 
            public final void onCancel(DialogInterface dialogInterface) {
                DialogUtil.onDialogCancel(genericDialogListener, dialogInterface);
            }
        });
        // show() runs before returning, so the caller gets a dialog already on screen and may
        // dismiss it directly.
        create.show();
        return create;
    }

    /**
     * The listener is called without a null check, so every caller that shows the dialog needs a
     * non-null listener.
     */
    public static final void onDialogCancel(GenericDialogListener genericDialogListener,
                                            DialogInterface dialogInterface) {
        genericDialogListener.onCancel();
    }

    public static final void onNeutralButtonClicked(AlertDialog alertDialog, GenericDialogListener genericDialogListener,
                                                    View view) {
        // The dialog is dismissed before the callback, so the callback runs with it already
        // closed.
        alertDialog.dismiss();
        genericDialogListener.onNeutral();
    }

    public static final void onNegativeButtonClicked(AlertDialog alertDialog, GenericDialogListener genericDialogListener,
                                                     View view) {
        alertDialog.dismiss();
        genericDialogListener.onNegative();
    }

    public static final void onPositiveButtonClicked(AlertDialog alertDialog, GenericDialogListener genericDialogListener,
                                                     View view) {
        alertDialog.dismiss();
        genericDialogListener.onPositive();
    }

    /**
     * Callbacks for the ways the dialog can end. A button click calls one of onPositive,
     * onNegative or onNeutral, and a cancel calls onCancel.
     */
    public interface GenericDialogListener {
        // Empty defaults, so a listener overrides only the callbacks it uses.
        default void onCancel() {
        }

        default void onNegative() {
        }

        default void onNeutral() {
        }

        default void onPositive() {
        }

        
        /**
         * Static no-op versions of the four default methods; each takes the listener as an
         * argument and does nothing with it.
         */
        abstract class DefaultImpls {
            public static void onCancel(GenericDialogListener genericDialogListener) {
            }

            public static void onNegative(GenericDialogListener genericDialogListener) {
            }

            public static void onNeutral(GenericDialogListener genericDialogListener) {
            }

            public static void onPositive(GenericDialogListener genericDialogListener) {
            }
        }
    }
}
