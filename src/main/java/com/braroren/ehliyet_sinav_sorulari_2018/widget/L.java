package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import java.util.List;

/**
 * Every logging method here has an empty body; only createText and print do any work.
 */
@SuppressWarnings("unused")
public class L {
    private static String TAG = "WEBNAK";

    public void e(String tag, Object message) {
    }

    public static void e(String tag, String message) {
    }

    /**
     * A null element becomes "null", and ", " follows every value, including the last. For
     * example, createText(1, null) gives "1, null, ".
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

    private static void d(Object... message) {
    }

    public void i(String tag, String message) {
    }

    public static void i(String message) {
    }

    public void w(String tag, String message) {
    }

    public static void w(String message) {
    }

    public static void d(String message) {
    }

    public static void e(Object message) {
    }

    public static void e(String message) {
    }

    public static void e(Object... message) {
    }

    public static void i(Object... message) {
    }

    /**
     * list must be non-null.
     */
    public static void print(List<?> list) {
        d(list.toArray());
    }


}
