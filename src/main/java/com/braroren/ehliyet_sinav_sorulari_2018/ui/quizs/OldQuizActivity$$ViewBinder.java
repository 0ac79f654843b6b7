/*
 * Binds OldQuizActivity's pager, toolbar and banner ad view by id with findRequiredView, throwing
 * if any is missing; unbind sets the three fields back to null. OldQuizActivity.onCreate uses
 * toolbar and ad_view, so they must be bound before it reads them.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.ui.quizs;

import android.view.View;

import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class OldQuizActivity$$ViewBinder<T extends OldQuizActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ad_view, "field 'ad_view'");
    target.ad_view = finder.castView(view, R.id.ad_view, "field 'ad_view'");
  }

  @Override public void unbind(T target) {
    target.view_pager = null;
    target.toolbar = null;
    target.ad_view = null;
  }
}
