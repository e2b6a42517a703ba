/*
 * Empty holder class that cannot be instantiated outside this class.
 */
package com.fenletra.netbank.business.inappfeedback;

public final class InAppFeedbackResources {
    private InAppFeedbackResources() { }
}
