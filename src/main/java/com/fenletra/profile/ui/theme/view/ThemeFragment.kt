/*
 * Hosts the Compose theme screen inside the app theme and a Surface, with its ViewModel supplied
 * through Hilt. Back navigation pops the navigation back stack and finishes the activity when
 * there is nothing to pop. Each creation of the fragment checks authentication through the
 * injected enforcer.
 */
package com.fenletra.profile.ui.theme.view

import android.os.Bundle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.profile.ui.theme.viewmodel.ThemeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemeFragment : Hilt_ThemeFragment(), Deeplinking {
    override val sessionName: String = "ThemeScreen"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                val viewModel = hiltViewModel<ThemeViewModel>()

                ThemeScreen(
                    viewModel = viewModel,
                    onBackClicked = { navigateBack() },
                )
            }
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when nothing was popped, and then the activity is finished;
        // if the fragment has no activity, nothing happens.
        if (!findNavController().popBackStack()) activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate on every creation, including recreation from saved state.
        authenticationEnforcer.enforceAuthentication(this)
    }
}
