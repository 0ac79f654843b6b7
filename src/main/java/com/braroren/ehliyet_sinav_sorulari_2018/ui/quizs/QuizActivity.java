package com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs;

import android.app.Activity;
import android.content.Intent;

import com.braroren.ehliyet_sinav_sorulari_2018.network.model.AnswerOptionsDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.AnsweredResult;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizWrapper;

/**
 * Takes a quiz afresh: every answer is cleared and the questions run through the re-answer mode,
 * so each answer updates the tally and saves the exam, and the last one opens the summary.
 */
public class QuizActivity extends OldQuizActivity {

    public static void startActivityForResult(Activity activity, ExamDb exam, QuizWrapper quizWrapper, int requestCode) {
        for (QuizDb quiz : quizWrapper.getQuiz()) {
            quiz.setAnswered(null);
            for (AnswerOptionsDb answerOption : quiz.getAnswerOptions()) {
                answerOption.setAnsweredOldTime(null);
            }
        }
        quizWrapper.answerResult = new AnsweredResult();
        quizWrapper.answerResult.empty = quizWrapper.getQuiz().size();

        Intent intent = new Intent(activity, QuizActivity.class);
        intent.putExtra(EXT_QUZ_WRAPPER, quizWrapper);
        intent.putExtra(EXT_EXAM_ID, exam.getIdDb());
        intent.putExtra(EXT_EXAM, exam);
        intent.putExtra(EXT_QUIZ_TYPE, OldQuizType.RE_QUIZ_WRONG_EMPTY.ordinal());
        activity.startActivityForResult(intent, requestCode);
    }
}
