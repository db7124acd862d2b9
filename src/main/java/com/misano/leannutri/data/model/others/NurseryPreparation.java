package com.misano.leannutri.data.model.others;

/**
 * One nursery preparation step of a crop: the title in the user's language, its English title
 * (checked for section headings) and the instruction text.
 */
public class NurseryPreparation {

    private String title;
    private String titleEn;
    private String content;

    public NurseryPreparation(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }
}
