/*
 * Static helpers that push plain values (counts, flags, strings, hex colors, status codes) onto
 * Android views by setting text, size, visibility, colors, backgrounds, drawables and Lottie
 * animations. The class has no fields, so each call works only from its arguments and the view's
 * current properties. Three methods branch on status strings such as "IMAGERY_AVAILABLE",
 * "MAPPING_NOT_DONE" and "INVALID_MAPPING", and in each of them a null status leaves the view
 * untouched. The icon-text methods hand an "{icon}" placeholder and a drawable to
 * UtilsV3.createIconSpanText, and the aspect-ratio method hands image loading to AppBindings.
 */
package app.binding.adapters;

import app.binding.AppLogger;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import androidx.core.content.ContextCompat;

public abstract class ViewBindings {


    /**
     * Shows a positive count as decimal text and hides the view with GONE for a null, zero or
     * negative count. Counts above 9 are drawn 2 units smaller so that two or more digits fit:
     * count 12 with textSize 14 gives size 12, while count 9 keeps size 14. textSize is unboxed,
     * so it must be non-null whenever a count is shown.
     */
    public static void bindCount(AppCompatTextView countTextView, Integer srcCount, Float textSize) {
        if (srcCount != null && srcCount > 0) {
            String count = srcCount + "";
            countTextView.setText(count);
            if (srcCount > 9) {
                countTextView.setTextSize(textSize -2);
            } else {
                countTextView.setTextSize(textSize);
            }
            countTextView.setVisibility(View.VISIBLE);
        } else {
            countTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of two color resources, each resolved through the layout's own context.
     */
    public static void setBackgroundHighlight(ConstraintLayout layout, boolean backgroundHighlight) {
        if (backgroundHighlight) {
            layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.color_view_bindings_2));
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.color_view_data_binding_product_card_binding5));
        }
    }

    /**
     * Forwards unchanged to UtilsV3.applyRoundedBorderWithCorners, which takes the colors before
     * the view; the four radii keep clockwise order starting at top-left.
     */
    public static void applyStyle(View view, String strokeColor, String fillColor, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        UtilsV3.applyRoundedBorderWithCorners(strokeColor, fillColor, view, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    /**
     * Parses the string as a float size. A blank value leaves the current size alone, and an
     * unparsable one such as "12px" is logged and replaced by 16.
     */
    public static void setTextSizeFromValue(TextView textView, String textSize) {
        try {
            if (StringUtils.isNotBlank(textSize)) {
                //Note: android uses sp internally so no need to convert
                textView.setTextSize(Float.parseFloat(textSize));
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            //default value when unable to set value
            textView.setTextSize(16f);
        }
    }

    /**
     * Blank input returns early, so the view keeps whatever text it already had. The HTML is
     * parsed in compact mode, and any trailing newlines that block elements leave at the end are
     * then removed so the view shows no empty last line.
     */
    public static void setHtmlText(TextView textView, String htmlText) {
        if (StringUtils.isBlank(htmlText)) {
            return;
        }
        textView.setText(trimTrailingNewlines(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)));
    }

    /**
     * Strips only '\n' characters from the end, one per loop pass: "Hi\n\n" becomes "Hi", an
     * all-newline input becomes empty, and other trailing whitespace such as '\r' stays.
     * subSequence is used so that a Spanned result from Html.fromHtml keeps its styling instead of
     * being flattened to a String.
     */
    public static CharSequence trimTrailingNewlines(CharSequence text) {
        if (text.length() > 0) {
            while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
                text = text.subSequence(0, text.length() - 1);
            }
        }
        return text;
    }

    /**
     * Starts playback only when the flag is true; false leaves the animation as it is. The flag is
     * unboxed, so it must not be null.
     */
    public static void playAnimation(LottieAnimationView animationView, Boolean isDataLoaded) {
        if (isDataLoaded) {
            animationView.playAnimation();
        }
    }

    /**
     * Loads one of two raw animations depending on the state and starts playback in both cases.
     */
    public static void setAnimationForState(LottieAnimationView animationView, Boolean isActive) {
        if (isActive) {
            animationView.setAnimation(R.raw.raw_animation_view_view_bindings);
        } else {
            animationView.setAnimation(R.raw.raw_animation_view_view_bindings_2);
        }
        animationView.playAnimation();
    }

    /**
     * True starts the shimmer; false stops it and also clears any view animation attached to the
     * layout.
     */
    public static void toggleShimmer(ShimmerFrameLayout shimmerLayout, Boolean isActive) {
        if (isActive) {
            shimmerLayout.startShimmer();
        } else {
            shimmerLayout.stopShimmer();
            shimmerLayout.clearAnimation();
        }
    }

    /**
     * If the text contains at least one digit, "{icon} " is prefixed exactly once, because the
     * break ends the scan at the first digit. For example, "Step 2" becomes "{icon} Step 2", while
     * "Step" is passed on unchanged. The result goes to UtilsV3.createIconSpanText with a
     * size-by-size icon; blank text hides the view instead.
     */
    public static void setNumberIconText(AppCompatTextView textView, String text, Integer size) {

        if (StringUtils.isNotBlank(text)) {
            char[] chars = text.toCharArray();
            for (char c : chars) {
                if (Character.isDigit(c)) {
                    text = "{icon} " + text;
                    break;
                }
            }

            textView.setVisibility(View.VISIBLE);
            CharSequence span =
                    UtilsV3.createIconSpanText(
                            textView.getContext(),
                            text,
                            "{icon}",
                            size,
                            size,
                            R.drawable.bg_view_bindings);
            textView.setText(span);

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks a background drawable for each status. "IMAGERY_PROCESSING" has no case of its own, so
     * it gets the default drawable like any unknown value, while null leaves the background as it
     * was.
     */
    public static void setStatusBackground(View view, String mappingStatus) {
        if (mappingStatus != null) {
            switch (mappingStatus) {
                case "IMAGERY_AVAILABLE":
                    view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_imagery_available_view_bindings));
                    break;

                case "MAPPING_NOT_DONE":
                    view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_mapping_not_done_view_bindings));
                    break;

                case "INVALID_MAPPING":
                    view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_invalid_mapping_view_bindings));
                    break;

                default:
                    view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_view_bindings_3));
                    break;
            }
        }
    }

    /**
     * Sets a translated call-to-action and its color for each status. "IMAGERY_PROCESSING" changes
     * neither text nor color, so the view keeps whatever an earlier call set. Unknown statuses get
     * the same color and text as "IMAGERY_AVAILABLE".
     */
    public static void setStatusText(AppCompatTextView textView, String mappingStatus, UserRepository userRepository) {
        if (mappingStatus != null) {
            switch (mappingStatus) {
                case "IMAGERY_AVAILABLE":
                    textView.setTextColor(Color.parseColor("#029671"));
                    textView.setText(userRepository.getTranslation("CHECK_REPORT_CTA"));
                    break;

                case "IMAGERY_PROCESSING":
                    break;

                case "MAPPING_NOT_DONE":
                    textView.setTextColor(Color.parseColor("#EA6859"));
                    textView.setText(userRepository.getTranslation("MAP_FARM_CTA"));
                    break;

                case "INVALID_MAPPING":
                    textView.setTextColor(Color.parseColor("#A37F00"));
                    textView.setText(userRepository.getTranslation("RETRY_MAPPING_CTA"));
                    break;

                default:
                    textView.setTextColor(Color.parseColor("#029671"));
                    textView.setText(userRepository.getTranslation("CHECK_REPORT_CTA"));
                    break;
            }
        }
    }

    /**
     * Each known status, including "IMAGERY_PROCESSING", has its own animation, and unknown values
     * reuse the imagery-available one. Playback starts for any non-null status.
     */
    public static void setStatusAnimation(LottieAnimationView animationView, String mappingStatus) {
        if (mappingStatus != null) {
            switch (mappingStatus) {
                case "IMAGERY_AVAILABLE":
                    animationView.setAnimation(R.raw.raw_imagery_available_view_bindings);
                    break;

                case "IMAGERY_PROCESSING":
                    animationView.setAnimation(R.raw.raw_imagery_processing_view_bindings);
                    break;

                case "MAPPING_NOT_DONE":
                    animationView.setAnimation(R.raw.raw_mapping_not_done_view_bindings);
                    break;

                case "INVALID_MAPPING":
                    animationView.setAnimation(R.raw.raw_invalid_mapping_view_bindings);
                    break;

                default:
                    animationView.setAnimation(R.raw.raw_imagery_available_view_bindings);
                    break;
            }
            animationView.playAnimation();
        }
    }

    /**
     * Logs both inputs. For a non-blank ratio it sets the ConstraintLayout dimension ratio with an
     * "H," prefix, so "16:9" becomes "H,16:9", which makes ConstraintLayout derive the height from
     * the width. The view's layout params must be ConstraintLayout.LayoutParams, or the cast
     * throws. The image is loaded whether or not a ratio was given.
     */
    public static void setAspectRatioImage(ImageView imageView, String aspectRatio, String imageUrl) {
        LogUtil.logDebugMessage("AppBindings", "setAspectRatio aspectRatio=" + aspectRatio + ", url=" + imageUrl);

        if (StringUtils.isNotBlank(aspectRatio)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            params.dimensionRatio = "H," + aspectRatio;
        }
        AppBindings.loadImageWithPlaceholderFallback(imageView, imageUrl);
    }

    /**
     * Sets a drawable on the right side only, chosen by the expanded flag; the zeros clear the
     * left, top and bottom drawables.
     */
    public static void setArrowDrawable(TextView textView, boolean isExpanded) {
        if (isExpanded) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_text_view_view_bindings_2, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_text_view_view_bindings, 0);
        }
    }

    /**
     * Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for values it cannot parse. The stroke width of 1 is in pixels.
     */
    public static void setCardStrokeColor(MaterialCardView materialCardView, String color) {
        materialCardView.setStrokeColor(Color.parseColor(color));
        materialCardView.setStrokeWidth(1);
    }

    /**
     * Tints the image with one color resource when active and with a grey resource otherwise;
     * ColorStateList.valueOf applies that single color to every view state.
     */
    public static void setTintColor(ImageView imageView, boolean isActive){
        int grey = ContextCompat.getColor(imageView.getContext(), R.color.color_grey_view_bindings);
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(isActive ? ContextCompat.getColor(imageView.getContext(), R.color.color_card_background_color_coupon_item_binding) : grey));

    }

    /**
     * Sets or clears only the strike-through bit and leaves the other paint flags as they were.
     * The flag is unboxed, so it must not be null.
     */
    public static void setStrikeThrough(TextView textView, Boolean strikeText) {
        if (strikeText) {
            int mask = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;
            textView.setPaintFlags(textView.getPaintFlags() | mask);
        } else {
            int mask = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;
            textView.setPaintFlags(textView.getPaintFlags() & ~mask);
        }
    }

    /**
     * The text appearance is applied first because a style can set color and size. The explicit
     * color and textSize that follow therefore override the style. textSize is in sp and must be
     * non-null.
     */
    public static void setTextStyle(AppCompatTextView textView, Boolean isSelected, Float textSize) {
        if (isSelected) {
            textView.setTextAppearance(textView.getContext(), R.style.style_label_text_steps_adapter);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_get_color_user_cart_v2_landing_fragment));
        } else {
            textView.setTextAppearance(textView.getContext(),R.style.style_view_bindings);
            textView.setTextColor((ContextCompat.getColor(textView.getContext(), R.color.color_view_bindings)));
        }
        textView.setTextSize(textSize);
    }

    /**
     * Works like setIconText and differs only in the drawable passed for the "{icon}" placeholder;
     * blank text hides the view.
     */
    public static void setAltIconText(AppCompatTextView textView,String altText, Integer size) {
        String altIconText = "{icon}";
        if(StringUtils.isNotBlank(altText)) {
            textView.setVisibility(View.VISIBLE);
            CharSequence spanText = UtilsV3.createIconSpanText(textView.getContext(), altText, altIconText,
                    size, size, R.drawable.bg_view_bindings_2);
            textView.setText(spanText);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Passes the text, the "{icon}" marker, the size and a drawable to UtilsV3.createIconSpanText
     * and shows the result; blank input hides the view.
     */
    public static void setIconText(AppCompatTextView textView,String inputText, Integer size) {
        String iconStr = "{icon}";
        if(StringUtils.isNotBlank(inputText)) {
            textView.setVisibility(View.VISIBLE);
            CharSequence spanText = UtilsV3.createIconSpanText(textView.getContext(), inputText, iconStr,
                    size, size, R.drawable.bg_view_bindings);
            textView.setText(spanText);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Works like setTextStyle but uses its own color resources and a fixed 14 sp size, applied
     * after the appearance so that it wins.
     */
    public static void setTextAppearanceByState(AppCompatTextView textView, Boolean textState) {
        if(textState) {
            textView.setTextAppearance(textView.getContext(),R.style.style_label_text_steps_adapter);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_view_bindings_4));
        } else {
            textView.setTextAppearance(textView.getContext(),R.style.style_view_bindings);
            textView.setTextColor((ContextCompat.getColor(textView.getContext(), R.color.color_view_bindings_3)));
        }
        textView.setTextSize(14f);
    }

    /**
     * hexColor must be in a form Color.parseColor accepts; otherwise the call throws and the color
     * stays unchanged.
     */
    public static void setTextColorHex(AppCompatTextView textView, String hexColor) {
        textView.setTextColor(Color.parseColor(hexColor));
    }



}
