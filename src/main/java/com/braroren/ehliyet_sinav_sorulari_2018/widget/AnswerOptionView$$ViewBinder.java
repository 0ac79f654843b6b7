/*
 * Binds and releases the single LinearLayout field of AnswerOptionView for ButterKnife.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class AnswerOptionView$$ViewBinder<T extends AnswerOptionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from source,
    // so the layout must contain ll_answer_option_view.
    view = finder.findRequiredView(source, R.id.ll_answer_option_view, "field 'll_answer_option_view'");
    target.ll_answer_option_view = finder.<LinearLayout>castView(view, R.id.ll_answer_option_view, "field 'll_answer_option_view'");
  }

  @Override public void unbind(T target) {
    target.ll_answer_option_view = null;
  }
}
