/*
 * Hosts the goal onboarding and relays between its screens and OnboardingPresenter. onCreate reads
 * the OnboardingData extra and, on a fresh start, hands it to the presenter, which then calls
 * showGetStarted, showViewPager or closeFlow. Clicks on the get started button, page changes from
 * ViewPagerFragment and the last page's action come back through the listener interfaces and go
 * straight to the presenter. closeFlow returns the goal account and the from-account-details flag
 * to the caller as the result.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.fenletra.netbank.domain.Account
import com.fenletra.savings.goaltracker.ui.databinding.ActivityOnboardingBinding
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalOnboardingGetStartedBinding
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData
import com.fenletra.savings.goaltracker.ui.onboarding.presenter.OnboardingPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Goal onboarding shown once a goal is created or its automation is set: a get started screen,
 * then (for a detailed onboarding) the three pager pages. The presenter decides what is shown.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity<OnboardingView, OnboardingPresenter>(),
    OnboardingView,
    ViewPagerFragment.ViewPagerFragmentListener,
    ViewPagerLastPageFragment.ViewPagerLastPageFragmentListener {

    companion object {
        private const val EXTRA_ONBOARDING_DATA = "extraOnboardingData"
        private const val EXTRA_FROM_ACCOUNT_DETAILS = "extraFromAccountDetails"
        /**
         * The same tag is used when the pager is added and in onCreate to check whether it was
         * restored.
         */
        private const val VIEW_PAGER_FRAGMENT_TAG = "viewPagerFragment"

        /** Extra of the result: the goal account the onboarding was shown for. */
        const val EXTRA_GOAL_ACCOUNT = "extraGoalAccount"

        /**
         * OnboardingData travels as a Parcelable extra; the flag is echoed back unchanged in the
         * result from closeFlow.
         */
        fun createIntent(context: Context, onboardingData: OnboardingData, fromAccountDetails: Boolean): Intent =
            Intent(context, OnboardingActivity::class.java).apply {
                putExtra(EXTRA_ONBOARDING_DATA, onboardingData)
                putExtra(EXTRA_FROM_ACCOUNT_DETAILS, fromAccountDetails)
            }
    }

    /**
     * Handed to the base class by createPresenter, which is then reached as presenter.
     */
    @Inject
    lateinit var onboardingPresenter: OnboardingPresenter

    /**
     * Set first in onCreate, before any presenter callback can use it.
     */
    private lateinit var viewBinding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupToolbar()

        val onboardingData = IntentCompat.getParcelableExtra(intent, EXTRA_ONBOARDING_DATA, OnboardingData::class.java)
        // A missing extra ends the screen before the presenter is started.
        if (onboardingData == null) {
            finish()
            return
        }
        // The pager restores itself after recreation; only a fresh start begins at get started.
        if (savedInstanceState == null || supportFragmentManager.findFragmentByTag(VIEW_PAGER_FRAGMENT_TAG) == null) {
            // The get started layout is plain inflated views, not a fragment, so it is not
            // restored; after recreation without the pager the presenter starts over.
            presenter.onViewCreated(onboardingData)
        }
    }

    override fun createPresenter(): OnboardingPresenter = onboardingPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * The quantity is also the format argument, so a plural with a number placeholder shows the
     * same count, for example 3 picks the matching form and shows 3.
     */
    override fun getQuantityString(resId: Int, quantity: Int): String =
        resources.getQuantityString(resId, quantity, quantity)

    override fun showGetStarted(text: String) {
        // Clears any earlier get started layout so a repeated call does not stack copies.
        viewBinding.masterFragmentPlaceholder.removeAllViews()
        // attachToRoot is true, so the layout goes straight into the placeholder.
        val getStarted = FragmentGoalOnboardingGetStartedBinding.inflate(layoutInflater, viewBinding.masterFragmentPlaceholder, true)
        getStarted.textViewOnboardingText.text = text
        getStarted.buttonOnboardingAction.setOnClickListener { presenter.onGetStartedActionClick() }
    }

    override fun showViewPager(page1Text: String, page2Text: String, page3Text: String, automationMode: AutomationMode) {
        // Removes the get started views; the fragment then fills the same container.
        viewBinding.masterFragmentPlaceholder.removeAllViews()
        // commit is asynchronous, so the fragment is found by its tag only after the transaction
        // runs.
        supportFragmentManager.beginTransaction()
            .replace(
                viewBinding.masterFragmentPlaceholder.id,
                ViewPagerFragment.newInstance(page1Text, page2Text, page3Text, automationMode),
                VIEW_PAGER_FRAGMENT_TAG
            )
            .commit()
    }

    /**
     * Hands the goal account back as the result; an onboarding opened from account details returns
     * to that screen, which is still below this one.
     */
    override fun closeFlow(goalAccount: Account?) {
        // The goal account may be null; the flag defaults to false when it was not passed.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_GOAL_ACCOUNT, goalAccount)
                .putExtra(EXTRA_FROM_ACCOUNT_DETAILS, intent.getBooleanExtra(EXTRA_FROM_ACCOUNT_DETAILS, false))
        )
        // setResult comes before finish so the caller receives the result.
        finish()
    }

    override fun onPageShown(position: Int) {
        // The position comes from the pager and starts at 0.
        presenter.pagerPageShown(position)
    }

    override fun onLastPageActionClick() {
        presenter.onLastPageActionClick()
    }
}
