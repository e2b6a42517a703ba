/*
 * Tests BillsNotificationSettingsModelImpl over a proxied NotificationSettingsService that records
 * each requested feature string and answers with the current entries, and a hand-written BillSense
 * service that stores every preference object it is asked to save. Eligibility can be requested
 * for a comma-separated feature list, which yields an object with one slot per feature, or for a
 * single Feature, which yields one entry or a placeholder.
 */
package com.fenletra.billsense.business

import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.service.BillSenseNotificationSettingsService
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibilityResponse
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class BillsNotificationSettingsModelImplTest {

    /**
     * The type here is upper case while the request uses lower case, so the slot sorting has to
     * ignore case.
     */
    private val bills = NotificationSettingsEligibility("BPAYVIEW", "Eligible", null)
    private val overdraw = NotificationSettingsEligibility("overdraw", "NotEligible", null)
    /**
     * Mutable so that a test can remove entries before calling the model.
     */
    private var entries = listOf(bills, overdraw)
    private val requestedFeatures = mutableListOf<String>()
    private val saved = mutableListOf<BillsNotificationPreferences>()

    private val notificationService = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(NotificationSettingsService::class.java)
    ) { _, method, args ->
        check(method.name == "getNotificationSettingsEligibility") { method.name }
        requestedFeatures += args[0] as String
        // Every call gets a fresh response built from entries as they stand at that moment.
        Single.just(NotificationSettingsEligibilityResponse(entries))
    } as NotificationSettingsService

    private val billSenseService = object : BillSenseNotificationSettingsService {
        // Never emits; reading preferences is not exercised by these tests.
        override fun getNbcPreferences(): Single<BillsNotificationPreferences> = Single.never()
        override fun setNbcPreferences(nbcPreferences: BillsNotificationPreferences): Completable {
            saved += nbcPreferences
            return Completable.complete()
        }
    }

    private val model = BillsNotificationSettingsModelImpl(notificationService, billSenseService)

    @Test
    fun entriesAreSortedIntoTheirFeatureSlotsIgnoringCase() {
        // The feature string is passed to the service unchanged, lower case included.
        val eligibility = model.getNotificationSettingsEligibility("bpayview,overdraw").blockingGet()
        assertEquals(listOf("bpayview,overdraw"), requestedFeatures)
        assertSame(bills, eligibility.bills)
        assertSame(overdraw, eligibility.overdraw)
        // A feature with no matching entry leaves its slot null.
        assertNull(eligibility.essentialSuper)
    }

    @Test
    fun singleFeatureReturnsItsMatchingEntry() {
        // Feature.OVERDRAW is sent as the text overdraw.
        assertSame(overdraw, model.getNotificationSettingsEligibility(Feature.OVERDRAW).blockingGet())
        assertEquals(listOf("overdraw"), requestedFeatures)
    }

    @Test
    fun singleFeatureWithoutEntryGetsANonePlaceholder() {
        entries = listOf(bills)
        val placeholder = model.getNotificationSettingsEligibility(Feature.ESSENTIALSUPER).blockingGet()
        // A missing entry does not give null: it becomes a placeholder with the feature's type,
        // status None and an Error message severity.
        assertEquals(listOf("EssentialSuper", "None", "Error"), listOf(placeholder.type, placeholder.status, placeholder.message.severity))
    }

    @Test
    fun nbcPreferencesAreSavedInTheirOwnSlots() {
        // The six flags fill the preference fields in the order new, extra, fortnightly, monthly,
        // quarterly, then two-six-twelve months; alternating values catch any swapped pair.
        model.setNbcPreferences(true, false, true, false, true, false).blockingAwait()
        val expected = BillsNotificationPreferences(
            billsNewEnabled = true, billsExtraEnabled = false, billsReminderFortnightlyEnabled = true,
            billsReminderMonthlyEnabled = false, billsReminderQuarterlyEnabled = true,
            billsReminderTwoSixTwelveMonthsEnabled = false
        )
        assertEquals(listOf(expected), saved)
    }
}
