/*
 * Wires the three views of a QuizWrapperAdapter view holder. bind finds each required view by id
 * in the source and casts it into tv_name, ll_end and tv_end, in that order. unbind sets all three
 * fields back to null, so the holder no longer refers to the layout.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class QuizWrapperAdapter$ViewHolder$$ViewBinder<T extends QuizWrapperAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
		target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
		view = finder.findRequiredView(source, R.id.ll_end, "field 'll_end'");
		target.ll_end = finder.castView(view, R.id.ll_end, "field 'll_end'");
        view = finder.findRequiredView(source, R.id.tv_end, "field 'tv_end'");
        target.tv_end = finder.castView(view, R.id.tv_end, "field 'tv_end'");

	}

	@Override
	public void unbind(T target)
	{
		target.tv_name = null;
		target.ll_end = null;
        target.tv_end = null;
	}
}
