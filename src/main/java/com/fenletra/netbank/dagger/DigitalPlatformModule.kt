/*
 * Puts network service clients into the Hilt singleton graph. Each service provider passes three
 * things to ServiceFactory.create: the service's class, a host configuration object and a
 * DeploymentChannel. It returns whatever that call gives back. The configuration objects are also
 * built here from Environment, each wrapping one of dhpHost, dp2Host, dpBaasHost or folHost, so a
 * client's host is chosen by the config type it names as a parameter. Dagger matches parameters
 * and bindings by type at compile time, and because no provider carries a scope annotation, Dagger
 * runs a provider again for each injection instead of reusing one instance.
 */
package com.fenletra.netbank.dagger

import com.fenletra.billsense.data.service.BillHubService
import com.fenletra.billsense.data.service.BillSenseNotificationSettingsService
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService
import com.fenletra.businesscashflow.data.service.BusinessCashFlowSettingsService
import com.fenletra.businessinsights.data.service.InsightsService
import com.fenletra.buynowpaylater.data.service.BuyNowPayLaterService
import com.fenletra.categorybudget.data.service.CategorySpendLimitService
import com.fenletra.creditcardawards.awardshub.data.service.AwardsService
import com.fenletra.data.digiconsent.service.DigiConsentService
import com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationService
import com.fenletra.digitalplatform.services.accountdetails.InsuranceAccountDetailsService
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.InterestRateInformationService
import com.fenletra.digitalplatform.services.accountmanage.CardVisualService
import com.fenletra.digitalplatform.services.authentication.RollingKeyEdgeAuthenticationService
import com.fenletra.digitalplatform.services.cardsettings.CardActivationService
import com.fenletra.digitalplatform.services.cardsettings.CardSettingsService
import com.fenletra.digitalplatform.services.cardslimits.CardLimitsService
import com.fenletra.digitalplatform.services.creditcardcloseaccount.CreditCardAccountsService
import com.fenletra.digitalplatform.services.feedback.FeedbackService
import com.fenletra.digitalplatform.services.findus.FindUsService
import com.fenletra.digitalplatform.services.homein.HomeInService
import com.fenletra.digitalplatform.services.imtmobilepayment.IMTMobileFxRateService
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantTokenisationDp2Service
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService
import com.fenletra.digitalplatform.services.personalloan.PersonalLoanService
import com.fenletra.digitalplatform.services.preferencecentre.PreferenceCentreService
import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeService
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayService
import com.fenletra.digitalplatform.services.search.SearchService
import com.fenletra.digitalplatform.services.termdeposit.TermDepositDetailService
import com.fenletra.digitalplatform.services.userbehaviouralvalidation.UserBehaviouralValidationService
import com.fenletra.homehubinlife.data.service.HomeHubInLifeService
import com.fenletra.insurance.data.service.GeneralInsuranceContentService
import com.fenletra.insurance.data.service.GeneralInsuranceService
import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService
import com.fenletra.moneymanagement.cashflow.data.api.recategorisation.ChangeCategoryService
import com.fenletra.moneymanagement.cashflow.data.api.spendcategories.SpendCategoriesService
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperService
import com.fenletra.netbank.data.services.payments.BpayPaymentsService
import com.fenletra.netbank.data.services.payments.LinkedTransferService
import com.fenletra.netbank.data.services.payments.NppService
import com.fenletra.netbank.data.services.payments.PayIdPaymentsService
import com.fenletra.netbank.data.services.payments.PaymentsService
import com.fenletra.netbank.data.services.payments.PaymentsUnsuccessfulService
import com.fenletra.netbank.feature.findus.services.NearbyOfiAtmService
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyAccountRetailService
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyService
import com.fenletra.partnerships.data.service.digitalplatform.content.ExternalPartyContentService
import com.fenletra.paymentmandates.data.service.PaymentMandatesService
import com.fenletra.profileswitching.data.services.business.BusinessProfileService
import com.fenletra.profileswitching.data.services.model.AppProfilesService
import com.fenletra.qrcardless.data.api.service.QrAddressBookService
import com.fenletra.qrcardless.data.api.service.QrCodeInnovateService
import com.fenletra.qrcardless.data.api.service.QrCodeTransactionsService
import com.fenletra.savings.smartsavings.data.dto.IntelligentSavingService
import com.fenletra.surepay.data.service.SurePayService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDhpCache
import com.fenletra.tools.environments.config.ServiceConfigDhpSSE
import com.fenletra.tools.environments.config.ServiceConfigDhpUnAuthenticated
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDp2Cache
import com.fenletra.tools.environments.config.ServiceConfigDp2Sse
import com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated
import com.fenletra.tools.environments.config.ServiceConfigDpBaas
import com.fenletra.tools.environments.config.ServiceConfigDpBaasCache
import com.fenletra.tools.environments.config.ServiceConfigDpBaasSse
import com.fenletra.tools.environments.config.ServiceConfigDpBaasUnAuthenticated
import com.fenletra.tools.environments.config.ServiceConfigDpInFol
import com.fenletra.tools.environments.config.ServiceConfigHelix
import com.fenletra.yello.data.service.YelloService
import com.fenletra.yello.data.service.YelloServiceDhp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The module holds no fields, so each method's result depends only on its parameters and on what
 * ServiceFactory does with them. Installing it in SingletonComponent makes every binding reachable
 * from the application-wide graph. Dagger keys each binding by return type alone, so two providers
 * returning the same type in this component would fail the build, whatever their method names.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class DigitalPlatformModule {
    /**
     * The return type is inferred, so the Dagger key here is whatever type serviceFactory.create
     * yields for AccountCustomisationService::class.java. If create's signature changes, this key
     * changes with it, and injection sites that ask for AccountCustomisationService may stop
     * resolving.
     */
    @Provides
    fun provideAccountCustomisationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ) = serviceFactory.create(
        AccountCustomisationService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Like the customisation provider, this binding's key is inferred from create's result.
     * Writing an explicit AppProfilesService return type would pin the key without changing
     * behaviour, as long as create already returns that type.
     */
    @Provides
    fun provideAppProfilesService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ) = serviceFactory.create(
        AppProfilesService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * The explicit return type fixes the key to AwardsService however create is typed.
     * ServiceConfigDp2 comes from providesDp2ServiceConfig, so this client is built on
     * environment.dp2Host with the Dp2.Retail channel, the most common pairing in this module.
     */
    @Provides
    fun provideAwardsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): AwardsService =
        serviceFactory.create(
            AwardsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Uses the same ServiceConfigDp2 and Dp2.Retail pairing as the awards client; only the class
     * token differs, so the two clients share host and channel.
     */
    @Provides
    fun provideBillHubService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BillHubService = serviceFactory.create(
        BillHubService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Sits with PaymentsService, NppService, PayIdPaymentsService and LinkedTransferService, which
     * all use ServiceConfigDp2 and Dp2.Retail. PaymentsUnsuccessfulService is the exception: it is
     * built on the folHost configuration instead.
     */
    @Provides
    fun provideBpayPaymentsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BpayPaymentsService = serviceFactory.create(
        BpayPaymentsService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Business and app profile clients both resolve to dp2Host under Dp2.Retail, so a change to
     * that host in Environment moves both together.
     */
    @Provides
    fun provideBusinessProfileService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BusinessProfileService = serviceFactory.create(
        BusinessProfileService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Dagger ignores the method name: the binding is for BuyNowPayLaterService, and injection
     * sites ask for that type, not for anything named after onboarding.
     */
    @Provides
    fun provideBuyNowPayLaterOnBoardingService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BuyNowPayLaterService = serviceFactory.create(
        BuyNowPayLaterService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Card activation uses plain ServiceConfigDp2, while the neighbouring card settings and card
     * visual clients ask for the Cache variant. Switching the parameter type is the whole change
     * needed to move a client between the two.
     */
    @Provides
    fun provideCardActivationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CardActivationService =
        serviceFactory.create(
            CardActivationService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Asks for ServiceConfigDp2Cache instead of ServiceConfigDp2. Both are constructed from
     * environment.dp2Host, so the host is identical, and only the config class passed to create
     * sets this client apart.
     */
    @Provides
    fun provideCardSettingsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2Cache
    ): CardSettingsService =
        serviceFactory.create(
            CardSettingsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * The second of the clients built on ServiceConfigDp2Cache; InterestRateInformationService is
     * the other one that shares it with card settings.
     */
    @Provides
    fun provideCardVisualService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2Cache
    ): CardVisualService =
        serviceFactory.create(
            CardVisualService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Plain Dp2 configuration on the Retail channel; nothing is cached or unauthenticated by the
     * choice of config type here.
     */
    @Provides
    fun provideCategorySpendLimitService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CategorySpendLimitService =
        serviceFactory.create(
            CategorySpendLimitService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Builds the SSE variant of the DHP configuration from environment.dhpHost. It wraps the same
     * host value as ServiceConfigDhp, ServiceConfigDhpUnAuthenticated and ServiceConfigDhpCache
     * and differs from them only in type, so each can be injected separately.
     */
    @Provides
    fun provideDHPSSEServiceConfig(
        environment: Environment
    ): ServiceConfigDhpSSE = ServiceConfigDhpSSE(environment.dhpHost)

    /**
     * Standard Dp2 and Retail client; its only input from Environment is dp2Host, reached through
     * providesDp2ServiceConfig.
     */
    @Provides
    fun provideDigiConsentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): DigiConsentService = serviceFactory.create(
        DigiConsentService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Block-bodied with an explicit SearchService return type, which fixes the Dagger key
     * regardless of create's signature.
     */
    @Provides
    fun provideDpSearchService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): SearchService {
        // Passes Dp2.Digital where most ServiceConfigDp2 clients pass Dp2.Retail. With the same
        // config object, the channel is the only argument that separates this client from the
        // Retail ones.
        return serviceFactory.create(
            SearchService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Digital
        )
    }

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail.
     */
    @Provides
    fun provideEssentialSuperService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): EssentialSuperService = serviceFactory.create(
        EssentialSuperService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Inferred return type again, so the key for ExternalPartyAccountRetailService depends on
     * create's declared result type. The explicitly typed ExternalPartyService and
     * ExternalPartyContentService providers below do not have that dependency.
     */
    @Provides
    fun provideExternalPartyAccountRetailService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ) = serviceFactory.create(
        ExternalPartyAccountRetailService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Explicitly typed; shares host and channel with the other external party clients.
     */
    @Provides
    fun provideExternalPartyContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ExternalPartyContentService =
        serviceFactory.create(
            ExternalPartyContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Same Dp2 and Retail pairing as the account retail and content variants; the three differ
     * only in the class token.
     */
    @Provides
    fun provideExternalPartyService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ExternalPartyService =
        serviceFactory.create(
            ExternalPartyService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * The parameter is named configuration, not environmentConfiguration. Dagger matches by type
     * only, so the name has no effect. Dp2.Innovate is the channel chosen here.
     */
    @Provides
    fun provideFeedbackService(
        serviceFactory: ServiceFactory,
        configuration: ServiceConfigDp2
    ): FeedbackService = serviceFactory.create(
        FeedbackService::class.java,
        configuration,
        DeploymentChannel.Dp2.Innovate
    )

    /**
     * One of two providers that take ServiceConfigDp2UnAuthenticated; the other is the rolling key
     * authentication client. Both still resolve to environment.dp2Host.
     */
    @Provides
    fun provideFindUsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2UnAuthenticated
    ): FindUsService {
        // Combines the unauthenticated Dp2 configuration with the Digital channel, whereas the
        // rolling key client combines the same configuration with Retail. The channel is not tied
        // to the config variant.
        return serviceFactory.create(
            FindUsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Digital
        )
    }

    /**
     * The content client uses ServiceConfigDp2 and Retail, while GeneralInsuranceService just
     * below uses the DHP configuration, so the two insurance clients are on different hosts.
     */
    @Provides
    fun provideGeneralInsuranceContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): GeneralInsuranceContentService =
        serviceFactory.create(
            GeneralInsuranceContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Pairs ServiceConfigDhp with DeploymentChannel.None. In this module every client on a DHP
     * configuration gets None, and every Dp2 configuration gets a Dp2 sub-channel; a new DHP
     * client should keep that pairing.
     */
    @Provides
    fun provideGeneralInsuranceService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): GeneralInsuranceService =
        serviceFactory.create(
            GeneralInsuranceService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail.
     */
    @Provides
    fun provideHomeHubInLifeService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): HomeHubInLifeService = serviceFactory.create(
        HomeHubInLifeService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail; its only difference from its neighbours is
     * the class token.
     */
    @Provides
    fun provideHomeInService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): HomeInService =
        serviceFactory.create(
            HomeInService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Uses the Innovate channel with plain ServiceConfigDp2.
     */
    @Provides
    fun provideIMTMobileFxRateService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): IMTMobileFxRateService =
        serviceFactory.create(
            IMTMobileFxRateService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail.
     */
    @Provides
    fun provideInsightsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): InsightsService =
        serviceFactory.create(
            InsightsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * IntelligentSavingService is imported from a dto package but is bound here like every other
     * service, through create with ServiceConfigDp2 and Retail.
     */
    @Provides
    fun provideIntelligentSavingService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): IntelligentSavingService =
        serviceFactory.create(
            IntelligentSavingService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * The third client on ServiceConfigDp2Cache, next to card settings and card visual, all on
     * Dp2.Retail.
     */
    @Provides
    fun provideInterestRateInformationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2Cache
    ): InterestRateInformationService =
        serviceFactory.create(
            InterestRateInformationService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * The method name says payment service, but the binding key is LinkedTransferService, which is
     * what consumers inject.
     */
    @Provides
    fun provideLinkedTransferPaymentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): LinkedTransferService = serviceFactory.create(
        LinkedTransferService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail.
     */
    @Provides
    fun provideMerchantTokenisationDp2Service(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): MerchantTokenisationDp2Service =
        serviceFactory.create(
            MerchantTokenisationDp2Service::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * Explicit NearbyOfiAtmService return type; the class lives in a feature package but is
     * created the same way as the data-layer services.
     */
    @Provides
    fun provideNearbyOfiAtmService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): NearbyOfiAtmService {
        // Digital channel with the authenticated ServiceConfigDp2, unlike FindUsService, which
        // pairs Digital with the unauthenticated variant.
        return serviceFactory.create(
            NearbyOfiAtmService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Digital
        )
    }

    /**
     * One of the Dp2 and Retail payment clients alongside PaymentsService and BpayPaymentsService.
     */
    @Provides
    fun provideNppService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): NppService = serviceFactory.create(
        NppService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Named for registration, but bound as PayIdPaymentsService; Dagger keys only on that return
     * type.
     */
    @Provides
    fun providePayIdRegistrationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PayIdPaymentsService = serviceFactory.create(
        PayIdPaymentsService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail.
     */
    @Provides
    fun providePaymentMandatesService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PaymentMandatesService = serviceFactory.create(
        PaymentMandatesService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail, separate from PaymentsUnsuccessfulService,
     * which uses the folHost configuration.
     */
    @Provides
    fun providePaymentsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PaymentsService = serviceFactory.create(
        PaymentsService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Block body with an explicit PersonalLoanService return; the effect is the same as the
     * expression-bodied providers.
     */
    @Provides
    fun providePersonalLoanService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PersonalLoanService {
        return serviceFactory.create(
            PersonalLoanService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Innovate channel with plain ServiceConfigDp2.
     */
    @Provides
    fun providePreferenceCentreService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PreferenceCentreService =
        serviceFactory.create(
            PreferenceCentreService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail.
     */
    @Provides
    fun providePromiseToPayService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PromiseToPayService = serviceFactory.create(
        PromiseToPayService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Takes ServiceConfigHelix and DeploymentChannel.Fol, the same pairing PrivacyNoticeService
     * uses. Unlike the other config types, ServiceConfigHelix is not constructed from Environment
     * in this module.
     */
    @Provides
    fun provideQrAddressBookHelixService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): QrAddressBookService = serviceFactory.create(
        QrAddressBookService::class.java,
        environmentConfiguration,
        DeploymentChannel.Fol
    )

    /**
     * The two QR code clients split across channels: this one uses Dp2.Innovate, and
     * QrCodeTransactionsService uses Dp2.Retail, both on ServiceConfigDp2.
     */
    @Provides
    fun provideQrCodeInnovateService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): QrCodeInnovateService = serviceFactory.create(
        QrCodeInnovateService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Innovate
    )

    /**
     * Retail counterpart to the innovate QR client; the address book QR client uses a third
     * pairing, Helix with Fol.
     */
    @Provides
    fun provideQrCodeTransactionsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): QrCodeTransactionsService = serviceFactory.create(
        QrCodeTransactionsService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * The second client on ServiceConfigDp2UnAuthenticated; here it is combined with Dp2.Retail
     * instead of Digital.
     */
    @Provides
    fun provideRollingKeyEdgeAuthenticationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2UnAuthenticated
    ): RollingKeyEdgeAuthenticationService {
        // The class token, the unauthenticated configuration and the Retail channel are the only
        // inputs; any credentials or keys come from inside ServiceFactory or the service, not from
        // this provider.
        return serviceFactory.create(
            RollingKeyEdgeAuthenticationService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail.
     */
    @Provides
    fun provideSpendCategoriesService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): SpendCategoriesService = serviceFactory.create(
        SpendCategoriesService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail.
     */
    @Provides
    fun provideSurePayService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): SurePayService = serviceFactory.create(
        SurePayService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Innovate channel with plain ServiceConfigDp2.
     */
    @Provides
    fun provideTermDepositDetailService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TermDepositDetailService =
        serviceFactory.create(
            TermDepositDetailService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )

    /**
     * One of two Yello clients: this one is on ServiceConfigDp2 with Retail, and YelloServiceDhp
     * is on ServiceConfigDhp with None. Separate interface types keep their Dagger keys distinct.
     */
    @Provides
    fun provideYelloService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): YelloService = serviceFactory.create(
        YelloService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * The DHP Yello client follows the DHP rule in this module, with channel None and the host
     * from environment.dhpHost.
     */
    @Provides
    fun provideYelloServiceDhp(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): YelloServiceDhp = serviceFactory.create(
        YelloServiceDhp::class.java,
        environmentConfiguration,
        DeploymentChannel.None
    )

    /**
     * The parameter is named serviceConfiguration, but it is still resolved by its
     * ServiceConfigDp2 type; the channel is Dp2.Innovate.
     */
    @Provides
    fun providesBillSenseNotificationSettingsService(
        serviceFactory: ServiceFactory,
        serviceConfiguration: ServiceConfigDp2
    ): BillSenseNotificationSettingsService {
        return serviceFactory.create(
            BillSenseNotificationSettingsService::class.java,
            serviceConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Business cash flow data and its settings come from separate interfaces, both on
     * ServiceConfigDp2 and Dp2.Retail.
     */
    @Provides
    fun providesBusinessCashFlowService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BusinessCashFlowService {
        // Block body returning the created client; it behaves the same as the expression-bodied
        // form.
        return serviceFactory.create(
            BusinessCashFlowService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Settings counterpart to the cash flow client, with the same host and channel.
     */
    @Provides
    fun providesBusinessCashFlowSettingsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BusinessCashFlowSettingsService {
        return serviceFactory.create(
            BusinessCashFlowSettingsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * The method name is singular, but the key is CardLimitsService. This card client uses
     * Innovate, while activation, settings and visual use Retail.
     */
    @Provides
    fun providesCardLimitService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CardLimitsService = serviceFactory.create(
        CardLimitsService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Innovate
    )

    /**
     * Inferred return type, so the key for ChangeCategoryService follows create's result type. Its
     * sibling SpendCategoriesService declares its type explicitly.
     */
    @Provides
    fun providesChangeCategoryService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ) = serviceFactory.create(
        ChangeCategoryService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Digital channel with ServiceConfigDp2, the same pairing as SearchService and
     * NearbyOfiAtmService.
     */
    @Provides
    fun providesCreditCardAccountsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CreditCardAccountsService {
        return serviceFactory.create(
            CreditCardAccountsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Digital
        )
    }

    /**
     * Wraps environment.dhpHost. This is the config that the GeneralInsuranceService and
     * YelloServiceDhp clients ask for.
     */
    @Provides
    fun providesDhpServiceConfig(
        environment: Environment
    ): ServiceConfigDhp = ServiceConfigDhp(environment.dhpHost)

    /**
     * Same dhpHost as ServiceConfigDhp but a distinct type, so injecting one never yields the
     * other.
     */
    @Provides
    fun providesDhpServiceConfigUnAuthenticated(
        environment: Environment
    ): ServiceConfigDhpUnAuthenticated = ServiceConfigDhpUnAuthenticated(environment.dhpHost)

    /**
     * The cache variant of the DHP configuration, again built from environment.dhpHost.
     */
    @Provides
    fun providesDhpServiceConfigWithCache(
        environment: Environment
    ): ServiceConfigDhpCache = ServiceConfigDhpCache(environment.dhpHost)

    /**
     * The Dp2 SSE configuration wraps environment.dp2Host, the same value as the other three Dp2
     * config types.
     */
    @Provides
    fun providesDp2SSEServiceConfig(
        environment: Environment
    ): ServiceConfigDp2Sse = ServiceConfigDp2Sse(environment.dp2Host)

    /**
     * The config most providers here depend on. Whatever dp2Host holds, ServiceConfigDp2,
     * ServiceConfigDp2Cache, ServiceConfigDp2Sse and ServiceConfigDp2UnAuthenticated all wrap that
     * same value, so changing it in Environment moves all of them together.
     */
    @Provides
    fun providesDp2ServiceConfig(
        environment: Environment
    ): ServiceConfigDp2 = ServiceConfigDp2(environment.dp2Host)

    /**
     * Feeds the card settings, card visual and interest rate information clients; its host is the
     * same dp2Host as the plain Dp2 configuration.
     */
    @Provides
    fun providesDp2ServiceConfigWithCache(
        environment: Environment
    ): ServiceConfigDp2Cache = ServiceConfigDp2Cache(environment.dp2Host)

    /**
     * Feeds the FindUs and rolling key authentication clients.
     */
    @Provides
    fun providesDp2UnAuthenticatedServiceConfig(
        environment: Environment
    ): ServiceConfigDp2UnAuthenticated = ServiceConfigDp2UnAuthenticated(environment.dp2Host)

    /**
     * The BaaS configurations wrap environment.dpBaasHost, a host separate from dp2Host and
     * dhpHost.
     */
    @Provides
    fun providesDpBaasServiceConfig(
        environment: Environment
    ): ServiceConfigDpBaas = ServiceConfigDpBaas(environment.dpBaasHost)

    /**
     * Unauthenticated BaaS variant, built from the same dpBaasHost.
     */
    @Provides
    fun providesDpBaasServiceConfigUnAuthenticated(
        environment: Environment
    ): ServiceConfigDpBaasUnAuthenticated = ServiceConfigDpBaasUnAuthenticated(environment.dpBaasHost)

    /**
     * Cache BaaS variant, built from the same dpBaasHost.
     */
    @Provides
    fun providesDpBaasServiceConfigWithCache(
        environment: Environment
    ): ServiceConfigDpBaasCache = ServiceConfigDpBaasCache(environment.dpBaasHost)

    /**
     * Block-bodied form of the same pattern as the other BaaS configs: one Environment field
     * wrapped in one config type.
     */
    @Provides
    fun providesDpBaasSseServiceConfig(environment: Environment): ServiceConfigDpBaasSse {
        return ServiceConfigDpBaasSse(environment.dpBaasHost)
    }

    /**
     * The return type is inferred as ServiceConfigDpInFol from the constructor call. That is the
     * type PaymentsUnsuccessfulService and MySpendTransactionService ask for, so this provider
     * sets their host to environment.folHost.
     */
    @Provides
    fun providesDpFolEnvironments(environment: Environment) = ServiceConfigDpInFol(environment.folHost)

    /**
     * Insurance account details use Dp2.Innovate, whereas the general insurance clients use Retail
     * on Dp2 or None on DHP.
     */
    @Provides
    fun providesInsuranceAccountDetailsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): InsuranceAccountDetailsService {
        return serviceFactory.create(
            InsuranceAccountDetailsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Resolved by the ServiceConfigDp2 type despite the serviceConfiguration name, and sent on the
     * Innovate channel.
     */
    @Provides
    fun providesNotificationSettingsService(
        serviceFactory: ServiceFactory,
        serviceConfiguration: ServiceConfigDp2
    ): NotificationSettingsService {
        return serviceFactory.create(
            NotificationSettingsService::class.java,
            serviceConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Combines ServiceConfigDpInFol from providesDpFolEnvironments with DeploymentChannel.Fol, so
     * this payments client is on folHost while the other payment clients are on dp2Host.
     */
    @Provides
    fun providesPaymentsUnsuccessfulService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpInFol
    ): PaymentsUnsuccessfulService =
        serviceFactory.create(
            PaymentsUnsuccessfulService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )

    /**
     * Uses the same ServiceConfigHelix and Fol pairing as the QR address book client.
     */
    @Provides
    fun providesPrivacyNoticeService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): PrivacyNoticeService =
        serviceFactory.create(
            PrivacyNoticeService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )

    /**
     * Bound as MySpendTransactionService despite the generic method name. It shares the folHost
     * configuration and Fol channel with PaymentsUnsuccessfulService.
     */
    @Provides
    fun providesTransactionService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpInFol
    ): MySpendTransactionService =
        serviceFactory.create(
            MySpendTransactionService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )

    /**
     * Standard ServiceConfigDp2 client on Dp2.Retail, and the last binding in the module.
     */
    @Provides
    fun providesUserBehaviouralValidationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): UserBehaviouralValidationService = serviceFactory.create(
        UserBehaviouralValidationService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )
}
