/*
 * Connects QuestionView's layout children to its fields and sends taps on the next and back
 * buttons to its handlers. bind finds each view by id in source, casts it into the matching field,
 * and attaches a DebouncingOnClickListener to each button that calls onClickNext or onClickBack.
 * The text passed to findRequiredView names the field and method, so a view missing from the
 * layout is reported under that name. unbind clears every field that bind set.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class QuestionView$$ViewBinder<T extends QuestionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_images, "field 'll_images'");
    target.ll_images = finder.castView(view, R.id.ll_images, "field 'll_images'");
    view = finder.findRequiredView(source, R.id.ll_pre_question, "field 'll_pre_question'");
    target.ll_pre_question = finder.castView(view, R.id.ll_pre_question, "field 'll_pre_question'");
    view = finder.findRequiredView(source, R.id.ll_question, "field 'll_question'");
    target.ll_question = finder.castView(view, R.id.ll_question, "field 'll_question'");
    view = finder.findRequiredView(source, R.id.ll_answers, "field 'll_answers'");
    target.ll_answers = finder.castView(view, R.id.ll_answers, "field 'll_answers'");
    view = finder.findRequiredView(source, R.id.tv_quest_no, "field 'tv_quest_no'");
    target.tv_quest_no = finder.castView(view, R.id.tv_quest_no, "field 'tv_quest_no'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClickNext'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap reaches onClickNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClickBack'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_background, "field 'll_background'");
    target.ll_background = finder.castView(view, R.id.ll_background, "field 'll_background'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tv_result'");
    target.tv_result = finder.castView(view, R.id.tv_result, "field 'tv_result'");
  }

  /**
   * After this runs, any QuestionView method that touches these fields throws a
   * NullPointerException, because none of them checks for null.
   */
  @Override public void unbind(T target) {
    target.ll_images = null;
    target.ll_pre_question = null;
    target.ll_question = null;
    target.ll_answers = null;
    target.tv_quest_no = null;
    target.btn_next = null;
    target.btn_back = null;
    target.ll_background = null;
    target.tv_result = null;
  }
}
