/*
 * Hosts a card's transaction-limit screen: createIntent packs a card id, sales product id and
 * optional device id into intent extras, and onCreate reads them back to build a
 * TransactionLimitFragment in the layout's fragment placeholder. Before that, onCreate prepares
 * the edge-to-edge window, the toolbar layout, accessibility on the fragment manager and the
 * action bar, in that order. The presenter is an anonymous subclass with no members of its own.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.core.accessibilityextension.setupForAccessibility
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsActivityBinding
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.CardSettingsFragment
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.TransactionLimitFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionLimitActivity : Hilt_TransactionLimitActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    /**
     * Meets the base class's createPresenter override with an empty anonymous presenter.
     */
    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any content view is set, so the window is already
        // edge-to-edge when the layout is inflated.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        CardSettingsActivityBinding.bind(setContentViewWithToolbar(R.layout.card_settings_activity))
        // Skipped silently if the base binding or its root is null.
        baseActivityViewBinding?.root?.rootView?.let { applyEdgeToEdgePadding(it) }
        supportFragmentManager.setupForAccessibility()

        setUpToolbar()
        showCardSettingsFragment()
    }

    private fun setUpToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.transactions_limit_title)
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(baseContext, com.fenletra.honeycomb.R.color.background))
            )
        }
        // Sets the activity's own title too, from the same string as the action bar title.
        title = getString(R.string.transactions_limit_title)
    }

    private fun showCardSettingsFragment() {
        // This runs on every onCreate, recreation included, so a restored fragment in the
        // placeholder is swapped for a new one built from the intent. A missing card id becomes 0
        // and a missing sales product id an empty string, while the device id stays null if
        // absent. The tag is CardSettingsFragment's canonical name, not the fragment's own class.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                TransactionLimitFragment.createInstance(
                    intent.getIntExtra(CARD_ID, 0),
                    intent.getStringExtra(SALES_PRODUCT_ID).orEmpty(),
                    intent.getStringExtra(CARD_DEVICE_ID)
                ),
                CardSettingsFragment::class.java.canonicalName
            )
            .commit()
    }

    companion object {
        const val CARD_ID = "cardId"
        const val SALES_PRODUCT_ID = "salesProductId"
        const val CARD_DEVICE_ID = "cardDeviceId"

        @JvmStatic
        fun createIntent(
            context: Context,
            cardId: Int,
            salesProductId: String,
            cardDeviceId: String? = null
        ): Intent {
            return Intent(context, TransactionLimitActivity::class.java).apply {
                putExtra(CARD_ID, cardId)
                putExtra(SALES_PRODUCT_ID, salesProductId)
                putExtra(CARD_DEVICE_ID, cardDeviceId)
            }
        }
    }
}
