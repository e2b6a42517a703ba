/*
 * Supplies Hilt's application-wide component with the network service interfaces the app injects.
 * Most methods pass three things to ServiceFactory.create: a service interface class, an injected
 * environment configuration (ServiceConfigHelix or ServiceConfigDp2) and a DeploymentChannel.
 * Apart from the class, that configuration and channel are the only inputs that differ between
 * them. Authentication and forgotten-password each build a rolling-key V3 and a V4 service and
 * wrap the pair in a proxy that consults isRollingKeyV4Enabled, which combines a local feature
 * flag with a SwitchbladeManager switch. GenericService is built directly with Retrofit over the
 * injected OkHttpClient, and event sources go through ServiceFactory.createOkHttpEventSource with
 * ServiceConfigDhpSSE. No provider carries a scope annotation, so Dagger runs a provider again for
 * each injection request.
 */
package com.fenletra.netbank.dagger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.converter.gson.GsonConverterFactory

import com.fenletra.billsense.data.service.BillSenseContentService
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.transactionnotification.service.TransactionNotificationService
import com.fenletra.buynowpaylater.data.service.model.onboarding.repayment.content.RepaymentContentService
import com.fenletra.chat.ceba.data.services.ChatContentService
import com.fenletra.chat.ceba.data.services.ChatService
import com.fenletra.chat.ceba.data.services.ChatServiceUplift
import com.fenletra.contactus.data.services.ClickToCallService
import com.fenletra.core.serversentevents.EventSource
import com.fenletra.core.serversentevents.LDEventSource
import com.fenletra.core.serversentevents.OkhttpEventSource
import com.fenletra.devicehealth.DeviceHealthService
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService
import com.fenletra.digitalplatform.services.cardsettings.CardSettingsContentService
import com.fenletra.digitalplatform.services.documentupload.DocumentUploadService
import com.fenletra.digitalplatform.services.goaltracker.SavingsGoalService
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsService
import com.fenletra.digitalplatform.services.registration.RegistrationDp2Service
import com.fenletra.digitalplatform.services.securitycheckup.SecurityCheckupService
import com.fenletra.digitalplatform.services.travelinsurance.TravelInsuranceService
import com.fenletra.featureflagging.Features
import com.fenletra.helix.services.DigitalInterruptionContentService
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.AuthenticationServiceProxy
import com.fenletra.helix.services.authentication.RollingKeyV3AuthenticationService
import com.fenletra.helix.services.authentication.RollingKeyV4AuthenticationService
import com.fenletra.helix.services.billmanagement.BillManagementService
import com.fenletra.helix.services.bpay.ManageBillerService
import com.fenletra.helix.services.cardlesscash.CardlessCashService
import com.fenletra.helix.services.cards.CardActivationContentService
import com.fenletra.helix.services.cards.CardsService
import com.fenletra.helix.services.cardsettings.CardMaintenanceService
import com.fenletra.helix.services.cardsettings.CardSettingsService
import com.fenletra.helix.services.contacts.ContactsService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.CreditCardCloseAccountContentService
import com.fenletra.helix.services.content.HomeLoanInsightContentService
import com.fenletra.helix.services.content.SetPinContentService
import com.fenletra.helix.services.creditcardchangelimit.CreditCardChangeLimitService
import com.fenletra.helix.services.customer.CustomerDp2Service
import com.fenletra.helix.services.customer.CustomerService
import com.fenletra.helix.services.customerdocuments.CustomerDocumentsService
import com.fenletra.helix.services.customerpreferences.GetClientTaxProfileService
import com.fenletra.helix.services.customerpreferences.MyProfileService
import com.fenletra.helix.services.forgottenpassword.ForgottenPasswordService
import com.fenletra.helix.services.forgottenpassword.ForgottenPasswordServiceProxy
import com.fenletra.helix.services.forgottenpassword.RollingKeyV3ForgottenPasswordService
import com.fenletra.helix.services.forgottenpassword.RollingKeyV4ForgottenPasswordService
import com.fenletra.helix.services.imtp2p.ImtP2PPayService
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsService
import com.fenletra.helix.services.malware.MalwareService
import com.fenletra.helix.services.paymentpreferences.PaymentPreferencesService
import com.fenletra.helix.services.pilotingenrolment.PilotingEnrolmentService
import com.fenletra.helix.services.pushnotification.PushNotificationService
import com.fenletra.helix.services.registration.RegistrationService
import com.fenletra.helix.services.registrations.ManageRegistrationsService
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsService
import com.fenletra.helix.services.termsandconditions.TermsAndConditionsService
import com.fenletra.helix.services.transactions.TransactionService
import com.fenletra.helix.services.transactions.TransactionsDetailsService
import com.fenletra.helix.services.transfers.TransferService
import com.fenletra.helix.services.travel.TravelService
import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperContentService
import com.fenletra.netbank.data.services.payments.PaymentsContentService
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.services.CardsLocksService
import com.fenletra.netbank.services.GenericService
import com.fenletra.paymentmandates.data.service.PaymentMandatesContentService
import com.fenletra.qrcardless.data.api.service.QrTransactionsContentService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhpSSE
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigHelix

import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Installing in SingletonComponent makes every binding here visible application-wide. Because no
 * provider is scoped, living in this component does not turn the returned services into single
 * shared instances.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class ServiceModule {

    /**
     * Returns true only when both the local Features.RollingKeyV4 flag and the
     * SwitchConstants.rollingKeyV4 switch in SwitchbladeManager are on. Both proxies below receive
     * it as their selector, so changing it changes the authentication and forgotten-password flows
     * together.
     */
    private fun isRollingKeyV4Enabled(switchbladeManager: SwitchbladeManager): Boolean {
        // The && short-circuits, so the SwitchbladeManager is not queried while the local flag is
        // off. Local false gives false with no switch lookup, local true with the switch off gives
        // false, and only true and true gives true.
        return Features.RollingKeyV4.enabled && switchbladeManager.isFeatureEnabled(SwitchConstants.rollingKeyV4)
    }

    /**
     * Unlike the other providers, this one bypasses ServiceFactory and every environment
     * configuration. It builds Retrofit itself on the injected OkHttpClient, so interceptors,
     * timeouts and similar settings come only from that client.
     */
    @Provides
    fun providesGenericService(okHttpClient: OkHttpClient): GenericService {
        // Because the method is unscoped, each injection builds a fresh Retrofit and a new default
        // Gson rather than reusing a shared one. The base URL is fixed here instead of read from a
        // configuration object, so switching ServiceConfigHelix or ServiceConfigDp2 does not move
        // it.
        return Retrofit.Builder()
            .baseUrl("https://www.bank.example")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient)
            .build()
            .create(GenericService::class.java)
    }

    /**
     * Pairs ServiceConfigHelix with DeploymentChannel.Fol, the combination most providers in this
     * module use. To move a service to another backend setup, change both the parameter type and
     * the channel together.
     */
    @Provides
    fun provideRegistrationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): RegistrationService {
        // ServiceFactory.create receives the interface class, the configuration and the channel.
        // Its result is what Dagger hands to every consumer that injects RegistrationService.
        return serviceFactory.create(
            RegistrationService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Dagger resolves serviceFactory and environmentConfiguration from the graph by type, not by
     * parameter name. Their own bindings must therefore exist elsewhere in the component.
     */
    @Provides
    fun provideTransactionService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): TransactionService {
        // Built on every injection request, so consumers holding TransactionService in different
        // places may hold different instances.
        return serviceFactory.create(
            TransactionService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Uses the same Helix and Fol pairing as the transaction and registration providers.
     */
    @Provides
    fun provideCustomerService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CustomerService {
        return serviceFactory.create(
            CustomerService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Takes ServiceConfigDp2 and pairs it with DeploymentChannel.Dp2.Retail. Dp2 services in this
     * module use one of the Dp2 channels Retail, Innovate or Digital, chosen per service.
     */
    @Provides
    fun provideCustomerDp2Service(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CustomerDp2Service {
        // The class literal passed here decides which interface ServiceFactory builds. The
        // declared return type decides which binding Dagger registers, so both must name
        // CustomerDp2Service.
        return serviceFactory.create(
            CustomerDp2Service::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Helix configuration with the Fol channel, following the default pattern.
     */
    @Provides
    fun provideContactsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): ContactsService {
        return serviceFactory.create(
            ContactsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * The V3 and V4 services are both created on every provision, whatever the flag says, so each
     * must be constructible from the same ServiceConfigHelix and Fol channel. The declared return
     * type is the AuthenticationService interface, so consumers do not see which version handles a
     * call.
     */
    @Provides
    fun provideAuthenticationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix,
        switchbladeManager: SwitchbladeManager
    ): AuthenticationService {
        // The nested let blocks create V3 first and then V4 and give both instances names for the
        // proxy constructor. Because the selector is passed as a lambda capturing
        // switchbladeManager, the flag is checked when the proxy invokes it rather than fixed once
        // at injection time.
        return serviceFactory.create(
            RollingKeyV3AuthenticationService::class.java,
            environmentConfiguration, DeploymentChannel.Fol
        ).let { serviceV3 ->
            serviceFactory.create(
                RollingKeyV4AuthenticationService::class.java,
                environmentConfiguration, DeploymentChannel.Fol
            ).let { serviceV4 ->
                // The proxy picks the V4 service while the rolling key V4 flag is on
                AuthenticationServiceProxy(
                    serviceV3,
                    serviceV4,
                    { isRollingKeyV4Enabled(switchbladeManager) }
                )
            }
        }
    }

    /**
     * Mirrors provideAuthenticationService for ForgottenPasswordService, with the same
     * configuration, channel and selector function.
     */
    @Provides
    fun provideForgottenPasswordService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix,
        switchbladeManager: SwitchbladeManager
    ): ForgottenPasswordService {
        // Keeps the same positional order as the authentication proxy, with the V3 instance first,
        // the V4 instance second and the selector third.
        return serviceFactory.create(
            RollingKeyV3ForgottenPasswordService::class.java,
            environmentConfiguration, DeploymentChannel.Fol
        ).let { serviceV3 ->
            serviceFactory.create(
                RollingKeyV4ForgottenPasswordService::class.java,
                environmentConfiguration, DeploymentChannel.Fol
            ).let { serviceV4 ->
                ForgottenPasswordServiceProxy(
                    serviceV3,
                    serviceV4,
                    { isRollingKeyV4Enabled(switchbladeManager) }
                )
            }
        }
    }

    /**
     * Standard Helix and Fol provider; TransactionsDetailsService is bound separately from
     * TransactionService, so each can be injected on its own.
     */
    @Provides
    fun provideTransactionsDetailsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): TransactionsDetailsService {
        return serviceFactory.create(
            TransactionsDetailsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesLoyaltyCardsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): LoyaltyCardsService {
        return serviceFactory.create(
            LoyaltyCardsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Dagger binds by return type, so this supplies PushNotificationService even though the method
     * name says only push service.
     */
    @Provides
    fun providesPushService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): PushNotificationService {
        return serviceFactory.create(
            PushNotificationService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Pairs ServiceConfigDp2 with DeploymentChannel.Dp2.Innovate rather than Retail. The channel
     * is the only difference from the Retail-based Dp2 providers.
     */
    @Provides
    fun providesTransactionNotificationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TransactionNotificationService {
        // Re-created on each injection like every provider here.
        return serviceFactory.create(
            TransactionNotificationService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesTravelService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): TravelService {
        return serviceFactory.create(
            TravelService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun provideManageBillerService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): ManageBillerService {
        return serviceFactory.create(
            ManageBillerService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * The method name speaks of upcoming payments, but Dagger keys the binding on the return type,
     * so this is the provider for BillManagementService.
     */
    @Provides
    fun providesUpcomingPaymentsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): BillManagementService {
        return serviceFactory.create(
            BillManagementService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Supplies CardActivationContentService, whatever the shorter method name suggests, using
     * Helix configuration and the Fol channel.
     */
    @Provides
    fun providesCardActivationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CardActivationContentService {
        return serviceFactory.create(
            CardActivationContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Binds CustomerDocumentsService; the method name plays no part in Dagger's lookup.
     */
    @Provides
    fun providesOnlineDocsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CustomerDocumentsService {
        return serviceFactory.create(
            CustomerDocumentsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Uses ServiceConfigDp2 with DeploymentChannel.Dp2.Digital, the channel the chat services
     * below also use.
     */
    @Provides
    fun provideClickToCallService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ClickToCallService {
        return serviceFactory.create(
            ClickToCallService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Digital
        )
    }

    /**
     * ChatService and ChatServiceUplift are separate bindings, each built through its own create
     * call with the same Dp2 configuration and Digital channel.
     */
    @Provides
    fun providesChatService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ChatService {
        return serviceFactory.create(
            ChatService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Digital
        )
    }

    /**
     * Kept on the same configuration and channel as ChatService, so both chat interfaces are built
     * from identical inputs.
     */
    @Provides
    fun providesChatServiceUplift(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ChatServiceUplift {
        return serviceFactory.create(
            ChatServiceUplift::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Digital
        )
    }

    /**
     * Despite the alert-settings method name, the binding is for PilotingEnrolmentService, built
     * from Helix configuration on the Fol channel.
     */
    @Provides
    fun provideAlertSettingsPilotingService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): PilotingEnrolmentService {
        return serviceFactory.create(
            PilotingEnrolmentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun provideTermsAndConditionsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): TermsAndConditionsService {
        return serviceFactory.create(
            TermsAndConditionsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    @Provides
    fun provideCovidContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CovidContentService {
        return serviceFactory.create(
            CovidContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun provideEssentialSuperContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): EssentialSuperContentService {
        return serviceFactory.create(
            EssentialSuperContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    @Provides
    fun provideRepaymentContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): RepaymentContentService {
        return serviceFactory.create(
            RepaymentContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesBillSenseContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): BillSenseContentService {
        return serviceFactory.create(
            BillSenseContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Binds CreditCardChangeLimitService, the type named in the return, from Helix configuration
     * on the Fol channel.
     */
    @Provides
    fun providesCreditLimitService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CreditCardChangeLimitService {
        return serviceFactory.create(
            CreditCardChangeLimitService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesCardlessCashService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CardlessCashService {
        return serviceFactory.create(
            CardlessCashService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesPaymentsContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): PaymentsContentService {
        return serviceFactory.create(
            PaymentsContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesPaymentMandatesContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): PaymentMandatesContentService {
        return serviceFactory.create(
            PaymentMandatesContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Binds QrTransactionsContentService using Helix configuration and the Fol channel.
     */
    @Provides
    fun providesQrCodeTransactionsContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): QrTransactionsContentService {
        return serviceFactory.create(
            QrTransactionsContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesImtP2PService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): ImtP2PPayService {
        return serviceFactory.create(
            ImtP2PPayService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Binds the general ContentService; the more specific content services below have their own
     * bindings and are not derived from this one.
     */
    @Provides
    fun providesCmsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): ContentService {
        return serviceFactory.create(
            ContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesSetPinContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): SetPinContentService {
        return serviceFactory.create(
            SetPinContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesHomeLoanInsightContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): HomeLoanInsightContentService {
        return serviceFactory.create(
            HomeLoanInsightContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Binds CreditCardCloseAccountContentService from Helix configuration on the Fol channel.
     */
    @Provides
    fun providesCreditCardClosureAccountContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CreditCardCloseAccountContentService {
        return serviceFactory.create(
            CreditCardCloseAccountContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesGetClientTaxProfileService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): GetClientTaxProfileService {
        return serviceFactory.create(
            GetClientTaxProfileService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesMyProfileService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): MyProfileService {
        return serviceFactory.create(
            MyProfileService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Card settings content comes from ServiceConfigDp2 on the Dp2.Retail channel, while
     * CardSettingsService further down uses Helix on Fol. The two card-settings interfaces are
     * therefore built from different configurations.
     */
    @Provides
    fun providesCardSettingsContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CardSettingsContentService {
        return serviceFactory.create(
            CardSettingsContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * The method name mentions account-linked cards, but the binding is the plain CardsService
     * type.
     */
    @Provides
    fun providesAccountLinkedCardsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CardsService {
        return serviceFactory.create(
            CardsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Dp2 configuration with the Dp2.Innovate channel.
     */
    @Provides
    fun providesSavingsGoalService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): SavingsGoalService {
        return serviceFactory.create(
            SavingsGoalService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Dp2 configuration with the Dp2.Innovate channel.
     */
    @Provides
    fun providesTravelInsuranceService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TravelInsuranceService {
        return serviceFactory.create(
            TravelInsuranceService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * CardMaintenanceService is built from Dp2 configuration on the Innovate channel, separately
     * from the Helix-based CardSettingsService.
     */
    @Provides
    fun providesCardMaintenanceService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CardMaintenanceService {
        return serviceFactory.create(
            CardMaintenanceService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesCardSettingsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CardSettingsService {
        return serviceFactory.create(
            CardSettingsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesCardsLocksService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CardsLocksService {
        return serviceFactory.create(
            CardsLocksService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Dp2 configuration with the Dp2.Retail channel.
     */
    @Provides
    fun providesSecurityCheckupService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): SecurityCheckupService {
        return serviceFactory.create(
            SecurityCheckupService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Chat content is built from Helix configuration on Fol, unlike ChatService and
     * ChatServiceUplift, which use Dp2 on Digital.
     */
    @Provides
    fun providesChatContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): ChatContentService {
        return serviceFactory.create(
            ChatContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Dp2 configuration with the Dp2.Innovate channel.
     */
    @Provides
    fun providesDocumentUploadService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): DocumentUploadService {
        return serviceFactory.create(
            DocumentUploadService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun provideMalwareService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): MalwareService {
        return serviceFactory.create(
            MalwareService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun providesDigitalInterruptionContentContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): DigitalInterruptionContentService {
        return serviceFactory.create(
            DigitalInterruptionContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * Dp2 configuration with the Dp2.Retail channel.
     */
    @Provides
    fun providesDeviceHealthService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): DeviceHealthService {
        return serviceFactory.create(
            DeviceHealthService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    fun providesLaunchDarklyEventSource(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhpSSE,
        eventSource: LDEventSource
    ): EventSource {
        return serviceFactory.createOkHttpEventSource(
            environmentConfiguration,
            DeploymentChannel.None,
            eventSource
        )
    }

    /**
     * Builds the EventSource through createOkHttpEventSource instead of create. It passes
     * ServiceConfigDhpSSE, DeploymentChannel.None and the injected OkhttpEventSource. This is the
     * one method in this module annotated to supply EventSource, and Dagger allows only one
     * unqualified binding per type in a component.
     */
    @Provides
    fun providesOkhttpEventSource(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhpSSE,
        eventSource: OkhttpEventSource
    ): EventSource {
        // The injected OkhttpEventSource goes to the factory as the third argument, and the
        // factory's result, typed as the EventSource interface, is what consumers receive.
        return serviceFactory.createOkHttpEventSource(
            environmentConfiguration,
            DeploymentChannel.None,
            eventSource
        )
    }

    /**
     * Registration has two bindings: this Dp2 one on the Retail channel and the Helix
     * RegistrationService on Fol above. Consumers choose between them by injecting the specific
     * interface type.
     */
    @Provides
    fun provideRegistrationDp2Service(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): RegistrationDp2Service {
        return serviceFactory.create(
            RegistrationDp2Service::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Dp2 configuration with the Dp2.Innovate channel.
     */
    @Provides
    fun provideRecurringPaymentsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): RecurringPaymentsService {
        return serviceFactory.create(
            RecurringPaymentsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun provideHelixTransferService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): TransferService {
        return serviceFactory.create(
            TransferService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * The binding is keyed on ScheduledPaymentsService, the return type, not on the generic method
     * name.
     */
    @Provides
    fun providePaymentsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): ScheduledPaymentsService {
        return serviceFactory.create(
            ScheduledPaymentsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * The parameter is named environmentConfigurationDP2, but Dagger matches it by its
     * ServiceConfigDp2 type, exactly as in the other Dp2 providers.
     */
    @Provides
    fun provideAccountArrearsService(
        serviceFactory: ServiceFactory,
        environmentConfigurationDP2: ServiceConfigDp2
    ): AccountArrearsService {
        return serviceFactory.create(
            AccountArrearsService::class.java,
            environmentConfigurationDP2,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Dp2 configuration with the Dp2.Retail channel, while AccountArrearsService above uses
     * Innovate.
     */
    @Provides
    fun providePostPaymentExperienceService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PostPaymentExperienceService {
        return serviceFactory.create(
            PostPaymentExperienceService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Helix configuration with the Fol channel.
     */
    @Provides
    fun provideManageRegistrationsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): ManageRegistrationsService {
        return serviceFactory.create(
            ManageRegistrationsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }

    /**
     * The method name refers to payment limits, but this is the provider for
     * PaymentPreferencesService, built from Helix configuration on the Fol channel.
     */
    @Provides
    fun providePaymentLimitsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): PaymentPreferencesService {
        return serviceFactory.create(
            PaymentPreferencesService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }
}
