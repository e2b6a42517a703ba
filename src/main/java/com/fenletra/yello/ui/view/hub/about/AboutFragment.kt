/*
 * Hosts the Yello About screen: its Compose content shows AboutScreen with an AboutViewModel
 * obtained through Hilt, and on creation the fragment asks the authentication enforcer to check
 * it, then adds an opt-out observer, built from itself and the Yello model, to its lifecycle.
 */
package com.fenletra.yello.ui.view.hub.about

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.ui.nav.OptOutObserver
import com.fenletra.yello.ui.viewmodel.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AboutFragment : Hilt_AboutFragment(), CommonDialogs {
  @Inject
  lateinit var authenticationEnforcer: AuthenticationEnforcer

  @Inject
  lateinit var yelloModel: YelloModel

  override val sessionName: String = "YelloAbout"

  @Composable
  override fun ComposableContent() {
    AboutScreen(viewModel = hiltViewModel<AboutViewModel>())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Hilt injects fragment fields during attachment, so both injected fields are already set when
    // onCreate runs.
    authenticationEnforcer.enforceAuthentication(this)
    lifecycle.addObserver(OptOutObserver(this, yelloModel))
  }
}
