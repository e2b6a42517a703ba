/*
 * Produces CreateEmergencyFundPresenter objects for Dagger through
 * CreateGoalModule.provideCreateEmergencySaverPresenter. It keeps the module and three providers.
 * Only when get() is called does it pull the analytics helper, secure preference and repository
 * and pass them on, so the factory can be built before those dependencies exist.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateEmergencyFundPresenter;
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics;

public final class CreateGoalModule_ProvideCreateEmergencySaverPresenterFactory
        implements Factory<CreateEmergencyFundPresenter>
{
    private final CreateGoalModule module;
    /**
     * Each field is a provider, so get() may receive a new dependency instance per call, depending
     * on how that provider is bound.
     */
    private final Provider<EmergencyFundAnalytics> analyticsProvider;
    private final Provider<SecurePreference> securePreferenceProvider;
    private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

    public CreateGoalModule_ProvideCreateEmergencySaverPresenterFactory(CreateGoalModule module,
                                                                        Provider<EmergencyFundAnalytics> analyticsProvider,
                                                                        Provider<SecurePreference> securePreferenceProvider,
                                                                        Provider<GoalTrackerRepository> goalTrackerRepositoryProvider)
    {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.securePreferenceProvider = securePreferenceProvider;
        this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    }

    @Override
    public CreateEmergencyFundPresenter get()
    {
        // Arguments are evaluated left to right, so the providers are asked in the order
        // analytics, secure preference, repository, matching the module method's parameter order.
        return provideCreateEmergencySaverPresenter(module, analyticsProvider.get(), securePreferenceProvider.get(), goalTrackerRepositoryProvider.get());
    }

    /**
     * A static shortcut to the constructor that adds no checks or caching.
     */
    public static CreateGoalModule_ProvideCreateEmergencySaverPresenterFactory create(CreateGoalModule module,
                                                                                     Provider<EmergencyFundAnalytics> analyticsProvider,
                                                                                     Provider<SecurePreference> securePreferenceProvider,
                                                                                     Provider<GoalTrackerRepository> goalTrackerRepositoryProvider)
    {
        return new CreateGoalModule_ProvideCreateEmergencySaverPresenterFactory(module, analyticsProvider, securePreferenceProvider, goalTrackerRepositoryProvider);
    }

    /**
     * Can be called without a factory instance to build the presenter directly from values that
     * are already resolved.
     */
    public static CreateEmergencyFundPresenter provideCreateEmergencySaverPresenter(CreateGoalModule instance,
                                                                                    EmergencyFundAnalytics emergencyFundAnalytics,
                                                                                    SecurePreference securePreference,
                                                                                    GoalTrackerRepository repository)
    {
        // A null from the module method surfaces here as a NullPointerException instead of
        // reaching the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideCreateEmergencySaverPresenter(emergencyFundAnalytics, securePreference, repository));
    }
}
