/*
 * Hands out BroadcastMessageUriParser objects. create returns one shared factory held in a lazily
 * loaded holder class, while get and newInstance build a new parser on every call, since the
 * parser needs no dependencies.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast;

import dagger.internal.Factory;

public final class BroadcastMessageUriParser_Factory implements Factory<BroadcastMessageUriParser> {

    private static final class InstanceHolder {
        static final BroadcastMessageUriParser_Factory INSTANCE = new BroadcastMessageUriParser_Factory();
    }

    @Override
    public BroadcastMessageUriParser get() {
        return newInstance();
    }

    public static BroadcastMessageUriParser_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BroadcastMessageUriParser newInstance() {
        return new BroadcastMessageUriParser();
    }
}
