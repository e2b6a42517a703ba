package com.fenletra.netbank.feature.imtmobilepayments.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ReasonDetails implements Serializable {
    /**
     * Reason id treated as the free-text "Other" choice. setReason stores any unmatched text under
     * this id with the description "Other".
     */
    private final int OTHER_REASON_ID = 11;
    private final String OTHER_REASON_DESCRIPTION = "Other";
    private RemittanceReasons availableReasons;
    private RemittanceReason chosenReason;
    private String message;

    public ReasonDetails() {
    }

    public RemittanceReasons getAvailableReasons() {
        // Never returns null. With no reasons set, an empty list is wrapped each time, so every
        // non-empty reason falls through to "Other".
        return (availableReasons == null) ? new RemittanceReasons(new ArrayList<>()) : availableReasons;
    }

    public RemittanceReason getChosenReason() {
        return chosenReason;
    }

    public String getCustomReason() {
        // Returns custom reason if "Other" reason chosen, otherwise null.
        return (chosenReason.reasonId == OTHER_REASON_ID) ? chosenReason.typedReason : null;
    }

    public String getMessage() {
        return message;
    }

    public String getReasonDescription() {
        // If null or empty, a choice has not been made.
        if ((chosenReason == null) || chosenReason.reasonDescription == null
                || chosenReason.reasonDescription.isEmpty()) {
            return null;
        }

        return getChosenReason().reasonDescription;
    }

    public boolean isValidReason() {
        return ((chosenReason != null) ) && !chosenReason.reasonDescription.isEmpty();
    }

    public void setAvailableReasons(RemittanceReasons availableReasons) {
        this.availableReasons = availableReasons;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // This method gets the chosen reason from allowed reasons. If not in the list a new reason is
    // created.
    public void setReason(String reason) {
        // An empty string clears the choice. A null reason fails here because isEmpty is called on
        // it.
        if (reason.isEmpty()) {
            chosenReason = null;
        } else {
            // Worked example: with no entry described "Gift", setReason("Gift") stores id 11,
            // description "Other", typed reason "Gift".
            RemittanceReason remittanceReason = getAvailableReasons().getReasonByDescription(reason);

            if (remittanceReason != null) {
                // A listed "Other" entry is replaced by a new object, so the shared list entry
                // keeps no typed text.
                if (remittanceReason.reasonId == OTHER_REASON_ID) {
                    // If "Other" reason, set it as typed reason. Typed reason is only expected to be set
                    // for "Other" reasons.
                    remittanceReason = new RemittanceReason(OTHER_REASON_ID, OTHER_REASON_DESCRIPTION, reason);
                }
                // Any other listed reason is stored by reference, not copied.
                chosenReason = remittanceReason;
            } else {
                // Force reason id to "Other".
                remittanceReason = new RemittanceReason(OTHER_REASON_ID, OTHER_REASON_DESCRIPTION, reason);
                chosenReason = remittanceReason;
            }
        }
    }
}
