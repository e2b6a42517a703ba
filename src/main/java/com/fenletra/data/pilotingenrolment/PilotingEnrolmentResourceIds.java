package com.fenletra.data.pilotingenrolment;

/**
 * Resource IDs for the PilotingEnrolment module.
 */
public final class PilotingEnrolmentResourceIds {

    /**
     * Private so the holder class can never be instantiated.
     */
    private PilotingEnrolmentResourceIds() {
        // Empty
    }
}
