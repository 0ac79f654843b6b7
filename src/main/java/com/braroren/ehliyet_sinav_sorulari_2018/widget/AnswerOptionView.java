/*
 * Shows one answer choice as a row of a checkbox, optional text and an optional remote image, and
 * reports touches and check changes to one listener. The constructors inflate view_answer_option
 * into this view and bind its container; initAnswerOption then builds the row and must run before
 * any method that touches the checkbox. The box is not tapped directly: a click on the view goes
 * to the listener, which changes the state through setChecked or checkFalse, and each change
 * returns through onCheckedChanged.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.AnswerOptionsDb;

public class AnswerOptionView extends LinearLayout implements View.OnClickListener, CheckBox.OnCheckedChangeListener {
    @Bind(R.id.ll_answer_option_view)
    LinearLayout ll_answer_option_view;
    /**
     * The option from the last non-null initAnswerOption call, passed back in both listener
     * callbacks.
     */
    private AnswerOptionsDb mAnswerOption;
    private OnCheckChangeLister onCheckChangeLister;
    /**
     * Caller-set state, EMPTY until setType; the row's colors come from initAnswerOption's flags
     * instead.
     */
    private AnsweredType type = AnsweredType.EMPTY;
    /**
     * Null until initAnswerOption runs with a non-null option; a later call replaces it with the
     * new row's box.
     */
    private CheckBox check_box;
    /**
     * A dimension resource id, resolved to pixels when the text is built.
     */
    private int resSize = R.dimen._15sdp;

    public AnswerOptionView(Context context) {
        super(context);
        init(null);
    }

    public AnswerOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AnswerOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnswerOptionView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) { // Inflate the layout
        // Inflating with this as root attaches the layout here, so the bind that follows finds
        // ll_answer_option_view among the children.
        View rootView = inflate(getContext(), R.layout.view_answer_option, this);
        ButterKnife.bind(this, rootView);

        setAttrsValues(attrs);
    }

    private void setAttrsValues(AttributeSet attrs) {
    }

    /**
     * CompoundButton notifies only on a real change, so the listener hears of this only if the box
     * was checked.
     */
    public void checkFalse() {
        check_box.setChecked(false);
    }

    public AnswerOptionsDb getAnswerOption() {
        return mAnswerOption;
    }

    public OnCheckChangeLister getOnCheckChangeLister() {
        return onCheckChangeLister;
    }

    public AnsweredType getType() {
        return type;
    }

    /**
     * Each call appends another row to ll_answer_option_view rather than replacing the last; a
     * null option returns before anything changes.
     */
    public void initAnswerOption(AnswerOptionsDb answerOption) {
        if (answerOption == null) {
            return;
        }
        mAnswerOption = answerOption;
        check_box = new CheckBox(getContext());
        // A non-clickable box does not take the tap, so touches fall through to this view's
        // onClick.
        check_box.setClickable(false);
        String imageUrl = answerOption.getImageUrl();

        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(check_box);
        if (!TextUtils.isEmpty(answerOption.getName())) {
            TextViewCustom textView = new TextViewCustom(getContext());
            // getDimension already returns screen pixels, hence the PX unit.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(resSize));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            ll.addView(textView, layoutParams);
            textView.setText(answerOption.getName());
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageView imageView = new ImageView(getContext());
            // Fixed at 300 by 200 raw pixels, not scaled for density; fit then makes Picasso wait
            // for measurement and scale the image to lie inside that box.
            ll.addView(imageView, new LinearLayout.LayoutParams(300, 200));
            Picasso.with(getContext())
                    .load(imageUrl)
                    .fit()
                    .centerInside()
                    .into(imageView);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        ll_answer_option_view.addView(ll, layoutParams);
        // Listeners are attached only once the row exists.
        setOnClickListener(this);
        check_box.setOnCheckedChangeListener(this);
    }

    public void initAnswerOption(AnswerOptionsDb answerOption, boolean showOldAnswers, boolean showCorrectAnswer) {
        if (answerOption == null) {
            return;
        }
        mAnswerOption = answerOption;
        check_box = new CheckBox(getContext());
        check_box.setClickable(false);
        String imageUrl = answerOption.getImageUrl();

        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(check_box);
        if (!TextUtils.isEmpty(answerOption.getName())) {
            TextViewCustom textView = new TextViewCustom(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(resSize));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            ll.addView(textView, layoutParams);
            textView.setText(answerOption.getName());
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageView imageView = new ImageView(getContext());
            ll.addView(imageView, new LinearLayout.LayoutParams(300, 200));
            Picasso.with(getContext())
                    .load(imageUrl)
                    .fit()
                    .centerInside()
                    .into(imageView);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // A null getAnsweredOldTime counts as not chosen before and leaves the row untinted; a
        // previously chosen option turns green if correct, red if not.
        if (showOldAnswers && answerOption.getAnsweredOldTime() != null && answerOption.getAnsweredOldTime() && answerOption.isCorrectAnswer()) {
            ll.setBackgroundColor(getResources().getColor(R.color.transparent_green));
        } else if (showOldAnswers && answerOption.getAnsweredOldTime() != null && answerOption.getAnsweredOldTime() && !answerOption.isCorrectAnswer()) {
            ll.setBackgroundColor(getResources().getColor(R.color.transparent_red));
        }
        // Runs after the first tint, so a correct option is green either way, while a previously
        // chosen wrong one keeps its red.
        if (showCorrectAnswer && answerOption.isCorrectAnswer())
            ll.setBackgroundColor(getResources().getColor(R.color.transparent_green));
        ll_answer_option_view.addView(ll, layoutParams);
        setOnClickListener(this);
        check_box.setOnCheckedChangeListener(this);
    }

    public boolean isCheckedAnswer() {
        return check_box.isChecked();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (getOnCheckChangeLister() != null)
            getOnCheckChangeLister().onCheckedChange(isChecked, mAnswerOption, this);
    }

    @Override
    public void onClick(View v) {
        // Passes the state before any change; the view never toggles itself.
        if (getOnCheckChangeLister() != null)
            getOnCheckChangeLister().onClickCheckView(check_box.isChecked(), mAnswerOption, this);
    }

    public void setChecked() {
        check_box.setChecked(true);
    }

    public void setOnCheckChangeLister(OnCheckChangeLister onCheckChangeLister) {
        this.onCheckChangeLister = onCheckChangeLister;
    }

    public void setType(AnsweredType type) {
        this.type = type;
    }

    /**
     * onCheckedChange follows each real box change with the new state; onClickCheckView follows
     * each tap with the current one. Both pass the option and this view.
     */
    public interface OnCheckChangeLister {
        void onCheckedChange(boolean isChecked, AnswerOptionsDb answerOption, View view);

        void onClickCheckView(boolean isChecked, AnswerOptionsDb answerOption, View view);
    }
}
