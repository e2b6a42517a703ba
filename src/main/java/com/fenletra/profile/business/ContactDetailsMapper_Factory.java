/*
 * Hands out one shared, stateless factory for ContactDetailsMapper; each get() returns a new
 * mapper built with the no-argument constructor.
 */
package com.fenletra.profile.business;

import dagger.internal.Factory;

public final class ContactDetailsMapper_Factory implements Factory<ContactDetailsMapper> {

    @Override
    public ContactDetailsMapper get() {
        return newInstance();
    }

    public static ContactDetailsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContactDetailsMapper newInstance() {
        return new ContactDetailsMapper();
    }

    /**
     * Initialized on the first create() call, because the JVM initializes this nested class only
     * when INSTANCE is first read.
     */
    private static final class InstanceHolder {
        static final ContactDetailsMapper_Factory INSTANCE = new ContactDetailsMapper_Factory();
    }
}
