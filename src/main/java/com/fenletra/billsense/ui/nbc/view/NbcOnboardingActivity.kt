/*
 * Hosts the flow's fragments in one container and starts on the takeover fragment on every
 * onCreate. Edge-to-edge is enabled before super. The layout is then inflated, set as content and
 * its action bar styled. Only after that is the first fragment committed into
 * master_fragment_placeholder, which must exist in that layout. The presenter is an empty
 * anonymous instance, so the activity itself carries no screen logic.
 */
package com.fenletra.billsense.ui.nbc.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.fenletra.billsense.ui.databinding.ActivityDroppedBillsBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the NBC onboarding flow.
 */
@AndroidEntryPoint
class NbcOnboardingActivity : Hilt_NbcOnboardingActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    private lateinit var viewBinding: ActivityDroppedBillsBinding

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * Anonymous subclass with no overrides; the hosted fragments bring their own presenters.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setUpToolbar()
        showNBCOnboardingTakoverFragment()
    }

    private fun setUpToolbar() {
        viewBinding = ActivityDroppedBillsBinding.inflate(layoutInflater)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        setContentView(viewBinding.root)
        setupToolbar()

        // Gives the action bar a solid background colour and zero elevation so it casts no shadow.
        supportActionBar?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, R.color.background)))
            elevation = 0f
        }
    }

    private fun showNBCOnboardingTakoverFragment() {
        // Uses replace without addToBackStack, so back from this first screen leaves the activity
        // rather than showing an empty container. savedInstanceState is not checked, so a
        // recreated activity also commits a fresh instance.
        supportFragmentManager.beginTransaction()
            .replace(
                com.fenletra.billsense.ui.R.id.master_fragment_placeholder,
                NbcOnboardingTakoverFragment.createInstance(),
                NbcOnboardingTakoverFragment::class.java.canonicalName
            ).commit()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, NbcOnboardingActivity::class.java)
    }
}
