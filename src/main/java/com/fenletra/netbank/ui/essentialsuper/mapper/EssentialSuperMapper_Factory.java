/*
 * Supplies EssentialSuperMapper, which needs no dependencies: every get builds a new mapper, while
 * create returns one shared factory kept in a nested holder class.
 */
package com.fenletra.netbank.ui.essentialsuper.mapper;

import dagger.internal.Factory;

public final class EssentialSuperMapper_Factory implements Factory<EssentialSuperMapper> {
    @Override
    public EssentialSuperMapper get() {
        return newInstance();
    }

    public static EssentialSuperMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EssentialSuperMapper newInstance() {
        return new EssentialSuperMapper();
    }

    /**
     * The JVM initialises this holder only when create first reads INSTANCE, giving a lazy single
     * factory without explicit locking.
     */
    private static final class InstanceHolder {
        static final EssentialSuperMapper_Factory INSTANCE = new EssentialSuperMapper_Factory();
    }
}
