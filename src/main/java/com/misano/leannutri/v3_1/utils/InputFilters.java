/*
 * Supplies shared InputFilter instances for text fields that cap length, reject whole insertions
 * containing listed punctuation or mark and symbol characters, or strip digits. Each lambda
 * forwards to a static method that follows the InputFilter contract: returning null keeps the
 * typed or pasted text, and returning an empty string rejects it. The getters hand out the same
 * static instances.
 */
package com.misano.leannutri.v3_1.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.text.StringsKt;

public final class InputFilters {

  public static final InputFilters INSTANCE = new InputFilters();

  public static final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(70);

  public static final InputFilter commonSpecialFilter = (
      (source, start, end, dest, dstart, dend) -> filterCommonSpecial(
          source, start, end, dest, dstart, dend
      )
  );

  public static final InputFilter symbolsFilter = (
      (source, start, end, dest, dstart, dend)  ->
        filterSymbols(source, start, end, dest, dstart, dend)
  );

  public static final InputFilter nonPrintingFilter = (
      (source, start, end, dest, dstart, dend)  ->
        filterNonPrinting(source, start, end, dest, dstart, dend)
  );

  public static final InputFilter digitsFilter = (
      (source, start, end, dest, dstart, dend)  ->
        filterDigits(source, start, end, dest, dstart, dend)
  );

  public static final CharSequence filterCommonSpecial(
      CharSequence source, int start, int end,
      Spanned dest, int dstart, int dend
  ) {

    // Any single listed character rejects the whole inserted chunk, so pasting a@b inserts
    // nothing. Compared with filterSymbols, this set also blocks #, -, (, ), comma, apostrophe and
    // the double quote.
    if(source != null && containsAny(source, start, end, "@#\\-:;~!$%^&*()_+=`{}[]\"'<>,?|")) {
      return "";
    }

    return null;
  }

  public static final CharSequence filterSymbols(
      CharSequence source, int start, int end,
      Spanned dest, int dstart, int dend
  ) {

    if(source != null && containsAny(source, start, end, "@\\:;~!$%^&*_+=`{}[]<>?|")) {
      return "";
    }

    return null;
  }

  public static final CharSequence filterNonPrinting(
      CharSequence source, int start, int end,
      Spanned dest, int dstart, int dend
  ) {

    int index = start;

    while (index < end) {
      int type = Character.getType(source.charAt(index));

      // Characters outside the Basic Multilingual Plane, such as most emoji, arrive as surrogate
      // pairs and are caught by the SURROGATE type. Many pictographic symbols inside the plane
      // fall under OTHER_SYMBOL.
      if (type == Character.NON_SPACING_MARK
          || type == Character.SURROGATE
          || type == Character.OTHER_SYMBOL) {
        return "";
      }
      index++;
    }
    return null;
  }

  public static final CharSequence filterDigits(
      CharSequence source, int start, int end,
      Spanned dest, int dstart, int dend
  ) {
    // Removes digits and keeps everything else, so typing ab12c yields abc. Text with no digits
    // returns null, which leaves the input unchanged.
    StringBuilder filtered = new StringBuilder( end - start );
    boolean noChangesMade = true;

    int index = start;

    while (index < end) {
      char charCurrent = source.charAt(index);
      if (Character.isDigit(charCurrent)) {
        noChangesMade = false;
      } else {
        filtered.append(charCurrent);
      }
      index++;
    }

    if (noChangesMade) return null;

    // When the source carries spans, they are copied onto a SpannableString of the filtered text
    // starting at offset 0, rather than returning the text plain.
    if (source instanceof Spanned) {
      SpannableString sp = new SpannableString(filtered);
      TextUtils.copySpansFrom(
          (Spanned) source, start, filtered.length(),
          null, sp, 0
      );
      return sp;
    } else {
      return filtered;
    }
  }

  private static boolean containsAny(CharSequence source, int start, int end, String chars) {
    for (int i = start; i < end; i++) {
      if (chars.indexOf(source.charAt(i)) >= 0) {
        return true;
      }
    }
    return false;
  }

  public final InputFilter getSymbolsFilter() {
    return symbolsFilter;
  }

  public final InputFilter getNonPrintingFilter() {
    return nonPrintingFilter;
  }

  public final InputFilter getCommonSpecialFilter() {
    return commonSpecialFilter;
  }

  public final InputFilter getDigitsFilter() {
    return digitsFilter;
  }
}
