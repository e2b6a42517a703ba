// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the process-wide registry of authenticator managers (embedded, ADoS, ASM and client entries), kept by id in registration order.
package com.qualevik.fido.client.sdk.authMan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AuthenticatorManagerRegistry {
	private static final AuthenticatorManagerRegistry instance = new AuthenticatorManagerRegistry();

	private final Map<String, AuthenticatorSource> managers = new LinkedHashMap<>();

	public static AuthenticatorManagerRegistry getInstance() {
		return instance;
	}

	public synchronized void register(AuthenticatorSource manager) {
		managers.put(manager.getId(), manager);
	}

	public synchronized AuthenticatorSource getById(String id) {
		return managers.get(id);
	}

	public synchronized List<AuthenticatorSource> getAll() {
		return new ArrayList<>(managers.values());
	}
}
