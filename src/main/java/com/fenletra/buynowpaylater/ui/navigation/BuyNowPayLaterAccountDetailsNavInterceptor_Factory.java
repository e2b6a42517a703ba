/*
 * Supplies BuyNowPayLaterAccountDetailsNavInterceptor through an input-free injection factory;
 * create() shares one factory, while get() builds a new interceptor on each call.
 */
package com.fenletra.buynowpaylater.ui.navigation;

import dagger.internal.Factory;

public final class BuyNowPayLaterAccountDetailsNavInterceptor_Factory implements Factory<BuyNowPayLaterAccountDetailsNavInterceptor> {
    @Override
    public BuyNowPayLaterAccountDetailsNavInterceptor get() {
        return newInstance();
    }

    public static BuyNowPayLaterAccountDetailsNavInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BuyNowPayLaterAccountDetailsNavInterceptor newInstance() {
        return new BuyNowPayLaterAccountDetailsNavInterceptor();
    }

    /**
     * Class initialization runs on the first read of INSTANCE, so the shared factory is built
     * lazily and only once.
     */
    private static final class InstanceHolder {
        static final BuyNowPayLaterAccountDetailsNavInterceptor_Factory INSTANCE = new BuyNowPayLaterAccountDetailsNavInterceptor_Factory();
    }
}
