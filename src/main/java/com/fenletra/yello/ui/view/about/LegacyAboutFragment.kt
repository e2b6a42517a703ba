/*
 * Hosts the Yello about screen as a Hilt entry-point fragment that supplies its content through
 * Compose. It passes an AboutViewModel to LegacyAboutScreen and checks authentication when the
 * fragment is created.
 */
package com.fenletra.yello.ui.view.about

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.yello.ui.viewmodel.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LegacyAboutFragment : Hilt_LegacyAboutFragment(), CommonDialogs {
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val sessionName: String = "YelloAbout"

    @Composable
    override fun ComposableContent() {
        // hiltViewModel() resolves the instance from the current ViewModelStoreOwner, so
        // recomposition reuses the same view model rather than creating a new one.
        val viewModel: AboutViewModel = hiltViewModel()
        LegacyAboutScreen(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ensure the user is authenticated before showing this screen
        authenticationEnforcer.enforceAuthentication(this)
    }
}
