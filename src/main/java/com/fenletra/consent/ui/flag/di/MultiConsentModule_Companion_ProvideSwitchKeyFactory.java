/*
 * Supplies the BooleanSwitchKey from MultiConsentModule.Companion.provideSwitchKey, which takes no
 * inputs. create() hands out one shared factory from the lazily initialised InstanceHolder. get()
 * calls the companion anew each time and throws a NullPointerException through
 * Preconditions.checkNotNull if it returns null.
 */
package com.fenletra.consent.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class MultiConsentModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
    @Override
    public BooleanSwitchKey get() {
        return provideSwitchKey();
    }

    public static MultiConsentModule_Companion_ProvideSwitchKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BooleanSwitchKey provideSwitchKey() {
        return Preconditions.checkNotNull( MultiConsentModule.Companion.provideSwitchKey());
    }

    private static final class InstanceHolder {
        static final MultiConsentModule_Companion_ProvideSwitchKeyFactory INSTANCE = new MultiConsentModule_Companion_ProvideSwitchKeyFactory();
    }
}
