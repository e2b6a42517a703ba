package com.fenletra.surepay.business.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class SurePayEligiblePurchasesModule_Companion_ProvideLegacyFlagFactory implements d_2<Flag<Boolean>> {
    private final h_2<LegacyFlagFactory> legacyFlagFactoryProvider;
    private final h_2<BooleanSwitchKey> switchKeyProvider;

    @Override
    public Flag<Boolean> get() {
        // The switch key is fetched before the legacy flag factory, matching the static method's
        // parameter order; both come fresh from their providers on every call.
        return provideLegacyFlag(this.switchKeyProvider.get(), this.legacyFlagFactoryProvider.get());
    }

    public SurePayEligiblePurchasesModule_Companion_ProvideLegacyFlagFactory(h_2<BooleanSwitchKey> switchKeyProvider, h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
        this.switchKeyProvider = switchKeyProvider;
        this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
    }

    public static SurePayEligiblePurchasesModule_Companion_ProvideLegacyFlagFactory create(h_2<BooleanSwitchKey> switchKeyProvider, h_2<LegacyFlagFactory> legacyFlagFactoryProvider) {
        return new SurePayEligiblePurchasesModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
    }

    /**
     * The module result passes through g_2.f before being returned, so callers always receive that
     * call's return value rather than the module's raw result.
     */
    public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey booleanSwitchKey, LegacyFlagFactory legacyFlagFactory) {
        return g_2.f(SurePayEligiblePurchasesModule.Companion.provideLegacyFlag(booleanSwitchKey, legacyFlagFactory));
    }
}
