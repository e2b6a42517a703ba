// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): device info model, the connected Wi-Fi network.
package com.qualevik.fido.client.sdk.model;

public class WifiInfo {
	private String macAddress;
	private int rssi;
	private String ssid;

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public int getRSSI() {
		return rssi;
	}

	public void setRSSI(int rssi) {
		this.rssi = rssi;
	}

	public String getSSID() {
		return ssid;
	}

	public void setSSID(String ssid) {
		this.ssid = ssid;
	}
}
