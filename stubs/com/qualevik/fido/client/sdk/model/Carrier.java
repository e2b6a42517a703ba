// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): device info model, a mobile carrier of the device.
package com.qualevik.fido.client.sdk.model;

/**
 * Plain holder of carrier fields; setters store arguments unchecked and getters return them, null
 * until set.
 */
public class Carrier {
	private String name;
	private String deviceId;
	private String phoneNumber;
	private String cc;
	private String mcc;
	private String mnc;
	private CellInfo[] cellInfos;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getCC() {
		return cc;
	}

	public void setCC(String cc) {
		this.cc = cc;
	}

	public String getMCC() {
		return mcc;
	}

	public void setMCC(String mcc) {
		this.mcc = mcc;
	}

	public String getMNC() {
		return mnc;
	}

	public void setMNC(String mnc) {
		this.mnc = mnc;
	}

	public CellInfo[] getCellInfos() {
		return cellInfos;
	}

	public void setCellInfos(CellInfo[] cellInfos) {
		this.cellInfos = cellInfos;
	}
}
