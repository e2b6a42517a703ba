/*
 * Tracks step-up state in DataStorage under string keys: whether the user skipped the step-up,
 * whether the feature is on, the last known enabled status, and when that status was last fetched.
 * checkStpEnabledStatus refreshes the enabled status from RegistrationService when
 * isStpStatusCheckNeeded allows it. shouldShowValidateMobile reads the same keys to decide whether
 * to prompt. The remaining methods write single keys directly.
 */
package com.fenletra.repository.authentication;

import android.annotation.SuppressLint;

import com.fenletra.helix.services.registration.RegistrationService;
import com.fenletra.helix.services.registration.dto.StpStatusResponse;
import com.fenletra.storage.DataStorage;

import java.util.concurrent.TimeUnit;

public class StpModel {

    static final String STP_STEP_UP_SKIPPED = "STPStepUpSkipped";
    static final String STP_ENABLED_STATUS = "STPEnabledStatus";
    static final String STP_LAST_STATUS_CHECK_TIME = "STPLastStatusCheckTime";

    private final DataStorage storage;
    private final RegistrationService service;

    public StpModel(DataStorage storage, RegistrationService service) {
        this.storage = storage;
        this.service = service;
    }

    @SuppressLint("CheckResult")
    public void checkStpEnabledStatus(boolean needRequest) {
        // Returns before subscribing when no check is due, so no service call is made.
        if (!isStpStatusCheckNeeded(needRequest)) return;
        service.getStpEnabledStatus().subscribe(
                (StpStatusResponse stpStatusResponse) -> {
                    // A response that carries messages is handled like a failure. Both values are
                    // cleared, and because a missing time reads as 0, the next requested check is
                    // due at once.
                    if (!stpStatusResponse.hasMessages()) {
                        storage.set(STP_ENABLED_STATUS, stpStatusResponse.stpEnabled);
                        storage.set(STP_LAST_STATUS_CHECK_TIME, System.currentTimeMillis());
                    } else {
                        storage.remove(STP_ENABLED_STATUS, STP_LAST_STATUS_CHECK_TIME);
                    }
                },
                throwable -> {
                    // On error, clearing the stored time makes the next allowed call retry instead
                    // of waiting out the interval.
                    storage.remove(STP_ENABLED_STATUS, STP_LAST_STATUS_CHECK_TIME);
                }
        );
    }

    // A status check is due at most once every 30 days
    boolean isStpStatusCheckNeeded(boolean needRequest) {
        // Example: with the last check stored at T, a call at T plus 31 days exceeds the 30-day
        // span in milliseconds, so it runs if requested, not skipped and the feature is on. A call
        // at exactly T plus 30 days does not run, because the comparison is strict.
        return needRequest &&
                !storage.get(STP_STEP_UP_SKIPPED, false) &&
                storage.get("STPStepUpFeatureEnabled", false) &&
                System.currentTimeMillis() - storage.get(STP_LAST_STATUS_CHECK_TIME, 0L)
                        > TimeUnit.DAYS.toMillis(30);
    }

    public boolean shouldShowValidateMobile() {
        return !storage.get(STP_STEP_UP_SKIPPED, false) &&
                storage.get("STPStepUpFeatureEnabled", false) &&
                !storage.get(STP_ENABLED_STATUS, true);
    }

    public void skipSTPStepUp() {
        storage.set(STP_STEP_UP_SKIPPED, Boolean.TRUE);
    }

    public void updateSTPEnabledStatus(boolean newSTPEnabledStatus) {
        storage.set(STP_ENABLED_STATUS, newSTPEnabledStatus);
    }

    public void updateSTPFeatureEnabledStatus(boolean newSTPFeatureEnabledStatus) {
        storage.set("STPStepUpFeatureEnabled", newSTPFeatureEnabledStatus);
    }
}
