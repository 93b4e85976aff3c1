/*
 * Holds a response made of Code, Message, an IsSuccess flag and a list of DataBean stop records.
 * Each record has string times, a double stopMins, a stop position as longitude and latitude
 * doubles, an address and string identifiers. All members are plain accessors with no checks, so
 * unset numbers read as 0, IsSuccess reads as false, and strings and the list read as null.
 */
package cn.velvilio.entity.responseEntity;

import java.util.List;

public class GetKictionStopRecordResEntity {

	private int Code;
	private String Message;
	/**
	 * The boolean getter is named isIsSuccess after the field name. IsSuccess stays false until
	 * setIsSuccess(true) is called.
	 */
	private boolean IsSuccess;
	/**
	 * Unlike the wrapper payloads in the other responses, Data here is the record list itself, and
	 * setData keeps the caller's reference.
	 */
	private List<DataBean> Data;

	public int getCode() {
		return Code;
	}

	public void setCode(int Code) {
		this.Code = Code;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	public boolean isIsSuccess() {
		return IsSuccess;
	}

	public void setIsSuccess(boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
	}

	public List<DataBean> getData() {
		return Data;
	}

	public void setData(List<DataBean> Data) {
		this.Data = Data;
	}

	public static class DataBean {

		/**
		 * All four times are strings stored unparsed. Nothing here orders stopStartTime before
		 * stopEndTime or checks them against setOutTime and goBackTime.
		 */
		private String setOutTime;
		private String goBackTime;
		private String stopStartTime;
		private String stopEndTime;
		/**
		 * stopMins is a double, so fractional values are kept. stopLng is declared before stopLat,
		 * which has no effect on access.
		 */
		private double stopMins;
		private double stopLng;
		private double stopLat;
		private String stopAddress;
		private String dvo;
		private String companyId;
		private String vehNo;

		public void setVehNo(String vehNo) {
			this.vehNo = vehNo;
		}

		public String getVehNo() {
			return vehNo;
		}

		public void setDvo(String dvo) {
			this.dvo = dvo;
		}

		public String getDvo() {
			return dvo;
		}

		public void setCompanyId(String companyId) {
			this.companyId = companyId;
		}

		public String getCompanyId() {
			return companyId;
		}

		public void setSetOutTime(String setOutTime) {
			this.setOutTime = setOutTime;
		}

		public String getSetOutTime() {
			return setOutTime;
		}

		public void setGoBackTime(String goBackTime) {
			this.goBackTime = goBackTime;
		}

		public String getGoBackTime() {
			return goBackTime;
		}

		public void setStopStartTime(String stopStartTime) {
			this.stopStartTime = stopStartTime;
		}

		public String getStopStartTime() {
			return stopStartTime;
		}

		public void setStopEndTime(String stopEndTime) {
			this.stopEndTime = stopEndTime;
		}

		public String getStopEndTime() {
			return stopEndTime;
		}

		public void setStopMins(double stopMins) {
			this.stopMins = stopMins;
		}

		public double getStopMins() {
			return stopMins;
		}

		public void setStopLng(double stopLng) {
			this.stopLng = stopLng;
		}

		public double getStopLng() {
			return stopLng;
		}

		public void setStopLat(double stopLat) {
			this.stopLat = stopLat;
		}

		public double getStopLat() {
			return stopLat;
		}

		public void setStopAddress(String stopAddress) {
			this.stopAddress = stopAddress;
		}

		public String getStopAddress() {
			return stopAddress;
		}

	}
}
