package com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions;

import androidx.lifecycle.ViewModel;

public final class InsightTermsConditionsViewModel_HiltModules {
    private InsightTermsConditionsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Declares that the view model is bound as a ViewModel; the class only carries the
         * binding, so it stays abstract.
         */
        public abstract ViewModel binds(InsightTermsConditionsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; only the presence of this entry matters, not its value.
         */
        public static boolean provide() {
            return true;
        }
    }
}
