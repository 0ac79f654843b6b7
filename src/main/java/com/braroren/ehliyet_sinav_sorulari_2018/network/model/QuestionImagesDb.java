/*
 * Holds only the URL of one image shown with a question.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

import java.io.Serializable;

public class QuestionImagesDb implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
