package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

/**
 * STARTED once any question of an exam has an answer; null before that.
 */
public enum ExamQuizType {
    STARTED
}
