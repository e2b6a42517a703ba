/*
 * Hilt module for the activity component that assembles the home-buying companion feature. Mappers
 * and a Base64 Encoding feed the companion model, which the hub presenter and the deep-link helper
 * both depend on. The onboarding presenters draw on analytics and the user-selection preference.
 * The activity component is a child of the singleton component, so the calendaring appointment
 * model and mapper resolve from CalenderingAppointmentModule. No provider here is scoped, so every
 * injection point receives a newly built object and consumers never share a model instance.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di

import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.data.digiconsent.repository.DigiConsentRepository
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCacheLifetime
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCacheLifetime
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository
import com.fenletra.homebuyingcompanion.data.repository.calendaringappointment.CalendaringAppointmentRepository
import com.fenletra.homebuyingcompanion.data.repository.homesaver.HomeSaverRepository
import com.fenletra.homebuyingcompanion.data.repository.strategicappstatustracker.StrategicAppStatusTrackerRepository
import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModel
import com.fenletra.netbank.business.digiconsent.data.PrivacyNoticeModelImpl
import com.fenletra.netbank.business.digiconsent.mapper.DigitalConsentDetailsMapper
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModel
import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModelImpl
import com.fenletra.netbank.business.homebuyingcompanion.flag.BuyAHomeDHPMigrationFlag
import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingContentMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingDocumentMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingInfoContentMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingPropertyInsightMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeSaverMapper
import com.fenletra.netbank.business.homebuyingcompanion.mapper.StrategicAppStatusTrackerMapper
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.encryption.encoding.Base64Encoding
import com.fenletra.netbank.encryption.encoding.Encoding
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAem
import com.fenletra.netbank.ui.homebuyingcompanion.HomeBuyingAemImpl
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreferenceImpl
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.InternalDeepLinkHelper
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.InternalDeepLinkHelperImpl
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingHubPresenter
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingOnBoardingSpecsPresenter
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingOnBoardingSuccessPresenter
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSpecsPresenter
import com.fenletra.netbank.ui.homebuyingcompanion.presenter.HomeBuyingSecondaryOnBoardingSuccessPresenter
import com.fenletra.storage.CachedDirectoryUtils
import com.fenletra.storage.DataStorage
import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Main feature module. The appointment, consent mapper and privacy notice methods repeat
 * CalenderingAppointmentModule's and PrivacyNoticeModule's providers, so they are not bindings here.
 */
@Module
@InstallIn(ActivityComponent::class)
class HomeBuyingCompanionModule {

    /**
     * One of the six mappers handed to provideHomeBuyingCompanionModelImpl; it needs no
     * dependencies.
     */
    @Provides
    fun provideContentMapper(): HomeBuyingContentMapper = HomeBuyingContentMapper()

    /**
     * The CalendaringAppointmentMapper parameter of provideHomeBuyingCompanionModelImpl is filled
     * by the singleton component's provider, not by this method.
     */
    fun provideCalendaringAppointmentMapper(): CalendaringAppointmentMapper {
        return CalendaringAppointmentMapper()
    }

    /**
     * The helper gets the companion model from this module and the appointment model from the
     * singleton component. It takes only the dispatcher provider, not the whole CoroutineSupport,
     * and the arguments must follow InternalDeepLinkHelperImpl's constructor order because they
     * are positional.
     */
    @Provides
    fun provideDeepLinkHelper(
        coroutineSupport: CoroutineSupport,
        model: HomeBuyingCompanionModel,
        calendaringAppointmentModel: CalendaringAppointmentModel
    ): InternalDeepLinkHelper {
        return InternalDeepLinkHelperImpl(
            coroutineSupport.dispatcherProvider,
            model,
            calendaringAppointmentModel
        )
    }

    /**
     * Not a binding: CalenderingAppointmentModule (singleton component) binds the appointment model
     * and its mapper.
     */
    fun provideCalendaringAppointmentModelImpl(
        calendaringAppointmentMapper: CalendaringAppointmentMapper,
        calendaringAppointmentRepository: CalendaringAppointmentRepository
    ): CalendaringAppointmentModel {
        return CalendaringAppointmentModelImpl(
            calendaringAppointmentMapper = calendaringAppointmentMapper,
            calendaringAppointmentRepository = calendaringAppointmentRepository
        )
    }

    fun provideDigitalConsentMapper(): DigitalConsentDetailsMapper {
        return DigitalConsentDetailsMapper()
    }

    /**
     * The Encoding comes from provideEncoding below, so the mapper always receives a
     * Base64Encoding alongside the cached directory utilities resolved from the graph.
     */
    @Provides
    fun provideDocumentMapper(
        directoryUtils: CachedDirectoryUtils,
        base64Encoding: Encoding
    ): HomeBuyingDocumentMapper = HomeBuyingDocumentMapper(directoryUtils, base64Encoding)

    /**
     * This unqualified Encoding serves all activity-level injection. HomeBuyingSummaryModule binds
     * its own Encoding for view models, which is allowed because the activity and view-model
     * components are siblings that do not see each other's bindings.
     */
    @Provides
    fun provideEncoding(): Encoding {
        return Base64Encoding()
    }

    /**
     * HomeBuyingAem is also bound for view models by HomeBuyingSummaryModule; here the Impl is
     * built directly with no arguments.
     */
    @Provides
    fun provideHomeBuyingAemImpl(): HomeBuyingAem {
        return HomeBuyingAemImpl()
    }

    /**
     * Gathers six mappers, the repository, the hub cache lifetime, the migration flag and the
     * dispatcher provider into the model that the hub presenter and deep-link helper consume.
     */
    @Provides
    fun provideHomeBuyingCompanionModelImpl(
        repository: HomeBuyingCompanionRepository,
        contentMapper: HomeBuyingContentMapper,
        documentMapper: HomeBuyingDocumentMapper,
        hubApplicationMapper: HomeBuyingApplicationMapper,
        propertyInsightMapper: HomeBuyingPropertyInsightMapper,
        homeBuyingInfoContentMapper: HomeBuyingInfoContentMapper,
        calendaringAppointmentMapper: CalendaringAppointmentMapper,
        homeBuyingHubCacheLifetime: HomeBuyingHubCacheLifetime,
        coroutineSupport: CoroutineSupport,
        buyAHomeDHPMigrationFlag: BuyAHomeDHPMigrationFlag
    ): HomeBuyingCompanionModel {
        // Arguments are passed by position in an order unlike this method's parameter list: the
        // application mapper comes before the document mapper, and the repository is sixth. Any
        // edit must follow HomeBuyingCompanionModelImpl's constructor order exactly.
        return HomeBuyingCompanionModelImpl(
            contentMapper,
            hubApplicationMapper,
            documentMapper,
            propertyInsightMapper,
            homeBuyingInfoContentMapper,
            repository,
            calendaringAppointmentMapper,
            homeBuyingHubCacheLifetime,
            coroutineSupport.dispatcherProvider,
            buyAHomeDHPMigrationFlag
        )
    }

    /**
     * Unlike the model and the helper, the presenter receives the full CoroutineSupport, plus
     * HomeHubInLifeFlags resolved from the graph.
     */
    @Provides
    fun provideHomeBuyingHubPresenter(
        model: HomeBuyingCompanionModel,
        homeBuyingAnalytics: HomeBuyingAnalytics,
        homeHubInLifeFlags: HomeHubInLifeFlags,
        coroutineSupport: CoroutineSupport
    ): HomeBuyingHubPresenter {
        return HomeBuyingHubPresenter(model, homeBuyingAnalytics, homeHubInLifeFlags, coroutineSupport)
    }

    @Provides
    fun provideHomeBuyingInfoContentMapper(): HomeBuyingInfoContentMapper {
        return HomeBuyingInfoContentMapper()
    }

    /**
     * The primary and secondary specs presenters take identical dependencies. Each receives its
     * own UserSelectionPreferenceImpl from provideUserselectionPreference, so no in-memory
     * preference object is shared between them.
     */
    @Provides
    fun provideHomeBuyingOnboardingSpecsPresenter(
        selectionPreference: UserSelectionPreference,
       dashboardContainersModel: DashboardContainersModel,
        analytics: HomeBuyingAnalytics,
        coroutineSupport: CoroutineSupport
    ): HomeBuyingOnBoardingSpecsPresenter {
        return HomeBuyingOnBoardingSpecsPresenter(
            selectionPreference,
            dashboardContainersModel,
            analytics,
            coroutineSupport
        )
    }

    /**
     * The primary success presenter needs only analytics. The secondary success presenter also
     * takes the user-selection preference and coroutine support.
     */
    @Provides
    fun provideHomeBuyingOnboardingSuccesssPresenter(
        analytics: HomeBuyingAnalytics,
    ): HomeBuyingOnBoardingSuccessPresenter {
        return HomeBuyingOnBoardingSuccessPresenter(
            analytics,
        )
    }

    @Provides
    fun provideHomeBuyingSecondaryOnboardingSpecsPresenter(
        selectionPreference: UserSelectionPreference,
        dashboardContainersModel: DashboardContainersModel,
        analytics: HomeBuyingAnalytics,
        coroutineSupport: CoroutineSupport
    ): HomeBuyingSecondaryOnBoardingSpecsPresenter {
        return HomeBuyingSecondaryOnBoardingSpecsPresenter(
            selectionPreference,
            dashboardContainersModel,
            analytics,
            coroutineSupport
        )
    }

    @Provides
    fun provideHomeBuyingSecondaryOnboardingSuccesssPresenter(
        analytics: HomeBuyingAnalytics,
        selectionPreference: UserSelectionPreference,
        coroutineSupport: CoroutineSupport
    ): HomeBuyingSecondaryOnBoardingSuccessPresenter {
        return HomeBuyingSecondaryOnBoardingSuccessPresenter(
            analytics,
            selectionPreference,
            coroutineSupport
        )
    }

    @Provides
    fun provideHomeSaverMapper(): HomeSaverMapper = HomeSaverMapper()

    /**
     * Built from the mapper just above and a repository from the graph. View models obtain
     * HomeSaverModel through HomeSaverModelImpl's binding in HomeBuyingSummaryModule instead.
     */
    @Provides
    fun provideHomeSaverModelImpl(
        repository: HomeSaverRepository,
        mapper: HomeSaverMapper
    ): HomeSaverModel = HomeSaverModelImpl(repository, mapper)

    fun providePrivacyNoticeModelImpl(
        repository: DigiConsentRepository,
        digitalConsentDetailsMapper: DigitalConsentDetailsMapper
    ): PrivacyNoticeModel = PrivacyNoticeModelImpl(repository, digitalConsentDetailsMapper)

    /**
     * Dagger matches the Locale by type and qualifier only; the parameter name usLocale does not
     * pick a binding, so whatever unqualified Locale and DateTimeFormatter the graph offers are
     * used.
     */
    @Provides
    fun providePropertyInsightMapper(
        usLocale: Locale,
        dateTimeFormatter: DateTimeFormatter
    ): HomeBuyingPropertyInsightMapper = HomeBuyingPropertyInsightMapper(usLocale, dateTimeFormatter)

    @Provides
    fun provideStrategicAppStatusTrackerModelImpl(
        mapper: StrategicAppStatusTrackerMapper,
        repository: StrategicAppStatusTrackerRepository,
        cacheLifetime: StrategicAppStatusTrackerCacheLifetime
    ): StrategicAppStatusTrackerModel {
        return StrategicAppStatusTrackerModelImpl(
            mapper,
            repository,
            cacheLifetime
        )
    }

    @Provides
    fun provideUserselectionPreference(
        coroutineSupport: CoroutineSupport,
        @AppPreferencesStorage dataStorage: DataStorage
    ): UserSelectionPreference {
        return UserSelectionPreferenceImpl(coroutineSupport.dispatcherProvider, dataStorage)
    }
}
