/*
 * Assembles an RxCloudPay from five inputs: the Application, a TokenisationStorageDao, a
 * TokenisationUtilsInterface, a TokenisationBusiness and an AdditionalTapLoggingFlag, each held as
 * a provider and resolved only when get runs. get fetches them in that fixed order and forwards
 * them to the module's providesRxCloudPay through the static method. Callers that already hold the
 * values can use the static method directly. The module's result is checked for null before it is
 * returned.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.business.shared.tokenisation.flag.AdditionalTapLoggingFlag;
import com.fenletra.netbank.feature.tokenisation.RxCloudPay;
import com.fenletra.netbank.feature.tokenisation.TokenisationBusiness;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class AppTokenisationModule_ProvidesRxCloudPayFactory implements Factory<RxCloudPay> {
    /**
     * Fields are sorted by name, not by use; the constructor and create set the parameter order
     * that callers must follow.
     */
    private final Provider<AdditionalTapLoggingFlag> additionalTapLoggingFlagProvider;
    private final Provider<Application> applicationProvider;
    private final AppTokenisationModule module;
    private final Provider<TokenisationBusiness> tokenisationBusinessProvider;
    private final Provider<TokenisationStorageDao> tokenisationStorageDaoProvider;
    private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

    /**
     * The module comes first, and the five providers have distinct types, so a wrong argument
     * order is a compile error.
     */
    public AppTokenisationModule_ProvidesRxCloudPayFactory(AppTokenisationModule module, Provider<Application> applicationProvider2, Provider<TokenisationStorageDao> tokenisationStorageDaoProvider2, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider2, Provider<TokenisationBusiness> tokenisationBusinessProvider2, Provider<AdditionalTapLoggingFlag> additionalTapLoggingFlagProvider2) {
        this.module = module;
        this.applicationProvider = applicationProvider2;
        this.tokenisationStorageDaoProvider = tokenisationStorageDaoProvider2;
        this.tokenisationUtilsProvider = tokenisationUtilsProvider2;
        this.tokenisationBusinessProvider = tokenisationBusinessProvider2;
        this.additionalTapLoggingFlagProvider = additionalTapLoggingFlagProvider2;
    }

    public static AppTokenisationModule_ProvidesRxCloudPayFactory create(AppTokenisationModule module, Provider<Application> applicationProvider2, Provider<TokenisationStorageDao> tokenisationStorageDaoProvider2, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider2, Provider<TokenisationBusiness> tokenisationBusinessProvider2, Provider<AdditionalTapLoggingFlag> additionalTapLoggingFlagProvider2) {
        return new AppTokenisationModule_ProvidesRxCloudPayFactory(module, applicationProvider2, tokenisationStorageDaoProvider2, tokenisationUtilsProvider2, tokenisationBusinessProvider2, additionalTapLoggingFlagProvider2);
    }

    public static RxCloudPay providesRxCloudPay(AppTokenisationModule instance, Application application, TokenisationStorageDao tokenisationStorageDao, TokenisationUtilsInterface tokenisationUtilsInterface, TokenisationBusiness tokenisationBusiness, AdditionalTapLoggingFlag additionalTapLoggingFlag) {
        // Throws NullPointerException if the module returns null; the arguments themselves are not
        // checked here.
        return Preconditions.checkNotNullFromProvides(instance.providesRxCloudPay(application, tokenisationStorageDao, tokenisationUtilsInterface, tokenisationBusiness, additionalTapLoggingFlag));
    }

    @Override
    public RxCloudPay get() {
        // Arguments are evaluated left to right, so the Application is resolved first and the
        // logging flag last; each get repeats all five lookups and makes a fresh module call.
        return providesRxCloudPay(this.module, this.applicationProvider.get(), this.tokenisationStorageDaoProvider.get(), this.tokenisationUtilsProvider.get(), this.tokenisationBusinessProvider.get(), this.additionalTapLoggingFlagProvider.get());
    }
}
