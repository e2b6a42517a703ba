/*
 * Hosts the moved-features fragment in an activity that does not require authentication and uses
 * an empty presenter. The fragment receives the launching intent so it can read its options from
 * it.
 */
package com.fenletra.dashboard.ui.feature.movedfeatures.view

import android.os.Bundle

import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.databinding.ActivityMovedFeaturesBinding
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.base.EmptyPresenter

class MovedFeaturesActivity : Hilt_MovedFeaturesActivity<BaseMvpView, EmptyPresenter>() {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMovedFeaturesBinding.inflate(layoutInflater)
    }

    override fun createPresenter() = EmptyPresenter.INSTANCE

    override fun activityRequiresAuthentication() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        // On recreation the fragment manager restores the fragment itself, so adding it only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            showMovedFeaturesFragment()
        }
    }

    private fun showMovedFeaturesFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fragment_placeholder,
                MovedFeaturesFragment.createInstance(intent),
                MovedFeaturesFragment::class.java.canonicalName
            )
            .commit()
    }
}
