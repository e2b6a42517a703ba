/*
 * Supplies a String from a ReleaseModule's providesAddressLookupServiceUrl method through Dagger's
 * Factory interface. get, create and the static helper all end in that one module call. A null
 * result is rejected by Preconditions.checkNotNullFromProvides instead of being returned.
 */
package com.fenletra.netbak.data.addresslookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseModule_ProvidesAddressLookupServiceUrlFactory implements Factory<String> {

    private final ReleaseModule module;

    public ReleaseModule_ProvidesAddressLookupServiceUrlFactory(ReleaseModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesAddressLookupServiceUrl(module);
    }

    public static ReleaseModule_ProvidesAddressLookupServiceUrlFactory create(ReleaseModule module) {
        return new ReleaseModule_ProvidesAddressLookupServiceUrlFactory(module);
    }

    public static String providesAddressLookupServiceUrl(ReleaseModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAddressLookupServiceUrl());
    }
}
