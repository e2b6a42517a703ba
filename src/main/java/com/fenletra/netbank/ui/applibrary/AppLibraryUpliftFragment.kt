/*
 * Shows the app library uplift screen in a Hilt-injected fragment that enforces authentication
 * when it is created and renders Compose content inside FenletraTheme. Back ends the host
 * activity, and links opened from the screen are passed to the Deeplinking openLink helper
 * together with this fragment.
 */
package com.fenletra.netbank.ui.applibrary

import android.os.Bundle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.applibrary.view.AppLibraryUpliftScreen
import com.fenletra.netbank.ui.applibrary.view.AppLibraryUpliftViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppLibraryUpliftFragment : Hilt_AppLibraryUpliftFragment(), Deeplinking {

    override val sessionName: String = "AppLibraryUplift"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation from saved state, so the screen is
        // never shown without the check.
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                // The view model comes from the current ViewModelStoreOwner, so recomposition
                // reuses the same instance.
                val viewModel: AppLibraryUpliftViewModel = hiltViewModel()
                AppLibraryUpliftScreen(
                    viewModel = viewModel,
                    onBackClicked = {
                        activity?.finish()
                    },
                    openLink = { openLink(this@AppLibraryUpliftFragment, it) }
                )
            }
        }
    }
}
