/*
 * Shows a screen, open without authentication, that records one analytics page view when created.
 * Its single next button records the tap and closes the screen, returning to whatever was below
 * it.
 */
package com.fenletra.netbank.feature.ecvdashboard

import android.os.Bundle
import com.fenletra.netbank.base.BaseActivity
import com.fenletra.netbank.databinding.ActivityEcvDashboardWarningBinding
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import kotlin.LazyThreadSafetyMode

class EcvDashboardWarningActivity : BaseActivity() {

    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    /**
     * Inflated on first access, which happens in onCreate. NONE skips locking because this code
     * touches it only on the main thread.
     */
    private val viewBinding: ActivityEcvDashboardWarningBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEcvDashboardWarningBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so whatever it configures is in place before the base
        // class sets up the activity.
        setLayoutFactory()
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        setupToolbar()
        // With the up arrow hidden, the screen can be left only through the next button or the
        // system back.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        OmnitureAnalyticsUtils.queueTrackPageByName(
            "xsell-savings-fails",
            "origination"
        )

        with(viewBinding) {
            buttonNext.setOnClickListener {
                onNextClick()
            }
        }
    }

    private fun onNextClick() {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            "origination",
            "xsell-savings-fails",
            "next-btn"
        )
        finish()
    }
}
