/*
 * Hosts the account details fragment, built either from a parcelled Account or from an account
 * number hash in the launching intent, with a generic error shown if neither is present. The
 * receipt, repayment selector and pay-now error screens are all launched through one result
 * launcher. When a result carries the refresh flag, the account hash is read again from this
 * activity's own intent and passed to the presenter. The presenter then either calls
 * refreshAccountDetailPage, which replaces the fragment, or calls showErrorMessage, which opens a
 * dialog whose OK button finishes the activity.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import com.fenletra.buynowpaylater.ui.R.layout
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterActivityAccountDetailsBinding
import com.fenletra.buynowpaylater.ui.paynow.listener.PayNowCallback
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R as BaseR
import javax.inject.Inject

private const val SELECTED_ACCOUNT_INFO = "selectedAccountInfo"

class AccountDetailsActivity : Hilt_AccountDetailsActivity<AccountDetailsMainView, AccountDetailsMainPresenter>(),
  PayNowCallback, AccountDetailsMainView {

  private lateinit var viewBinding: BuyNowPayLaterActivityAccountDetailsBinding

  @Inject
  lateinit var accountDetailsMainPresenter: AccountDetailsMainPresenter

  @Inject
  lateinit var inboundNav: BuyNowPayLaterNav

  /**
   * Registered as a property initializer, so registration happens before the activity starts, as
   * the Activity Result API requires. Both OK and CANCELED results are inspected, so a screen the
   * user backed out of can still request a reload.
   */
  private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
    if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
      if (result.data?.extras?.getBoolean(RESULT_PARAM_REFRESH) == true) {
        // `intent` here is this activity's launching intent, not the returned result data, so the
        // account being reloaded is always the one this screen was opened for.
        val account = IntentCompat.getParcelableExtra(intent, SELECTED_ACCOUNT_INFO, Account::class.java)
        // Prefers the parcelled Account's hash. For example, an activity opened through
        // createIntent(context, "abc") has no Account extra, so "abc" is used. If neither extra is
        // present, null reaches the presenter, which then shows the error dialog.
        val accountHash = account?.accountNumberHash ?: intent.getStringExtra("accountNumberHash")
        presenter.onAccountDetailRefreshed(accountHash)
      }
    }
  }

  override fun activityRequiresAuthentication() = true

  override fun shouldShowResilienceMessage() = false

  override fun shouldShowErrorEvent() = false

  override fun createPresenter(): AccountDetailsMainPresenter = accountDetailsMainPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    viewBinding = BuyNowPayLaterActivityAccountDetailsBinding.bind(setContentViewWithToolbar(layout.buy_now_pay_later_activity_account_details))
    toolbar?.applyEdgeToEdgePadding()
    showAccountDetailsPage()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return false
  }

  /**
   * The parcelled Account takes priority; the hash extra is only read when no Account was passed.
   */
  private fun showAccountDetailsPage() {
    val account = IntentCompat.getParcelableExtra(intent, SELECTED_ACCOUNT_INFO, Account::class.java)
    if (account != null) {
      showAccountDetailFragment(account)
    } else {
      showAccountDetailsFromAccountNumberHash()
    }
  }

  private fun showAccountDetailFragment(account: Account) {
    supportFragmentManager
      .beginTransaction()
      .replace(
        BaseR.id.master_fragment_placeholder,
        AccountDetailsFragment.newInstance(account),
        AccountDetailsFragment::class.java.canonicalName
      )
      .commit()
  }

  private fun showAccountDetailsFromAccountNumberHash() {
    // When the hash extra is also missing, no fragment is added and showGenericErrorLegacy is
    // called instead.
    intent.getStringExtra("accountNumberHash")?.let {
      showAccountDetailFragment(it)
    } ?: showGenericErrorLegacy()
  }

  /**
   * Both overloads replace the fragment in the same placeholder under the same tag and do not add
   * to the back stack, so a refresh swaps the fragment in place instead of stacking a new one.
   */
  private fun showAccountDetailFragment(accountNumberHash: String) {
    supportFragmentManager
      .beginTransaction()
      .replace(
        BaseR.id.master_fragment_placeholder,
        AccountDetailsFragment.newInstance(accountNumberHash),
        AccountDetailsFragment::class.java.canonicalName
      )
      .commit()
  }

  /**
   * Always rebuilds with the Account overload, even if the activity was first opened with only a
   * hash.
   */
  override fun refreshAccountDetailPage(account: Account) {
    showAccountDetailFragment(account)
  }

  override fun showErrorMessage() {
    DialogAlert.newInstance(
      DIALOG_ID,
      title = getString(R.string.honeycomb_error_somethings_gone_wrong),
      dismissiveAction = DialogAction(id = DIALOG_ACTION_ID, label = getString(BaseR.string.btn_okay))
    ).show(this)
  }

  override fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?
  ) {
    // Only the OK action of this activity's own error dialog closes the screen; any other dialog
    // or action id is ignored here.
    if (dialogId == DIALOG_ID && actionId == DIALOG_ACTION_ID) {
      finish()
    }
  }

  override fun showPaymentReceipt(result: PayNowResultArgs) {
    val intent = inboundNav.createPayNowReceiptIntent(result)
    startForResult.launch(intent)
  }

  override fun showRepaymentSelector(accountNumberHash: String, instalmentIds: List<String>?) {
    val intent = inboundNav.createRepaymentBuilderIntent(accountNumberHash, instalmentIds)
    startForResult.launch(intent)
  }

  /**
   * This is launched through the same result launcher, so if the error screen returns the refresh
   * extra, the account details are reloaded.
   */
  override fun showErrorPage(salesProductId: String?) {
    startForResult.launch(
      inboundNav.createPayNowErrorIntent(
        bundleOf(
          "errorCause" to "PayNow",
          "salesProductId" to salesProductId,
          "accountNumber" to null,
          "refreshAccount" to true
        )
      )
    )
  }

  companion object {
    /**
     * Public so that launched screens can set this key to true in their result extras to request a
     * reload.
     */
    const val RESULT_PARAM_REFRESH = "refresh"
    private const val DIALOG_ID = 100
    private const val DIALOG_ACTION_ID = 1

    /**
     * A null hash is stored as a missing value, which leads to the generic error path in
     * showAccountDetailsFromAccountNumberHash.
     */
    fun createIntent(context: Context, accountNumberHash: String?): Intent {
      return Intent(context, AccountDetailsActivity::class.java).apply {
        putExtra("accountNumberHash", accountNumberHash)
      }
    }

    /**
     * A null Account reads back as null, so the activity falls through to the hash lookup and,
     * with no hash present, to the generic error.
     */
    fun createIntent(context: Context, account: Account?): Intent {
      return Intent(context, AccountDetailsActivity::class.java).apply {
        putExtra(SELECTED_ACCOUNT_INFO, account)
      }
    }
  }
}
