/*
 * Authenticated host screen that shows InterestRateInformationFragment for the Account passed in
 * its launching intent. onCreate inflates the layout through setContentViewWithToolbar, paints the
 * root background and fills the fragment container with a fragment built from the intent's
 * parcelable. Back presses run the default handling first and then notify the fragment if it
 * implements BackPressListener.
 */
package com.fenletra.accounts.details.ui.interestrateinformation

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.databinding.ActivityInterestRateInformationBinding
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.listeners.BackPressListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class InterestRateInformationActivity :
    Hilt_InterestRateInformationActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>(),
    BaseMvpView {

    /**
     * The presenter subclass adds nothing of its own and only satisfies the MVP base.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = InterestRateTransparencyActivityPresenter()

    override fun activityRequiresAuthentication() = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? BackPressListener)?.onBackPress()
    }

    private lateinit var viewBinding: ActivityInterestRateInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInterestRateInformationBinding.bind(
            setContentViewWithToolbar(R.layout.activity_interest_rate_information)
        )
        viewBinding.fragmentContainer.rootView.setBackgroundColor(
            ContextCompat.getColor(applicationContext, com.fenletra.honeycomb.R.color.backgroundSecondary)
        )

        // it!! throws if the activity has no intent, while a missing or non-Account extra reaches
        // newInstance as null.
        intent.let {
            // This runs on every onCreate, including recreation, so a fresh fragment replaces
            // whatever the container already held.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    InterestRateInformationFragment.newInstance(
                        IntentCompat.getParcelableExtra(it!!, INTENT_KEY_ACCOUNT_DOMAIN, Account::class.java)
                    ),
                    FRAGMENT_TAG
                ).commit()
        }
    }

    private class InterestRateTransparencyActivityPresenter : BaseMvpPresenter<BaseMvpView>()

    companion object {
        private const val FRAGMENT_TAG = "fragment_interest_rate_information"
        /**
         * Callers must store the Account under this key.
         */
        private const val INTENT_KEY_ACCOUNT_DOMAIN = "selectedAccountInfo"
    }
}
