/*
 * Forwards an incoming deeplink: onCreate passes the launching intent to the injected
 * NavigationRouteMapper, starts the intent it returns, and finishes immediately so the proxy does
 * not stay on the back stack.
 */
package com.fenletra.netbank.navigation

import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Proxy activity that handles internal deeplink navigation.
 *
 * Important: Do not add any authentication logic here
 */
@AndroidEntryPoint
internal class NavigationHostInternalDeeplinkProxyActivity :
    Hilt_NavigationHostInternalDeeplinkProxyActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {
    /** Route mapper. */
    @Inject
    lateinit var mapper: NavigationRouteMapper

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, where Hilt injects mapper; reading it earlier would throw
        // UninitializedPropertyAccessException.
        startActivity(mapper.mapDeeplinkToIntent(intent, this))
        finish()
    }
}
