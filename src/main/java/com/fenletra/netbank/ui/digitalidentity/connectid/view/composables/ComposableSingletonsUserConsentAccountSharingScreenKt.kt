/*
 * Builds a preview-only account sharing consent screen from hard-coded mock data and keeps the
 * composable lambdas in one shared object. Each lambda lives in a private property and is reached
 * through a matching internal getter. The third lambda wraps the second in a Material3 Surface,
 * fetching it through its getter when it composes. The mock screen gets empty callbacks, so
 * nothing happens when it is tapped.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.fenletra.netbank.business.digitalidentity.model.Account
import com.fenletra.netbank.business.digitalidentity.model.AccountsClaimData
import com.fenletra.netbank.business.digitalidentity.model.ClaimsData
import com.fenletra.netbank.business.digitalidentity.model.CustomerClaimData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ConfirmationAlert

internal object `ComposableSingletons$UserConsentAccountSharingScreenKt` {
  /**
   * Wraps the `$1` INSTANCE in a composable lambda under a fixed integer key with tracking turned
   * off; this object only stores and returns it.
   */
  private var `lambda-1`: @Composable () -> Unit =
      composableLambdaInstance(
          -2075075216,
          false,
          `ComposableSingletons$UserConsentAccountSharingScreenKt$1`.INSTANCE) as @Composable () -> Unit

  // Account sharing screen filled with mock data
  private var `lambda-2`: @Composable () -> Unit =
    @Composable {
        // The title, purpose description, cancel key and alert message contain the
        // `{{businessName}}` placeholder as plain text, and nothing here replaces it with
        // "mockMerchant". The claims give two required entries, two optional entries and one
        // account. The account's accountId is the bsb "010233" followed by the bankAccountId
        // "16745823", which gives "01023316745823".
        val mappedData = AccountSharingMappedData(
            partnerLogo = "mockLogo",
            businessName = "mockMerchant",
            businessLogo = "",
            hasAcceptedTnC = false,
            showOptionalClaims = true,
            screenTitle = "Share your details with {{businessName}}",
            purposeTitle = "Why we're sharing your data",
            purposeDescription = "Your details will be shared for the primary purpose of completing an application with {{businessName}}",
            updateDetailsButtonProps = ButtonProps(
                key = "Update details",
                secondaryLabel = "Need to update your details?",
                label = "Update details",
                link = ""
            ),
            primaryButtonProps = ButtonProps(
                key = "Next",
                secondaryLabel = "",
                label = "Next",
                link = ""
            ),
            secondaryButtonProps = ButtonProps(
                key = "Cancel and return to {{businessName}}",
                secondaryLabel = "",
                label = "Cancel and return",
                link = ""
            ),
            confirmationAlert = ConfirmationAlert(
                title = "Sure you want to leave?",
                message = "This will cancel your data share and take you back to {{businessName}}",
                cancelButtonTitle = "No",
                confirmButtonTitle = "YES"
            ),
            customerClaims = CustomerClaimData(
                requiredClaims = listOf(
                    ClaimsData(
                        key = "Name",
                        value = "John Smith",
                        label = "Name",
                        primaryClaim = true
                    ),
                    ClaimsData(
                        key = "Phone",
                        value = "**** *** 234",
                        label = "Phone number",
                        primaryClaim = true
                    )
                ),
                optionalClaims = listOf(
                    ClaimsData(
                        key = "Date of birth",
                        value = "01/01/1990",
                        label = "Date of Birth",
                        primaryClaim = true
                    ),
                    ClaimsData(
                        key = "Address",
                        value = "123 Test St, Testville",
                        label = "Address",
                        primaryClaim = false
                    )
                ),
                accountSharing = AccountsClaimData(
                    version = "accounts",
                    accountSharingReasonCode = "accountSharingReasonCode",
                    accounts = listOf(
                        Account(
                            name = "John Smith",
                            bsb = "010233",
                            number = "354645",
                            type = "Education",
                            bankAccountId = "16745823",
                            accountId = "01023316745823",
                            joint = false,
                            balance = "",
                            isSelectable = "",
                        )
                    )
                )
            ),
            sessionTimeout = "1",
            idleTimeoutInMins = "5",
            businessPartnerWebsiteUrl = ""
        )

        // Every callback is a no-op, and nextOnClicked ignores all three of its arguments, so any
        // tap or dismiss leaves the preview unchanged.
        UserConsentAccountSharingScreen(
            mappedData = mappedData,
            onPrimaryCTACLick = {},
            nextOnClicked = { _, _, _ -> },
            onUpdateDetailsCTAClick = {},
            onNavigationIconClick = {},
            onDismiss = {}
        )
    }

  /**
   * Surface gives the screen a Material3 background and content colour, so text and icons resolve
   * against a surface rather than a bare canvas.
   */
  private var `lambda-3`: @Composable () -> Unit = @Composable {
      Surface(content = `getLambda-2`())
  }

  /**
   * These getters are the only way to reach the private lambdas from outside the object.
   */
  internal fun `getLambda-1`(): @Composable () -> Unit = `lambda-1`

  internal fun `getLambda-2`(): @Composable () -> Unit = `lambda-2`

  internal fun `getLambda-3`(): @Composable () -> Unit = `lambda-3`
}
