package com.seldetor.BlackBox;

import android.util.Log;

/**
 * A date and time as the DVR SDK passes it (the alarm's start and end).
 */
public class DateTime {
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;

	private static final String TAG="DateTime";

	public void print()
	{
		Log.v(TAG,String.format("%04d-%02d-%02d %02d:%02d:%02d",year,month,day,hour,minute,second));
	}
}
