/*
 * Lazily created singleton that loads fonts from the app's assets and caches one Typeface per
 * FontTypes. Each FontTypes constant holds an integer id, which TextViewCustom reads from XML, and
 * a string resource holding the asset path. getDefaultTypeface loads a font on its first request
 * and returns the cached object after that.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.braroren.ehliyet_sinav_sorulari_2018.R;

import java.util.Hashtable;

public class TypefaceManager {

    private static TypefaceManager Instance;
    private Typeface mTypeface;
    private Hashtable<FontTypes, Typeface> mTypeFaces;

    private TypefaceManager() {
        mTypeFaces = new Hashtable<>();
    }

    public static TypefaceManager getInstance() {
        if (Instance == null) {
            Instance = new TypefaceManager();
        }
        return Instance;
    }

    private Typeface getTypeface(Context context, FontTypes typeFace) {
        // The asset path is resolved from the string resource. Typeface.createFromAsset throws a
        // RuntimeException if the asset cannot be loaded.
        return Typeface.createFromAsset(context.getAssets(), context.getString(typeFace.getPathRes()));
    }

    public Typeface getDefaultTypeface(Context context, FontTypes fontTypes) {

        // The cache is keyed by constant, not by path. LIGHT and NEXA_LIGHT share font_path_light,
        // so that file is loaded twice into two separate entries, and the same happens for REGULAR
        // and NEXA_REGULAR.
        if (mTypeFaces.get(fontTypes) == null) {
            Typeface typeface = getTypeface(context, fontTypes);
            mTypeFaces.put(fontTypes, typeface);
        }
        return mTypeFaces.get(fontTypes);
    }

    public enum FontTypes {
        REGULAR(0, R.string.font_path_regular),
        MEDIUM(1, R.string.font_path_medium),
        SEMIBOLD(2, R.string.font_path_semibold),
        LIGHT(3, R.string.font_path_light),
        NEXA_LIGHT(4, R.string.font_path_light),
        NEXA_REGULAR(5, R.string.font_path_regular),
        NEXA_HEAVY(6, R.string.font_path_nexa_heavy),
        WALS_LIGHT(7, R.string.font_path_wals_light),
        WALS_OBLIQUE(8, R.string.font_path_wals_oblique),
        WALS_REGULAR(9, R.string.font_path_wals_regular);

        private final int id;
        private int pathRes;

        FontTypes(int id, int fontPath) {
            this.id = id;
            pathRes = fontPath;
        }

        /**
         * Searches the constants in order. For example, 4 gives NEXA_LIGHT, and any id outside 0
         * to 9, such as 10, throws IllegalArgumentException.
         */
        public static FontTypes fromId(int id) {
            for (FontTypes type : FontTypes.values()) {
                if (type.getValue() == id) {
                    return type;
                }
            }
            throw new IllegalArgumentException();
        }

        public int getPathRes() {
            return pathRes;
        }

        public int getValue() {
            return id;
        }
    }
}
