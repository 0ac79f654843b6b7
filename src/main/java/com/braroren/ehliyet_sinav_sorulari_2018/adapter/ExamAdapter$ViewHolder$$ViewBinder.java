/*
 * Binds and releases the single tv_name view of an ExamAdapter view holder: bind finds the
 * required view by id in the source and assigns it, and unbind clears that reference.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class ExamAdapter$ViewHolder$$ViewBinder<T extends ExamAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
		target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
	}

	@Override
	public void unbind(T target)
	{
		target.tv_name = null;

	}
}
