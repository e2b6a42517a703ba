/*
 * Supplies ConsentClaimModelMapper instances, which need no dependencies. create() returns one
 * shared factory held in a lazily loaded holder class, while get() builds a new mapper on each
 * call.
 */
package com.fenletra.consent.business.mapper;

import dagger.internal.Factory;

public final class ConsentClaimModelMapper_Factory implements Factory<ConsentClaimModelMapper> {
    @Override
    public ConsentClaimModelMapper get() {
        return newInstance();
    }

    public static ConsentClaimModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConsentClaimModelMapper newInstance() {
        return new ConsentClaimModelMapper();
    }

    private static final class InstanceHolder {
        static final ConsentClaimModelMapper_Factory INSTANCE = new ConsentClaimModelMapper_Factory();
    }
}
