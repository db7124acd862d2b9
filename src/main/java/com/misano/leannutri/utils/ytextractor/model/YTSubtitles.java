/*
 * Holds one subtitle track's base URL, language code, display name and translatable flag. The
 * fields are package-private, so code in the same package can set them without the setters.
 */
package com.misano.leannutri.utils.ytextractor.model;

public class YTSubtitles {
    String baseUrl;
    String languageCode;
    SubtitleName name;
    boolean isTranslatable;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public SubtitleName getName() {
        return name;
    }

    public boolean isTranslatable() {
        return isTranslatable;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setIsTranslatable(boolean isTranslatable) {
        this.isTranslatable = isTranslatable;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setName(SubtitleName name) {
        this.name = name;
    }

    /**
     * SubtitleName is a non-static inner class, so each one needs an enclosing YTSubtitles
     * instance to be created, as in outer.new SubtitleName().
     */
    public class SubtitleName{
        String simpleText;

        public String getSimpleText() {
            return simpleText;
        }

        public void setSimpleText(String simpleText) {
            this.simpleText = simpleText;
        }
    }
}
