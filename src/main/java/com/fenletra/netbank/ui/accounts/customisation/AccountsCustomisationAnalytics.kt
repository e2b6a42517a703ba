package com.fenletra.netbank.ui.accounts.customisation

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION = "accounts-view"
private const val PAGE = "edit-accounts"
/**
 * A single space separates the action values. Trailing spaces are trimmed before sending.
 */
private const val BLANK = " "
private const val VALUE_RENAME = "rename"
private const val VALUE_REORDER = "reorder"
private const val VALUE_VISIBILITY = "visibility"
private const val INTERACTION_SAVE = "save"
private const val BUSINESS_PROFILE_ACCOUNT_SETTINGS = "business-edit-accounts"

/**
 * A helper class to track analytics for the customisation flow.
 */
class AccountsCustomisationAnalytics
@Inject constructor(
    private val analytics: Analytics
) {
    // Builds the save interaction for this page. A null value means no action was recorded.
    private fun getTrackInteractionV2Dto(customisationValue: String?): TrackInteractionV2Dto {
        return TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interactionType = INTERACTION_SAVE,
            accountsViewCustomisation = customisationValue
        )
    }

    /**
     * Used to track the accounts customisation page load.
     */
    fun trackPageLoad() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE
            )
        )
    }

    /**
     * Used to track the business profile accounts customisation page load.
     */
    fun trackProfileAccountsSettingsPageLoad() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = BUSINESS_PROFILE_ACCOUNT_SETTINGS,
            )
        )
    }

    /**
     * Tracks a save with the user's rename, reordering or hide-show actions.
     *
     * @param orderChange Did the user reorder accounts?
     * @param nameChange Did the user edit an account name?
     * @param visibilityChange Did the user show or hide an account?
     */
    fun trackEditHideSaveAction(orderChange: Boolean, nameChange: Boolean, visibilityChange: Boolean) {
        // Values are appended in a fixed order: rename, reorder, visibility. For example, name and
        // visibility changes give "rename visibility".
        val value = StringBuffer()
        if (nameChange) {
            value.append(VALUE_RENAME).append(BLANK)
        }
        if (orderChange) {
            value.append(VALUE_REORDER).append(BLANK)
        }
        if (visibilityChange) {
            value.append(VALUE_VISIBILITY).append(BLANK)
        }
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interactionType = INTERACTION_SAVE,
                accountsViewCustomisation = value.trim().toString().takeUnless { it.isEmpty() }
            )
        )
    }

    /**
     * Used to track the saving of an individual action.
     * If more than one action was performed, it is grouped into a single [TrackInteractionV2Dto] event.
     *
     * @param orderChange a [Boolean] representing whether an account ordering was performed.
     * @param visibilityChange a [Boolean] representing whether an account was made visible or hidden.
     * @param nameChange a [Boolean] representing whether an account was renamed.
     */
    fun trackSaveAction(
        orderChange: Boolean,
        visibilityChange: Boolean,
        nameChange: Boolean
    ) {
        // This produces the same payload as trackEditHideSaveAction. Only the parameter order
        // differs, so callers must match arguments by position carefully.
        val valueBuilder = StringBuffer()
        with(valueBuilder) {
            if (nameChange) {
                append(VALUE_RENAME).append(BLANK)
            }
            if (orderChange) {
                append(VALUE_REORDER).append(BLANK)
            }
            if (visibilityChange) {
                append(VALUE_VISIBILITY).append(BLANK)
            }
        }
        val payload = getTrackInteractionV2Dto(
            customisationValue = valueBuilder.trim().toString().takeUnless { it.isEmpty() }
        )
        analytics.trackInteractionV2(payload)
    }
}
