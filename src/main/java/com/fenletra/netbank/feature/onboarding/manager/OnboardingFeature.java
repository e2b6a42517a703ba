package com.fenletra.netbank.feature.onboarding.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines Onboarding Feature keys supported in the App
 */
public final class OnboardingFeature {

    /**
     * Holds only constants and a static loader, so it is never constructed.
     */
    private OnboardingFeature() {
        // not instantiated.
    }

    /**
     * Represents fingerprint feature flag entries
     */
    public final static String FINGERPRINT = "FingerprintOnboarding";

    /**
     * Represents transaction notification feature flag entries
     */
    public final static String TRANSACTION_NOTIFICATION = "IsTransactionNotificationOnboardingShown";

    /**
     * Represents statement info feature flag entries
     */
    public final static String STATEMENT_INFO_ONBOARDING = "StatementOnBoarding";
    /**
     * Ends with an underscore so a suffix can be appended to form a per-item key.
     */
    public final static String STATEMENT_INFO_PREFIX = "StatementOnBoarding_Prefix_";
    public final static String STATEMENT_INFO_AUTO_SWIPE = "StatementSwipeOnBoarding";

    /**
     * Represents myspend total view savings feature flag entries
     */
    public final static String MYSPEND_TOTAL_VIEW_SAVINGS_ONBOARDING = "MySpendTotalViewSavingsOnboarding";

    /**
     * Represents business transaction account feature flag entries
     */
    public final static String BUSINESS_TRANSACTION_ACCOUNT_PREFIX = "business_transaction_account_";

    /**
     * Represents essential super account feature flag entries
     */
    public final static String ESSENTIAL_SUPER_ACCOUNT_PREFIX = "essential_super_account_";

    /**
     * Represents account reorder feature flag entries
     */
    public final static String ACCOUNT_REORDER = "accountReorderOnboarding";

    /**
     * Represents payid registration feature flag entries
     */
    public final static String PAYID_REGISTRATION_ONBOARDING = "PayIDRegistrationOnBoarding";

    /**
     * Wraps a single server switch key in a Dependency through the nested builder.
     */
    private static Dependency getDependency(String serverSwitch) {
        return Dependency.Builder.buildDependency(Dependency.Builder.withServerSwitch(new Dependency.Builder(), serverSwitch));
    }

    /**
     * Only FINGERPRINT has a dependency, so every other key is gated only by its own shown flag. A
     * new HashMap is built on each call, so callers may change it freely.
     */
    static Map<String, Dependency> loadDependencies() {
        Map<String, Dependency> dependencies = new HashMap<>();
        dependencies.put(FINGERPRINT, getDependency("AllowBiometricLoginSwitch"));
        return dependencies;
    }

    /**
     * Links an onboarding key to the server switch that must be on before that onboarding may
     * show.
     */
    final static class Dependency {

        final String mServerSwitch;

        private Dependency(String serverSwitch) {
            mServerSwitch = serverSwitch;
        }

        /**
         * Private, so dependencies can only be built through the two static helpers.
         */
        private final static class Builder {
            private String mServerSwitch;

            private Builder setServerSwitch(String serverSwitch) {
                mServerSwitch = serverSwitch;
                return this;
            }

            private Dependency build() {
                return new Dependency(mServerSwitch);
            }

            static Dependency buildDependency(Builder builder) {
                return builder.build();
            }

            static Builder withServerSwitch(Builder builder, String serverSwitch) {
                return builder.setServerSwitch(serverSwitch);
            }
        }
    }
}
