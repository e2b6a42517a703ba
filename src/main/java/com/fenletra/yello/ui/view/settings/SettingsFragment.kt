/*
 * Hosts the Yello settings screen in a Hilt-injected fragment. On creation, it calls the injected
 * enforcer with itself and adds an opt-out lifecycle observer. Its composable content resolves a
 * SettingsViewModel from the current view-model store owner and passes it to SettingsScreen.
 */
package com.fenletra.yello.ui.view.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.ui.nav.OptOutObserver
import com.fenletra.yello.ui.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SettingsFragment : Hilt_SettingsFragment(), CommonDialogs {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var yelloModel: YelloModel

    override val sessionName: String = "YelloSettings"

    @Composable
    override fun ComposableContent() {
        // checkNotNull throws IllegalStateException with this message when no owner is in scope,
        // so hiltViewModel never receives null.
        val localViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val viewModel = hiltViewModel<SettingsViewModel>(localViewModelStoreOwner);

        SettingsScreen(viewModel = viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
        // The observer is given this fragment and the injected model, and is tied to this
        // fragment's lifecycle.
        lifecycle.addObserver(OptOutObserver(this, yelloModel))
    }
}
