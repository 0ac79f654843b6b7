/*
 * Presents a quiz result as three count labels, a three-slice pie chart and a score line. The
 * constructors inflate view_answer_result and bind its views; initAnsweredResult then fills them
 * all from one AnsweredResult, and hidePieChart can remove the chart from the layout.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.braroren.ehliyet_sinav_sorulari_2018.R;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.AnsweredResult;

import java.util.ArrayList;

public class AnswerResultView extends LinearLayout {
    @Bind(R.id.tv_correct)
    TextView tv_correct;
    @Bind(R.id.tv_wrong)
    TextView tv_wrong;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    @Bind(R.id.pie_chart)
    PieChart pie_chart;
    @Bind(R.id.tv_percent)
    TextView tv_percent;

    public AnswerResultView(Context context) {
        super(context);
        init(null);
    }

    public AnswerResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AnswerResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnswerResultView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) { // Inflate the layout
        View rootView = inflate(getContext(), R.layout.view_answer_result, this);
        ButterKnife.bind(this, rootView);

        setAttrsValues(attrs);
    }

    private void setAttrsValues(AttributeSet attrs) {
    }

    public void hidePieChart() {
        // GONE, unlike INVISIBLE, also frees the chart's space in the layout.
        pie_chart.setVisibility(GONE);
    }

    /**
     * result must be non-null. A count of zero becomes a zero-sized slice.
     */
    public void initAnsweredResult(AnsweredResult result) {
        // Appending an empty string turns each count into text; passing the int itself would make
        // setText treat it as a string resource id.
        tv_empty.setText(result.empty + "");
        tv_correct.setText(result.correct + "");
        tv_wrong.setText(result.wrong + "");

        // Slices are labelled as shares of the total: 30 correct, 15 wrong and 5 empty show 60%,
        // 30% and 10%.
        pie_chart.setUsePercentValues(true);
        pie_chart.getDescription().setEnabled(false);
        pie_chart.setDragDecelerationFrictionCoef(0.95f);
        pie_chart.setCenterText("Değlm");
        pie_chart.setDrawHoleEnabled(true);
        pie_chart.setHoleColor(Color.WHITE);
        pie_chart.setTransparentCircleColor(Color.WHITE);
        pie_chart.setTransparentCircleAlpha(110);
        // The hole and its translucent ring are sized in percent of the chart radius.
        pie_chart.setHoleRadius(30f);
        pie_chart.setTransparentCircleRadius(61f);
        pie_chart.setDrawCenterText(true);
        pie_chart.setRotationAngle(0);
        pie_chart.setRotationEnabled(true);
        pie_chart.setHighlightPerTapEnabled(true);
        // The three entries take the palette's colors in order, so correct, wrong and empty get
        // its first three; holo blue is appended after them.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        ArrayList<PieEntry> yVals1 = new ArrayList<>();
        // Entry order fixes slice order: correct, then wrong, then empty, each with its own label.
        yVals1.add(new PieEntry(result.correct, "Doğru"));
        yVals1.add(new PieEntry(result.wrong, "Yanlış"));
        yVals1.add(new PieEntry(result.empty, "Boş"));
        PieDataSet dataSet = new PieDataSet(yVals1, "Cevap Dağılımı");
        dataSet.setValueTextColor(ColorTemplate.rgb("#000000"));
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pie_chart.setData(pieData);
        // Slices grow in over 1400 ms with ease-in-out.
        pie_chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The score is two points per correct answer, e.g. 30 correct gives 60.
        tv_percent.setText((result.correct * 2) + " Puan");

    }
}
