// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): device info model, an IP address of a network interface.
package com.qualevik.fido.client.sdk.model;

public class IPAddress {
	private String id;
	private String address;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
