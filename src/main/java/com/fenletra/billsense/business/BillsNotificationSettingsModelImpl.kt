/*
 * Turns the platform's notification-settings eligibility response into per-feature results, and
 * passes bill notification preference reads and writes to the bills settings service. Each
 * eligibility method makes one service request and scans its notifications list by type inside a
 * map, so no state is kept between calls.
 */
package com.fenletra.billsense.business

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.service.BillSenseNotificationSettingsService
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.FeaturesEligibility
import com.fenletra.digitalplatform.services.notificationsettings.Message
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService
import java.util.Locale
import javax.inject.Inject

class BillsNotificationSettingsModelImpl @Inject constructor(
    private val notificationSettingsService: NotificationSettingsService,
    private val billSenseNotificationSettingsService: BillSenseNotificationSettingsService
) : BillsNotificationSettingsModel {

    /**
     * Puts each returned entry into the FeaturesEligibility slot whose Feature value matches its
     * type, ignoring case. Entries of other types are dropped, and a slot with no match keeps the
     * value FeaturesEligibility() gave it. If two entries share a type, the later one wins because
     * each match overwrites the slot.
     */
    override fun getNotificationSettingsEligibility(features: String): Single<FeaturesEligibility> {
        return notificationSettingsService.getNotificationSettingsEligibility(features).map {
            val featuresEligibility = FeaturesEligibility()
            for (notificationSetting in it.notifications) {
                notificationSetting.let { eligibility ->
                    if (Feature.BILLS.value.equals(eligibility.type, ignoreCase = true)) {
                        featuresEligibility.bills = eligibility
                    }
                    if (Feature.ESSENTIALSUPER.value.equals(eligibility.type, ignoreCase = true)) {
                        featuresEligibility.essentialSuper = eligibility
                    }
                    if (Feature.OVERDRAW.value.equals(eligibility.type, ignoreCase = true)) {
                        featuresEligibility.overdraw = eligibility
                    }
                    // As with the three checks above, this comparison ignores case.
                    if (Feature.TRANSACTIONS.value.equals(eligibility.type, ignoreCase = true)) {
                        featuresEligibility.transactions = eligibility
                    }
                }
            }
            featuresEligibility
        }
    }

    /**
     * Emits the first entry whose type equals the feature value once both are lowercased with the
     * device's default locale. When no entry matches, it emits a built
     * NotificationSettingsEligibility carrying the requested value instead of failing the Single,
     * so a missing feature never reaches onError.
     */
    override fun getNotificationSettingsEligibility(feature: Feature): Single<NotificationSettingsEligibility> {
        val value = feature.value
        return notificationSettingsService.getNotificationSettingsEligibility(value).map {
            for (notificationSetting in it.notifications) {
                notificationSetting.let { eligibility ->
                    if (eligibility.type.lowercase(Locale.getDefault()) == value.lowercase(Locale.getDefault())) {
                        // The labelled return leaves only the map lambda, making this entry the
                        // mapped value and skipping the rest of the list.
                        return@map eligibility
                    }
                }
            }
            return@map NotificationSettingsEligibility(
                value,
                "None",
                Message("Error", "", "")
            )
        }
    }

    override fun getNbcPreferences(): Single<BillsNotificationPreferences> {
        return billSenseNotificationSettingsService.getNbcPreferences()
    }

    /**
     * The six flags are passed by position into one BillsNotificationPreferences and written in a
     * single call, so the argument order must match that constructor.
     */
    override fun setNbcPreferences(
        billsNewEnabled: Boolean,
        billsExtraEnabled: Boolean,
        billsReminderFortnightlyEnabled: Boolean,
        billsReminderMonthlyEnabled: Boolean,
        billsReminderQuarterlyEnabled: Boolean,
        billsReminderTwoSixTwelveMonthsEnabled: Boolean
    ): Completable {
        return billSenseNotificationSettingsService.setNbcPreferences(
            BillsNotificationPreferences(
                billsNewEnabled,
                billsExtraEnabled,
                billsReminderFortnightlyEnabled,
                billsReminderMonthlyEnabled,
                billsReminderQuarterlyEnabled,
                billsReminderTwoSixTwelveMonthsEnabled
            )
        )
    }
}
