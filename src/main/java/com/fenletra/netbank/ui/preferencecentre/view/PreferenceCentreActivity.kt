/*
 * Shows the preference centre layout in an activity that reports it requires authentication and
 * has a presenter that does nothing.
 */
package com.fenletra.netbank.ui.preferencecentre.view

import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.preferencecentre.databinding.ActivityPreferenceCentreBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the marketing communications preference centre ([PreferenceCentreFragment]).
 */
@AndroidEntryPoint
class PreferenceCentreActivity : Hilt_PreferenceCentreActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    /**
     * Inflated on first use, which is in onCreate; there is no locking because only the main
     * thread reads it.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPreferenceCentreBinding.inflate(layoutInflater)
    }

    /**
     * The screen's work is done by the hosted fragment's view model.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        // An anonymous empty subclass gives the base class the presenter it needs without adding
        // any behaviour.
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comes after super.onCreate, so the base activity is set up before the layout is
        // attached.
        setContentView(viewBinding.root)
    }
}
