package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

/**
 * A question text or image; it has the same parts as a pre-question.
 */
public class QuestionDb extends PreQuestionDb {
}
