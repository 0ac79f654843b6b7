package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

import com.braroren.ehliyet_sinav_sorulari_2018.widget.AnsweredType;

import java.io.Serializable;

/**
 * The user's answer to a question: its outcome and the 0-based index of the chosen option.
 */
public class Answered implements Serializable, Cloneable {
    public AnsweredType answeredType;
    public Integer answeredOptionIndex;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
