package com.fenletra.netbank.feature.superhub.accountdetails.view;

/**
 * Base class for super hub items
 */
public abstract class SuperHubBaseItem {
    /**
     * Common parent so carousel and spinner items can share one list type.
     */
    public SuperHubBaseItem() {
    }
}
