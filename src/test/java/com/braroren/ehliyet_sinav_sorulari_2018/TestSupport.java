/*
 * Robolectric base for the screen tests. Each test starts with Paper's default book emptied and
 * the static refresh flags cleared. Activities are opened from real intents, and each one's
 * controller is kept so it can be paused and resumed later. Navigation follows the intents a
 * screen starts, which finds the next screen. Lists and question pages are found by view id and
 * read back as their visible text.
 */
package com.braroren.ehliyet_sinav_sorulari_2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braroren.ehliyet_sinav_sorulari_2018.widget.QuestionView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.paperdb.Paper;

/**
 * Starts screens as the system does and drives them as a user would, on fresh storage.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    /**
     * Keyed by activity so resume can drive a screen opened earlier. JUnit creates a new instance
     * for each test, so the map starts empty every time.
     */
    private final HashMap<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void freshStorage() {
        // Emptying the book removes every saved exam, so UserData serves the bundled exams until a
        // test saves its own.
        Paper.book().destroy();
        // These flags are static and are not reset by a new test instance, so they are cleared
        // here.
        ApplicationClass.needExamsRefreshList = false;
        ApplicationClass.refreshQuizWrapper = false;
        ApplicationClass.needRefreshCompletedQuiz = false;
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity and follows it to the first screen that stays. */
    protected Activity launch() {
        return open(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    protected Activity open(Intent intent) {
        try {
            // The intent must name its component explicitly, because the class is loaded from that
            // name.
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible, so the screen is fully
            // laid out before the test touches it.
            ActivityController<Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Runs the main-looper tasks that are already due, so work posted during setup has
            // happened.
            idle(0);
            controllers.put(controller.get(), controller);
            // Through next, a chain of screens that finish during setup is followed recursively to
            // the last one.
            return controller.get().isFinishing() ? next(controller.get()) : controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that from started last. */
    protected Activity next(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each call needs a new start
        // from that screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started from " + from);
        }
        return open(intent);
    }

    /** The user comes back to the screen. */
    protected void resume(Activity activity) {
        // pause then resume reruns onResume, where both list screens check their refresh flags.
        controllers.get(activity).pause().resume();
        idle(0);
    }

    protected void idle(long millis) {
        // The main looper is paused, so posted work runs only when the test advances its clock.
        // answer, for example, moves it 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected ListView list(Activity screen) {
        // Exam screens hold lv_exams and quiz-list screens hold lv_quiz_wrappers. Any other screen
        // gives null.
        return screen.findViewById(R.id.lv_exams) != null ? (ListView) screen.findViewById(R.id.lv_exams) : (ListView) screen.findViewById(R.id.lv_quiz_wrappers);
    }

    protected Activity tap(Activity screen, int position) {
        ListView list = list(screen);
        // The row is built fresh and clicked with its position as both position and id. The next
        // screen is whatever that click started.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return next(screen);
    }

    protected List<String> rows(ListView list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(text(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** The texts of a view and its children, joined by spaces. */
    protected String text(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        // The TextView check comes first, so a hidden TextView is still read. A hidden group
        // contributes nothing.
        if (view instanceof ViewGroup && view.getVisibility() == android.view.View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                // A space is added only between two non-empty texts. For example, children "1", ""
                // and "2" give "1 2".
                text.append(text.length() > 0 && !child.isEmpty() ? " " : "").append(child);
            }
        }
        return text.toString();
    }

    /** The pager page that shows question number no. */
    protected QuestionView page(Activity quiz, int no) {
        ViewPager pager = quiz.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            QuestionView page = (QuestionView) pager.getChildAt(i);
            // Pages are matched by their number label, not by child index. In a review of only
            // questions 2 and 3, question 2 is not child 1, and it is found by the text "2. soru".
            if (((TextView) page.findViewById(R.id.tv_quest_no)).getText().toString().equals(no + ". soru")) {
                return page;
            }
        }
        throw new AssertionError("no page for question " + no);
    }

    /** Taps the option of the given order (none for 0), then Next, and waits for the page to move on. */
    protected void answer(Activity quiz, int no, int order) {
        QuestionView page = page(quiz, no);
        // order is 1-based while the option views are 0-based, so order 2 clicks child 1.
        if (order > 0) {
            ((ViewGroup) page.findViewById(R.id.ll_answers)).getChildAt(order - 1).performClick();
        }
        page.findViewById(R.id.btn_next).performClick();
        // Advances the looper 400 ms so the page change that Next posts has run before the next
        // step.
        idle(400);
    }
}
