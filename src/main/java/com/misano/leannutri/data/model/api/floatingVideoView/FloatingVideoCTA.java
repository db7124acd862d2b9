/*
 * Gson model for a floating video's call-to-action, holding a redirection target, an id and button
 * text with per-language variants. getText picks the text for a language code and falls back to
 * the base text when that variant is empty.
 */
package com.misano.leannutri.data.model.api.floatingVideoView;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FloatingVideoCTA {
    @Expose
    @SerializedName("redirection")
    private String redirection;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("text_en")
    private String textEn;
    @Expose
    @SerializedName("text_mr")
    private String textMr;
    @Expose
    @SerializedName("text_hi")
    private String textHi;
    @Expose
    @SerializedName("text_kn")
    private String textKn;
    @Expose
    @SerializedName("text_te")
    private String textTe;

    public String getRedirection() {
        return redirection;
    }

    /**
     * For example, "hi" with an empty text_hi returns text; "kn", "te" and any other code always
     * return text.
     */
    public String getText(String language) {
        switch (language) {
            case "en":
                return !TextUtils.isEmpty(textEn) ? textEn : text;
            case "hi":
                return !TextUtils.isEmpty(textHi) ? textHi : text;
            case "mr":
                return !TextUtils.isEmpty(textMr) ? textMr : text;
            default:
                return text;
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FloatingVideoCTA floatingVideoCTA = (FloatingVideoCTA) obj;
        // Ignores id and every translated text, so two CTAs with equal base text and redirection
        // are equal even if their "en" texts differ.
        return Objects.equals(this.text, floatingVideoCTA.text) && Objects.equals(this.redirection, floatingVideoCTA.redirection);
    }
}
