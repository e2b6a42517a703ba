/*
 * Shows a location-security "what's new" screen to an authenticated user. Tapping takeMe reaches
 * the presenter, which calls back showGeoLocationValueProp to open GeoLocationValueActivity.
 * onCreate sets the content view from the lazily inflated binding before checking authentication.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import android.os.Bundle
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.databinding.ActivityGeoLocationWhatsNewBinding
import com.fenletra.netbank.navigation.LoginNav
import javax.inject.Inject

class GeoLocationWhatsNewActivity : Hilt_GeoLocationWhatsNewActivity<GeoLocationWhatsNewView, GeoLocationWhatsNewPresenter>(), GeoLocationWhatsNewView {
    @Inject
    lateinit var geoLocationWhatsNewPresenter: GeoLocationWhatsNewPresenter

    @Inject
    lateinit var loginNav: LoginNav

    private val viewBinding: ActivityGeoLocationWhatsNewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGeoLocationWhatsNewBinding.inflate(
            layoutInflater
        )
    }

    override fun createPresenter() = geoLocationWhatsNewPresenter

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // An unauthenticated user is sent to login with the current intent passed along, and
        // finish plus return skip toolbar and click setup for this screen.
        if (!uiAuthTools.userIsAuthenticated()) {
            startActivity(loginNav.createLoginIntent(intent, this))
            finish()
            return
        }
        setupToolbar()
        supportActionBar?.setTitle("")
        c.C(viewBinding.takeMe) {
            presenter.onTakeMeClicked()
        }
    }

    override fun showGeoLocationValueProp() {
        startActivity(GeoLocationValueActivity.createIntent(this))
    }
}
