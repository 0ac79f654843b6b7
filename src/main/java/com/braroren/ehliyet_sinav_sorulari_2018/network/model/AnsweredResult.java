package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

import java.io.Serializable;

/**
 * The tally of a quiz wrapper's answers.
 */
public class AnsweredResult implements Serializable {
    public int correct;
    public int wrong;
    public int empty;
}
