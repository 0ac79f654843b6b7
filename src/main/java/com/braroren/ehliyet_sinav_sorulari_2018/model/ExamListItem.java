package com.braroren.ehliyet_sinav_sorulari_2018.model;

import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamQuizType;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizWrapper;

/**
 * One row of the exam list: STARTED once any question has an answer, isAllResolved when every
 * quiz wrapper is finished.
 */
public class ExamListItem {
    public String yearFull;
    public ExamQuizType examQuizType;
    public boolean isAllResolved = true;

    public ExamListItem(ExamDb exam) {
        yearFull = exam.getYearFull();
        for (QuizWrapper quizWrapper : exam.getQuizWrapper()) {
            isAllResolved &= quizWrapper.isAllResolved();
            for (QuizDb quiz : quizWrapper.getQuiz()) {
                if (quiz.getAnswered() != null) {
                    examQuizType = ExamQuizType.STARTED;
                }
            }
        }
    }
}
