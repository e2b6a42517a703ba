/*
 * Supplies OriginationAppLinkUtilImpl, which takes no arguments. get() builds a new one per call,
 * while create() returns one shared factory.
 */
package com.fenletra.buynowpaylater.ui.applink.util;

import dagger.internal.Factory;

public final class OriginationAppLinkUtilImpl_Factory implements Factory<OriginationAppLinkUtilImpl> {
    @Override
    public OriginationAppLinkUtilImpl get() {
        return newInstance();
    }

    public static OriginationAppLinkUtilImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OriginationAppLinkUtilImpl newInstance() {
        return new OriginationAppLinkUtilImpl();
    }

    /**
     * INSTANCE is built the first time create() reads it, and JVM class initialization makes that
     * first build thread-safe.
     */
    private static final class InstanceHolder {
        static final OriginationAppLinkUtilImpl_Factory INSTANCE = new OriginationAppLinkUtilImpl_Factory();
    }
}
