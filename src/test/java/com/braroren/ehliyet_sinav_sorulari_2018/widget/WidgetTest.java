/*
 * Robolectric tests for the widget package and the AppFragment helpers it serves. PlainFragment is
 * a minimal concrete AppFragment hosted in a bare AppCompatActivity, and the dialog and
 * child-fragment tests drive it. The other tests check the Otto-backed EventBusManager singleton,
 * the typefaces that TextViewCustom and ButtonCustom pick through TypefaceManager, ContextHelper's
 * URL intent, the CustomRecyclerView and ViewPagerCustom defaults, and the L logger as read back
 * through ShadowLog. idle(0) from TestSupport runs after each action that queues work and before
 * the results are read.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.TestSupport;
import com.braroren.ehliyet_sinav_sorulari_2018.base.AppFragment;
import com.braroren.ehliyet_sinav_sorulari_2018.widget.dialog.InfoDialogFragment;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

public class WidgetTest extends TestSupport {

    /**
     * Its layout, view_answer_option, holds ll_answer_option_view, which the child-fragment test
     * uses as a container inside this fragment's view; uiSet records that setUi ran.
     */
    public static class PlainFragment extends AppFragment {
        boolean uiSet;

        @Override
        protected int getLayoutResource() {
            return R.layout.view_answer_option;
        }

        @Override
        protected void onUiInflating(Bundle savedInstanceState) {
        }

        @Override
        protected void setUi(Bundle savedInstanceState) {
            uiSet = true;
        }

        @Override
        public String getAnalyticHintName() {
            return null;
        }
    }

    /**
     * setup() takes the activity through create, start and resume, and commitNow attaches the
     * fragment and builds its view before returning, so its fragment managers can be used at once.
     */
    private PlainFragment hostedFragment() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlainFragment fragment = new PlainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * The dialog fragment's transaction runs only when idle, so getDialog would be null before
     * this; the cast expects InfoDialogFragment to build a support AlertDialog.
     */
    private AlertDialog shown(InfoDialogFragment dialogFragment) {
        idle(0);
        return (AlertDialog) dialogFragment.getDialog();
    }

    @Test
    public void infoDialogsShowTheirTextsAndAlwaysHaveAClosingButton() {
        PlainFragment fragment = hostedFragment();
        InfoDialogFragment notCancelable = fragment.showInfoNotCancelable(R.string.error_acc, "Mesaj");
        AlertDialog dialog = shown(notCancelable);
        assertFalse(notCancelable.isCancelable());
        // The expected title is the default-locale text of R.string.error_acc, so changing that
        // string breaks this assertion.
        assertEquals("Bir hata oluştu", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Mesaj", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No button text was passed, yet a positive "OK" button exists and no negative button is
        // shown.
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());

        // The four-argument form sets both button labels and, unlike the form above, leaves the
        // dialog cancelable.
        InfoDialogFragment question = fragment.showInfo("Başlık", "Mesaj", "Evet", "Hayır");
        dialog = shown(question);
        assertTrue(question.isCancelable());
        assertEquals("Evet", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void childFragmentsAreAddedAndRemovedInTheirContainer() {
        PlainFragment parent = hostedFragment();
        PlainFragment child = new PlainFragment();
        parent.addFragment(child, R.id.ll_answer_option_view);
        idle(0);
        // uiSet being true shows the added child went through its lifecycle up to setUi.
        assertTrue(child.uiSet);
        assertEquals(child, parent.getChildFragmentManager().findFragmentById(R.id.ll_answer_option_view));
        // Removal is by container id, not by fragment, so whatever fragment sits in that container
        // goes.
        parent.removeFragment(R.id.ll_answer_option_view);
        idle(0);
        assertNull(parent.getChildFragmentManager().findFragmentById(R.id.ll_answer_option_view));
    }

    public static class Subscriber {
        final ArrayList<String> received = new ArrayList<>();

        @Subscribe
        public void onText(String text) {
            received.add(text);
        }
    }

    @Test
    public void eventBusDeliversToRegisteredObjectsOnly() {
        Subscriber subscriber = new Subscriber();
        // The bus is a shared singleton, so the test unregisters before leaving to keep later
        // posts away from this subscriber.
        EventBusManager bus = EventBusManager.getInstance();
        bus.register(subscriber);
        // Registering twice and unregistering twice must neither throw nor deliver twice; the
        // single "[bir]" proves one delivery before unregistering and none after.
        bus.register(subscriber);
        bus.post("bir");
        bus.unregister(subscriber);
        bus.unregister(subscriber);
        bus.post("iki");
        assertEquals("[bir]", subscriber.received.toString());
    }

    @Test
    public void customFontsComeFromTheLayoutAttributeOrRegular() {
        // The root of list_item_exam is a TextViewCustom that is expected to carry the MEDIUM
        // typeface, while a ButtonCustom built in code with no attributes gets REGULAR.
        TextViewCustom medium = (TextViewCustom) LayoutInflater.from(context()).inflate(R.layout.list_item_exam, null);
        TypefaceManager fonts = TypefaceManager.getInstance();
        assertEquals(fonts.getDefaultTypeface(context(), TypefaceManager.FontTypes.MEDIUM), medium.getTypeface());
        assertEquals(fonts.getDefaultTypeface(context(), TypefaceManager.FontTypes.REGULAR), new ButtonCustom(context()).getTypeface());
        try {
            TypefaceManager.FontTypes.fromId(10);
            // The catch takes only IllegalArgumentException, so this AssertionError escapes and
            // fails the test if fromId(10) returns.
            throw new AssertionError("fromId(10) returned");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void openUrlIntentStartsAViewIntent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContextHelper.openUrlIntent(activity, "https://example.org/ehliyet");
        // The shadow records the intent given to startActivity instead of launching anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/ehliyet", intent.getDataString());
    }

    @Test
    public void listAndPagerWidgets() {
        CustomRecyclerView recyclerView = new CustomRecyclerView(context());
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());
        ViewPagerCustom pager = new ViewPagerCustom(context());
        pager.setEnableSwipe(false);
        // Arguments are downTime 0, eventTime 0, ACTION_DOWN, x 0, y 0 and metaState 0.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // With swipe disabled, neither method may consume the down event; the || skips
        // onTouchEvent when interception already returns true, and the assertion fails then too.
        assertFalse(pager.onInterceptTouchEvent(down) || pager.onTouchEvent(down));
    }

    @Test
    public void logWritesToThePlatformLog() {
        L.e("SINAV", "hata");
        // L.i joins its arguments each followed by ", ", so 1 and null become "1, null, " under
        // the tag "WEBNAK".
        L.i(1, null);
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("SINAV").get(0);
        // Log.ERROR is 6, so the expected text is "6 hata"; below, Log.INFO is 4, giving "4 1,
        // null, ".
        assertEquals(Log.ERROR + " hata", error.type + " " + error.msg);
        ShadowLog.LogItem info = ShadowLog.getLogsForTag("WEBNAK").get(0);
        assertEquals(Log.INFO + " 1, null, ", info.type + " " + info.msg);
    }
}
