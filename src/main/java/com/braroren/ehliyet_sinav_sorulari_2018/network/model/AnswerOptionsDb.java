/*
 * Serializable option record filled by Gson from the bundled JSON. Only answeredOldTime has a
 * setter, which is how a fresh take resets it.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

import java.io.Serializable;

/**
 * One answer option; order is 1-based. answeredOldTime marks the option chosen last time.
 */
public class AnswerOptionsDb implements Serializable {
    private String name;
    private String imageUrl;
    private boolean correctAnswer;
    private int order;
    /**
     * Boxed so that it can be null, the value QuizActivity resets every option to before a retake.
     */
    private Boolean answeredOldTime;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isCorrectAnswer() {
        return correctAnswer;
    }

    public int getOrder() {
        return order;
    }

    public Boolean getAnsweredOldTime() {
        return answeredOldTime;
    }

    public void setAnsweredOldTime(Boolean answeredOldTime) {
        this.answeredOldTime = answeredOldTime;
    }
}
