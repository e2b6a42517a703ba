/*
 * Shows the Compose screen for linking an existing account and connects its callbacks to
 * navigation, to finishing the activity, to progress dialogs and to opening links. The view model
 * from composition is kept in a field so that onResume can ask it to check the linking result.
 * Until the first composition that field is null, so a resume before then skips the check.
 */
package com.fenletra.partnerships.ui.view.linkexistingaccount

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController

import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountIntention
import com.fenletra.partnerships.ui.viewmodel.linkexistingaccount.ExternalPartyLinkExistingAccountViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalPartyLinkExistingAccountFragment : Hilt_ExternalPartyLinkExistingAccountFragment(), Deeplinking,
    CommonDialogs {

    private var externalPartyLinkExistingAccountViewModel: ExternalPartyLinkExistingAccountViewModel? = null

    override val sessionName: String = "ExternalPartyLinkExistingAccount"

    @Suppress("LongMethod")
    @Composable
    override fun ComposableContent() {
        val viewModel: ExternalPartyLinkExistingAccountViewModel = viewModel()
        // This runs again on every recomposition, which keeps the field pointing at whatever
        // instance viewModel() returns now.
        externalPartyLinkExistingAccountViewModel = viewModel
        ExternalPartyLinkExistingAccountScreen(
            viewModel = viewModel,
            onBackClick = {
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            },
            dismissHandler = {
                activity?.finish()
            },
            showProgressDialog = {
                showProgressDialog(this)
            },
            hideProgressDialog = {
                hideProgressDialog(this)
            }
        ) { url ->
            openLink(this, url)
        }
    }

    override fun onResume() {
        super.onResume()
        // This re-check runs on every resume, not just the first, so a linking result reached
        // while the fragment was paused is picked up once the user returns.
        externalPartyLinkExistingAccountViewModel?.onIntention(
            ExternalPartyLinkExistingAccountIntention.CheckLinkExistingResultLinkingIntention
        )
    }
}
