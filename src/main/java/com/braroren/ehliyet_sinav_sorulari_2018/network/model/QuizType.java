/*
 * Each subject constant carries its display title, which nameStr returns. The enum's own name()
 * still returns the constant identifier.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.network.model;

/**
 * The subjects of the driving licence exam.
 */
public enum QuizType {
    ILK_YARDIM("İlk Yardım"),
    TRAFIK_VE_CEVRE("Trafik ve Çevre Bilgisi"),
    MOTOR_VE_ARAC_TEKNIGI("Motor ve Araç Tekniği"),
    TRAFIK_ADABI("Trafik Adabı");

    private final String name;

    QuizType(String name) {
        this.name = name;
    }

    public static String nameStr(QuizType quizType) {
        return quizType.name;
    }
}
