/*
 * Shows the eligibility explainer sheet inside a Hilt fragment that can open deeplinks. onCreate
 * runs the authentication check once the fragment is created, and each composition of
 * ComposableContent reads the disclosure from the arguments, gets the view model, and hands both
 * to the sheet with callbacks that open a link through this fragment or finish the host activity.
 */
package com.fenletra.yello.ui.view.explainer

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.yello.business.models.Disclosure
import com.fenletra.yello.ui.viewmodel.EligibilitySheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Must match the key EligibilityExplainerFragmentArgs writes, or the disclosure below reads as
 * null.
 */
private const val DISCLOSURE = "disclosure"

@AndroidEntryPoint
class EligibilityExplainerFragment : Hilt_EligibilityExplainerFragment(), Deeplinking {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
    }

    override val sessionName: String = "YelloEligibilityExplainerSheet"

    @Composable
    override fun ComposableContent() {
        val viewModel: EligibilitySheetViewModel = hiltViewModel()

        // Null when there are no arguments, the key is absent or the stored value is not a
        // Disclosure; the sheet then gets null.
        val disclosure = arguments?.let { BundleCompat.getParcelable(it, DISCLOSURE, Disclosure::class.java) }

        EligibilityExplainerSheet(
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
            disclosure = disclosure,
            openDeeplink = { openLink(this@EligibilityExplainerFragment, it) },
            dismissDialog = { activity?.finish() },
        )
    }
}
