/*
 * End-to-end tests of the exam list and the quiz list, starting from the launcher on fresh
 * storage. They check the rows shown, that a finished quiz's tally reaches both lists, that exam
 * rows are coloured by progress, and that each list swaps its adapter only when its
 * ApplicationClass flag is set. Progress comes either from answering through the UI or from
 * editing exams and saving them through UserData before launching again.
 */
package com.braroren.ehliyet_sinav_sorulari_2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.Adapter;
import android.widget.ListView;

import com.braroren.ehliyet_sinav_sorulari_2018.model.UserData;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.Answered;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizDb;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizWrapper;
import com.braroren.ehliyet_sinav_sorulari_2018.ui.exams.ExamsActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs.CompletedQuizActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs.QuizActivity;
import com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs.QuizWrappersActivity;

import org.junit.Test;

import java.util.Arrays;

public class AppFlowTest extends TestSupport {

    /** README: prints what the first screen shows. */
    @Test
    public void launcherOpensTheExamList() {
        Activity screen = launch();
        assertEquals(ExamsActivity.class, screen.getClass());
        System.out.println(screen.getClass().getSimpleName() + ": " + rows(list(screen)));
        // The asserted rows follow the order of the bundled exams.
        assertEquals(Arrays.asList("2017 Ehliyet Sınav Soruları", "2018 Ehliyet Sınav Soruları"), rows(list(screen)));
    }

    @Test
    public void takingAQuizFromTheLauncherShowsItsTallyInBothLists() {
        Activity exams = launch();
        // Row 0 is the first bundled exam, whose yearFull becomes the title of the quiz list.
        Activity quizList = tap(exams, 0);
        assertEquals(QuizWrappersActivity.class, quizList.getClass());
        assertEquals("2017", quizList.getTitle().toString());
        assertEquals(Arrays.asList("Test 1 İlk Yardım", "Test 2 Trafik ve Çevre Bilgisi"), rows(list(quizList)));

        Activity quiz = tap(quizList, 0);
        assertEquals(QuizActivity.class, quiz.getClass());
        // Question 1 gets option 2 (correct), question 2 gets option 1 (wrong), and question 3 is
        // left empty. That gives one answer of each kind, which the summary is checked against.
        answer(quiz, 1, 2);
        answer(quiz, 2, 1);
        answer(quiz, 3, 0);
        Activity summary = next(quiz);
        assertEquals(CompletedQuizActivity.class, summary.getClass());

        summary.onBackPressed();
        // Resuming reruns onResume. The flag set while answering makes the list reload from
        // storage, so row 0 gains the one-each tally suffix.
        resume(quizList);
        assertEquals("Test 1 İlk Yardım (Tmm D:1 Y:1 B:1)", rows(list(quizList)).get(0));
        resume(exams);
        // Green marks an exam that is started but not finished, since its second wrapper is still
        // unanswered.
        assertEquals(color(R.color.transparent_green), background(exams, 0));
        // Every question of the wrapper now has an answer, so a tap opens the summary instead of a
        // retake.
        assertEquals(CompletedQuizActivity.class, tap(quizList, 0).getClass());
        // A new launch rebuilds everything from storage, which shows that the answers were saved
        // and not only kept in memory.
        assertEquals(color(R.color.transparent_green), background(launch(), 0));
    }

    @Test
    public void examRowsAreColouredByProgress() {
        Activity exams = launch();
        // An untouched exam has no answered question, so its row is transparent.
        assertEquals(color(R.color.transparent), background(exams, 0));
        ExamDb finished = UserData.getInstance().loadExam("2017");
        for (QuizWrapper quizWrapper : finished.getQuizWrapper()) {
            for (QuizDb quiz : quizWrapper.getQuiz()) {
                // Any non-null Answered counts, so empty ones are enough to resolve every wrapper.
                quiz.setAnswered(new Answered());
            }
        }
        UserData.getInstance().saveExam("2017", finished);
        ExamDb started = UserData.getInstance().loadExam("2018");
        started.getQuizWrapper().get(1).getQuiz().get(2).setAnswered(new Answered());
        UserData.getInstance().saveExam("2018", started);
        exams = launch();
        // Every wrapper resolved gives red. A single answered question in the second exam gives
        // green.
        assertEquals(color(R.color.transparent_red), background(exams, 0));
        assertEquals(color(R.color.transparent_green), background(exams, 1));
    }

    @Test
    public void listsReloadOnceWhenTheirFlagIsSet() {
        Activity exams = launch();
        Activity quizList = tap(exams, 0);
        Adapter examRows = list(exams).getAdapter();
        Adapter quizRows = list(quizList).getAdapter();
        resume(exams);
        resume(quizList);
        // assertSame shows that resuming without a flag keeps the same adapter, so no reload
        // happened.
        assertSame(examRows, list(exams).getAdapter());
        assertSame(quizRows, list(quizList).getAdapter());

        ApplicationClass.needExamsRefreshList = true;
        ApplicationClass.refreshQuizWrapper = true;
        resume(exams);
        resume(quizList);
        // Each onResume cleared its own flag before reloading.
        assertFalse(ApplicationClass.needExamsRefreshList || ApplicationClass.refreshQuizWrapper);
        assertNotSame(examRows, list(exams).getAdapter());
        assertNotSame(quizRows, list(quizList).getAdapter());
        examRows = list(exams).getAdapter();
        quizRows = list(quizList).getAdapter();
        resume(exams);
        resume(quizList);
        // With the flags cleared again, a second resume does not rebuild.
        assertSame(examRows, list(exams).getAdapter());
        assertSame(quizRows, list(quizList).getAdapter());
    }

    /**
     * Builds the row view fresh, with no view to reuse, and reads its plain colour background. A
     * row that is not backed by a ColorDrawable fails with ClassCastException.
     */
    private int background(Activity screen, int position) {
        return ((ColorDrawable) list(screen).getAdapter().getView(position, null, list(screen)).getBackground()).getColor();
    }

    private int color(int id) {
        return context().getResources().getColor(id);
    }
}
