/*
 * Hosts the youth card control screen: createIntent stores a card id and a lock flag as extras,
 * and onCreate reads them back to build a YouthCardControlFragment in the fragment placeholder.
 * Before that it sets up the edge-to-edge window, toolbar layout, fragment-manager accessibility
 * and action bar. The presenter is an empty anonymous subclass.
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
import com.fenletra.netbank.ui.cardsettings.settings.view.fragment.YouthCardControlFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YouthCardControlActivity : Hilt_YouthCardControlActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate and setContentViewWithToolbar so the window is edge-to-edge
        // before inflation.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        CardSettingsActivityBinding.bind(setContentViewWithToolbar(R.layout.card_settings_activity))
        baseActivityViewBinding?.root?.rootView?.let { applyEdgeToEdgePadding(it) }
        supportFragmentManager.setupForAccessibility()

        setUpToolbar()
        showCardSettingsFragment()
    }

    private fun setUpToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.parental_controls_title)
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(baseContext, com.fenletra.honeycomb.R.color.background))
            )
        }
        // Mirrors the action bar title onto the activity title.
        title = getString(R.string.parental_controls_title)
    }

    private fun showCardSettingsFragment() {
        // Replaces the placeholder on every onCreate, including after recreation; the fragment is
        // tagged with CardSettingsFragment's canonical name.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                YouthCardControlFragment.createInstance(
                    cardId = intent.getIntExtra(CARD_ID, 0),
                    isLocked = intent.getBooleanExtra(IS_LOCKED, false)
                ),
                CardSettingsFragment::class.java.canonicalName
            )
            .commit()
    }

    companion object {
        const val CARD_ID = "cardId"
        const val IS_LOCKED = "isLocked"

        @JvmStatic
        fun createIntent(context: Context, cardId: Int? = null, isLocked: Boolean? = false): Intent {
            return Intent(context, YouthCardControlActivity::class.java).apply {
                putExtra(CARD_ID, cardId)
                putExtra(IS_LOCKED, isLocked)
            }
        }
    }
}
