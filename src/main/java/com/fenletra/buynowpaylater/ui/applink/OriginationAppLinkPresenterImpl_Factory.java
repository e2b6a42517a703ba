/*
 * Builds OriginationAppLinkPresenterImpl from a switches provider and a link-utility provider.
 * get() resolves both providers and passes the values to newInstance(), which calls the
 * constructor with them in that order. create() only wraps the two providers in a new factory.
 */
package com.fenletra.buynowpaylater.ui.applink;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.buynowpaylater.ui.applink.util.OriginationAppLinkUtil;

public final class OriginationAppLinkPresenterImpl_Factory implements Factory<OriginationAppLinkPresenterImpl> {
    private final Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider;

    private final Provider<OriginationAppLinkUtil> originationAppLinkUtilProvider;

    public OriginationAppLinkPresenterImpl_Factory(
            Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
            Provider<OriginationAppLinkUtil> originationAppLinkUtilProvider) {
        this.buyNowPayLaterSwitchProvider = buyNowPayLaterSwitchProvider;
        this.originationAppLinkUtilProvider = originationAppLinkUtilProvider;
    }

    /**
     * A new presenter is constructed on every call; nothing is cached in this factory.
     */
    @Override
    public OriginationAppLinkPresenterImpl get() {
        return newInstance(buyNowPayLaterSwitchProvider.get(), originationAppLinkUtilProvider.get());
    }

    public static OriginationAppLinkPresenterImpl_Factory create(
            Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
            Provider<OriginationAppLinkUtil> originationAppLinkUtilProvider) {
        return new OriginationAppLinkPresenterImpl_Factory(
                buyNowPayLaterSwitchProvider, originationAppLinkUtilProvider);
    }

    /**
     * Lets callers that already hold both values build the presenter without going through any
     * provider.
     */
    public static OriginationAppLinkPresenterImpl newInstance(
            BuyNowPayLaterSwitches buyNowPayLaterSwitch,
            OriginationAppLinkUtil originationAppLinkUtil) {
        return new OriginationAppLinkPresenterImpl(buyNowPayLaterSwitch, originationAppLinkUtil);
    }
}
