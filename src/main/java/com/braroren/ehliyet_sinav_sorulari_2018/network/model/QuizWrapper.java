package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The questions of one subject of an exam, with the tally of their answers.
 */
public class QuizWrapper implements Serializable {
    public AnsweredResult answerResult;
    private Integer idDb;
    private String title;
    private QuizType quizType;
    private ArrayList<QuizDb> quiz = new ArrayList<>();

    public Integer getIdDb() {
        return idDb;
    }

    public String getTitle() {
        return title;
    }

    public QuizType getQuizType() {
        return quizType;
    }

    public ArrayList<QuizDb> getQuiz() {
        return quiz;
    }

    public void setQuiz(ArrayList<QuizDb> quiz) {
        this.quiz = quiz;
    }

    /**
     * True when every question has an answer, an empty one included.
     */
    public boolean isAllResolved() {
        for (QuizDb quizDb : quiz) {
            if (quizDb.getAnswered() == null) {
                return false;
            }
        }
        return true;
    }
}
