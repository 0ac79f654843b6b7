/*
 * Singleton store for the exams. readBundledExams parses the exams.json asset with Gson on every
 * call. getExams and loadExam look each exam up in Paper's default book by yearFull, passing the
 * parsed exam as the default, so a saved copy replaces the bundled one. getExams lists only
 * yearFull values that are present in the asset. saveExam writes the whole exam under the key it
 * is given. An asset that cannot be read is rethrown as IllegalStateException.
 */
package com.braroren.ehliyet_sinav_sorulari_2018.model;

import com.braroren.ehliyet_sinav_sorulari_2018.ApplicationClass;
import com.braroren.ehliyet_sinav_sorulari_2018.network.model.ExamDb;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import io.paperdb.Paper;

/**
 * The exams bundled in the assets, each as last saved in Paper under its yearFull.
 */
public class UserData {
    private static final String EXAMS_FILE = "exams.json";
    private static UserData Instance;

    private UserData() {
    }

    public synchronized static UserData getInstance() {
        if (Instance == null) {
            Instance = new UserData();
        }
        return Instance;
    }

    /**
     * In the order of the bundled file.
     */
    public ArrayList<ExamDb> getExams() {
        ArrayList<ExamDb> exams = new ArrayList<>();
        for (ExamDb exam : readBundledExams()) {
            // read(key, default) returns the bundled exam itself while nothing is saved under that
            // yearFull.
            exams.add(Paper.book().read(exam.getYearFull(), exam));
        }
        return exams;
    }

    public ExamDb loadExam(String yearFull) {
        ExamDb bundledExam = null;
        for (ExamDb exam : readBundledExams()) {
            if (exam.getYearFull().equals(yearFull)) {
                bundledExam = exam;
            }
        }
        // The loop has no break, so when yearFull values repeat, the last match wins. When there
        // is neither a saved nor a bundled exam, the result is null.
        return Paper.book().read(yearFull, bundledExam);
    }

    public void saveExam(String yearFull, ExamDb exam) {
        Paper.book().write(yearFull, exam);
    }

    private ExamDb[] readBundledExams() {
        try (Reader reader = new InputStreamReader(ApplicationClass.getInstance().getAssets().open(EXAMS_FILE), "UTF-8")) {
            return new Gson().fromJson(reader, ExamDb[].class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
