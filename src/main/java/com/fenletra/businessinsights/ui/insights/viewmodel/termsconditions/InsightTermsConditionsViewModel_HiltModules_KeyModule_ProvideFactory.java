/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() and the static provide() both just
 * delegate, so every call yields true. The boxed result comes from autoboxing the primitive.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions;

import dagger.internal.Factory;

public final class InsightTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Every call returns the same instance, because the factory has no fields that could differ
     * between callers.
     */
    public static InsightTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InsightTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InsightTermsConditionsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is created on first access to this nested class, under the JVM's
     * class-initialization rules, which also make that creation thread-safe.
     */
    private static final class InstanceHolder {
        static final InsightTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
