/*
 * Wires a CompletedQuizActivity to its layout. bind looks up two views by id and stores them in
 * the activity's fields, then attaches click listeners to four buttons that forward to the
 * activity's handlers. unbind clears only the two fields. Each lookup uses findRequiredView, so a
 * missing id makes bind throw instead of leaving a null field.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class CompletedQuizActivity$$ViewBinder<T extends CompletedQuizActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_answer_result, "field 'view_answer_result'");
    target.view_answer_result = finder.castView(view, R.id.view_answer_result, "field 'view_answer_result'");
    view = finder.findRequiredView(source, R.id.ll_show_all_result, "field 'll_show_all_result'");
    target.ll_show_all_result = finder.castView(view, R.id.ll_show_all_result, "field 'll_show_all_result'");
    view = finder.findRequiredView(source, R.id.btn_show_answers, "method 'onClickShowResult'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShowResult();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wrong_quest_show, "method 'onClickWrongResult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWrongResult();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_re_quiz_wrongs, "method 'onClickEmptyReq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEmptyReq();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_re_quiz, "method 'onClickReQuiz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickReQuiz();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay on the views and still reference
   * the target.
   */
  @Override public void unbind(T target) {
    target.view_answer_result = null;
    target.ll_show_all_result = null;
  }
}
