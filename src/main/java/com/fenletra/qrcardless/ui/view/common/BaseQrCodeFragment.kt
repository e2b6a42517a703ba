/*
 * Base for Compose-based QR-code screens that runs authentication enforcement before the normal
 * view setup.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import javax.inject.Inject

abstract class BaseQrCodeFragment : BaseComposeFragment() {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Enforcement runs before super.onViewCreated does its work. authenticationEnforcer must
     * already be injected at this point, or the lateinit access throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        authenticationEnforcer.enforceAuthentication(this)
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    abstract override fun ComposableContent()

    abstract override val sessionName: String
}
