/*
 * Holds the fields of one alarm record and can write them to the log.
 */
package com.seldetor.BlackBox;

import android.util.Log;

public class AlarmInfo {
	public byte cVersion; 		//版本
	public byte cAlarmType; 	//报警类型
	public byte cAlarmStep; 	//报警黑匣子步骤
	public byte cPerRecord; 	//报警前录像时间
	public byte cDelayRecord; 	//报警后录像时间
	public int iChlMask;
	public int lSubType;
	public String OsdName;
	public DateTime starttime;	//开始时间
	public DateTime endtime;	//结束时间
	public String Instruction;
	
	private static final String TAG="AlarmInfo";
	
	/**
	 * Logs the six version, type, step, timing and mask fields at verbose level, then calls print
	 * on both DateTime fields, so either one being null throws; the subtype, OSD name and
	 * instruction are not logged.
	 */
	public void print()
	{
		String s=new String(); 
		s+="cVersion = %d\r\n";
		s+="cAlarmType = %d\r\n";
		s+="cAlarmStep = %d\r\n";
		s+="cPerRecord = %d\r\n";
		s+="cDelayRecord = %d\r\n";
		s+="iChlMask = %d\r\n";
		
		Log.v(TAG,String.format(s
				,cVersion,cAlarmType,cAlarmStep,cPerRecord,cDelayRecord,iChlMask)
				);
		starttime.print();
		endtime.print();
	}
}
