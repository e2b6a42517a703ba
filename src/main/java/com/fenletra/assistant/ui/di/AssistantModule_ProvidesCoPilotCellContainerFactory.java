/*
 * Supplies CoPilotCellContainer to Dagger by passing four dependencies to the module's
 * providesCoPilotCellContainer: the GenAI assistant flag, the AssistantModel, the GenAiNav and the
 * analytics. The instance built by create holds the module and one provider per dependency. Each
 * get() resolves all four and calls the static helper, which also serves callers that already hold
 * the values.
 */
package com.fenletra.assistant.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.business.AssistantModel;
import com.fenletra.assistant.ui.analytics.AssistantAnalytics;
import com.fenletra.assistant.ui.api.GenAiNav;
import com.fenletra.assistant.ui.api.flag.GenAIAssistantFlag;
import com.fenletra.assistant.ui.view.moneyplan.CoPilotCellContainer;

public final class AssistantModule_ProvidesCoPilotCellContainerFactory implements Factory<CoPilotCellContainer> {
    private final Provider<GenAIAssistantFlag> aiAssistantFlagProvider;
    private final Provider<AssistantAnalytics> analyticsProvider;
    private final Provider<AssistantModel> assistantModelProvider;
    private final Provider<GenAiNav> genAiNavProvider;
    private final AssistantModule module;

    /**
     * The constructor's parameter order differs from the order the fields are declared in. Callers
     * must follow this parameter order, not the field order.
     */
    public AssistantModule_ProvidesCoPilotCellContainerFactory(AssistantModule module, Provider<GenAIAssistantFlag> aiAssistantFlagProvider, Provider<AssistantModel> assistantModelProvider, Provider<GenAiNav> genAiNavProvider, Provider<AssistantAnalytics> analyticsProvider) {
        this.module = module;
        this.aiAssistantFlagProvider = aiAssistantFlagProvider;
        this.assistantModelProvider = assistantModelProvider;
        this.genAiNavProvider = genAiNavProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public CoPilotCellContainer get() {
        // Providers are resolved in argument order: flag, model, nav, then analytics. The module
        // instance is passed through unchanged as the receiver.
        return providesCoPilotCellContainer(this.module, this.aiAssistantFlagProvider.get(), this.assistantModelProvider.get(), this.genAiNavProvider.get(), this.analyticsProvider.get());
    }

    public static AssistantModule_ProvidesCoPilotCellContainerFactory create(AssistantModule module, Provider<GenAIAssistantFlag> aiAssistantFlagProvider, Provider<AssistantModel> assistantModelProvider, Provider<GenAiNav> genAiNavProvider, Provider<AssistantAnalytics> analyticsProvider) {
        return new AssistantModule_ProvidesCoPilotCellContainerFactory(module, aiAssistantFlagProvider, assistantModelProvider, genAiNavProvider, analyticsProvider);
    }

    public static CoPilotCellContainer providesCoPilotCellContainer(AssistantModule instance, GenAIAssistantFlag aiAssistantFlag, AssistantModel assistantModel, GenAiNav genAiNav, AssistantAnalytics analytics) {
        // A null result from the module method becomes a NullPointerException here rather than an
        // injected null.
        return Preconditions.checkNotNullFromProvides(instance.providesCoPilotCellContainer(aiAssistantFlag, assistantModel, genAiNav, analytics));
    }
}
