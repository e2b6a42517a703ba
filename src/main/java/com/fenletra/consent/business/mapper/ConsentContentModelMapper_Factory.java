/*
 * Supplies ConsentContentModelMapper objects, which need no dependencies. The factory itself is a
 * single shared instance, created when create() first touches InstanceHolder, yet each get() call
 * still constructs a fresh mapper.
 */
package com.fenletra.consent.business.mapper;

import dagger.internal.Factory;

public final class ConsentContentModelMapper_Factory implements Factory<ConsentContentModelMapper> {
    @Override
    public ConsentContentModelMapper get() {
        return newInstance();
    }

    public static ConsentContentModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConsentContentModelMapper newInstance() {
        return new ConsentContentModelMapper();
    }

    private static final class InstanceHolder {
        static final ConsentContentModelMapper_Factory INSTANCE = new ConsentContentModelMapper_Factory();
    }
}
