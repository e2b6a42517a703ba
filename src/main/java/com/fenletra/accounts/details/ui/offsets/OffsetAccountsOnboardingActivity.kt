/*
 * Authenticated onboarding screen for offset accounts. It inflates its layout, reports the page
 * view, and hands button taps to the presenter, which answers through onLinkPressed to open a
 * link. The close image just finishes the activity.
 */
package com.fenletra.accounts.details.ui.offsets

import android.os.Bundle

import com.fenletra.accounts.details.ui.databinding.ActivityOffsetAccountsOnboardingBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class OffsetAccountsOnboardingActivity :
    Hilt_OffsetAccountsOnboardingActivity<OffsetAccountsOnboardingView, OffsetAccountsOnboardingPresenter>(),
    OffsetAccountsOnboardingView {

    @Inject
    lateinit var offsetAccountsOnboardingPresenter: OffsetAccountsOnboardingPresenter

    /**
     * Inflated on first use, which is setContentView in onCreate. There is no locking, as the
     * binding is only touched from onCreate and click callbacks.
     */
    private val viewBinding: ActivityOffsetAccountsOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOffsetAccountsOnboardingBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        presenter.onPageLoaded()

        viewBinding.linkOffsetAccountsButton.setOnClickListener { presenter.onLinkOffsetAccountsButton() }
        viewBinding.infoOffsetAccountsButton.setOnClickListener { presenter.onInfoButtonPressed() }
        viewBinding.offsetOnboardingCloseImage.setOnClickListener { finish() }
    }

    override fun onLinkPressed(url: String, isSsoStepUp: Boolean) {
        openLink(url, isSsoStepUp)
    }

    /**
     * Supplies the injected presenter to the base class instead of building one.
     */
    override fun createPresenter(): OffsetAccountsOnboardingPresenter {
        return offsetAccountsOnboardingPresenter
    }
}
