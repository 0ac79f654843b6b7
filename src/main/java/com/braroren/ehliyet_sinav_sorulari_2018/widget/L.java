/*
 * Logging helpers around android.util.Log; most are static, while e(String, Object), i(String,
 * String) and w(String, String) need an L instance.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import android.util.Log;

import java.util.List;

/**
 * Writes to the platform log at each method's level, under the given tag or TAG; the varargs
 * forms join their values with createText.
 */
@SuppressWarnings("unused")
public class L {
    /**
     * Tag for every overload without a tag parameter.
     */
    private static String TAG = "WEBNAK";

    public void e(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Each value's toString is followed by ", ", the last included; a null yields "null". E.g.
     * ("a", 1, null) gives "a, 1, null, " and no values give "".
     */
    public static String createText(Object... data) {
        String text = "";
        for (Object object : data) {
            try {
                text += object.toString();
            } catch (NullPointerException e) {
                text += "null";
            }
            text += ", ";
        }
        return text;
    }

    /**
     * Private; reached through print.
     */
    private static void d(Object... message) {
        Log.d(TAG, createText(message));
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Object... message) {
        Log.e(TAG, createText(message));
    }

    public static void i(Object... message) {
        Log.i(TAG, createText(message));
    }

    /**
     * The list's elements become the varargs of d, so each is logged, comma-separated, under TAG
     * at debug level.
     */
    public static void print(List<?> list) {
        d(list.toArray());
    }


}
