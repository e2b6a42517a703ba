package com.fenletra.universalsearch.ui.searchuplift.searchresult.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The deeplink to pass all the transaction based universal search keywords
 */
const val TRANSACTION_SEARCH_DEEPLINK =
  "bank.example.phone://universalsearch/transaction?query="

@AndroidEntryPoint
class UniversalSearchResultsFragment : Hilt_UniversalSearchResultsFragment(), Deeplinking {

  @Inject
  lateinit var authenticationEnforcer: AuthenticationEnforcer

  @Composable
  override fun ComposableContent() {
    FenletraTheme {
      Surface {
        UniversalSearchResultScreen(
          showTransactionSearch = { query ->
            navigateToTransactionSearch(query)
          }
        )
      }
    }
  }

  /**
   * Perform transaction search through the transaction search deeplink
   *
   * @param searchQuery the filter to apply for transaction search
   */
  private fun navigateToTransactionSearch(searchQuery: String) {
    // The query is URL encoded, so characters such as & or # in it stay part of the query value.
    openLink(
      fragment = this,
      url = TRANSACTION_SEARCH_DEEPLINK + Uri.encode(searchQuery)
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Update the support action bar of the hosting activity with an empty text
    (activity as? AppCompatActivity)?.supportActionBar?.apply {
      // F and i are called on the support action bar only when the host is an AppCompatActivity
      // that has one; otherwise this block is skipped.
      setTitle("")
      hide()
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the status bar colour and theme are reapplied after returning from
    // any screen that changed them.
    requireActivity().window?.statusBarColor =
      resources.getColor(R.color.background, null)
    // Status bar icon styling follows whether night-mode resources are active, keeping it in step
    // with the background colour set above.
    requireActivity().window?.setStatusBarTheme(resources.isUsingNightModeResources())
  }

  override val sessionName: String
    get() = "search"

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Checked once the view exists, on every view creation including after a back-stack return.
    authenticationEnforcer.enforceAuthentication(fragment = this)
  }
}
