/*
 * Hands out LoginNav objects, which need no dependencies. create always returns the one shared
 * factory in InstanceHolder, which the JVM builds on first access, while get and newInstance each
 * build a new LoginNav.
 */
package com.fenletra.netbank.ui.login.nav;

import dagger.internal.Factory;

public final class LoginNav_Factory implements Factory<LoginNav> {

    private static final class InstanceHolder {
        static final LoginNav_Factory INSTANCE = new LoginNav_Factory();
    }

    @Override
    public LoginNav get() {
        return newInstance();
    }

    public static LoginNav_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoginNav newInstance() {
        return new LoginNav();
    }
}
