package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One exam of a year: its quiz wrappers, one subject each. Stored in Paper under yearFull.
 */
public class ExamDb implements Serializable {
    private Integer idDb;
    private String yearFull;
    private ArrayList<QuizWrapper> quizWrapper = new ArrayList<>();

    public Integer getIdDb() {
        return idDb;
    }

    public String getYearFull() {
        return yearFull;
    }

    public ArrayList<QuizWrapper> getQuizWrapper() {
        return quizWrapper;
    }
}
