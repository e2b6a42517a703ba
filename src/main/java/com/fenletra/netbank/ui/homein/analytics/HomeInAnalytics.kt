/*
 * Declares one nested interface for each HomeIn screen, each with the tap callbacks it reports and
 * an onView for its page view. Each analytics class implements one of them, so screen code calls
 * only these methods and never builds records itself.
 */
package com.fenletra.netbank.ui.homein.analytics

/**
 * Only groups the screen interfaces and declares no members of its own.
 */
interface HomeInAnalytics {

    // CVP

    interface Cvp {
        // -- Actions -- //
        fun onGetStartedClicked()

        // -- Views -- //
        fun onView()
    }

    /**
     * Kept apart from Cvp because this onboarding screen reports different taps.
     */
    interface ExperimentCvp {

        // -- Actions -- //
        fun onCollectionNoticeClicked()
        fun onContinueClicked()
        fun onPrivacyPolicyClicked()

        // -- Views -- //
        fun onView()
    }

    // Consent

    interface Consent {
        // -- Actions -- //
        fun onDontAgreeClicked()
        /**
         * Shares its name with the method in ExperimentCvp, but the two belong to separate
         * interfaces, so a class that implements both would need one body for both.
         */
        fun onPrivacyPolicyClicked()
        fun onShareClicked()

        // -- Views -- //
        fun onView()
    }

    // Manual registration

    interface ManualRegistration {
        // -- Actions -- //
        fun onLaterClicked()
        /**
         * Both taps are reported, but no milestone is marked.
         */
        fun onNotInterestedClicked()

        // -- Views -- //
        fun onView()
    }

    // Confirm customer details

    interface ConfirmCustomerDetails {
        // -- Actions -- //
        fun onConfirmClicked()
        /**
         * No milestone is marked on this tap.
         */
        fun onUpdateDetailsClicked()

        // -- Views -- //
        fun onView()
    }

    // Consented Customer

    interface ConsentedCustomer {
        // -- Views -- //
        fun onView()
    }

    // Offboarding

    interface Offboarding {
        // -- Views -- //
        fun onView()
    }
}
