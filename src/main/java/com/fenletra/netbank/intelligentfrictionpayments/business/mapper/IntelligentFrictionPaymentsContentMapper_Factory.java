/*
 * Dagger factory for the content mapper, which needs no dependencies, so a single shared factory
 * instance serves every request while each get() returns a new mapper.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.mapper;

import dagger.internal.Factory;

public final class IntelligentFrictionPaymentsContentMapper_Factory implements Factory<IntelligentFrictionPaymentsContentMapper> {
    @Override
    public IntelligentFrictionPaymentsContentMapper get() {
        return newInstance();
    }

    public static IntelligentFrictionPaymentsContentMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IntelligentFrictionPaymentsContentMapper newInstance() {
        return new IntelligentFrictionPaymentsContentMapper();
    }

    /**
     * Holder idiom: the JVM initializes this class, and so INSTANCE, once on the first call to
     * create().
     */
    private static final class InstanceHolder {
        static final IntelligentFrictionPaymentsContentMapper_Factory INSTANCE = new IntelligentFrictionPaymentsContentMapper_Factory();
    }
}
