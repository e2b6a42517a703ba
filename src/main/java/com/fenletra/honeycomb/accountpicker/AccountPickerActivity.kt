package com.fenletra.honeycomb.accountpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.adapters.AccountRadioButtonAdapter
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel
import com.fenletra.honeycomb.databinding.ActivityAccountPickerBinding
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import java.io.Serializable

public class AccountPickerActivity : AppCompatActivity() {

    private var accountRadioButtonAdapter: AccountRadioButtonAdapter = AccountRadioButtonAdapter()

    public companion object {
        public const val ACCOUNT_PICKER_MODELS_KEY: String = "accountPickerAccountPickerModels"
        public const val SELECTED_ACCOUNT_POSITION_KEY: String = "accountPickerSelectedAccountPosition"
        public const val ORIGINAL_ACCOUNT_MODELS_KEY: String = "accountPickerOriginalAccountModels"

        private const val TITLE_KEY: String = "accountPickerTitle"

        /**
         * Creates an intent for launching [AccountPickerActivity].
         *
         * @param context context for the intent.
         * @param title of the view.
         * @param accounts supplementary account data.
         * @param toMapperModel maps a list item to an [AccountPickerModel].
         * @param isAccountChecked determines if the account has been selected.
         */
        private fun <T> createBaseIntent(
            context: Context,
            title: String = context.getString(R.string.account_picker_default_title),
            accounts: List<T>,
            toMapperModel: (T) -> AccountPickerModel,
            isAccountChecked: (T) -> Boolean
        ): Intent {

            return createIntent(
                context = context,
                title = title,
                accounts = accounts.map { account -> toMapperModel(account) },
                selectedPosition = accounts.indexOfFirst(isAccountChecked)
            )
        }

        /**
         * Creates an intent for launching [AccountPickerActivity].
         *
         * @param context context for the intent.
         * @param title of the view.
         * @param accounts list of accounts to display.
         * @param selectedPosition of the previously selected [AccountPickerModel]
         * from the list of accounts.
         */
        public fun createIntent(
            context: Context,
            title: String = context.getString(R.string.account_picker_default_title),
            accounts: List<AccountPickerModel>,
            selectedPosition: Int = -1
        ): Intent {
            // The models list is copied into an ArrayList because the extra must be a concrete
            // serialisable or parcelable list type; selectedPosition -1 means no row starts
            // checked.
            return Intent(context, AccountPickerActivity::class.java)
                .putExtra(TITLE_KEY, title)
                .putExtra(ACCOUNT_PICKER_MODELS_KEY, ArrayList(accounts))
                .putExtra(SELECTED_ACCOUNT_POSITION_KEY, selectedPosition)
        }

        /**
         * Creates an intent for launching [AccountPickerActivity].
         *
         * @param context context for the intent.
         * @param title of the view.
         * @param accounts supplementary account data.
         * @param toMapperModel maps a list item to an [AccountPickerModel].
         * @param isAccountChecked determines if the account has been selected.
         */
        public fun <T : Parcelable> createIntentWithParcelableAccounts(
            context: Context,
            title: String = context.getString(R.string.account_picker_default_title),
            accounts: List<T>,
            toMapperModel: (T) -> AccountPickerModel,
            isAccountChecked: (T) -> Boolean
        ): Intent {
            return createBaseIntent(
                context = context,
                title = title,
                accounts = accounts,
                toMapperModel = toMapperModel,
                isAccountChecked = isAccountChecked
            ).putParcelableArrayListExtra(ORIGINAL_ACCOUNT_MODELS_KEY, ArrayList(accounts))
        }

        /**
         * Creates an intent for launching [AccountPickerActivity].
         *
         * @param context context for the intent.
         * @param title of the view.
         * @param accounts supplementary account data.
         * @param toMapperModel maps a list item to an [AccountPickerModel].
         * @param isAccountChecked determines if the account has been selected.
         */
        public fun <T : Serializable> createIntentWithSerializableAccounts(
            context: Context,
            title: String = context.getString(R.string.account_picker_default_title),
            accounts: List<T>,
            toMapperModel: (T) -> AccountPickerModel,
            isAccountChecked: (T) -> Boolean
        ): Intent {
            return createBaseIntent(
                context = context,
                title = title,
                accounts = accounts,
                toMapperModel = toMapperModel,
                isAccountChecked = isAccountChecked
            ).putExtra(ORIGINAL_ACCOUNT_MODELS_KEY, ArrayList(accounts))
        }
    }

    private fun createSelectableAccountModels(
        accountPickerModels: ArrayList<AccountPickerModel>,
        selectedPosition: Int
    ): List<AccountSelectableAdapterModel> {
        return accountPickerModels.mapIndexed { position, model ->
            AccountSelectableAdapterModel.AccountSelectableModel(
                accountPictogramIdentifier = model.accountPictogramIdentifier,
                accountName = model.accountName,
                accountBsb = model.accountBsb,
                accountNumber = model.accountNumber,
                accountAvailableFunds = model.accountAvailableFunds,
                accountBalance = model.accountBalance,
                isChecked = position == selectedPosition,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before any
        // content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val activityBinding = ActivityAccountPickerBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        setSupportActionBar(activityBinding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.title = intent.getStringExtra(TITLE_KEY)
        }

        activityBinding.toolbar.applyEdgeToEdgePadding()
        activityBinding.accountsRecyclerView.applyEdgeToEdgePadding(false, true)
        // With clipping off, the last rows can scroll under the bottom inset padding instead of
        // being cut off at it.
        activityBinding.accountsRecyclerView.clipToPadding = false

        // The models extra is required; launching without it, for example not through
        // createIntent, fails here at startup.
        val originalModels = IntentCompat.getParcelableArrayListExtra(
            intent,
            ACCOUNT_PICKER_MODELS_KEY,
            AccountPickerModel::class.java
        ) ?: throw IllegalStateException("Required value was null.")

        val selectedModels = createSelectableAccountModels(
            originalModels,
            intent.getIntExtra(SELECTED_ACCOUNT_POSITION_KEY, -1)
        )

        activityBinding.run {
            accountsRecyclerView.adapter = accountRadioButtonAdapter
            accountsRecyclerView.layoutManager = LinearLayoutManager(this@AccountPickerActivity)
            accountsRecyclerView.addItemDecoration(
                DividerFullItemDecoration(this@AccountPickerActivity)
            )
        }

        accountRadioButtonAdapter.submitList(selectedModels)
        accountRadioButtonAdapter.onItemClickListener = { _, model ->
            if (model?.isChecked == true) {
                finish()
            }
        }

        accountRadioButtonAdapter.onCheckedChangeListener = { clickedPosition, _ ->
            if (clickedPosition != null) {
                onAccountSelected(clickedPosition)
            }
        }
    }

    /**
     * Returns the selected position on the activity result intent, along with the launch extras.
     *
     * @param selectedPosition of the selected [AccountPickerModel]
     */
    private fun onAccountSelected(selectedPosition: Int) {
        val resultIntent = Intent()

        val intent = this.intent

        // The result carries every launch extra, including the original accounts, with the
        // selected position overwritten, so the caller can read both from one intent.
        val resultData = resultIntent.replaceExtras(intent).putExtra(
            SELECTED_ACCOUNT_POSITION_KEY,
            selectedPosition,
        )

        // RESULT_OK is set only here; leaving by the up button or re-tapping the checked row
        // finishes without a result.
        setResult(Activity.RESULT_OK, resultData)

        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // finish() runs first, so the activity closes even if the default up navigation does
        // nothing.
        return super.onSupportNavigateUp()
    }
}
