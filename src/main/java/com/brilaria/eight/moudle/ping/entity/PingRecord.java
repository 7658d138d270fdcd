/*
 * Holds one request's timing, network state, ping outcome and payloads. ORMLite maps each
 * @DatabaseField field to a column, and toString gives the line written to the account's cache
 * file.
 */
package com.brilaria.eight.moudle.ping.entity;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class PingRecord implements Serializable{

	/**
	 * 用户操作类型
	 */

	public static String OPEN = "open";
	public static String CLOSE = "close";
	public static String UPDATE = "update";
	public static String UPDATE_OVERNIGHT = "update_overnight";
	public static String UPDATE_STOPPROFIT = "update_stopprofit";
	public static String UPDATE_STOPLOSS = "update_stoploss";

	/**
	 * Assigned by the database on insert, so a new record holds 0 until it is stored.
	 */
	@DatabaseField(generatedId=true)
	private int localId;

	@DatabaseField
	private String accountNum;

	@DatabaseField
	String optionType;

	@DatabaseField
	long reqStartTime;

	@DatabaseField
	String netStatus;

	@DatabaseField
	String pingResult; //-1(未检测)、0(失败)

	@DatabaseField
	String reqResult;

	@DatabaseField
	long reqWasteTime;//ms

	@DatabaseField
	String reqData;
	@DatabaseField
	String resData;

	String spilt = ";;";

	public String getAccountNum() {
		return accountNum;
	}

	public int getLocalId() {
		return localId;
	}

	public String getNetStatus() {
		return netStatus;
	}

	public String getOptionType() {
		return optionType;
	}

	public String getPingResult() {
		return pingResult;
	}

	public String getReqData() {
		return reqData;
	}

	public String getReqResult() {
		return reqResult;
	}

	public long getReqStartTime() {
		return reqStartTime;
	}

	public long getReqWasteTime() {
		return reqWasteTime;
	}

	public String getResData() {
		return resData;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setLocalId(int localId) {
		this.localId = localId;
	}

	public void setNetStatus(String netStatus) {
		this.netStatus = netStatus;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public void setPingResult(String pingResult) {
		this.pingResult = pingResult;
	}

	public void setReqData(String reqData) {
		this.reqData = reqData;
	}

	public void setReqResult(String reqResult) {
		this.reqResult = reqResult;
	}

	public void setReqStartTime(long reqStartTime) {
		this.reqStartTime = reqStartTime;
	}

	public void setReqWasteTime(long reqWasteTime) {
		this.reqWasteTime = reqWasteTime;
	}

	public void setResData(String resData) {
		this.resData = resData;
	}

	@NonNull
	@Override
	public String toString() {

		// Fields appear in a fixed order, each followed by ;; including the last, and null fields
		// print as null. For example, an offline open request gives
		// open;;1000;;NotReachable;;-1;;failed;;0;;<reqData>;;no res;;\n, leaving out accountNum
		// and localId.
		return optionType + spilt + reqStartTime + spilt + netStatus+spilt + pingResult + spilt + reqResult + spilt + reqWasteTime + spilt + reqData + spilt + resData + spilt + "\n";
	}
}
