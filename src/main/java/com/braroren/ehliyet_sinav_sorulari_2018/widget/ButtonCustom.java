/*
 * A button whose typeface is chosen once, during construction, from the font_type XML attribute
 * and loaded through TypefaceManager.getInstance().
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

public class ButtonCustom extends AppCompatButton {
    public ButtonCustom(Context context) {
        super(context);
        init(null);
    }

    public ButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ButtonCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Without XML attributes, the REGULAR font is used. Otherwise, the font_type attribute,
     * defaulting to 0, is mapped through fromId.
     */
    private void init(AttributeSet attrs) {
        TypefaceManager.FontTypes fontType;
        if (attrs == null)
            fontType = TypefaceManager.FontTypes.fromId(TypefaceManager.FontTypes.REGULAR.getValue());
        else {
            // Reads only this view's ButterKnife-free ButtonCustom styleable, with no default
            // style attribute or resource as fallback.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonCustom, 0, 0);
            int index = array.getInt(R.styleable.ButtonCustom_font_type, 0);
            fontType = TypefaceManager.FontTypes.fromId(index);
            // The TypedArray goes back to the system pool once the value is read, and must not be
            // used after this.
            array.recycle();
        }
        Typeface typeface = TypefaceManager.getInstance().getDefaultTypeface(getContext(), fontType);
        // The typeface from TypefaceManager replaces whatever the theme gave the button.
        setTypeface(typeface);
    }
}
