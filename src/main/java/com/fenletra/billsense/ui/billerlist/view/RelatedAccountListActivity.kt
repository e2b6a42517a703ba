/*
 * Opens the related account list for a manual bill. createIntent stores the eligible accounts as
 * an ArrayList and stores an optional biller. onCreate inflates the layout and, on first creation
 * only, reads both extras. It then adds RelatedAccountListFragment to manualBillFragmentContainer.
 * A missing accounts extra throws IllegalStateException, while a missing biller is passed on as
 * null.
 */
package com.fenletra.billsense.ui.billerlist.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.databinding.ActivityRelatedAccountBinding
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.view.fragment.RelatedAccountListFragment
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RelatedAccountListActivity:
    Hilt_RelatedAccountListActivity() {

    companion object {
        fun createIntent(
            context: Context?,
            eligibleAccounts: List<EligibleAccount>,
            biller: ManualBillInfo?
        ): Intent = Intent(
                context,
                RelatedAccountListActivity::class.java
            ).apply {
                // Copying into ArrayList gives a Serializable value for putExtra; the key must
                // match the one read in showRelatedAccountListScreen.
                putExtra("eligibleAccountsArguments", ArrayList(eligibleAccounts))
                // A null biller is stored as null and read back as null.
                putExtra("biller", biller)
            }
    }

    /**
     * An empty presenter; the fragment holds the screen's behaviour.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val binding = ActivityRelatedAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment into the container, so it is
        // added only on first creation.
        if (savedInstanceState == null) {
            showRelatedAccountListScreen()
        }
    }

    private fun showRelatedAccountListScreen() {
        // Both branches read the same key, and the cast to ArrayList<EligibleAccount> does not
        // check the element type at runtime. A missing list throws, so activity creation fails.
        val eligibleAccountsArguments= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EligibleAccountsArguments(
                eligibleAccounts = intent?.getSerializableExtra(
                    "eligibleAccountsArguments",
                    ArrayList::class.java
                ) as ArrayList<EligibleAccount>?
                    ?: throw IllegalStateException("Required value was null.")
            )
        } else {
            EligibleAccountsArguments(
                eligibleAccounts = intent?.getSerializableExtra(
                    "eligibleAccountsArguments"
                ) as ArrayList<EligibleAccount>?
                    ?: throw IllegalStateException("Required value was null.")
            )
        }
        // The biller is read with the same API-level split and may be null.
        val fragment = RelatedAccountListFragment.createInstance(
            eligibleAccountsArguments,
            true,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("biller", ManualBillInfo::class.java)
            } else {
                intent.getSerializableExtra("biller") as ManualBillInfo?
            }
        )
        // add, not replace, is used here; that only works because the savedInstanceState check
        // keeps it to first creation, so no second copy is stacked.
        supportFragmentManager.beginTransaction()
            .add(R.id.manualBillFragmentContainer, fragment, "RelatedAccountListFragment")
            .commit()
    }
}
