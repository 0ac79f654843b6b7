/*
 * Binds and clears the five result views of AnswerResultView: three count labels, the pie chart
 * and the percent label.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class AnswerResultView$$ViewBinder<T extends AnswerResultView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its field description if the id is missing from source, and
    // castView then checks the view's type, so view_answer_result must hold all five ids with
    // matching types.
    view = finder.findRequiredView(source, R.id.tv_correct, "field 'tv_correct'");
    target.tv_correct = finder.<TextView>castView(view, R.id.tv_correct, "field 'tv_correct'");
    view = finder.findRequiredView(source, R.id.tv_wrong, "field 'tv_wrong'");
    target.tv_wrong = finder.<TextView>castView(view, R.id.tv_wrong, "field 'tv_wrong'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.<TextView>castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.pie_chart, "field 'pie_chart'");
    target.pie_chart = finder.<PieChart>castView(view, R.id.pie_chart, "field 'pie_chart'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'tv_percent'");
    target.tv_percent = finder.<TextView>castView(view, R.id.tv_percent, "field 'tv_percent'");
  }

  @Override public void unbind(T target) {
    // Drops every reference so the target no longer holds the inflated views after unbind.
    target.tv_correct = null;
    target.tv_wrong = null;
    target.tv_empty = null;
    target.pie_chart = null;
    target.tv_percent = null;
  }
}
