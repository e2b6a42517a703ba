/*
 * Builds BuyNowPayLaterNavImpl for dependency injection from four providers: the app Context,
 * BuyNowPayLaterSwitches, RepaymentSelectorNav and RepaymentBuilderUpliftV2Flag. The providers are
 * stored once when the factory is made. Each get() then reads a value from every provider and
 * passes the values to newInstance(), which calls the constructor directly. create() and the
 * public constructor both produce a new factory each time.
 */
package com.fenletra.buynowpaylater.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.buynowpaylater.repaymentselector.business.api.flag.RepaymentBuilderUpliftV2Flag;
import com.fenletra.buynowpaylater.repaymentselector.ui.api.navigation.RepaymentSelectorNav;

public final class BuyNowPayLaterNavImpl_Factory implements Factory<BuyNowPayLaterNavImpl> {
    /**
     * Providers are held instead of values, so every get() asks them again. Whether that yields
     * the same objects depends on each provider.
     */
    private final Provider<Context> appContextProvider;

    private final Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider;

    private final Provider<RepaymentSelectorNav> repaymentSelectorNavProvider;

    private final Provider<RepaymentBuilderUpliftV2Flag> repaymentBuilderUpliftV2FlagProvider;

    @Override
    public BuyNowPayLaterNavImpl get() {
        // Values are fetched left to right in the same order as newInstance's parameters, and a
        // new BuyNowPayLaterNavImpl is made on every call.
        return newInstance(appContextProvider.get(), buyNowPayLaterSwitchProvider.get(), repaymentSelectorNavProvider.get(), repaymentBuilderUpliftV2FlagProvider.get());
    }

    public BuyNowPayLaterNavImpl_Factory(Provider<Context> appContextProvider,
                                         Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
                                         Provider<RepaymentSelectorNav> repaymentSelectorNavProvider,
                                         Provider<RepaymentBuilderUpliftV2Flag> repaymentBuilderUpliftV2FlagProvider) {
        this.appContextProvider = appContextProvider;
        this.buyNowPayLaterSwitchProvider = buyNowPayLaterSwitchProvider;
        this.repaymentSelectorNavProvider = repaymentSelectorNavProvider;
        this.repaymentBuilderUpliftV2FlagProvider = repaymentBuilderUpliftV2FlagProvider;
    }

    /**
     * Static entry point wrapping the same four providers. It caches nothing and returns a
     * distinct factory on each call.
     */
    public static BuyNowPayLaterNavImpl_Factory create(Provider<Context> appContextProvider,
                                                       Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
                                                       Provider<RepaymentSelectorNav> repaymentSelectorNavProvider,
                                                       Provider<RepaymentBuilderUpliftV2Flag> repaymentBuilderUpliftV2FlagProvider) {
        return new BuyNowPayLaterNavImpl_Factory(appContextProvider, buyNowPayLaterSwitchProvider, repaymentSelectorNavProvider, repaymentBuilderUpliftV2FlagProvider);
    }

    /**
     * Lets callers that already hold the four values build the implementation without any provider
     * lookup.
     */
    public static BuyNowPayLaterNavImpl newInstance(Context appContext,
                                                    BuyNowPayLaterSwitches buyNowPayLaterSwitch,
                                                    RepaymentSelectorNav repaymentSelectorNav,
                                                    RepaymentBuilderUpliftV2Flag repaymentBuilderUpliftV2Flag) {
        return new BuyNowPayLaterNavImpl(appContext, buyNowPayLaterSwitch, repaymentSelectorNav, repaymentBuilderUpliftV2Flag);
    }
}
