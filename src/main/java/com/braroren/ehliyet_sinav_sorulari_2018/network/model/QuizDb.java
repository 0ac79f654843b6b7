/*
 * Serializable question record, parsed with its exam from the asset and saved whole with it in
 * Paper. The lists start empty, so a list that the JSON omits stays empty rather than null.
 * QuizWrapper.isAllResolved and ExamListItem both read the answer state.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question: its texts, images, answer options and the user's answer, null until answered.
 */
public class QuizDb implements Serializable {
    private Integer idDb;
    private int questionNo;
    private ArrayList<PreQuestionDb> preQuestion = new ArrayList<>();
    private ArrayList<QuestionDb> questions = new ArrayList<>();
    private ArrayList<QuestionImagesDb> questionImages = new ArrayList<>();
    private ArrayList<AnswerOptionsDb> answerOptions = new ArrayList<>();
    /**
     * Any non-null value counts as answered, even an Answered whose fields are all null. An empty
     * answer therefore still resolves the question and marks its exam as started.
     */
    private Answered answered;

    public Integer getIdDb() {
        return idDb;
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public ArrayList<PreQuestionDb> getPreQuestion() {
        return preQuestion;
    }

    public ArrayList<QuestionDb> getQuestions() {
        return questions;
    }

    public ArrayList<QuestionImagesDb> getQuestionImages() {
        return questionImages;
    }

    public ArrayList<AnswerOptionsDb> getAnswerOptions() {
        return answerOptions;
    }

    public Answered getAnswered() {
        return answered;
    }

    public void setAnswered(Answered answered) {
        this.answered = answered;
    }
}
