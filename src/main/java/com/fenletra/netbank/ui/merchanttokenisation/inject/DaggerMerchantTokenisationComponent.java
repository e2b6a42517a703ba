/*
 * Builds the object graph for the merchant tokenisation screens. A caller supplies an app-level
 * UiAppComponent, and optionally a MerchantTokenisationModule, and gets back a
 * MerchantTokenisationComponent whose getters each build a presenter on request. Each getter takes
 * the dependencies it needs from the app component and null-checks them. It also gets a
 * MerchantTokenisationManager through merchantTokenisationManager() and passes everything to the
 * module's static provider method for that presenter. Nothing is cached, so two calls to the same
 * getter run the module's provider method twice. The builder must get the app component before
 * build, while the module falls back to a default instance.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.merchanttokenisation.dashboard.MerchantNotificationsCheckPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsent.MerchantConsentPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentfailure.MerchantConsentFailurePresenter;
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentsuccess.MerchantConsentSuccessPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.onboarding.MerchantOnboardingPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.orderdetails.MerchantOrderDetailsPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantEmptyOrderHistoryPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantOrderHistoryPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantCardsSelectionPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantConfirmCustomerDetailsPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantDataSharingPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantManualRegistrationPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantNoEligibleCardsPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.revokedconsent.MerchantRevokedConsentPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantExistingCustomerPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantSignUpCheckPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantSignUpOnboardingPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardDataSharingPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardExistingCustomerProvisionPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardProvisionPresenter;
import com.fenletra.netbank.ui.merchanttokenisation.undereighteen.MerchantUnderEighteenPresenter;

/**
 * The only way in is builder(); the private constructor stops anyone creating the outer class,
 * which just hosts the builder and the implementation.
 */
@SuppressWarnings("unused")
@DaggerGenerated
public final class DaggerMerchantTokenisationComponent {
    private DaggerMerchantTokenisationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs of the component; each setter rejects null at once and returns the
     * builder for chaining, and calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private MerchantTokenisationModule merchantTokenisationModule;

        private UiAppComponent uiAppComponent;

        private Builder() {
        }

        public Builder merchantTokenisationModule(
                MerchantTokenisationModule merchantTokenisationModule) {
            // Preconditions.checkNotNull throws NullPointerException here, so a null module is
            // reported at this call instead of at build.
            this.merchantTokenisationModule = Preconditions.checkNotNull(merchantTokenisationModule);
            return this;
        }

        public Builder uiAppComponent(UiAppComponent uiAppComponent) {
            this.uiAppComponent = Preconditions.checkNotNull(uiAppComponent);
            return this;
        }

        public MerchantTokenisationComponent build() {
            // The module is optional: if none was set, a default made with its no-argument
            // constructor is used.
            if (merchantTokenisationModule == null) {
                this.merchantTokenisationModule = new MerchantTokenisationModule();
            }
            // The app component has no default; if uiAppComponent was never called,
            // checkBuilderRequirement throws IllegalStateException naming UiAppComponent.
            Preconditions.checkBuilderRequirement(uiAppComponent, UiAppComponent.class);
            // The returned component keeps the module and app component it is given here, so
            // setters called on the builder afterwards do not reach it.
            return new MerchantTokenisationComponentImpl(merchantTokenisationModule, uiAppComponent);
        }
    }

    /**
     * Implements every getter of MerchantTokenisationComponent by calling static provider methods;
     * it holds no scoped instances, only the module and the app component.
     */
    private static final class MerchantTokenisationComponentImpl implements MerchantTokenisationComponent {
        private final UiAppComponent uiAppComponent;

        private final MerchantTokenisationModule merchantTokenisationModule;

        private final MerchantTokenisationComponentImpl merchantTokenisationComponentImpl = this;

        MerchantTokenisationComponentImpl(
                MerchantTokenisationModule merchantTokenisationModule,
                UiAppComponent uiAppComponentParam) {
            // Only stores references; no dependency is fetched until a getter runs, so a null from
            // the app component shows up at that getter, not at build.
            this.merchantTokenisationModule = merchantTokenisationModule;
            this.uiAppComponent = uiAppComponentParam;


        }

        @Override
        public MerchantSignUpCheckPresenter getMerchantSignUpCheckPresenter() {
            // Passes the feature switch, auth tools, a fresh manager call, the customer details
            // repository and analytics, in the order the module method's parameters expect. Each
            // checkNotNullFromComponent throws NullPointerException if the app component returns
            // null for that dependency.
            return MerchantTokenisationModule_ProvidesMerchantSignUpCheckPresenterFactory.providesMerchantSignUpCheckPresenter(merchantTokenisationModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getMerchantTokenisationSwitch()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAuthTools()), merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getCustomerDetailsRepository()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantSignUpOnboardingPresenter getMerchantSignUpOnboardingPresenter() {
            // Unlike the sign-up check, this presenter takes no feature switch or customer details
            // repository, only the manager, auth tools and analytics.
            return MerchantTokenisationModule_ProvidesMerchantSignUpPresenterFactory.providesMerchantSignUpPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAuthTools()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantExistingCustomerPresenter getMerchantExistingCustomerPresenter() {
            // Uses the common two-dependency shape, the manager plus analytics. The same shape
            // appears in the getters for manual registration, data sharing, consent success and
            // failure, under-eighteen, card selection, the three single-card presenters, no
            // eligible cards, empty history and revoked consent.
            return MerchantTokenisationModule_ProvidesMerchantExistingCustomerPresenterFactory.providesMerchantExistingCustomerPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantOnboardingPresenter getMerchantOnboardingPresenter() {
            // Takes the same five dependencies in the same order as the sign-up check and
            // notifications check getters.
            return MerchantTokenisationModule_ProvidesMerchantOnboardingPresenterFactory.providesMerchantOnboardingPresenter(merchantTokenisationModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getMerchantTokenisationSwitch()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAuthTools()), merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getCustomerDetailsRepository()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantNotificationsCheckPresenter getMerchantNotificationsCheckPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantNotificationsCheckPresenterFactory.providesMerchantNotificationsCheckPresenter(merchantTokenisationModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getMerchantTokenisationSwitch()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAuthTools()), merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getCustomerDetailsRepository()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantManualRegistrationPresenter getMerchantManualRegistrationPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantManualRegistrationPresenterFactory.providesMerchantManualRegistrationPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantDataSharingPresenter getMerchantDataSharingPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantDataSharingPresenterFactory.providesMerchantDataSharingPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantConsentPresenter getMerchantConsentPresenter() {
            // The only getter that also passes the coroutine support object from the app
            // component, placed ahead of auth tools, the manager and analytics.
            return MerchantTokenisationModule_ProvidesLinkMerchantAccountPresenterFactory.providesLinkMerchantAccountPresenter(merchantTokenisationModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getCoroutineSupport()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAuthTools()), merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantConsentSuccessPresenter getMerchantConsentSuccessPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantConsentSuccessPresenterFactory.providesMerchantConsentSuccessPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantConsentFailurePresenter getMerchantConsentFailurePresenter() {
            return MerchantTokenisationModule_ProvidesMerchantConsentFailurePresenterFactory.providesMerchantConsentFailurePresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantUnderEighteenPresenter getMerchantUnderEighteenPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantUnderEighteenPresenterFactory.providesMerchantUnderEighteenPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantConfirmCustomerDetailsPresenter getMerchantConfirmCustomerDetailsPresenter() {
            // Besides the manager and analytics, this presenter needs the customer details
            // repository, passed between the two.
            return MerchantTokenisationModule_ProvidesMerchantConfirmCustomerDetailsPresenterFactory.providesMerchantConfirmCustomerDetailsPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getCustomerDetailsRepository()), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantCardsSelectionPresenter getMerchantCardsSelectionPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantCardsSelectionPresenterFactory.providesMerchantCardsSelectionPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantOrderDetailsPresenter getMerchantOrderDetailsPresenter() {
            // The feature switch comes before the manager here, while the order history getter
            // below passes it last; each argument list follows its own module method.
            return MerchantTokenisationModule_ProvidesMerchantOrderDetailsPresenterFactory.providesMerchantOrderDetailsPresenter(merchantTokenisationModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getMerchantTokenisationSwitch()), merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantSingleCardProvisionPresenter getMerchantSingleCardProvisionPresenter() {
            return MerchantTokenisationModule_ProvideMerchantSingleCardProvisionPresenterFactory.provideMerchantSingleCardProvisionPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantSingleCardExistingCustomerProvisionPresenter getMerchantSingleCardExistingCustomerProvisionPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantSingleCardExistingCustomerProvisionPresenterFactory.providesMerchantSingleCardExistingCustomerProvisionPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantSingleCardDataSharingPresenter getMerchantSingleCardDataSharingPresenter() {
            // Calls the same static method that the single-card data sharing factory's get() uses,
            // but passes the dependencies directly, not through Provider objects.
            return MerchantTokenisationModule_ProvideMerchantSingleCardDataSharingPresenterFactory.provideMerchantSingleCardDataSharingPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantNoEligibleCardsPresenter getMerchantNoEligibleCardsPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantNoEligibleCardsPresenterFactory.providesMerchantNoEligibleCardsPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantOrderHistoryPresenter getMerchantOrderHistoryPresenter() {
            // Here the feature switch is the last argument, after analytics.
            return MerchantTokenisationModule_ProvidesMerchantOrderHistoryPresenterFactory.providesMerchantOrderHistoryPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(uiAppComponent.getMerchantTokenisationSwitch()));
        }

        @Override
        public MerchantEmptyOrderHistoryPresenter getMerchantEmptyOrderHistoryPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantEmptyOrderHistoryPresenterFactory.providesMerchantEmptyOrderHistoryPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        @Override
        public MerchantRevokedConsentPresenter getMerchantRevokedConsentPresenter() {
            return MerchantTokenisationModule_ProvidesMerchantRevokedConsentPresenterFactory.providesMerchantRevokedConsentPresenter(merchantTokenisationModule, merchantTokenisationManager(), Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
        }

        /**
         * Every getter above calls this once. Each presenter request therefore also runs the
         * manager provider with the content service, getMerchantTokenisationDp2Service,
         * getDpRetrofitResultHandler, the user session cache and Gson from the app component.
         * Nothing in this component stores the result.
         */
        MerchantTokenisationManager merchantTokenisationManager() {
            return MerchantTokenisationModule_ProvideMerchantTokenisationManagerFactory.provideMerchantTokenisationManager(merchantTokenisationModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getContentService()), Preconditions.checkNotNullFromComponent(uiAppComponent.getMerchantTokenisationDp2Service()), Preconditions.checkNotNullFromComponent(uiAppComponent.getDpRetrofitResultHandler()), Preconditions.checkNotNullFromComponent(uiAppComponent.getUserSessionCache()), Preconditions.checkNotNullFromComponent(uiAppComponent.getGson()));
        }
    }
}
