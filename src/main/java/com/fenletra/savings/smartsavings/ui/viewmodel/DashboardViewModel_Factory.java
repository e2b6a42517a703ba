/*
 * Builds DashboardViewModel instances from five providers. get reads the savings model, the UI
 * mapper, the session visit feedback manager, the saving switch and the dashboard analytics, then
 * passes them to newInstance. newInstance calls the constructor with the arguments in that same
 * order. create is the static entry point for wiring this factory, and newInstance lets a caller
 * supply values it already has. Nothing is cached, so each get reads every provider again.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.inappfeedback.manager.SessionVisitFeedbackManager;
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.IntelligentSavingSwitch;
import com.fenletra.savings.smartsavings.ui.analytics.DashboardAnalytics;
import com.fenletra.savings.smartsavings.ui.view.dashboard.mapper.DashboardUiMapper;

/**
 * Holds no state besides the five providers, which are fixed at construction.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;
    private final Provider<DashboardUiMapper> uiMapperProvider;
    private final Provider<SessionVisitFeedbackManager> feedbackSessionManagerProvider;
    private final Provider<IntelligentSavingSwitch> intelligentSavingSwitchProvider;
    private final Provider<DashboardAnalytics> analyticsProvider;

    /**
     * Each call to get yields a new view model. The providers are read in the order of the
     * constructor's parameters.
     */
    public DashboardViewModel get() {
        return newInstance(intelligentSavingsModelProvider.get(),
                uiMapperProvider.get(),
                feedbackSessionManagerProvider.get(),
                intelligentSavingSwitchProvider.get(),
                analyticsProvider.get());
    }


    public DashboardViewModel_Factory(Provider<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider<DashboardUiMapper> uiMapperProvider, Provider<SessionVisitFeedbackManager> feedbackSessionManagerProvider, Provider<IntelligentSavingSwitch> intelligentSavingSwitchProvider, Provider<DashboardAnalytics> analyticsProvider) {
        this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
        this.uiMapperProvider = uiMapperProvider;
        this.feedbackSessionManagerProvider = feedbackSessionManagerProvider;
        this.intelligentSavingSwitchProvider = intelligentSavingSwitchProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Only forwards to the constructor, and keeps the same argument order as the fields.
     */
    public static DashboardViewModel_Factory create(Provider<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider<DashboardUiMapper> uiMapperProvider, Provider<SessionVisitFeedbackManager> feedbackSessionManagerProvider, Provider<IntelligentSavingSwitch> intelligentSavingSwitchProvider, Provider<DashboardAnalytics> analyticsProvider) {
        return new DashboardViewModel_Factory(intelligentSavingsModelProvider, uiMapperProvider, feedbackSessionManagerProvider, intelligentSavingSwitchProvider, analyticsProvider);
    }

    /**
     * The argument order must match the DashboardViewModel constructor. Swapping the mapper and
     * the feedback manager would not compile, because their types differ.
     */
    public static DashboardViewModel newInstance(IntelligentSavingsModel intelligentSavingsModel, DashboardUiMapper uiMapper, SessionVisitFeedbackManager feedbackSessionManager, IntelligentSavingSwitch intelligentSavingSwitch, DashboardAnalytics analytics) {
        return new DashboardViewModel(intelligentSavingsModel, uiMapper, feedbackSessionManager, intelligentSavingSwitch, analytics);
    }
}
