/*
 * TextView that takes its typeface from TypefaceManager, chosen by the integer font_type XML
 * attribute. Every constructor ends in init, so instances built in code, such as QuestionView's,
 * get REGULAR.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class TextViewCustom extends AppCompatTextView {
    public TextViewCustom(Context context) {
        super(context);

        init(null);
    }

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Without attributes REGULAR is used. Otherwise the font_type attribute is read,
     * defaulting to REGULAR's id. fromId throws IllegalArgumentException for an id with no
     * matching FontTypes.
     */
    private void init(AttributeSet set) {
        if (set == null) {
            // Looking up REGULAR by its own id always yields REGULAR.
            TypefaceManager.FontTypes fontTypes = TypefaceManager.FontTypes.fromId(TypefaceManager.FontTypes.REGULAR.getValue());
            Typeface typeface = TypefaceManager.getInstance().getDefaultTypeface(getContext(), fontTypes);
            setTypeface(typeface);
        } else {
            TypedArray typedArray = getContext().obtainStyledAttributes(set, R.styleable.TextViewCustom, 0, 0);
            // The attribute value must be one of the FontTypes ids from 0 to 9. For example, 6
            // gives NEXA_HEAVY.
            TypefaceManager.FontTypes fontTypes = TypefaceManager.FontTypes.fromId(typedArray.getInt(R.styleable.TextViewCustom_font_type, TypefaceManager.FontTypes.REGULAR.getValue()));
            // The value has already been read, so the array can be returned to the system here.
            typedArray.recycle();
            // The typeface comes from the shared cache, so many text views don't reload the same
            // font asset.
            Typeface typeface = TypefaceManager.getInstance().getDefaultTypeface(getContext(), fontTypes);
            setTypeface(typeface);
        }

    }
}
