/*
 * Shows the settings screen inside an authenticated fragment. Compose content gets a Hilt-provided
 * SettingsViewModel and hands it to UpliftSettingsScreen. On creation, the fragment enforces
 * authentication and registers an OptOutObserver that holds this fragment and the injected
 * yelloModel.
 */
package com.fenletra.yello.ui.view.hub.upliftsettings

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.ui.nav.OptOutObserver
import com.fenletra.yello.ui.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
public class UpliftSettingsFragment :
    BaseComposeFragment(),
    CommonDialogs {
        override val sessionName: String = "YelloSettings"

        @Inject
        public lateinit var authenticationEnforcer: AuthenticationEnforcer

        @Inject
        internal lateinit var yelloModel: YelloModel

        @Composable
        override fun ComposableContent() {
            // The view model comes from Hilt through the current ViewModel store owner, so the
            // same instance survives recomposition.
            val settingsViewModel = hiltViewModel<SettingsViewModel>()

            UpliftSettingsScreen(viewModel = settingsViewModel)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lateinit fields are injected before this point; reading them before injection would
        // throw.
        authenticationEnforcer.enforceAuthentication(this)
        lifecycle.addObserver(
            OptOutObserver(
                fragment = this,
                yelloModel = yelloModel,
            ),
        )
    }
}
