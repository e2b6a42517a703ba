// Stand-in for the authenticator SDK of the FIDO client (vendor code no registry serves): the count of authentication attempts across authenticators in this process.
package com.qualevik.sdk.authenticator;

public final class GlobalAuthAttempts {
	private static final GlobalAuthAttempts INSTANCE = new GlobalAuthAttempts();
	private int value;

	private GlobalAuthAttempts() {
	}

	public static GlobalAuthAttempts getInstance() {
		return INSTANCE;
	}

	public synchronized int getValue() {
		return value;
	}

	public synchronized void increment() {
		value++;
	}

	public synchronized void reset() {
		value = 0;
	}
}
