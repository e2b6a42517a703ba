/*
 * Mutable holder of device details: the ADB-over-USB flag, carriers, IP addresses, an integrity
 * string, Wi-Fi information and performance data. Each setter stores its argument as given,
 * without copying arrays. The ADB flag can only be set, because the class has no getter for it.
 */
package com.qualevik.fido.client.sdk.model;

public class ExtendedDeviceInfo {

	private boolean adb;
	private Carrier[] carriers;
	private IPAddress[] IPAddresses;
	private String integrity;
	private WifiInfo wifiInfo;
	private PerformanceInfo performance;

	public Carrier[] getCarriers() {
		return carriers;
	}

	public IPAddress[] getIPAddresses() {
		return IPAddresses;
	}

	public String getIntegrity() {
		return integrity;
	}
	
	public PerformanceInfo getPerformance() {
		return performance;
	}

	public WifiInfo getWifiInfo() {
		return wifiInfo;
	}
	
	public void setADBOverUSBEnabled(boolean adb) {
		this.adb = adb;
	}

	public void setCarriers(Carrier[] carriers) {
		this.carriers = carriers;
	}

	public void setIPAddresses(IPAddress[] iPAddresses) {
		IPAddresses = iPAddresses;
	}

	public void setIntegrity(String integrity) {
		this.integrity = integrity;
	}

	public void setPerformance(PerformanceInfo performance) {
		this.performance = performance;
	}

	public void setWifiInfo(WifiInfo wifiInfo) {
		this.wifiInfo = wifiInfo;
	}
}
