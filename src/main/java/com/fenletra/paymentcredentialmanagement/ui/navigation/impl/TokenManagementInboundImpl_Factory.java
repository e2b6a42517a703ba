/*
 * Creates TokenManagementInboundImpl instances for Dagger; the constructor takes no dependencies.
 */
package com.fenletra.paymentcredentialmanagement.ui.navigation.impl;

import dagger.internal.Factory;

public final class TokenManagementInboundImpl_Factory implements Factory<TokenManagementInboundImpl> {

    @Override
    public TokenManagementInboundImpl get() {
        return newInstance();
    }

    public static TokenManagementInboundImpl_Factory create() {
        // create returns one shared factory, held in a holder class that the JVM initializes on
        // first use.
        return InstanceHolder.INSTANCE;
    }

    public static TokenManagementInboundImpl newInstance() {
        // A new TokenManagementInboundImpl is built each time, even though the factory itself is
        // shared.
        return new TokenManagementInboundImpl();
    }

    private static final class InstanceHolder {
        static final TokenManagementInboundImpl_Factory INSTANCE = new TokenManagementInboundImpl_Factory();
    }
}
