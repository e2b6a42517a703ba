/*
 * Builds a large profile top app bar around page content, wiring profile, help and profile-switch
 * clicks to deep-link navigation and a shared view model. The view model's flows supply the avatar
 * image, the unread-message flag and the app profile name, each collected with lifecycle
 * awareness. The subtitle does double duty: it shows the help action and is also the link that
 * help opens. Each click handler runs the caller's callback first, then navigates or switches
 * profile.
 */
package com.fenletra.profile.commonui.widgets

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.fenletra.lumen.badge.BadgeData
import com.fenletra.lumen.topappbars.LargeProfileTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import com.fenletra.profile.commonui.R
import com.fenletra.profile.commonui.di.ProfileTopAppBarDependenciesProvider
import com.fenletra.profile.commonui.viewmodel.ProfileTopAppBarViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
public fun ProfileTopAppBarScaffold(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    actions: ImmutableList<NavBarActionItem>,
    onProfileClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onProfileSwitchClick: () -> Unit = {},
    showNavigationIcon: Boolean = true,
    pageContent: @Composable (PaddingValues) -> Unit
) {
    // Obtained from the nearest ViewModelStoreOwner, so screens under the same owner share one
    // instance.
    val viewModel = viewModel<ProfileTopAppBarViewModel>()
    val imageUri by viewModel.imageFlow.collectAsStateWithLifecycle()
    // Null until the first emission, which the badge treats the same as false.
    val hasUnreadMessage by viewModel.hasUnreadMessage.collectAsStateWithLifecycle(
        initialValue = null
    )
    // While null, the profile switch renders nothing.
    val appProfileName by viewModel.appProfileNameFlow.collectAsStateWithLifecycle(
        initialValue = null
    )

    val context = LocalContext.current
    // Created once per composition and built from the application context.
    val provider = remember { ProfileTopAppBarDependenciesProvider(context.applicationContext) }

    val onProfileClicked: () -> Unit = remember {
        {
            onProfileClick()
            navigateToProfile(context.findActivity(), provider.deepLink)
        }
    }
    // Keyed on subtitle so the help click always opens the current subtitle as its link.
    val onHelpClicked: () -> Unit = remember(subtitle) {
        {
            onHelpClick()
            navigateToHelp(context.findActivity(), provider.deepLink, subtitle)
        }
    }
    val clickProfileSwitch: () -> Unit = remember {
        {
            onProfileSwitchClick()
            viewModel.switchAppProfile()
        }
    }

    val helpContentDescription =
        stringResource(R.string.profile_common_ui_top_app_bar_help_content_description)

    // A help action is appended only when a help link is available
    val actionItems = remember(subtitle, actions) {
        // For example, two actions and subtitle "x" give three items with help last, while a null
        // or blank subtitle passes the list through unchanged.
        if (subtitle.isNullOrBlank()) {
            actions
        } else {
            mutableListOf<NavBarActionItem>().apply {
                addAll(actions)
                add(
                    NavBarActionItem(
                        com.fenletra.lumen.R.drawable.icon_item_help24,
                        onHelpClicked,
                        helpContentDescription,
                        { if (hasUnreadMessage == true) BadgeData() else null }
                    )
                )
            }.toImmutableList()
        }
    }

    // appProfileName holds a string resource id, resolved here with stringResource.
    val profileSwitch: @Composable (TopAppBarScrollBehavior) -> Unit = { scrollBehavior ->
        appProfileName?.let { nameRes ->
            ProfileSwitch(scrollBehavior, stringResource(nameRes), clickProfileSwitch)
        }
    }

    // Stays null when there is no image URI, leaving the scaffold without an avatar painter.
    val painter = imageUri?.let { rememberAsyncImagePainter(it) }

    LargeProfileTopAppBarScaffold(
        modifier,
        title,
        profileSwitch,
        painter,
        onProfileClicked,
        actionItems,
        showNavigationIcon,
        pageContent
    )
}

/**
 * Does nothing if the link is null or blank, or if the activity is null or not a BaseMvpActivity.
 */
private fun navigateToHelp(activity: Activity?, deepLink: UiDeepLink, helpLink: String?) {
    if (!helpLink.isNullOrBlank() && activity is BaseMvpActivity<*, *>) {
        deepLink.openDeepLink(activity, helpLink)
    }
}

/**
 * A null activity or one of another type makes this a silent no-op.
 */
private fun navigateToProfile(activity: Activity?, deepLink: UiDeepLink) {
    if (activity is BaseMvpActivity<*, *>) {
        deepLink.openDeepLink(activity, "cba.fenletra.phone://profile")
    }
}
