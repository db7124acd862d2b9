package com.misano.leannutri.ui.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

import androidx.core.content.ContextCompat;

/**
 * Text view that shortens long text and appends a clickable label for switching between a
 * collapsed and a full version. setContent picks the cut length, builds both spannables with a
 * styled label span, and shows one according to isExpanded; toggleExpanded swaps them. A tap on
 * the label toggles and then sets ignoreClick, so the view's own click listener, stored by
 * setOnClickListener and called from onClick, is skipped once for that tap.
 */
public class SeeMoreTextView extends AppCompatTextView implements android.view.View.OnClickListener {

    public String fullText;
    public SpannableString collapsedSpannable;
    public SpannableString expandedSpannable;
    public String expandedText;
    public String collapsedText;
    /**
     * Listener supplied by callers; the real listener on the view is always this class, so onClick
     * can suppress a tap used by the label.
     */
    public View.OnClickListener userClickListener;
    public boolean touchInProgress;
    /**
     * Cut length for the current content, overwritten by every setContent call.
     */
    public Integer maxLength = 150;
    /**
     * Length from setTextMaxLength; kept apart from maxLength so one text's four-line count does
     * not become the limit for the next text.
     */
    private Integer configuredMaxLength = 150;
    /**
     * A color resource id, resolved with ContextCompat.getColor, not a color value.
     */
    public Integer seeMoreColor = R.color.colorCoolGrey;
    public Boolean isExpanded = false;
    public String seeMoreLabel = "";
    public String seeLessLabel = "";
    public boolean ignoreClick;
    public Boolean isExpandable = true;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIsExpandable(Boolean allowExpanding){
        this.isExpandable = allowExpanding;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        userClickListener = l;
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ignoreClick) {
            // The flag is cleared here, so it swallows exactly one click.
            ignoreClick = false;
            return;
        }
        if (userClickListener != null) {
            userClickListener.onClick(v);
        }
    }

    public void setSeeMoreText(String seeMore, String seeLess) {
        seeMoreLabel = seeMore;
        seeLessLabel = seeLess;
    }

    public void setSeeMoreTextColor(Integer color) {
        seeMoreColor = color;
    }

    public void setTextMaxLength(Integer length) {
        maxLength = length;
        configuredMaxLength = length;
    }


    public final Integer computeCollapsedLength(String text) {
        // With more than four lines, the cut is the character count of the first four lines,
        // newlines excluded. For example, lines of 10, 20, 5 and 8 chars give 43, three short of
        // the end of line four. Otherwise the length from setTextMaxLength is used, 150 by default.
        String[] textArray = text.split("\n");
        if (textArray.length > 4) {
            int s = 0;
            for (int i = 0; i < 4; i++) {
                s += textArray[i].length();
            }
            return s;
        }
        return configuredMaxLength;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getMovementMethod() != null) {
            // The event goes to the movement method before super.onTouchEvent, so a tap on the
            // label sets ignoreClick before any click is delivered to onClick.
            getMovementMethod().onTouchEvent(this, ((Spannable) getText()), event);
        }
        touchInProgress = true;
        boolean result = super.onTouchEvent(event);
        touchInProgress = false;
        return result;
    }

    public void setContent(String content, String seeMore, String seeLess) {
        // Blank content leaves the current text and spannables unchanged.
        if (StringUtils.isNotBlank(content)) {
            final String temp = content;
            maxLength = computeCollapsedLength(content);
            seeMoreLabel = seeMore;
            seeLessLabel = seeLess;
            fullText = temp;

            this.setMovementMethod(LinkMovementMethod.getInstance());

            // Text at or above the cut length is shown collapsed; shorter text is shown plain,
            // without a label.
            if (fullText.length() >= maxLength) {
                // The "... " separator is four characters, so the label starts at maxLength + 4;
                // with maxLength 150 and an 8-character label, the label spans 154 to 162.
                collapsedText = fullText.substring(0, maxLength) + "... " + seeMoreLabel;
                expandedText = fullText + " " + seeLessLabel;
                collapsedSpannable = new SpannableString(collapsedText);
                expandedSpannable = new SpannableString(expandedText);

                collapsedSpannable.setSpan(seeMoreSpan, maxLength + 4, collapsedText.length(), 0);

                //For Bold Italic
                collapsedSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD_ITALIC), maxLength+4, collapsedText.length(), 0);

                //For TextColor
                collapsedSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), seeMoreColor)), maxLength+4, collapsedText.length(), 0);

                //For Underline
                collapsedSpannable.setSpan(new UnderlineSpan(), maxLength+4, collapsedText.length(), 0);

                //For RelativeSize
                collapsedSpannable.setSpan(new RelativeSizeSpan(0.9f), maxLength+4, collapsedText.length(), 0);

                // The clickable span starts at the space before the label, while the styling spans
                // below start one character later at fullText.length() + 1.
                expandedSpannable.setSpan(seeMoreSpan, fullText.length(), expandedText.length(), 0);

                //For Bold Italic
                expandedSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD_ITALIC), fullText.length()+1, expandedText.length(), 0);

                //For TextColor
                expandedSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), seeMoreColor)), fullText.length()+1, expandedText.length(), 0);

                //For Underline
                expandedSpannable.setSpan(new UnderlineSpan(), fullText.length()+1, expandedText.length(), 0);

                //For Relative
                expandedSpannable.setSpan(new RelativeSizeSpan(0.9f), fullText.length()+1, expandedText.length(), 0);

                // isExpanded is kept across setContent calls, so new text opens in the state the
                // user last chose.
                if (isExpanded) {
                    setText(expandedSpannable);
                } else {
                    setText(collapsedSpannable);
                }

            } else {
                setText(fullText);
            }
        }
    }

    public void ignoreNextClick() {
        ignoreClick = true;
    }

    public void toggleExpanded() {
        // Swaps between the two spannables built by the last setContent that needed a cut.
        if (isExpanded) {
            isExpanded = false;
            setText(collapsedSpannable);
        } else {
            isExpanded = true;
            setText(expandedSpannable);
        }
    }

    public ClickableSpan seeMoreSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // When expansion is disabled, the label tap neither toggles nor suppresses the next
            // click.
            if(isExpandable) {
                toggleExpanded();
                ignoreNextClick();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // Colors the label from the same color resource as the span color set in setContent.
            ds.setColor(getResources().getColor(seeMoreColor));
        }
    };


}
