/*
 * Supplies the AESCipher built by the module's providesAESCipher, which takes no dependencies, so
 * it can be injected by type.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.tokenisation.encryption.AESCipher;

public final class AppTokenisationModule_ProvidesAESCipherFactory implements Factory<AESCipher> {
    private final AppTokenisationModule module;

    public AppTokenisationModule_ProvidesAESCipherFactory(AppTokenisationModule module) {
        this.module = module;
    }

    public static AppTokenisationModule_ProvidesAESCipherFactory create(AppTokenisationModule module) {
        return new AppTokenisationModule_ProvidesAESCipherFactory(module);
    }

    public static AESCipher providesAESCipher(AppTokenisationModule instance) {
        // A null cipher from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAESCipher());
    }

    @Override
    public AESCipher get() {
        // Every get calls the module again; sharing one cipher would need scoping outside this
        // class.
        return providesAESCipher(this.module);
    }
}
