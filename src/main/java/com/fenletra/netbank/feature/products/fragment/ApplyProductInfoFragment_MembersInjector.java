/*
 * Sets the six injected fields of ApplyProductInfoFragment from Dagger providers. The constructor,
 * or the static create method, stores one provider per field. injectMembers then takes a value
 * from each provider and passes it to the matching static inject method, which writes it straight
 * into the fragment's field. Those static methods can also be called alone to set a single field
 * without touching the others.
 */
package com.fenletra.netbank.feature.products.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.storage.DataStorage;

/**
 * Holds nothing but the six providers, so one instance can inject any number of fragments, calling
 * get on every provider again for each one.
 */
public final class ApplyProductInfoFragment_MembersInjector implements MembersInjector<ApplyProductInfoFragment> {
    /**
     * Each provider feeds exactly one fragment field; whether get hands back a shared or a new
     * object depends on how that binding is scoped where it is supplied.
     */
    private final Provider<TargetedContentModel> mTargetedContentModelProvider;

    private final Provider<HelixServiceExceptionHandler> mHelixExceptionHandlerProvider;

    private final Provider<DataStorage> appPreferencesProvider;

    private final Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider;

    private final Provider<ProductAnalytics> productAnalyticsProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Only stores the providers without calling them, so no dependency is created until
     * injectMembers runs.
     */
    public ApplyProductInfoFragment_MembersInjector(
        Provider<TargetedContentModel> mTargetedContentModelProvider,
        Provider<HelixServiceExceptionHandler> mHelixExceptionHandlerProvider,
        Provider<DataStorage> appPreferencesProvider,
        Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider,
        Provider<ProductAnalytics> productAnalyticsProvider,
        Provider<Analytics> analyticsProvider
    ){
        this.mTargetedContentModelProvider=mTargetedContentModelProvider;
        this.mHelixExceptionHandlerProvider=mHelixExceptionHandlerProvider;
        this.appPreferencesProvider=appPreferencesProvider;
        this.defaultContentMboxHandlerProvider=defaultContentMboxHandlerProvider;
        this.productAnalyticsProvider=productAnalyticsProvider;
        this.analyticsProvider=analyticsProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and passes them straight through to
     * it.
     */
    public static MembersInjector<ApplyProductInfoFragment> create(
        Provider<TargetedContentModel> mTargetedContentModelProvider,
        Provider<HelixServiceExceptionHandler> mHelixExceptionHandlerProvider,
        Provider<DataStorage> appPreferencesProvider,
        Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider,
        Provider<ProductAnalytics> productAnalyticsProvider,
        Provider<Analytics> analyticsProvider
    ){
        return new ApplyProductInfoFragment_MembersInjector(mTargetedContentModelProvider,mHelixExceptionHandlerProvider,appPreferencesProvider,defaultContentMboxHandlerProvider,productAnalyticsProvider,analyticsProvider);
    }

    /**
     * Each static inject method assigns the field directly, which requires the fragment's field to
     * be visible from this package rather than private.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment.analytics")
    public static void injectAnalytics(
        ApplyProductInfoFragment instance,
        Analytics analytics
    ) {
        instance.analytics = analytics;
    }

    /**
     * The AppPreferencesStorage qualifier selects the DataStorage bound under that qualifier, so
     * any other DataStorage binding is not the one written here.
     */
    @AppPreferencesStorage
    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment.appPreferences")
    public static void injectAppPreferences(
        ApplyProductInfoFragment instance,
        DataStorage appPreferences
    ) {
        instance.appPreferences = appPreferences;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment.defaultContentMboxHandler")
    public static void injectDefaultContentMboxHandler(
        ApplyProductInfoFragment instance,
        DefaultContentMboxHandler defaultContentMboxHandler
    ) {
        instance.defaultContentMboxHandler = defaultContentMboxHandler;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment.mHelixExceptionHandler")
    public static void injectMHelixExceptionHandler(
        ApplyProductInfoFragment instance,
        HelixServiceExceptionHandler mHelixExceptionHandler
    ) {
        instance.mHelixExceptionHandler = mHelixExceptionHandler;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment.mTargetedContentModel")
    public static void injectMTargetedContentModel(
        ApplyProductInfoFragment instance,
        TargetedContentModel mTargetedContentModel
    ) {
        instance.mTargetedContentModel = mTargetedContentModel;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment.productAnalytics")
    public static void injectProductAnalytics(
        ApplyProductInfoFragment instance,
        ProductAnalytics productAnalytics
    ) {
        instance.productAnalytics = productAnalytics;
    }

    @Override
    public void injectMembers(ApplyProductInfoFragment instance) {
        // Fields are set in a fixed order with one get per provider; if a provider throws, every
        // field after it stays unset.
        injectMTargetedContentModel(instance,mTargetedContentModelProvider.get());
        injectMHelixExceptionHandler(instance,mHelixExceptionHandlerProvider.get());
        injectAppPreferences(instance,appPreferencesProvider.get());
        injectDefaultContentMboxHandler(instance,defaultContentMboxHandlerProvider.get());
        injectProductAnalytics(instance,productAnalyticsProvider.get());
        injectAnalytics(instance,analyticsProvider.get());
    }
}
