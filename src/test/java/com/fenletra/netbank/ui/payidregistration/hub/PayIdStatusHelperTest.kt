/*
 * Checks PayIdStatusHelper's mapping from a PayID's AliasStatus to drawable and string resource
 * ids for three statuses. The tests, including the one for ACTIVE ("shows no status at all"),
 * treat 0 as the answer when that element has nothing to show.
 */
package com.fenletra.netbank.ui.payidregistration.hub

import com.fenletra.honeycomb.R
import com.fenletra.netbank.data.services.payments.dto.AliasStatus
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources.string as S
import org.junit.Assert.assertEquals
import org.junit.Test

/** What the PayID hub and settings screens show for each status of a registered PayID. */
class PayIdStatusHelperTest {

  @Test
  fun aStatusNeedingCustomerActionShowsTheAlertWithItsSpokenLabelAndACallAction() {
    val status = AliasStatus.LINKED_ACCOUNT_NOT_FOUND
    assertEquals(R.drawable.icon_message_alert16, PayIdStatusHelper.getStatusIcon(status))
    assertEquals(S.payid_registration_status_action_required_title, PayIdStatusHelper.getStatusTitle(status))
    assertEquals(
      S.payid_registration_status_action_required_content_description,
      PayIdStatusHelper.getStatusTitleContentDescription(status),
    )
    // The action-required status is the only one tested here that gets a call-action description.
    assertEquals(S.payid_registration_action_call_number, PayIdStatusHelper.getActionCallDescription(status))
  }

  @Test
  fun aPendingRequestShowsInfoAndItsOwnHeadingButNoCallAction() {
    val status = AliasStatus.SYSTEM_DEREGISTRATION_REQUEST_PENDING
    assertEquals(R.drawable.icon_message_info16, PayIdStatusHelper.getStatusIcon(status))
    assertEquals(S.payid_registration_status_closing_title, PayIdStatusHelper.getStatusTitle(status))
    // The pending status has an info icon and its own title, but no spoken title label and no call
    // action.
    assertEquals(0, PayIdStatusHelper.getStatusTitleContentDescription(status))
    assertEquals(0, PayIdStatusHelper.getActionCallDescription(status))
  }

  @Test
  fun anActivePayIdShowsNoStatusAtAll() {
    val status = AliasStatus.ACTIVE
    // ACTIVE returns 0 from every getter checked, including the settings and status content
    // descriptions.
    assertEquals(0, PayIdStatusHelper.getStatusIcon(status))
    assertEquals(0, PayIdStatusHelper.getStatusTitle(status))
    assertEquals(0, PayIdStatusHelper.getSettingsDescription(status))
    assertEquals(0, PayIdStatusHelper.getStatusContentDescription(status))
  }
}
