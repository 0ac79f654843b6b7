/*
 * Initializes the Paper storage library when the process starts and keeps the Application object
 * in a static field. Three static boolean flags, all false at start, are shared state that other
 * code can read and set.
 */
package com.braroren.ehliyet_sinav_sorulari_2018;

import android.app.Application;

import io.paperdb.Paper;

public class ApplicationClass extends Application
{

	public static  boolean refreshQuizWrapper = false;
	public static boolean needRefreshCompletedQuiz = false;
	public static boolean needExamsRefreshList = false;

	@Override
	public void onCreate()
	{
		super.onCreate();
		Instance = this;
		Paper.init(this);

	}

	////////////////////////////////////////////////////////
	// SINGLETON FOR THE CLASS
	// SINGLE INSTANCE OF CLASS
	private static ApplicationClass Instance;

	public synchronized static ApplicationClass getInstance()
	{
		return Instance;
	}


}
