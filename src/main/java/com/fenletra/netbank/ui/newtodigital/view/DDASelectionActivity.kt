/*
 * Lets the user confirm or change the account to use as the default deposit, then continue to PIN
 * entry. The account list arrives as a parcelable intent extra and is handed to the presenter on
 * create; the presenter chooses which account to show by calling setAccount. Tapping the default
 * deposit row asks the presenter, which can call showAccountSelector to open the account picker
 * for a result. The picker's chosen position is mapped back to an Account and reported to the
 * presenter. selectedAccount is shared by setAccount, the picker's checked marker and the Continue
 * button, which may pass it on as null.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.fenletra.honeycomb.accountpicker.AccountPickerActivity
import com.fenletra.honeycomb.accountpicker.AccountPickerModel
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.netbank.business.newtodigital.model.DeviceRegistrationModelRequest
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R as uiR
import com.fenletra.netbank.ui.newtodigital.R
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalDdaSelectionBinding
import com.fenletra.netbank.ui.newtodigital.presenter.DDASelectionPresenter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class DDASelectionActivity : Hilt_DDASelectionActivity<DDASelectionView, DDASelectionPresenter>(),
    DDASelectionView {

    companion object {
        /**
         * Used both to write the list in createIntent and to read it back in the accounts getter,
         * so both sides must use this same key.
         */
        private const val ACCOUNTS_EXTRA = "Accounts"

        /**
         * The list is copied into a new ArrayList because putParcelableArrayListExtra only accepts
         * an ArrayList.
         */
        fun createIntent(context: Context, accounts: List<Account>): Intent {
            return Intent(context, DDASelectionActivity::class.java)
                .putParcelableArrayListExtra(ACCOUNTS_EXTRA, ArrayList(accounts))
        }
    }

    /**
     * Returns false, declaring that this screen does not require authentication.
     */
    override fun activityRequiresAuthentication() = false

    // region MvpActivity -----------------------------------------------------------------------------------------------

    @Inject
    lateinit var ddaSelectionPresenter: DDASelectionPresenter
    /**
     * Hands the field-injected presenter to the base class instead of constructing a new one.
     */
    override fun createPresenter(): DDASelectionPresenter {
        return ddaSelectionPresenter
    }

    // endregion --------------------------------------------------------------------------------------------------------

    private val accounts: List<Account>?
        get() = IntentCompat.getParcelableArrayListExtra(intent, ACCOUNTS_EXTRA, Account::class.java)

    /**
     * Tags the picker launch in showAccountSelector so onActivityResult can route its result;
     * results with any other request code are ignored.
     */
    private val accountPickerRequestCode = 1

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking because
     * the binding is only touched from the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNewToDigitalDdaSelectionBinding.inflate(layoutInflater)
    }

    // region Event handling --------------------------------------------------------------------------------------------

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so the base class still sees every result before the picker result is
        // handled.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            accountPickerRequestCode -> onAccountPickerResult(resultCode, data)
        }
    }

    /**
     * A null intent, a non-OK result such as a cancel, or a missing position (default -1) leaves
     * the current selection untouched. For example, position 2 selects the third Account in the
     * returned original list.
     */
    private fun onAccountPickerResult(resultCode: Int, data: Intent?) {
        data?.let { intent ->
            val position = intent.getIntExtra("accountPickerSelectedAccountPosition", -1)
            if (resultCode == Activity.RESULT_OK && position != -1) {
                // The Account is read from the list returned in the result, not from this screen's
                // extra, so the index refers to the same ordering the picker showed.
                IntentCompat.getParcelableArrayListExtra(intent, "accountPickerOriginalAccountModels", Account::class.java)?.let { originalAccountModels ->
                    presenter.onAccountSelected(originalAccountModels[position])
                }
            }
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region Activity --------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached before setupView wires listeners and before the presenter can
        // call back into setAccount.
        setContentView(viewBinding.root)
        // New screen slides in from the left while the previous one slides out.
        overridePendingTransition(uiR.anim.slide_in_left_animation, uiR.anim.slide_out_left_animation)
        setupView()
        // May pass null if the activity was started without the accounts extra.
        presenter.onViewCreated(accounts)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when returning from the picker or from PIN entry.
        presenter.onPageLoad()
    }

    private fun setupView() {
        viewBinding.defaultDeposit.setOnClickListener {
            // The list is read from the intent again on each tap, so it is always the launch list
            // and never a filtered copy.
            presenter.onEditDDAClicked(accounts)
        }
        viewBinding.btnContinue.setOnClickListener {
            // selectedAccount is null until setAccount has run at least once.
            presenter.onContinueClicked(selectedAccount)
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region View ------------------------------------------------------------------------------------------------------

    private var selectedAccount: Account? = null

    /**
     * Storing the account first keeps Continue and the picker's checked marker in step with what
     * is displayed.
     */
    override fun setAccount(account: Account) {
        selectedAccount = account
        with(viewBinding.defaultDepositDetails) {
            accountPictogramIdentifier = (
                AccountPictogramIdentifier.createFrom(account.productCode, account.productSubCode)
            )
            accountName = account.accountName
            accountNumber = account.getFormattedNumber()
            // Shows the first available-funds amount, or an empty string when the account has
            // none.
            accountAvailableFunds = account.availableFunds.firstOrNull()?.amount ?: ""
        }
    }

    /**
     * A null list does nothing; otherwise the picker opens titled with the choose-account string
     * and its result returns through onActivityResult.
     */
    override fun showAccountSelector(accounts: List<Account>?) {
        accounts?.let {
            startActivityForResult(
                AccountPickerActivity.createIntentWithParcelableAccounts(
                    this,
                    getString(R.string.registration_page_3_choose_account),
                    it,
                    toMapperModel = {
                        AccountPickerModel(
                            AccountPictogramIdentifier.createFrom(it.productCode, it.productSubCode),
                            it.accountName,
                            it.bsb,
                            it.getFormattedNumber(),
                            it.availableFunds.firstOrNull()?.amount ?: "",
                            it.balances.firstOrNull()?.amount ?: ""
                        )
                    },
                    isAccountChecked = {
                        it.accountNumberHash == selectedAccount?.accountNumberHash
                    }
                ),
                accountPickerRequestCode
            )
        }
    }

    /**
     * This screen is not finished, so backing out of PIN entry returns here.
     */
    override fun showPinEntry(deviceRegistrationModelRequest: DeviceRegistrationModelRequest) {
        startActivity(PinEntryActivity.createIntent(this, deviceRegistrationModelRequest))
    }

    override fun showResilienceMessage(resilienceMessage: String?) {
        // Delegates to the shared dialog helper, passing this activity as the host.
        uiAppComponent.baseDialogsUtil.showResilienceMessage(resilienceMessage, this)
    }

    // endregion --------------------------------------------------------------------------------------------------------
}
