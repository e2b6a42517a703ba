package com.fenletra.savings.smartsavings.ui.viewmodel;

import providers.Factory;
import providers.Provider2;

import com.fenletra.netbank.ui.inappfeedback.manager.SessionVisitFeedbackManager;
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.IntelligentSavingSwitch;
import com.fenletra.savings.smartsavings.ui.analytics.DashboardAnalytics;
import com.fenletra.savings.smartsavings.ui.view.dashboard.mapper.DashboardUiMapper;

/**
 * Builds a DashboardViewModel, drawing a new value from each of its five providers on every get()
 * call.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    private final Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider;
    private final Provider2<DashboardUiMapper> uiMapperProvider;
    private final Provider2<SessionVisitFeedbackManager> feedbackSessionManagerProvider;
    private final Provider2<IntelligentSavingSwitch> intelligentSavingSwitchProvider;
    private final Provider2<DashboardAnalytics> analyticsProvider;

    /**
     * The order of arguments must match the constructor: model, mapper, feedback manager, switch,
     * analytics.
     */
    public DashboardViewModel get() {
        return newInstance(intelligentSavingsModelProvider.get(),
                uiMapperProvider.get(),
                feedbackSessionManagerProvider.get(),
                intelligentSavingSwitchProvider.get(),
                analyticsProvider.get());
    }


    /**
     * The constructor only stores the providers; no dependency is resolved until get() is called.
     */
    public DashboardViewModel_Factory(Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider2<DashboardUiMapper> uiMapperProvider, Provider2<SessionVisitFeedbackManager> feedbackSessionManagerProvider, Provider2<IntelligentSavingSwitch> intelligentSavingSwitchProvider, Provider2<DashboardAnalytics> analyticsProvider) {
        this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
        this.uiMapperProvider = uiMapperProvider;
        this.feedbackSessionManagerProvider = feedbackSessionManagerProvider;
        this.intelligentSavingSwitchProvider = intelligentSavingSwitchProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static DashboardViewModel_Factory create(Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider2<DashboardUiMapper> uiMapperProvider, Provider2<SessionVisitFeedbackManager> feedbackSessionManagerProvider, Provider2<IntelligentSavingSwitch> intelligentSavingSwitchProvider, Provider2<DashboardAnalytics> analyticsProvider) {
        return new DashboardViewModel_Factory(intelligentSavingsModelProvider, uiMapperProvider, feedbackSessionManagerProvider, intelligentSavingSwitchProvider, analyticsProvider);
    }

    /**
     * Creates the view model directly from explicit dependencies and bypasses the providers.
     */
    public static DashboardViewModel newInstance(IntelligentSavingsModel intelligentSavingsModel, DashboardUiMapper uiMapper, SessionVisitFeedbackManager feedbackSessionManager, IntelligentSavingSwitch intelligentSavingSwitch, DashboardAnalytics analytics) {
        return new DashboardViewModel(intelligentSavingsModel, uiMapper, feedbackSessionManager, intelligentSavingSwitch, analytics);
    }
}
