/*
 * Gson-mapped response holding one final flag, read from the JSON key IsEligibleForAlerts, that
 * says whether the user is eligible for alerts.
 */
package com.fenletra.netbank.feature.settings.services.dto;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.dto.BaseHelixDto;

public class AlertSettingsPilotResponse extends BaseHelixDto {
    @SerializedName("IsEligibleForAlerts")
    public final boolean isEligibleForAlerts;

    public AlertSettingsPilotResponse(boolean isEligibleForAlerts) {
        this.isEligibleForAlerts = isEligibleForAlerts;

    }
}
