package com.fenletra.billsense.business

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.FeaturesEligibility
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility

/**
 * Business class for reading and updating bills notification settings.
 */
interface BillsNotificationSettingsModel {

    /**
     * Reads the current bills notification preferences.
     */
    fun getNbcPreferences(): Single<BillsNotificationPreferences>

    /**
     * Get Bills nbc [Feature] eligibility details.
     *
     * @param feature Bills nbc feature.
     *
     * @return [NotificationSettingsEligibility]
     */
    fun getNotificationSettingsEligibility(feature: Feature): Single<NotificationSettingsEligibility>

    /**
     * Get nbc [Feature] eligibility details.
     *
     * @param features nbc features.
     *
     * @return [FeaturesEligibility]
     */
    fun getNotificationSettingsEligibility(features: String): Single<FeaturesEligibility>

    /**
     * Saves all six bills notification toggles in one call; each flag must be supplied, as there
     * are no defaults.
     */
    fun setNbcPreferences(
        billsNewEnabled: Boolean,
        billsExtraEnabled: Boolean,
        billsReminderFortnightlyEnabled: Boolean,
        billsReminderMonthlyEnabled: Boolean,
        billsReminderQuarterlyEnabled: Boolean,
        billsReminderTwoSixTwelveMonthsEnabled: Boolean
    ): Completable
}
