/*
 * Checks SavingSettingMapper as provided by IntelligentSavingsModule, turning parsed screen
 * content and a SettingsResponse into ordered setting items. The content is real JSON read with
 * Gson, so its field names must match SettingContentResponse. settings builds a manual, active
 * response whose maximum and pause date the tests vary. The last test builds a mapper from an
 * empty map to check the failure for a key with no mapper.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SavingStyle
import com.fenletra.savings.smartsavings.data.services.SavingsStatus
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingsResponse
import com.fenletra.savings.smartsavings.ui.di.IntelligentSavingsModule
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class SavingSettingMapperTest {

    /**
     * The ${'$'} escapes put the literal text ${accountNumber} into the JSON. The mapper fills
     * that placeholder with the last four digits of each account.
     */
    private val content = Gson().fromJson(
        """
        {"settings": {"title": "Settings",
            "notification": {"title": "Notify me", "automaticSavingDescription": "auto desc", "manualSavingDescription": "manual desc"},
            "transferOption": {"title": "Saving style", "automatic": "Automatic", "approve": "I approve each one"},
            "editAccounts": {"title": "Accounts", "fromAccount": "From ...${'$'}{accountNumber}", "toAccount": "To ...${'$'}{accountNumber}"},
            "maxPerTransfer": "Max per transfer", "pauseSaving": "Pause", "stopSaving": "Stop saving"},
         "stopSavingReason": {"title": "Why stop?", "reasons": ["Too much", "Other"]},
         "stopSavingConfirmation": {"title": "Sure?", "description": "desc", "stopActionText": "Stop", "cancelActionText": "Keep"},
         "dashboardLearnMoreLink": null}
        """.trimIndent(),
        SettingContentResponse::class.java,
    )

    /**
     * The 150.75 default has cents, so the rounding of the shown maximum can be checked. The
     * account numbers contain a space before the last eight digits.
     */
    private fun settings(maxPerTransfer: Double? = 150.75, pausedTill: String? = "2024-03-05") = SettingsResponse(
        notificationPreference = true,
        savingStyle = SavingStyle.MANUAL,
        savingLevel = "Medium",
        intelligentSavingsStatus = SavingsStatus.ACTIVE,
        maxPerTransfer = maxPerTransfer?.let { CurrencyAmount(it) },
        pausedTill = pausedTill,
        transactionAccountNumber = "062000 12345678",
        savingsAccountNumber = "062000 87654321",
    )

    /**
     * Uses the module's provider, so the test covers the mapper the module supplies rather than
     * one built by hand.
     */
    private val mapper = IntelligentSavingsModule().providesSettingMapper()

    /**
     * associateBy keeps the last item for a repeated key, so these lookups assume one item per
     * key.
     */
    private fun items(settings: SettingsResponse) =
        mapper.mapToSettingData(content, settings).settingList.associateBy { it.settingKey }

    @Test
    fun settingsAreMappedInTheirScreenOrderWithEachValueShown() {
        val data = mapper.mapToSettingData(content, settings())

        // A null learn-more link in the content becomes an empty string.
        assertEquals("", data.learnMoreLink)
        assertEquals(
            listOf(SettingKey.NOTIFICATION, SettingKey.SAVING_STYLE, SettingKey.ACCOUNTS, SettingKey.MAX_PER_TRANSFER,
                SettingKey.PAUSED_TILL, SettingKey.STOP_SAVING),
            data.settingList.map { it.settingKey },
        )
        val byKey = data.settingList.associateBy { it.settingKey }
        // The MANUAL saving style picks the manual description and the approve label.
        assertEquals("manual desc", (byKey[SettingKey.NOTIFICATION] as SettingItem.Notification).subtitle)
        assertEquals("I approve each one", (byKey[SettingKey.SAVING_STYLE] as SettingItem.General).value)
        val accounts = byKey[SettingKey.ACCOUNTS] as SettingItem.AccountItem
        // Each ${accountNumber} becomes the last four digits, so 062000 12345678 gives From
        // ...5678.
        assertEquals("From ...5678", accounts.formattedTranAccount)
        assertEquals("To ...4321", accounts.formattedSavingAccount)
        // 150.75 shows as $151, rounded to whole dollars.
        assertEquals("$151", (byKey[SettingKey.MAX_PER_TRANSFER] as SettingItem.General).value)
        val pause = byKey[SettingKey.PAUSED_TILL] as SettingItem.General
        // 2024-03-05 is shown as day, short month and year, with no leading zero on the day.
        assertEquals("5 Mar 2024", pause.value)
        val stop = (byKey[SettingKey.STOP_SAVING] as SettingItem.StopSaving).stopSavingContent
        assertEquals("Why stop?", stop.reasonTitle)
        assertEquals(listOf("Too much", "Other"), stop.reasons)
        assertEquals("Stop", stop.confirmPositiveText)
        assertEquals("Keep", stop.confirmNegativeText)
    }

    @Test
    fun zeroOrNegativeMaximumAndMissingPauseDateShowAsEmpty() {
        // A limit of zero or less shows blank.
        assertEquals("", (items(settings(maxPerTransfer = 0.0))[SettingKey.MAX_PER_TRANSFER] as SettingItem.General).value)
        assertEquals("", (items(settings(maxPerTransfer = -5.0))[SettingKey.MAX_PER_TRANSFER] as SettingItem.General).value)
        assertEquals("", (items(settings(pausedTill = null))[SettingKey.PAUSED_TILL] as SettingItem.General).value)
    }

    @Test
    fun missingMaximumOrMissingMapperFails() {
        try {
            // A null maximum is rejected, not shown blank like zero.
            mapper.mapToSettingData(content, settings(maxPerTransfer = null))
            fail("A missing maximum per transfer must fail")
        } catch (expected: IllegalArgumentException) {
        }
        try {
            // With no mappers, the error names NOTIFICATION, the first key in screen order.
            SavingSettingMapper(emptyMap()).mapToSettingData(content, settings())
            fail("A setting without a mapper must fail")
        } catch (expected: IllegalArgumentException) {
            assertEquals("Mapper not found for NOTIFICATION", expected.message)
        }
    }
}
