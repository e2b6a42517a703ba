/*
 * Hosts the Compose preferences screen in a Hilt fragment and makes sure the user is authenticated
 * when the fragment is created.
 */
package com.fenletra.savings.moneyplan.ui.view.preference

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.moneyplan.ui.viewmodel.PreferenceScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreferenceScreenFragment : Hilt_PreferenceScreenFragment(), Deeplinking {

    override val sessionName: String = "PreferenceScreen"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Composable
    override fun ComposableContent() {
        // The view model comes from Hilt, so it keeps its state across recompositions and
        // configuration changes.
        val viewModel: PreferenceScreenViewModel = hiltViewModel()
        PreferenceScreen(viewModel) {
            // Leaving the screen finishes the whole host activity; if the fragment is detached,
            // activity is null and nothing happens.
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // authenticationEnforcer is already set here, because Hilt injects an entry-point
        // fragment's fields in onAttach, before onCreate.
        authenticationEnforcer.enforceAuthentication(this)
    }
}
