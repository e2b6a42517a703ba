/*
 * Hosts the profile screen in Compose and requires authentication as soon as the fragment is
 * created. Screen callbacks are routed back here: back presses pop the navigation stack, and crop
 * requests go to a crop destination whose result comes back through a fragment-result listener
 * keyed "crop_image".
 */
package com.fenletra.profile.ui.profile.view

import android.net.Uri
import android.os.Bundle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.profile.ui.profile.viewmodel.ProfileUpliftViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileUpliftFragment : Hilt_ProfileUpliftFragment(), Deeplinking {
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer
    override val sessionName: String = "ProfileScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            Surface {
                val viewModel = hiltViewModel<ProfileUpliftViewModel>()
                ProfileScreen(
                    viewModel = viewModel,
                    onBackClicked = { navigateBack() },
                    onProfileImageCrop = { uri, onCropComplete -> cropProfileImage(uri, onCropComplete) })
            }
        }
    }

    private fun cropProfileImage(uri: Uri, onCropComplete: (Uri) -> Unit) {
        // Registered before navigating so that the result the crop destination sets under
        // "crop_image", carrying a "cropped_image_uri" entry, is caught on return; a result
        // without that Uri is ignored and onCropComplete is not called.
        setFragmentResultListener("crop_image") { _, result ->
            BundleCompat.getParcelable(result, "cropped_image_uri", Uri::class.java)?.let {
                onCropComplete(it)
            }
        }

        findNavController().navigate(ProfileUpliftFragmentDirections.actionProfileToCropImage(uri))
    }

    private fun navigateBack() {
        // popBackStack returns false when there is nothing left to pop, so the hosting activity is
        // finished instead; if the fragment is already detached, activity is null and nothing
        // happens.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }
}
