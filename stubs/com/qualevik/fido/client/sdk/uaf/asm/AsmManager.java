// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the response message each ASM gave in the current operation (by authenticator manager id); reset clears them.
package com.qualevik.fido.client.sdk.uaf.asm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AsmManager {
	private static final AsmManager instance = new AsmManager();

	private final Map<String, String> responses = new LinkedHashMap<>();

	public static AsmManager getInstance() {
		return instance;
	}

	public synchronized void put(String managerId, String responseMessage) {
		responses.put(managerId, responseMessage);
	}

	public synchronized Set<Map.Entry<String, String>> getEntries() {
		return new LinkedHashMap<>(responses).entrySet();
	}

	public synchronized void reset() {
		responses.clear();
	}
}
