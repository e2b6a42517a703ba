// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): device info model, a cell seen by a carrier.
package com.qualevik.fido.client.sdk.model;

public abstract class CellInfo {
	private String type;
	private int dBm;
	private boolean registered;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getDBm() {
		return dBm;
	}

	public void setdBm(int dBm) {
		this.dBm = dBm;
	}

	public boolean isRegistered() {
		return registered;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}
}
