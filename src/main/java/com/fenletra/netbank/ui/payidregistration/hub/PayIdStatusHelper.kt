/*
 * Maps an alias status to Android resource IDs: an icon, a title, spoken text for the title, a
 * content description, a settings description and a call-action string. Each method is a stateless
 * `when` over the same status values, so they can be called in any order and the caller picks
 * which pieces to show. A status that a method does not list yields 0 instead of a resource ID,
 * and 0 is never a valid Android resource ID, so a caller can test for it to hide that piece.
 */
package com.fenletra.netbank.ui.payidregistration.hub

import com.fenletra.honeycomb.R
import com.fenletra.netbank.data.services.payments.dto.AliasStatus
import com.fenletra.netbank.ui.legacy.LegacyResources
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources

object PayIdStatusHelper {
    /**
     * Icons come from two resource sources, LegacyResources for the pending and locked drawables
     * and the honeycomb R class for the info and alert ones. Thirteen statuses get an icon and any
     * other status returns 0.
     */
    fun getStatusIcon(aliasStatus: AliasStatus): Int {
        return when (aliasStatus) {
            AliasStatus.ACTIVE_PENDING ->
                LegacyResources.drawable.icon_status_pending
            // PORTING and the six pending statuses below resolve to the same info drawable, but
            // through separate branches, so changing one branch leaves the other as it is.
            AliasStatus.PORTING ->
                R.drawable.icon_message_info16
            AliasStatus.UPDATE_PENDING,
            AliasStatus.CUSTOMER_DISABLE_REQUEST_PENDING,
            AliasStatus.CUSTOMER_DEREGISTRATION_REQUEST_PENDING,
            AliasStatus.SYSTEM_DEREGISTRATION_REQUEST_PENDING,
            AliasStatus.PENDING_AFTER_REVERIFICATION,
            AliasStatus.PORT_REQUEST_PENDING ->
                R.drawable.icon_message_info16
            // CUSTOMER_DISABLED is the only status with the locked icon, while the system disables
            // and the other statuses below it get the alert icon.
            AliasStatus.CUSTOMER_DISABLED ->
                LegacyResources.drawable.icon_status_locked
            AliasStatus.SYSTEM_DISABLED,
            AliasStatus.SYSTEM_DISABLE_REQUEST_PENDING,
            AliasStatus.REVERIFICATION_REQUIRED,
            AliasStatus.LINKED_ACCOUNT_NOT_FOUND ->
                R.drawable.icon_message_alert16
            else -> 0
        }
    }

    /**
     * Titles group the statuses more finely than icons do. The six statuses that share the info
     * icon split here into an updating group of four and a closing group of two.
     */
    fun getStatusTitle(aliasStatus: AliasStatus): Int {
        return when (aliasStatus) {
            AliasStatus.ACTIVE_PENDING ->
                PayIdRegistrationResources.string.payid_registration_status_pending_title
            AliasStatus.UPDATE_PENDING,
            AliasStatus.CUSTOMER_DISABLE_REQUEST_PENDING,
            AliasStatus.PENDING_AFTER_REVERIFICATION,
            AliasStatus.PORT_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_registration_status_updating_title
            // Both deregistration statuses, whether started by the customer or the system, share
            // one closing title.
            AliasStatus.CUSTOMER_DEREGISTRATION_REQUEST_PENDING,
            AliasStatus.SYSTEM_DEREGISTRATION_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_registration_status_closing_title
            AliasStatus.PORTING ->
                PayIdRegistrationResources.string.payid_registration_status_porting_title
            AliasStatus.CUSTOMER_DISABLED ->
                PayIdRegistrationResources.string.payid_registration_status_locked_title
            // These four statuses are exactly the ones handled by getStatusTitleContentDescription
            // and the alert icon group. A status added here alone gets a visible title but 0 as
            // its spoken title.
            AliasStatus.SYSTEM_DISABLED,
            AliasStatus.SYSTEM_DISABLE_REQUEST_PENDING,
            AliasStatus.REVERIFICATION_REQUIRED,
            AliasStatus.LINKED_ACCOUNT_NOT_FOUND ->
                PayIdRegistrationResources.string.payid_registration_status_action_required_title
            else -> 0
        }
    }

    /**
     * Gives spoken text only for the action-required title. For example, PORTING returns 0 here
     * although getStatusTitle returns its porting title.
     */
    fun getStatusTitleContentDescription(aliasStatus: AliasStatus): Int {
        return when (aliasStatus) {
            AliasStatus.SYSTEM_DISABLED,
            AliasStatus.SYSTEM_DISABLE_REQUEST_PENDING,
            AliasStatus.REVERIFICATION_REQUIRED,
            AliasStatus.LINKED_ACCOUNT_NOT_FOUND ->
                PayIdRegistrationResources.string.payid_registration_status_action_required_content_description
            else -> 0
        }
    }

    /**
     * Covers the same thirteen statuses as getSettingsDescription. Six of them (ACTIVE_PENDING,
     * PORTING, CUSTOMER_DISABLED, SYSTEM_DISABLED, SYSTEM_DISABLE_REQUEST_PENDING,
     * LINKED_ACCOUNT_NOT_FOUND) reuse the very same string, and the other seven use separate
     * `_content_description` variants.
     */
    fun getStatusContentDescription(aliasStatus: AliasStatus): Int {
        return when (aliasStatus) {
            AliasStatus.ACTIVE_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_pending_description
            AliasStatus.PORTING ->
                PayIdRegistrationResources.string.payid_settings_status_porting_description
            AliasStatus.UPDATE_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_update_pending_description_content_description
            AliasStatus.CUSTOMER_DISABLE_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_customer_disabled_pending_content_description
            AliasStatus.CUSTOMER_DEREGISTRATION_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_customer_deregistered_pending_content_description
            AliasStatus.SYSTEM_DEREGISTRATION_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_system_deregistered_pending_content_description
            AliasStatus.PENDING_AFTER_REVERIFICATION ->
                PayIdRegistrationResources.string.payid_settings_status_alias_reverification_pending_description_content_description
            AliasStatus.PORT_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_porting_pending_content_description
            AliasStatus.CUSTOMER_DISABLED ->
                PayIdRegistrationResources.string.payid_settings_status_customer_disabled_description
            AliasStatus.SYSTEM_DISABLED ->
                PayIdRegistrationResources.string.payid_settings_status_system_disabled_description
            AliasStatus.SYSTEM_DISABLE_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_system_disabled_pending_description
            AliasStatus.REVERIFICATION_REQUIRED ->
                PayIdRegistrationResources.string.payid_settings_status_alias_reverification_description_content_description
            AliasStatus.LINKED_ACCOUNT_NOT_FOUND ->
                PayIdRegistrationResources.string.payid_settings_status_linked_account_not_found_description
            else -> 0
        }
    }

    /**
     * Returns one distinct string per status for the settings screen. For example,
     * PORT_REQUEST_PENDING gives payid_settings_status_porting_pending_description here but
     * payid_settings_status_porting_pending_content_description from getStatusContentDescription.
     */
    fun getSettingsDescription(aliasStatus: AliasStatus): Int {
        return when (aliasStatus) {
            AliasStatus.ACTIVE_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_pending_description
            AliasStatus.UPDATE_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_update_pending_description
            AliasStatus.CUSTOMER_DISABLE_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_customer_disabled_pending_description
            AliasStatus.CUSTOMER_DEREGISTRATION_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_customer_deregistered_pending_description
            AliasStatus.SYSTEM_DEREGISTRATION_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_system_deregistered_pending_description
            AliasStatus.PENDING_AFTER_REVERIFICATION ->
                PayIdRegistrationResources.string.payid_settings_status_alias_reverification_pending_description
            AliasStatus.PORT_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_porting_pending_description
            AliasStatus.PORTING ->
                PayIdRegistrationResources.string.payid_settings_status_porting_description
            AliasStatus.CUSTOMER_DISABLED ->
                PayIdRegistrationResources.string.payid_settings_status_customer_disabled_description
            AliasStatus.SYSTEM_DISABLED ->
                PayIdRegistrationResources.string.payid_settings_status_system_disabled_description
            AliasStatus.SYSTEM_DISABLE_REQUEST_PENDING ->
                PayIdRegistrationResources.string.payid_settings_status_system_disabled_pending_description
            AliasStatus.REVERIFICATION_REQUIRED ->
                PayIdRegistrationResources.string.payid_settings_status_alias_reverification_description
            AliasStatus.LINKED_ACCOUNT_NOT_FOUND ->
                PayIdRegistrationResources.string.payid_settings_status_linked_account_not_found_description
            else -> 0
        }
    }

    /**
     * This group is not the action-required group. It includes CUSTOMER_DISABLED and leaves out
     * REVERIFICATION_REQUIRED, so REVERIFICATION_REQUIRED shows an alert icon and an
     * action-required title but returns 0 here.
     */
    fun getActionCallDescription(aliasStatus: AliasStatus): Int {
        return when (aliasStatus) {
            AliasStatus.CUSTOMER_DISABLED,
            AliasStatus.SYSTEM_DISABLED,
            AliasStatus.SYSTEM_DISABLE_REQUEST_PENDING,
            AliasStatus.LINKED_ACCOUNT_NOT_FOUND -> PayIdRegistrationResources.string.payid_registration_action_call_number
            else -> 0
        }
    }
}
