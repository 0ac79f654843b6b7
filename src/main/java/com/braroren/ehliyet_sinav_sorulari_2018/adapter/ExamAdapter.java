/*
 * Shows ExamListItem entries as single text rows, each coloured by the item's state and labelled
 * with its year followed by a fixed suffix. Rows are recycled through a ViewHolder kept in the
 * view's tag. The caller's list is stored by reference, so later changes to it change what
 * getCount and getView return.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.model.ExamListItem;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamQuizType;

import java.util.ArrayList;

public class ExamAdapter extends BaseAdapter
{
	private final ArrayList<ExamListItem> mExams;
	private final Context                 mContext;
	private final LayoutInflater          mInflater;
	private final String mExtString;

	public ExamAdapter(Context context, ArrayList<ExamListItem> items)
	{
		mExams = items;
		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Read once here so that getView only joins strings instead of looking up the resource for
		// every row.
		mExtString = context.getString(R.string.exam_questions);
	}

	@Override
	public int getCount()
	{
		return mExams.size();
	}

	@Override
	public ExamListItem getItem(int position)
	{
		return mExams.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		// A recycled view with no holder tag is inflated again, so the cast in the else branch
		// only meets views this adapter tagged.
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = mInflater.inflate(R.layout.list_item_exam, null);
			vh = new ViewHolder(convertView);

			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}

		ExamListItem item = mExams.get(position);

		// Checks run in order: a started exam that is not fully resolved is green, any fully
		// resolved item is red whatever its type, and anything else, including a null type, is
		// transparent with black text. Each branch sets both colours because a recycled row would
		// otherwise keep the previous row's colours.
		if (item.examQuizType != null && item.examQuizType == ExamQuizType.STARTED && !item.isAllResolved)
		{
			vh.tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_green));
			vh.tv_name.setTextColor(mContext.getResources().getColor(R.color.transparent_black));
		}
		else if (item.isAllResolved)
		{
			vh.tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.transparent_red));
			vh.tv_name.setTextColor(mContext.getResources().getColor(R.color.transparent_black));
		}
		else
		{
			vh.tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

			vh.tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
		}
		vh.tv_name.setText(item.yearFull  + " " + mExtString );

		return convertView;
	}

	static class ViewHolder
	{
		@Bind(R.id.tv_name) TextView tv_name;

		public ViewHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}

}
