/*
 * Hosts the account management Compose screen and hides the activity's action bar once the view
 * exists. The screen gets two callbacks, one to close and one to open links through the
 * Deeplinking helper. Unlike the details screen, which always finishes the activity, closing here
 * returns to the previous destination when there is one.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.partnerships.ui.viewmodel.accountmanagement.ExternalPartyAccountManagementViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment that shows an external parties account management screen.
 */
@AndroidEntryPoint
internal class ExternalPartyAccountManagementFragment :
    Hilt_ExternalPartyAccountManagementFragment(),
    Deeplinking {
    /**
     * Names this screen's session. This value differs from the details fragment's value.
     */
    override val sessionName = "ExternalPartyAccountManagement"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.hide()
        }
    }

    @Composable
    override fun ComposableContent() {
        AccountManagementScreen(
            viewModel = viewModel(),
            onCloseClick = remember(this) {
                // If we failed to pop this screen off the navigation stack then we just exit it.
                { if (!findNavController().popBackStack()) activity?.finish() }
            },
            onLinkClick = remember(this) { { link -> openLink(this@ExternalPartyAccountManagementFragment, link) } }
        )
    }
}
