/*
 * Hosts the wallet screen, which requires authentication. It hands the launch intent's extras to
 * any CardsFragment as that fragment attaches.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.cards.CardsResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    /**
     * An empty anonymous presenter meets the base class's type with no screen logic.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before setContentView, so a fragment that the layout adds is caught on
        // attach, and its arguments are replaced by the intent extras.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is CardsFragment -> {
                    fragment.arguments = intent.extras
                }
            }
        }

        setContentView(CardsResources.layout.activity_wallet_uplift)
    }
}
