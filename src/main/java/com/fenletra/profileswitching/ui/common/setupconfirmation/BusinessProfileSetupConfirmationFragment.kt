/*
 * Hosts the business profile setup confirmation screen in a Hilt-injected fragment, drawing
 * Compose content padded clear of system bars and cutouts. The screen takes the view model and
 * calls back into the fragment to navigate: learn more opens a link from string resources, and the
 * dashboard path starts an intent from the injected outbound helper.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.setupconfirmation.view.BusinessProfileSetupConfirmationScreen
import com.fenletra.profileswitching.ui.onboarding.navigation.BusinessProfileOutbound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BusinessProfileSetupConfirmationFragment :
	Hilt_BusinessProfileSetupConfirmationFragment(),
	Deeplinking {

	private val viewModel: BusinessProfileSetupConfirmationViewModel by viewModels()

	@Inject
	lateinit var businessProfileOutbound: BusinessProfileOutbound

	@Suppress("LongMethod")
	@Composable
	override fun ComposableContent() {
		Box(
			modifier = Modifier
				.windowInsetsPadding(
					insets = WindowInsets.safeDrawing,
				),
			contentAlignment = Alignment.TopStart,
		) {
			// Once the dashboard intent is started, the host activity is finished, so going back
			// does not return to this confirmation.
			BusinessProfileSetupConfirmationScreen(
				viewModel = viewModel,
				navigateToLearnMore = {
					activity?.let {
						// The link opens only while the fragment has an activity; if activity is
						// null, the tap does nothing.
						openLink(
							it,
							resources.getString(R.string.learn_more_link),
						)
					}
				},
				navigateToAccountsDashboard = {
					startActivity(businessProfileOutbound.createDashboardAccountsIntent())
					activity?.finish()
				},
			)
		}
	}

	override val sessionName = "BusinessProfileSetupConfirmation"

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Only a host that is an AppCompatActivity has its support action bar hidden; other hosts
		// are left unchanged.
		super.onViewCreated(view, savedInstanceState)
		(activity as? AppCompatActivity)?.supportActionBar?.hide()
	}
}
