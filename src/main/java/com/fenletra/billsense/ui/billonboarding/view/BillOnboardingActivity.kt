/*
 * Hosts the authenticated bill onboarding flow, with each step shown as a fragment in
 * fragmentContainer. onCreate lays out the view, toolbar and back handling, then tells the
 * injected presenter it is initialised. The presenter answers through BillOnboardingView to open
 * the predicting-bills step. Later step fragments lock navigation through allowBack and
 * hideActionBarBackButton.
 */
package com.fenletra.billsense.ui.billonboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billonboarding.presenter.BillOnboardingPresenter
import com.fenletra.billsense.ui.databinding.ActivityBillOnboardingBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.listeners.BackPressListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillOnboardingActivity : Hilt_BillOnboardingActivity<BillOnboardingView, BillOnboardingPresenter>(),
    BillOnboardingView {

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    @Inject
    lateinit var billOnboardingPresenter: BillOnboardingPresenter

    override fun createPresenter(): BillOnboardingPresenter = billOnboardingPresenter

    private lateinit var viewBinding: ActivityBillOnboardingBinding

    /**
     * Checked on each back press; the no-bills and onboarding-complete fragments set it to false.
     */
    var allowBack: Boolean = true

    private fun setBackPressListener() {
        // The callback stays enabled when allowBack is false, so the press is consumed and nothing
        // happens.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (allowBack){ // prevent user from navigating away if back not allowed
                    val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                    (fragment as? BackPressListener)?.onBackPress()

                    // Runs whether or not the fragment implements BackPressListener, after that
                    // fragment has had its chance to react.
                    finish()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        viewBinding = ActivityBillOnboardingBinding.inflate(layoutInflater)
        viewBinding.toolbar.applyEdgeToEdgePadding()

        setContentView(viewBinding.root)
        setupToolbar()
        setBackPressListener()

        // Called after setContentView so fragmentContainer exists when the presenter asks for the
        // first screen.
        presenter.onInitialised()

    }

    override fun showPredictingBillsScreen() {
        // No back stack entry is added, so back is handled by the callback above rather than
        // popping this fragment.
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.fragmentContainer,
                PredictingBillsFragment.createInstance(),
                PredictingBillsFragment::class.java.canonicalName
            )
            commit()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, BillOnboardingActivity::class.java)
            return intent
        }
    }

    fun hideActionBarBackButton() {
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
