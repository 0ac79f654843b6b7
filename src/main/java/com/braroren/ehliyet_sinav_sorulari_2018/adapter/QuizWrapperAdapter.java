/*
 * Lists QuizWrapper entries, each row showing the wrapper's title and its quiz type name. Once
 * every question is resolved, the row also shows a summary of the answer counts. Rows are recycled
 * through a ViewHolder stored in the view's tag, and the caller's list is held by reference, not
 * copied.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.AnsweredResult;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizType;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.QuizWrapper;

import java.util.ArrayList;

public class QuizWrapperAdapter extends BaseAdapter
{
	private final ArrayList<QuizWrapper> mQuizWrappers;
	private final Context                mContext;
	private final LayoutInflater         mInflater;


	public QuizWrapperAdapter(Context context, ArrayList<QuizWrapper> items)
	{
		mQuizWrappers = items;
		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount()
	{
		return mQuizWrappers.size();
	}

	@Override
	public QuizWrapper getItem(int position)
	{
		return mQuizWrappers.get(position);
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
		// Views without a holder tag are inflated fresh, so the cast below only meets views tagged
		// here.
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = mInflater.inflate(R.layout.list_item_exam_wrapper, null);
			vh = new ViewHolder(convertView);

			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}

		QuizWrapper item = mQuizWrappers.get(position);
		AnsweredResult result = item.answerResult;


		// The label is the title, one space, then the text QuizType.nameStr returns for this
		// wrapper's quiz type.
		String str = item.getTitle() + " " + QuizType.nameStr(item.getQuizType());

		vh.tv_name.setText(str);
		// The summary row is shown only for fully resolved wrappers and hidden otherwise, so a
		// recycled row never keeps a stale summary. answerResult is read only in this branch, and
		// its correct, wrong and empty counts follow their labels in that order.
		if (item.isAllResolved())
        {
            vh.ll_end.setVisibility(View.VISIBLE);
            vh.tv_end.setText("(Tmm D:" + result.correct + " Y:" + result.wrong + " B:" + result.empty + ")");
        }
        else
        {
            vh.ll_end.setVisibility(View.GONE);
        }

		return convertView;
	}

	static class ViewHolder
	{
		@Bind(R.id.tv_name) TextView     tv_name;
		@Bind(R.id.ll_end) LinearLayout ll_end;
        @Bind(R.id.tv_end) TextView tv_end;

		public ViewHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}

}
