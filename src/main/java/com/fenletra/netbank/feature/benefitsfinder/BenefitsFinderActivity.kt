/*
 * Screen that needs login and, once created, opens the benefits finder through an SSO deep link.
 * It closes itself whichever way the SSO flow ends: done, step-up or cancel. Its presenter adds
 * nothing to the base presenter.
 */
package com.fenletra.netbank.feature.benefitsfinder

import android.os.Bundle

import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import com.fenletra.netbank.utils.deeplink.SSOActionListener

private const val BENEFITS_FINDER_SSO_JUMP_URL = "netbank://netbank/dp2app/digital/benefitsfinder/"

class BenefitsFinderActivity: AppBaseMvpActivity<BaseMvpView, BenefitsFinderActivity.Presenter>(),
    BaseMvpView, SSOActionListener {
    override fun createPresenter(): Presenter = Presenter()

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(DeepLinkHelper) {
            // The deep link is opened on every onCreate, so a recreated activity opens it again.
            build(this@BenefitsFinderActivity).openDeepLink(BENEFITS_FINDER_SSO_JUMP_URL)
        }
    }

    /**
     * Closes the screen for any jump URL and always returns false.
     */
    override fun ssoDone(jumpUrl: String): Boolean {
        finish()

        return false
    }

    override fun ssoStepUp() = finish()

    override fun ssoCancel() = finish()

    class Presenter(): BaseMvpPresenter<BaseMvpView>()
}
