/*
 * Keeps one process-wide registry of authenticator sources, keyed by each source's getId. The map
 * is created on the first register call, so lookups before that return null or an empty list.
 */
package com.qualevik.fido.client.sdk.authMan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticatorSourceRegistry {
    private static AuthenticatorSourceRegistry INSTANCE = new AuthenticatorSourceRegistry();

    Map<String, AuthenticatorSource> authenticators;

    public void register(AuthenticatorSource source) {
        if (authenticators == null) {
            authenticators = new HashMap<>();
        }
        // A later source with the same id replaces the earlier one, so ids must be distinct for
        // sources to coexist.
        authenticators.put(source.getId(), source);
    }

    public AuthenticatorSource getById(String id) {
        if (authenticators == null) {
            return null;
        }
        return authenticators.get(id);
    }

    /**
     * Returns a new list on each call, so callers can change it without affecting the registry.
     * Its order follows HashMap iteration and is not specified.
     */
    public List<AuthenticatorSource> getAll() {
        if (authenticators == null) {
            return new ArrayList<>();
        }

        List<AuthenticatorSource> result = new ArrayList<>(authenticators.values().size());
        for (AuthenticatorSource source : authenticators.values()) {
            result.add(source);
        }
        return result;
    }

    private AuthenticatorSourceRegistry() {
    }

    public static AuthenticatorSourceRegistry getInstance() {
        return INSTANCE;
    }
}
