/*
 * Hilt module in the singleton component that builds the analytics and behavioural tracking
 * objects from constructors and literal settings. Feature trackers such as login, PIN, chat and
 * terms analytics each wrap Analytics. Analytics sits on a ContextTracker that is handed
 * AnalyticsV2 and the MeltaTec manager as its list of trackers. The MeltaTec side is built bottom
 * up: a session id provider feeds the session manager and the network interceptor, and the session
 * manager, client manager, switch and application coroutine scope feed MeltaTecManager. No
 * provider has a scope annotation, so Dagger runs a provider again for every injection and
 * consumers never share an instance.
 */
package com.fenletra.netbank.dagger

import android.app.Application
import android.content.Context

import com.fenletra.analytics.flag.EdgeAnalyticsFlag
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.utils.AndroidInfoResolver
import com.fenletra.business.utils.HexUtils
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.business.chat.model.ChatLiveAgentModel
import com.fenletra.chat.ceba.data.services.ChatService
import com.fenletra.designsystem.common.behaviouraltracking.BehaviouralTrackingInterface
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.AnalyticsV2
import com.fenletra.netbank.analytics.AsyncAnalytics
import com.fenletra.netbank.analytics.ContextTracker
import com.fenletra.netbank.analytics.ContextTrackerImpl
import com.fenletra.netbank.analytics.OmnitureAnalyticsImpl
import com.fenletra.netbank.analytics.adobenalytics.AdobeAnalytics
import com.fenletra.netbank.business.meltatec.MeltaTecClientManager
import com.fenletra.netbank.business.meltatec.MeltaTecClientManagerImpl
import com.fenletra.netbank.business.meltatec.MeltaTecInterceptor
import com.fenletra.netbank.business.meltatec.MeltaTecManager
import com.fenletra.netbank.business.meltatec.MeltaTecManagerImpl
import com.fenletra.netbank.business.meltatec.MeltaTecSessionIdProvider
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManagerImpl
import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.MeltaTecCustomerId
import com.fenletra.netbank.dagger.annotations.WupServer
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler
import com.fenletra.netbank.feature.registration.analytics.DeRegistrationAnalytics
import com.fenletra.netbank.feature.registration.analytics.DeRegistrationAnalyticsImpl
import com.fenletra.netbank.feature.registration.analytics.DefaultDepositAnalytics
import com.fenletra.netbank.feature.registration.analytics.DefaultDepositAnalyticsImpl
import com.fenletra.netbank.feature.registration.analytics.LoginAnalytics
import com.fenletra.netbank.feature.registration.analytics.LoginAnalyticsImpl
import com.fenletra.netbank.feature.registration.analytics.NetCodeAnalytics
import com.fenletra.netbank.feature.registration.analytics.NetCodeAnalyticsImpl
import com.fenletra.netbank.feature.registration.analytics.RegistrationStepAnalytics
import com.fenletra.netbank.feature.registration.analytics.SetPINAnalytics
import com.fenletra.netbank.feature.registration.analytics.SetPINAnalyticsImpl
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics
import com.fenletra.netbank.ui.analytics.OmnitureConsole
import com.fenletra.netbank.ui.analytics.OmnitureLogger
import com.fenletra.netbank.ui.meltatec.MeltaTecBehaviouralTracker
import com.fenletra.netbank.utils.Breadcrumb
import com.fenletra.netbank.utils.BreadcrumbImpl
import com.fenletra.repository.userbehaviouralvalidation.UserBehaviouralValidationRepository
import com.fenletra.statements.data.service.AccountStatementsService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/**
 * Defines bindings pertaining to analytics and tracking.
 */
@Module
@InstallIn(SingletonComponent::class)
class TrackerModule {

    /**
     * Analytics is built on ContextTracker, which in turn needs AnalyticsV2 and MeltaTecManager.
     * Every *Analytics provider below that takes Analytics therefore pulls in that whole chain.
     */
    @Provides
    fun provideAnalytics(contextTracker: ContextTracker): Analytics {
        // The ContextTracker argument is also rebuilt on each call, so two classes that inject
        // Analytics get separate AnalyticsV2 and MeltaTecManager objects beneath it.
        return OmnitureAnalyticsImpl(contextTracker)
    }

    @Provides
    fun provideAnalyticsV2(
        webTrackerRepository: WebTrackerRepository,
        adobeAnalytics: AdobeAnalytics,
        omnitureConsole: OmnitureConsole,
        breadcrumb: Breadcrumb,
        edgeAnalyticsFlag: EdgeAnalyticsFlag,
    ): AnalyticsV2 {
        // The version name is a string literal, so it does not follow the build. Reporting a
        // different version means editing this argument.
        return AnalyticsV2(
            webTrackerRepository = webTrackerRepository,
            adobeAnalytics = adobeAnalytics,
            versionName = "5.32.0.2471",
            omnitureConsole = omnitureConsole,
            breadcrumb = breadcrumb,
            edgeAnalyticsFlag = edgeAnalyticsFlag,
        )
    }

    /**
     * This binds AsyncAnalytics to the ChatAnalytics from provideChatAnalytics, which compiles
     * only because ChatAnalytics is an AsyncAnalytics. Requesting AsyncAnalytics therefore also
     * builds a full Analytics chain underneath.
     */
    @Provides
    fun provideAsyncAnalytics(analytics: ChatAnalytics): AsyncAnalytics {
        return analytics
    }

    @Provides
    fun provideBehaviouralTracker(
        impl: MeltaTecBehaviouralTracker,
    ): BehaviouralTrackingInterface {
        // This exposes the injected MeltaTecBehaviouralTracker under the design-system interface,
        // so callers do not depend on the MeltaTec type.
        return impl
    }

    @Provides
    fun provideMeltaTecClientManager(
        application: Application,
        @WupServer wupServer: String,
        @MeltaTecCustomerId customerId: String,
    ): MeltaTecClientManager {
        // The constructor takes the customer id before the server URL, the reverse of this
        // method's parameter order. Both are plain Strings, so swapping them would still compile.
        // The qualifiers only decide which binding fills each parameter, not which position it is
        // passed in.
        return MeltaTecClientManagerImpl(application, customerId, wupServer)
    }

    @Provides
    @MeltaTecCustomerId
    fun provideMeltaTecCustomerId(): String {
        // This literal is passed unchanged to MeltaTecClientManagerImpl as its customer id. It is
        // the only value bound under this qualifier.
        return "YOUR_MELTATEC_CUSTOMER_ID"
    }

    @Provides
    fun provideMeltaTecManager(
        authenticationManager: AuthenticationManager,
        meltaTecSwitch: MeltaTecSwitch,
        meltaTecSessionManager: MeltaTecSessionManager,
        meltaTecClientManager: MeltaTecClientManager,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): MeltaTecManager {
        // Arguments follow this method's parameter order. The scope comes from the
        // ApplicationCoroutineScope binding, the same one MeltaTecSessionManagerImpl receives.
        return MeltaTecManagerImpl(
            authenticationManager,
            meltaTecSwitch,
            meltaTecSessionManager,
            meltaTecClientManager,
            coroutineScope
        )
    }

    @Provides
    fun provideMeltaTecSessionIdProvider(
        androidInfoResolver: AndroidInfoResolver,
        hexUtils: HexUtils,
    ): MeltaTecSessionIdProvider {
        // Because this is unscoped, the id provider given to the session manager and the one given
        // to MeltaTecInterceptor are separate objects. State held inside one is not seen by the
        // other.
        return MeltaTecSessionIdProvider(androidInfoResolver, hexUtils)
    }

    @Provides
    fun provideMeltaTecSessionManager(
        authenticationManager: AuthenticationManager,
        userBehaviouralValidationRepository: UserBehaviouralValidationRepository,
        meltaTecSessionIdProvider: MeltaTecSessionIdProvider,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): MeltaTecSessionManager {
        // The positional order differs from the parameter list: the id provider goes second and
        // the repository third. Their types differ, so a swap here would fail to compile.
        return MeltaTecSessionManagerImpl(
            authenticationManager,
            meltaTecSessionIdProvider,
            userBehaviouralValidationRepository,
            coroutineScope,
        )
    }

    @Provides
    fun provideBreadcrumb(): Breadcrumb {
        // A fresh BreadcrumbImpl is made per injection, so the breadcrumb inside AnalyticsV2 is
        // not the object another class gets by injecting Breadcrumb.
        return BreadcrumbImpl()
    }

    @Provides
    fun provideChatAnalytics(analytics: Analytics): ChatAnalytics {
        // Each ChatAnalytics wraps its own Analytics, so the one given to ChatManager and one
        // obtained as AsyncAnalytics are distinct objects with distinct tracker chains.
        return ChatAnalytics(analytics)
    }

    @Provides
    fun provideDeRegistrationAnalytics(analytics: Analytics): DeRegistrationAnalytics {
        // De-registration, default deposit, login, NetCode and set PIN analytics all follow this
        // pattern of an Impl wrapping Analytics. All five are gathered by
        // provideRegistrationStepAnalytics.
        return DeRegistrationAnalyticsImpl(analytics)
    }

    @Provides
    fun provideDefaultContentMboxHandler(analytics: Analytics): DefaultContentMboxHandler {
        return DefaultContentMboxHandler(analytics)
    }

    @Provides
    fun provideDefaultDepositAnalytics(analytics: Analytics): DefaultDepositAnalytics {
        return DefaultDepositAnalyticsImpl(analytics)
    }

    @Provides
    fun provideLoginAnalytics(analytics: Analytics): LoginAnalytics {
        return LoginAnalyticsImpl(analytics)
    }

    @Provides
    fun provideNetCodeAnalytics(analytics: Analytics): NetCodeAnalytics {
        return NetCodeAnalyticsImpl(analytics)
    }

    @Provides
    fun provideOmnitureConsole(
        context: Context,
        edgeAnalyticsFlag: EdgeAnalyticsFlag,
    ): OmnitureConsole {
        // Both flags are passed as references, not as current values. OmnitureConsole reads them
        // each time it invokes them and sees changes made after it was built.
        return OmnitureConsole(
            context = context,
            isOmniConsoleEnabled = Features.OmniConsole::enabled,
            isEdgeAnalyticsEnabled = edgeAnalyticsFlag::variation,
        )
    }

    @Provides
    fun provideOmnitureLogger(): OmnitureLogger {
        return OmnitureLogger()
    }

    @Provides
    fun provideRegistrationStepAnalytics(
        loginAnalytics: LoginAnalytics,
        netCodeAnalytics: NetCodeAnalytics,
        setPINAnalytics: SetPINAnalytics,
        deRegistrationAnalytics: DeRegistrationAnalytics,
        defaultDepositAnalytics: DefaultDepositAnalytics,
    ): RegistrationStepAnalytics {
        // Building this runs five providers that each take Analytics. With nothing scoped, one
        // injection creates five OmnitureAnalyticsImpl, five ContextTrackerImpl and five
        // MeltaTecManagerImpl objects. Arguments go positionally: login, NetCode, set PIN,
        // de-registration, default deposit.
        return RegistrationStepAnalytics(
            loginAnalytics,
            netCodeAnalytics,
            setPINAnalytics,
            deRegistrationAnalytics,
            defaultDepositAnalytics,
        )
    }

    @Provides
    fun provideSetPinAnalytics(analytics: Analytics): SetPINAnalytics {
        return SetPINAnalyticsImpl(analytics)
    }

    /**
     * The qualifier keeps this URL apart from the customer id String. Both are consumed by
     * provideMeltaTecClientManager.
     */
    @Provides
    @WupServer
    fun provideWupServerUrl(): String {
        return "https://wup.tracker.example"
    }

    @Provides
    fun providesMeltaTecInterceptor(
        meltaTecSessionIdProvider: MeltaTecSessionIdProvider,
    ): MeltaTecInterceptor {
        // The interceptor and MeltaTecSessionManager are built from the same
        // MeltaTecSessionIdProvider binding.
        return MeltaTecInterceptor(meltaTecSessionIdProvider)
    }

    @Provides
    fun providesChatManager(
        chatService: ChatService,
        chatAnalytics: ChatAnalytics,
        chatLiveAgentModel: ChatLiveAgentModel,
        accountStatementsService: AccountStatementsService,
    ): ChatManager {
        // ChatAnalytics goes in as chatAnalytics. It is the same type that
        // is also bound as AsyncAnalytics.
        return ChatManager(
            chatService = chatService,
            chatAnalytics = chatAnalytics,
            chatLiveAgentModel = chatLiveAgentModel,
            accountStatementsService = accountStatementsService,
        )
    }

    @Provides
    fun providesContextTracker(
        analytics: AnalyticsV2,
        meltaTecManager: MeltaTecManager,
    ): ContextTracker {
        // Both the AnalyticsV2 and MeltaTecManager instances are passed to ContextTrackerImpl as
        // ContextTracker, so the list order is the order the two are handed to it. The Analytics
        // binding itself depends on ContextTracker, so neither element may depend on Analytics
        // without closing a cycle.
        return ContextTrackerImpl(listOf<ContextTracker>(analytics, meltaTecManager))
    }

    @Provides
    fun providesTnCAnalytics(analytics: Analytics): TnCAnalytics {
        // TnCAnalytics is bound as its concrete class with no interface, so consumers depend on it
        // directly.
        return TnCAnalytics(analytics)
    }
}
