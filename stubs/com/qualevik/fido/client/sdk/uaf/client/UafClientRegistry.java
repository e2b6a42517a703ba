// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): per-operation state of the external UAF clients, the response message each client gave (by client id) and the OTP encryption key pair; reset clears both.
package com.qualevik.fido.client.sdk.uaf.client;

import java.security.KeyPair;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class UafClientRegistry {
	private static final UafClientRegistry instance = new UafClientRegistry();

	private final Map<String, String> clientResponses = new LinkedHashMap<>();
	private KeyPair keyPair;

	public static UafClientRegistry getInstance() {
		return instance;
	}

	public synchronized void reset() {
		clientResponses.clear();
		keyPair = null;
	}

	public synchronized void put(String clientId, String responseMessage) {
		clientResponses.put(clientId, responseMessage);
	}

	public synchronized Set<Map.Entry<String, String>> getClientEntries() {
		return new LinkedHashMap<>(clientResponses).entrySet();
	}

	public synchronized KeyPair getKeyPair() {
		return keyPair;
	}

	public synchronized void setKeyPair(KeyPair keyPair) {
		this.keyPair = keyPair;
	}
}
