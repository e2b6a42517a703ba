/*
 * Hosts the bill confirmation flow for signed-in users. The bill list arrives as a serializable
 * extra, is read in onCreate and handed to the presenter, which answers through the
 * ConfirmBillsView callbacks by adding the predicted bills fragment, opening the empty state
 * screen or closing. Fragments shown here call the public methods to hide the up button, return a
 * result to the caller or end the flow. Ending the flow also opens the bill hub when the intent
 * marks an onboarding launch.
 */
package com.fenletra.billsense.ui.confirmbills.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billerlist.view.EmptyStateActivity
import com.fenletra.billsense.ui.billhub.view.BillHubActivity
import com.fenletra.billsense.ui.confirmbills.presenter.ConfirmBillsPresenter
import com.fenletra.billsense.ui.databinding.ActivityConfirmBillsBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfirmBillsActivity :
    Hilt_ConfirmBillsActivity<ConfirmBillsView, ConfirmBillsPresenter>(),
    ConfirmBillsView {
    @Inject
    lateinit var confirmBillsPresenter: ConfirmBillsPresenter

    private lateinit var viewBinding: ActivityConfirmBillsBinding
    override fun createPresenter(): ConfirmBillsPresenter = confirmBillsPresenter

    override fun activityRequiresAuthentication() = true

    override fun closeScreen() {
        // This is null when the container holds no fragment or the fragment does not implement
        // BackPressListener; otherwise the fragment is told of the back press before the
        // dispatcher handles it.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BackPressListener
        currentFragment?.onBackPress()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Allows the deprecated untyped getSerializableExtra that is used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityConfirmBillsBinding.inflate(layoutInflater)
        toolbar?.applyEdgeToEdgePadding()
        setContentView(viewBinding.root)

        // The cast is unchecked, so element types are not verified. A missing extra yields null,
        // which is passed on to the presenter as it is.
        val bills: ArrayList<BillInfo>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(BILLS, ArrayList::class.java) as ArrayList<BillInfo>?
        } else {
            intent.getSerializableExtra(BILLS) as ArrayList<BillInfo>?
        }

        presenter.initialise(bills)
    }

    fun returnToBillerList(billerAdded: Boolean) {
        // The caller reads the BILLER_ADDED boolean from this result.
        val result = Intent().apply { putExtra(BILLER_ADDED, billerAdded) }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    fun finishConfirmationFlow() {
        // The extra defaults to false, so only intents built with fromOnboarding = true open the
        // bill hub before this screen closes.
        if (intent.getBooleanExtra(FROM_ONBOARDING, false)) {
            startActivity(BillHubActivity.createIntent(this))
        }

        finish()
    }

    override fun showEmptyStateActivity() {
        startActivity(
            EmptyStateActivity.createIntent(
                context = this,
                message = resources.getString(R.string.bill_no_more_bills_title)
            )
        )
    }

    override fun showPredictedBillsView(bills: ArrayList<BillInfo>) {
        val fragment = PredictedBillsFragment.createInstance(bills, fromOnboarding = false)
        viewBinding.fragmentContainer.visibility = View.VISIBLE
        // After recreation the restored fragment is kept, so it is not added a second time.
        if (supportFragmentManager.findFragmentByTag(PredictedBillsFragment::class.java.canonicalName) != null) return

        // The fragment is added, not replaced, with its class name as the tag so the check above
        // can find it. The four animations are for enter, exit, pop enter and pop exit.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                BaseResources.anim.slide_in_left_animation,
                BaseResources.anim.slide_out_left_animation,
                BaseResources.anim.slide_in_right_animation,
                BaseResources.anim.slide_out_right_animation
            )
            .add(R.id.fragmentContainer, fragment, PredictedBillsFragment::class.java.canonicalName)
            .commit()
    }

    fun hideActionBarBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, bills: List<BillInfo>, fromOnboarding: Boolean = false): Intent =
            Intent(context, ConfirmBillsActivity::class.java).apply {
                // The list is copied into an ArrayList, which is Serializable, matching the
                // ArrayList cast used when onCreate reads the extra.
                putExtra(BILLS, ArrayList(bills))
                putExtra(FROM_ONBOARDING, fromOnboarding)
            }
    }
}
