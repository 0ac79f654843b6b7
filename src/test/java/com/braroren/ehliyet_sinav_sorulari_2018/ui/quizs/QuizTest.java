/*
 * Summary and quiz-mode tests for the first wrapper of the "2017" exam, reached from the launcher
 * through both lists. Review modes are told apart by the mode ordinal in the starting intent.
 * Re-quiz runs are checked by reading the tally stored with the exam, and the summary's score line
 * is read as joined text. Every question's correct option follows from the traces below: question
 * 1 is option 2, question 2 is option 3, and question 3 is option 1.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.TestSupport;
import com.braroren.ehliyet_sinav_sorulari_2018.model.UserData;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.Answered;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.AnsweredResult;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizWrapper;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnsweredType;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.ViewPagerCustom;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * 2017's "Test 1" finished with question 1 correct, 2 wrong (option 1) and 3 empty; then the
 * summary opened from the launcher as a user reaches it.
 */
public class QuizTest extends TestSupport {

    /**
     * Answers are set directly and saved before launching, because the lists read the stored exam.
     * answerResult is set by hand because setting answers does not change the tally.
     */
    private Activity summary() {
        ExamDb exam = UserData.getInstance().loadExam("2017");
        QuizWrapper quizWrapper = exam.getQuizWrapper().get(0);
        // answeredOptionIndex is 0-based, so index 1 is the option of order 2, the correct one for
        // question 1.
        quizWrapper.getQuiz().get(0).setAnswered(answered(AnsweredType.CORRECT, 1));
        quizWrapper.getQuiz().get(1).setAnswered(answered(AnsweredType.WRONG, 0));
        // An Answered with no type is an empty answer, yet it still resolves the question. All
        // three are answered, so the tap below opens the summary and not a retake.
        quizWrapper.getQuiz().get(2).setAnswered(new Answered());
        quizWrapper.answerResult = result(1, 1, 1);
        UserData.getInstance().saveExam("2017", exam);
        // The first exam, then its first wrapper.
        Activity summary = tap(tap(launch(), 0), 0);
        assertEquals(CompletedQuizActivity.class, summary.getClass());
        return summary;
    }

    /**
     * Fails via next when the click started no screen.
     */
    private Activity click(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        idle(0);
        return next(screen);
    }

    @Test
    public void summaryShowsTheTallyAndOpensEachScreen() {
        Activity summary = summary();
        assertEquals("2017 - İlk Yardım", ((CompletedQuizActivity) summary).getSupportActionBar().getTitle().toString());
        // The line reads correct, wrong, empty, then points. Here one correct answer scores 2.
        // Later traces give 2 correct as 4 and 3 correct as 6, so each correct answer is worth 2
        // and wrong or empty answers add nothing.
        assertEquals("1 1 1 2 Puan", text(summary.findViewById(R.id.view_answer_result)));
        // mode asserts the exact OldQuizActivity class, so each of these three buttons opens the
        // base screen in a different mode.
        assertEquals(OldQuizActivity.OldQuizType.SHOW_ALL_RESULT, mode(click(summary, R.id.btn_show_answers)));
        assertEquals(OldQuizActivity.OldQuizType.SHOW_WRONG_AND_EMPTY, mode(click(summary, R.id.btn_wrong_quest_show)));
        assertEquals(OldQuizActivity.OldQuizType.RE_QUIZ_WRONG_EMPTY, mode(click(summary, R.id.btn_re_quiz_wrongs)));
        // The full retake opens the QuizActivity subclass instead, and it also finishes the
        // summary.
        assertEquals(QuizActivity.class, click(summary, R.id.btn_re_quiz).getClass());
        assertTrue(summary.isFinishing());
    }

    @Test
    public void reviewAllShowsEveryAnswerWithTheKeyAndPagesBothWays() {
        // The show-all review holds one page for each of the three questions.
        Activity review = click(summary(), R.id.btn_show_answers);
        assertEquals(3, pages(review));
        // Option 2 of question 1 is marked green as the key. Option 1 of question 2, the stored
        // wrong choice, is marked red.
        assertEquals(color(R.color.transparent_green), optionColor(review, 1, 2));
        assertEquals(color(R.color.transparent_red), optionColor(review, 2, 1));
        // In review mode Back is shown even on the first page. On a fresh retake it is hidden (see
        // retakeClearsTheAnswersAndTalliesAfresh).
        assertEquals(View.VISIBLE, page(review, 1).findViewById(R.id.btn_back).getVisibility());

        // Back on the first page leaves the pager at item 0.
        page(review, 1).findViewById(R.id.btn_back).performClick();
        idle(0);
        assertEquals(0, pager(review).getCurrentItem());
        // In review, order 0 only presses Next, which moves to item 1 after the wait in answer.
        answer(review, 1, 0);
        assertEquals(1, pager(review).getCurrentItem());
        page(review, 2).findViewById(R.id.btn_back).performClick();
        idle(0);
        assertEquals(0, pager(review).getCurrentItem());
    }

    @Test
    public void reviewWrongAndEmptyShowsOnlyThoseAndEndsOnTheSummary() {
        // Only the wrong question 2 and the empty question 3 are kept.
        Activity review = click(summary(), R.id.btn_wrong_quest_show);
        assertEquals(2, pages(review));
        // Fails with AssertionError if question 2 has no page.
        page(review, 2);
        answer(review, 2, 0);
        answer(review, 3, 0);
        // Next on the last review page opens the summary.
        assertEquals(CompletedQuizActivity.class, next(review).getClass());
    }

    @Test
    public void otherModesKeepOnlyTheAnswersOfTheirType() {
        Activity summary = summary();
        ExamDb exam = UserData.getInstance().loadExam("2017");
        // CORRECT mode keeps only answers of that type, which leaves question 1 alone.
        OldQuizActivity.startActivityForResult(summary, exam, exam.getQuizWrapper().get(0), AnsweredType.CORRECT, OldQuizActivity.OldQuizType.CORRECT, 1);
        Activity review = next(summary);
        assertEquals(1, pages(review));
        page(review, 1);
    }

    @Test
    public void reAnsweringAnEmptyQuestionRightMovesItToCorrectAndIsSaved() {
        Activity reQuiz = click(summary(), R.id.btn_re_quiz_wrongs);
        // Re-quiz holds only the wrong and empty questions, 2 and 3.
        assertEquals(2, pages(reQuiz));
        // The pager consumes no touch, so pages change only through the buttons.
        assertFalse(pager(reQuiz).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        // Question 2 is left empty again, so it stays wrong.
        answer(reQuiz, 2, 0);
        // Empty question 3 is answered with option 1, the correct one. The tally goes from 1,1,1
        // to 2,1,0, which is 4 points.
        answer(reQuiz, 3, 1);
        Activity summary = next(reQuiz);
        assertEquals("2 1 0 4 Puan", text(summary.findViewById(R.id.view_answer_result)));
        assertTally(2, 1, 0);
    }

    @Test
    public void reAnsweringMovesWrongToCorrectAndEmptyToWrong() {
        Activity reQuiz = click(summary(), R.id.btn_re_quiz_wrongs);
        // Wrong question 2 is answered with option 3, the correct one, so the tally goes from
        // 1,1,1 to 2,0,1.
        answer(reQuiz, 2, 3);
        assertTally(2, 0, 1);
        // Empty question 3 is answered with option 2, a wrong one, so it goes from 2,0,1 to 2,1,0.
        answer(reQuiz, 3, 2);
        assertTally(2, 1, 0);
    }

    @Test
    public void reAnsweringWrongWithWrongOrLeavingEmptyKeepsTheTally() {
        Activity reQuiz = click(summary(), R.id.btn_re_quiz_wrongs);
        // Question 2 is answered with option 2, still wrong, and question 3 is left empty, so no
        // count moves.
        answer(reQuiz, 2, 2);
        answer(reQuiz, 3, 0);
        assertTally(1, 1, 1);
        // The stored answer of question 2 stays WRONG and is not reset to empty.
        assertEquals(AnsweredType.WRONG, UserData.getInstance().loadExam("2017").getQuizWrapper().get(0).getQuiz().get(1).getAnswered().answeredType);
    }

    @Test
    public void retakeClearsTheAnswersAndTalliesAfresh() {
        // The retake starts from cleared answers, so all three questions get pages again.
        Activity quiz = click(summary(), R.id.btn_re_quiz);
        assertEquals(3, pages(quiz));
        // Back is hidden on the first page of a fresh take.
        assertEquals(View.GONE, page(quiz, 1).findViewById(R.id.btn_back).getVisibility());
        answer(quiz, 1, 2);
        // QuizActivity sets empty to 3 at the start. One correct answer on question 1 gives 1,0,2,
        // saved after that single answer.
        assertTally(1, 0, 2);
        answer(quiz, 2, 3);
        answer(quiz, 3, 1);
        // Options 3 and 1 are correct for questions 2 and 3, so the tally becomes 3,0,0, which is
        // 6 points.
        assertEquals("3 0 0 6 Puan", text(next(quiz).findViewById(R.id.view_answer_result)));
    }

    @Test
    public void summaryWithoutATallyShowsAnErrorToast() {
        Activity quizList = tap(launch(), 0);
        ExamDb exam = UserData.getInstance().loadExam("2017");
        // This stored exam has never had a tally, so answerResult is null when the summary opens.
        CompletedQuizActivity.startActivityForResult(quizList, CompletedQuizActivity.Type.COMPLETED, exam, exam.getQuizWrapper().get(0), 1);
        Activity summary = next(quizList);
        assertEquals("Bir hata oluştu", ShadowToast.getTextOfLatestToast());
        // With no tally, the count fields stay empty.
        assertEquals("", ((TextView) summary.findViewById(R.id.tv_correct)).getText().toString());
    }

    private OldQuizActivity.OldQuizType mode(Activity quiz) {
        assertEquals(OldQuizActivity.class, quiz.getClass());
        // Reads the mode ordinal from the intent. A missing extra gives -1, which fails with
        // ArrayIndexOutOfBoundsException.
        return OldQuizActivity.OldQuizType.values()[quiz.getIntent().getIntExtra(OldQuizActivity.EXT_QUIZ_TYPE, -1)];
    }

    private ViewPagerCustom pager(Activity quiz) {
        // The field is package-private, which this test reaches by sharing the package.
        return ((OldQuizActivity) quiz).view_pager;
    }

    private int pages(Activity quiz) {
        // The adapter count is the number of questions the mode kept.
        return pager(quiz).getAdapter().getCount();
    }

    private int optionColor(Activity quiz, int no, int order) {
        // order is 1-based and the option children are 0-based.
        ViewGroup option = (ViewGroup) ((ViewGroup) page(quiz, no).findViewById(R.id.ll_answers)).getChildAt(order - 1);
        // The colour sits on the first child of the option's row, not on the option view itself.
        View row = ((ViewGroup) option.findViewById(R.id.ll_answer_option_view)).getChildAt(0);
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    private int color(int id) {
        return context().getResources().getColor(id);
    }

    private void assertTally(int correct, int wrong, int empty) {
        // Reads the tally back from storage, so it checks what was saved rather than what is shown
        // on screen.
        AnsweredResult result = UserData.getInstance().loadExam("2017").getQuizWrapper().get(0).answerResult;
        // Compared as one string so that a failure shows all three counts together.
        assertEquals(correct + " " + wrong + " " + empty, result.correct + " " + result.wrong + " " + result.empty);
    }

    private static Answered answered(AnsweredType type, int index) {
        Answered answered = new Answered();
        answered.answeredType = type;
        answered.answeredOptionIndex = index;
        return answered;
    }

    private static AnsweredResult result(int correct, int wrong, int empty) {
        AnsweredResult result = new AnsweredResult();
        result.correct = correct;
        result.wrong = wrong;
        result.empty = empty;
        return result;
    }
}
