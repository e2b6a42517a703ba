/*
 * Shows a reorderable list of accounts and corporate-card accounts, and turns the user's hide,
 * save and back actions into presenter calls and confirmation dialogs. The presenter starts the
 * flow from onViewCreated and calls showAccounts with the two lists. showAccounts builds a fresh
 * adapter that reports each change back to the presenter. Hide confirmations carry the account id
 * in the dialog bundle, and onDialogActionClicked routes the chosen action back to the presenter.
 * On save, the adapter's current order goes to the presenter, which confirms the save through
 * onAccountsChangeSaved.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.accounts.dashboard.ui.R as ResourceIds
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.businessandcorporatecards.ui.api.view.helpers.BusinessCorporateCardsUiHelper
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.accounts.R as AccountsResources
import com.fenletra.netbank.ui.accounts.customisation.AccountsSettingAdapter
import com.fenletra.netbank.ui.accounts.customisation.AccountsSettingPresenter
import com.fenletra.netbank.ui.accounts.customisation.AccountsSettingView
import com.fenletra.netbank.ui.accounts.databinding.FragmentAccountsCustomisationBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject

class AccountsSettingFragment
  : Hilt_AccountsSettingFragment<AccountsSettingView, AccountsSettingPresenter>(), AccountsSettingView, DialogHandler {

  // region  Dependencies

  @Inject lateinit var accountsSettingPresenter: AccountsSettingPresenter

  @Inject
  lateinit var businessCorporateCardsUiHelper: BusinessCorporateCardsUiHelper

  // endregion

  private var viewBinding: FragmentAccountsCustomisationBinding by viewBinding()

  // region  Lifecycle

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    this.viewBinding = FragmentAccountsCustomisationBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The layout manager must be set before the presenter can push data into the list.
    this.viewBinding.cardsList.layoutManager = LinearLayoutManager(activity)
    setHasOptionsMenu(true)
    presenter.onViewCreated()
  }

  // endregion

  @Deprecated("Deprecated in Java")
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // This inflates through the host activity's menu inflater, not the one passed in, so no menu
    // is added while the fragment is detached.
    this.activity?.menuInflater?.inflate(AccountsResources.menu.accounts_customisation_menu, menu)
    // The save control is a custom button inside the item's action view, so its click listener is
    // attached directly rather than handled as a menu item selection.
    menu.findItem(AccountsResources.id.menu_save)
      ?.actionView
      ?.findViewById<View>(AccountsResources.id.buttonSave)
      ?.setOnClickListener {
        this.onSaveChanges()
      }
  }

  // region  AccountsSettingView

  override fun createPresenter() = accountsSettingPresenter

  @SuppressLint("NotifyDataSetChanged")
  override fun showAccounts(
    accounts: List<AccountSummary>,
    corporateCardAccounts: List<AccountSummary>,
  ) {
    val bccEnabledAccountHeader = getString(ResourceIds.string.accounts_customisation_header)

    val otherAccountHeader =
      getString(ResourceIds.string.accounts_customisation_cba_heading)

    val corporateCardAccountHeader =
      getString(businessCorporateCardsUiHelper.getStringForAccountSettingHeader())

    // Each call replaces any earlier adapter, so reorders and hides held only by the previous
    // adapter are dropped. The presenter serves as the listener for both sections.
    val adapter = AccountsSettingAdapter(
      accountsInOriginalOrder = accounts,
      corporateCardAccountsInOriginalOrder = corporateCardAccounts,
      headerText = bccEnabledAccountHeader,
      cbaSectionHeader = otherAccountHeader,
      corporateCardsSectionHeader = corporateCardAccountHeader,
      changeListener = presenter,
      corporateCardsChangeListener = presenter,
    )
    this.viewBinding.cardsList.adapter = adapter
    adapter.notifyDataSetChanged()

    // Making the toolbar focusable in touch mode and requesting focus puts initial focus on the
    // toolbar instead of a list row.
    activity
      ?.findViewById<View>(DashboardResources.id.toolbar)
      ?.isFocusableInTouchMode = true
    activity
      ?.findViewById<View>(DashboardResources.id.toolbar)
      ?.requestFocus()
  }

  // This shares one dialog id with corporate-card hiding, and the two cases differ only by action
  // ids. Regular accounts use 25 and 26.
  override fun showHideAccountConfirmation(accountId: String) {
    showHideAccountConfirmation(
      accountId,
      HIDE_ACCOUNT_ACTION_ID,
      CANCEL_HIDE_ACCOUNT_ACTION_ID,
    )
  }

  /**
   * Dialog for hiding an account with given [confirmationAction] and [cancellationAction]
   */
  private fun showHideAccountConfirmation(
    accountId: String,
    confirmationAction: Int,
    cancellationAction: Int,
  ) {
    // The account id travels in the dialog bundle, because onDialogActionClicked receives only
    // that bundle to know which account was meant.
    val arguments = Bundle()
      .apply { putString(ACCOUNT_ID_KEY, accountId) }
    DialogConfirmation.newInstance(
      dialogId = HIDE_CONFIRMATION_DIALOG_ID,
      dialogBundle = arguments,
      title = getString(ResourceIds.string.hide_account_confirmation_message),
      confirmationAction = DialogAction(
        id = confirmationAction,
        label = getString(ResourceIds.string.hide_account_confirm_button),
      ),
      cancellationAction = DialogAction(
        id = cancellationAction,
        label = getString(BaseResources.string.btn_cancel),
      ),
    ).show(this)
  }

  // This uses the same dialog as regular accounts with action ids 27 and 28. Choosing to confirm
  // for id "A1" therefore reaches onCorporateCardsAccountHiddenConfirmed("A1").
  override fun showHideCorporateCardConfirmation(accountId: String) {
    showHideAccountConfirmation(
      accountId,
      HIDE_CORPORATE_CARDS_ACCOUNT_ACTION_ID,
      CANCEL_HIDE_CORPORATE_CARDS_ACCOUNT_ACTION_ID,
    )
  }

  // This does nothing until showAccounts has installed an adapter.
  override fun resetCorporateCardsAccountVisibility(accountId: String) {
    getCustomisationAdapter()?.resetCorporateCardsAccountVisibility(accountId)
  }

  // The positive button keeps editing (23) and the negative one discards (22). Only discard is
  // acted on, so keep editing just closes the dialog.
  override fun showSaveConfirmation() {
    DialogConfirmation.newInstance(
      dialogId = SAVE_CONFIRMATION_DIALOG_ID,
      title = getString(ResourceIds.string.discard_confirmation_message),
      confirmationAction = DialogAction(
        id = KEEP_EDITING_ACTION_ID,
        label = getString(ResourceIds.string.btn_keep_editing),
      ),
      cancellationAction = DialogAction(
        id = DISCARD_CHANGES_ACTION_ID,
        label = getString(ResourceIds.string.btn_discard),
      ),
    ).show(this)
  }

  // RESULT_OK is set before finishing so the calling activity sees that the changes were saved.
  override fun onAccountsChangeSaved() {
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
  }

  // endregion

  // region DialogHandler

  override fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?,
  ) {
    when (dialogId) {
      SAVE_CONFIRMATION_DIALOG_ID -> {
        // Any other action, including keep editing, leaves the screen open.
        if (actionId == DISCARD_CHANGES_ACTION_ID) {
          activity?.finish()
        }
      }

      HIDE_CONFIRMATION_DIALOG_ID -> {
        // If the bundle or the id is missing, the action is ignored.
        dialogBundle?.getString(ACCOUNT_ID_KEY)?.let {
          when (actionId) {
            HIDE_ACCOUNT_ACTION_ID -> {
              presenter.onAccountHiddenConfirmed(it)
            }
            CANCEL_HIDE_ACCOUNT_ACTION_ID -> {
              presenter.onAccountHiddenCancelled(it)
              // Only regular accounts get their row visibility restored here. The corporate-card
              // branch below just informs the presenter.
              getCustomisationAdapter()?.resetAccountVisibility(it)
            }
            HIDE_CORPORATE_CARDS_ACCOUNT_ACTION_ID -> {
              presenter.onCorporateCardsAccountHiddenConfirmed(it)
            }
            CANCEL_HIDE_CORPORATE_CARDS_ACCOUNT_ACTION_ID -> {
              presenter.onCorporateCardsAccountHiddenCancelled(it)
            }
          }
        }
      }
    }
  }

  // endregion

  private fun getCustomisationAdapter(): AccountsSettingAdapter? =
    this.viewBinding.cardsList.adapter as? AccountsSettingAdapter

  // Saving is a no-op before the first showAccounts, because there is no adapter to read the order
  // from.
  private fun onSaveChanges() {
    getCustomisationAdapter()?.let { adapter ->
      presenter.onSaveClicked(
        orderedAccountIds = adapter.getOrderedAccountIds(),
        orderedCorporateCardsAccountIds = adapter.getOrderedCorporateCardsAccountIds(),
      )
    }
  }

  // This lets the host ask whether the presenter consumes the back press, for example to show the
  // discard prompt.
  fun handlesBackPress(): Boolean {
    return presenter.handlesBack()
  }

  companion object {

    /**
     * The dialog ids (21, 24) and action ids (22, 23, 25–28) are all distinct, so a value in
     * onDialogActionClicked cannot be mistaken for another dialog's action.
     */
    private const val SAVE_CONFIRMATION_DIALOG_ID: Int = 21
    private const val HIDE_CONFIRMATION_DIALOG_ID: Int = 24
    private const val DISCARD_CHANGES_ACTION_ID: Int = 22
    private const val KEEP_EDITING_ACTION_ID: Int = 23
    private const val HIDE_ACCOUNT_ACTION_ID = 25
    private const val CANCEL_HIDE_ACCOUNT_ACTION_ID = 26
    private const val HIDE_CORPORATE_CARDS_ACCOUNT_ACTION_ID = 27
    private const val CANCEL_HIDE_CORPORATE_CARDS_ACCOUNT_ACTION_ID = 28

    private const val ACCOUNT_ID_KEY = "accountId"

    /**
     * This gives the host a single place to create the fragment with no arguments.
     */
    fun createInstance(): AccountsSettingFragment {
      return AccountsSettingFragment()
    }
  }
}
