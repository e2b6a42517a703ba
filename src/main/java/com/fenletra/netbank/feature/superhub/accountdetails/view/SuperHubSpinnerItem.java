package com.fenletra.netbank.feature.superhub.accountdetails.view;

/**
 * Used to represent a super hub carousel item in a loading state
 *
 */
public class SuperHubSpinnerItem extends SuperHubBaseItem {
    /**
     * Carries no data; its type alone marks the loading state.
     */
    public SuperHubSpinnerItem() {
    }
}
