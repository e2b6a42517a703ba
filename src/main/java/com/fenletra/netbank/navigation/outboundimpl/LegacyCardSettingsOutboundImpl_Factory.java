/*
 * Supplies LegacyCardSettingsOutboundImpl objects that wrap a CardSettingsInbound. The provider is
 * held and resolved each time get() runs, and newInstance turns the result into a new object.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsInbound;

public final class LegacyCardSettingsOutboundImpl_Factory implements Factory<LegacyCardSettingsOutboundImpl> {
    private final Provider<CardSettingsInbound> cardSettingsInboundProvider;

    public LegacyCardSettingsOutboundImpl_Factory(Provider<CardSettingsInbound> cardSettingsInboundProvider) {
        this.cardSettingsInboundProvider = cardSettingsInboundProvider;
    }

    public static LegacyCardSettingsOutboundImpl_Factory create(Provider<CardSettingsInbound> cardSettingsInboundProvider) {
        return new LegacyCardSettingsOutboundImpl_Factory(cardSettingsInboundProvider);
    }

    public static LegacyCardSettingsOutboundImpl newInstance(CardSettingsInbound cardSettingsInbound) {
        return new LegacyCardSettingsOutboundImpl(cardSettingsInbound);
    }

    @Override
    public LegacyCardSettingsOutboundImpl get() {
        // Makes one provider lookup and one constructor call per get(), so repeated calls never
        // share an instance created here; a null provider fails at this point with a
        // NullPointerException.
        return newInstance(this.cardSettingsInboundProvider.get());
    }
}
