// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the UAF message of the client API (protocol message and additional data).
package com.qualevik.fido.client.sdk.model;

public class UAFMessage {
	private final String uafProtocolMessage;
	private final String additionalData;

	public UAFMessage(String uafProtocolMessage, String additionalData) {
		this.uafProtocolMessage = uafProtocolMessage;
		this.additionalData = additionalData;
	}

	public String getUafProtocolMessage() {
		return uafProtocolMessage;
	}

	public String getAdditionalData() {
		return additionalData;
	}
}
