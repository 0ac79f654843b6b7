package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

import java.io.Serializable;

/**
 * A text or image shown before a question; nameHtml is the text as HTML.
 */
public class PreQuestionDb implements Serializable {
    private String name;
    private String nameHtml;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getNameHtml() {
        return nameHtml;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
