package com.braroren.ehliyet_sinav_sorulari_2018.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class AppActivity extends TransitionCompatActivity
{

	public static final String EXT_EXAM = "EXT_EXAM";
	public static final String EXT_QUZ_WRAPPER = "EXT_QUZ_WRAPPER";
	public static final String EXT_EXAM_ID = "EXT_EXAM_ID";

	public static final String TEST_DEVICE = "9FC3436DD06172E507999D07B6CEEF1D";


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// super.onCreate already sets the content view and binds views, so setUi sees bound
		// fields.
		super.onCreate(savedInstanceState);
		// handleIntent runs only when the launching intent carries extras, and always before
		// setUi, so subclasses can read extras while building the UI.
		if(getIntent().getExtras() != null)
		{
			this.handleIntent(getIntent());
		}
		this.setUi(savedInstanceState);

	}

	/**
	 * @param savedInstanceState saved ınstance state
	 */
	protected abstract void setUi(Bundle savedInstanceState);

	/**
	 * @param intentExtras ıntent extras
	 */
	protected abstract void handleIntent(Intent intentExtras);

	/**
	 * @param fromClass from activity class
	 * @param toClass to activity class
	 */
	public static void start(Context fromClass, Class toClass)
	{
		Intent intent = new Intent(fromClass, toClass);
		fromClass.startActivity(intent);
	}


	/**
	 * @param context source class
	 * @param toClass target class
	 * @param requestCode requeCode
	 */
	public static void startForResult(Activity context, Class toClass, int requestCode)
	{
		Intent intent = new Intent(context, toClass);
		context.startActivityForResult(intent, requestCode);
	}

	protected abstract String getAnalyticHitName();

}
