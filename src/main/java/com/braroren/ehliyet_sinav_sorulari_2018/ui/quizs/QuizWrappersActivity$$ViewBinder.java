/*
 * Finds lv_quiz_wrappers in a QuizWrappersActivity layout and stores it in the field, failing if
 * the id is missing. unbind nulls the field so the list is no longer held.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs;

import android.view.View;

import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class QuizWrappersActivity$$ViewBinder<T extends QuizWrappersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_quiz_wrappers, "field 'lv_quiz_wrappers'");
    target.lv_quiz_wrappers = finder.castView(view, R.id.lv_quiz_wrappers, "field 'lv_quiz_wrappers'");
  }

  @Override public void unbind(T target) {
    target.lv_quiz_wrappers = null;
  }
}
