/*
 * Three states an answer can be in: empty, correct or wrong.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.widget;

import java.io.Serializable;

public enum AnsweredType implements Serializable, Cloneable {
    EMPTY,
    CORRECT,
    WRONG;

}
