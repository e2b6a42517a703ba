/*
 * Dagger factory that builds OverdraftLimitReduceItemMapper, which has no dependencies. create()
 * returns one shared factory, while get() and newInstance() make a new mapper on every call.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.mapper;

import dagger.internal.Factory;

public final class OverdraftLimitReduceItemMapper_Factory implements Factory<OverdraftLimitReduceItemMapper> {
    @Override
    public OverdraftLimitReduceItemMapper get() {
        return newInstance();
    }

    public static OverdraftLimitReduceItemMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OverdraftLimitReduceItemMapper newInstance() {
        return new OverdraftLimitReduceItemMapper();
    }

    /**
     * INSTANCE is created lazily and once, on the first create(), through JVM class initialization
     * of this holder.
     */
    private static final class InstanceHolder {
        static final OverdraftLimitReduceItemMapper_Factory INSTANCE = new OverdraftLimitReduceItemMapper_Factory();
    }
}
