/*
 * Wraps a list of remittance reasons and looks one up by its exact description, returning null
 * when none matches.
 */
package com.fenletra.netbank.feature.imtmobilepayments.model;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("PMD.BeanMembersShouldSerialize")
public class RemittanceReasons implements Serializable {

    public final List<RemittanceReason> remittanceReasons;

    public RemittanceReasons(List<RemittanceReason> remittanceReasons) {
        this.remittanceReasons = remittanceReasons;
    }

    public RemittanceReason getReasonByDescription(String reason) {
        for (RemittanceReason remittanceReason : remittanceReasons) {
            // The match is exact and case-sensitive through String.equals. The first match in list
            // order wins, so duplicate descriptions resolve to the earliest entry.
            if (remittanceReason.reasonDescription.equals(reason)) {
                return remittanceReason;
            }
        }
        return null;
    }
}
