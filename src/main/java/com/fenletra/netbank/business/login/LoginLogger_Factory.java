/*
 * Supplies LoginLogger objects to Dagger; the logger needs no dependencies, so one shared factory
 * serves every caller.
 */
package com.fenletra.netbank.business.login;

import dagger.internal.Factory;

public final class LoginLogger_Factory implements Factory<LoginLogger> {
	@Override
	public LoginLogger get() {
		return newInstance();
	}

	/**
	 * The holder class is initialized only on the first create() call, so INSTANCE is made once
	 * and lazily, even under concurrent calls.
	 */
	private static final class InstanceHolder {
		static final LoginLogger_Factory INSTANCE = new LoginLogger_Factory();
	}

	public static LoginLogger_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static LoginLogger newInstance() {
		return new LoginLogger();
	}
}
