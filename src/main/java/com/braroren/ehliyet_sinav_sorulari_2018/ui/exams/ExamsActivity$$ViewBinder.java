/*
 * Finds lv_exams in an ExamsActivity layout and stores it in the field. findRequiredView fails if
 * the layout lacks that id. unbind clears the field.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.exams;

import android.view.View;

import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class ExamsActivity$$ViewBinder<T extends ExamsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_exams, "field 'lv_exams'");
    target.lv_exams = finder.castView(view, R.id.lv_exams, "field 'lv_exams'");
  }

  @Override public void unbind(T target) {
    target.lv_exams = null;
  }
}
