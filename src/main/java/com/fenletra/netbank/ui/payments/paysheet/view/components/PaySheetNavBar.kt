/*
 * Draws the pay sheet's top bar and fills its trailing slot with a round profile button and, when
 * asked, a quick switch button. PaySheetNavBar picks between a collapsible and a fixed base bar
 * from isCollapsible. Both paths hand the same profile and quick switch inputs to
 * ProfileNavigationAndQuickSwitchIcon. That function picks the profile button's image and colours,
 * then asks QuickSwitchButton to pick a collapsed or expanded button from the collapse fraction.
 * No state is kept here: every choice is recomputed from the parameters on each recomposition.
 */
package com.fenletra.netbank.ui.payments.paysheet.view.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState

/**
 * Collapse fraction above which the quick switch button changes to its icon-only collapsed form.
 * The test is strict, so a fraction of 0.05 still shows the expanded button with text, and 0.06
 * shows the collapsed one.
 */
const val QUICK_SWITCH_COLLAPSE_THRESHOLD = 0.05f

/**
 *  Pay sheet nav bar showing the profile icon and the optional quick switch button
 *
 * @param title for nav bar.
 * @param count optional count passed on to the base nav bar.
 * @param onBackClicked Callback when user clicks on the left icon.
 * @param subtitle for nav bar
 * @param collapsedColor used when the nav bar is collapsed.
 * @param expandedColor of background when nav bar is expanded
 * @param navBarColor of the nav bar background
 * @param pageContent passed on to the base nav bar
 * @param isQuickSwitchShowing Boolean check for if the quick switch button is required.
 * @param quickSwitchText for the quick switch Button.
 * @param onQuickSwitchClicked Callback when user clicks on the quick switch button.
 * @param quickSwitchContentDescription for the icon of the quick switch button
 * @param isCollapsible allows for the nav bar to collapse
 */
@Suppress("LongParameterList")
@Composable
fun PaySheetNavBar(
    title: String,
    count: Int? = null,
    onBackClicked: () -> Unit = { },
    subtitle: String? = null,
    collapsedColor: CollapsedColor,
    expandedColor: ExpandedColor,
    navBarColor: Color,
    pageContent: PageContent,
    profileState: ProfileState = ProfileState.NoProfile,
    profilePicture: Uri?,
    onProfileIconClicked: () -> Unit,
    profileContentDescription: String? = null,
    isQuickSwitchShowing: Boolean = false,
    quickSwitchText: String,
    onQuickSwitchClicked: () -> Unit = { },
    quickSwitchContentDescription: String? = null,
    isCollapsible: Boolean = false,
) {
    // Only the collapsible branch uses collapsedColor, expandedColor and the
    // isCollapsed/collapseFraction pair. The fixed branch ignores the two colour enums and passes
    // the theme background instead.
    when {
        // The slot lambda gets isCollapsed and collapseFraction from the collapsible base bar and
        // forwards them, so the profile button colours and the quick switch form follow how far
        // the bar has collapsed. isQuickSwitchShowing is also passed to the base bar itself.
        isCollapsible -> BasePaySheetCollapsibleNavBar(
            title,
            { isCollapsed, collapseFraction ->
                ProfileNavigationAndQuickSwitchIcon(
                    isCollapsed = isCollapsed,
                    collapseFraction = collapseFraction,
                    profileState = profileState,
                    profilePicture = profilePicture,
                    onProfileIconClicked = onProfileIconClicked,
                    profileContentDescription = profileContentDescription,
                    isQuickSwitchShowing = isQuickSwitchShowing,
                    onQuickSwitchClicked = onQuickSwitchClicked,
                    quickSwitchContentDescription = quickSwitchContentDescription,
                    quickSwitchText = quickSwitchText,
                )
            },
            count,
            onBackClicked,
            subtitle,
            collapsedColor,
            expandedColor,
            navBarColor,
            pageContent,
            isQuickSwitchShowing,

            )
        else -> BasePaySheetNavBar(
            title,
            {
                // With no collapse values given, the defaults isCollapsed = false and
                // collapseFraction = 0f apply. 0f is not above the threshold, so the fixed bar
                // always shows the expanded quick switch and the expanded profile button colours.
                ProfileNavigationAndQuickSwitchIcon(
                    profileState = profileState,
                    profilePicture = profilePicture,
                    onProfileIconClicked = onProfileIconClicked,
                    profileContentDescription = profileContentDescription,
                    isQuickSwitchShowing = isQuickSwitchShowing,
                    onQuickSwitchClicked = onQuickSwitchClicked,
                    quickSwitchContentDescription = quickSwitchContentDescription,
                    quickSwitchText = quickSwitchText,
                )
            },
            count,
            onBackClicked,
            subtitle,
            HoneycombTheme.colors.background,
            navBarColor,
            pageContent,
        )
    }
}

/**
 * With the defaults this preview hides the quick switch, uses ProfileState.NoProfile and a null
 * picture, so it shows the stock profile icon on the backgroundAlt colour.
 */
@Composable
@Preview(showBackground = true)
fun PaySheetPreview() {
    HoneycombTheme {
        PaySheetNavBar(
            title = "title",
            subtitle = "subtitle",
            collapsedColor = CollapsedColor.BACKGROUND_BRAND,
            expandedColor = ExpandedColor.BACKGROUND,
            navBarColor = HoneycombTheme.colors.background,
            pageContent = PageContent(Modifier) { },
            profilePicture = null,
            onProfileIconClicked = { },
            profileContentDescription = "Switch between personal and business bank account",
            quickSwitchText = "",
        )
    }
}

/**
 * Lays out the round profile button, then the optional quick switch button, in one vertically
 * centred row. All parameters have defaults, so callers without a collapsing bar can leave out the
 * collapse values.
 */
@Suppress("LongMethod")
@Composable
fun ProfileNavigationAndQuickSwitchIcon(
    isCollapsed: Boolean = false,
    collapseFraction: Float = 0f,
    profileState: ProfileState = ProfileState.NoProfile,
    profilePicture: Uri? = null,
    onProfileIconClicked: () -> Unit = {},
    profileContentDescription: String? = null,
    isQuickSwitchShowing: Boolean = false,
    onQuickSwitchClicked: () -> Unit = { },
    quickSwitchContentDescription: String? = null,
    quickSwitchText: String = "",
) {
    // True only for a BusinessProfile state that also has the quick switch on. In that case the
    // stock icon is shown even if a picture is supplied.
    val isBusinessCustomerWithQuickSwitch =
        profileState is BusinessProfile && isQuickSwitchShowing

    // When true, the stock profile icon is drawn. The picture is loaded only when this is false,
    // which means a non-null picture and not a business profile with quick switch.
    val showCustomProfile = isBusinessCustomerWithQuickSwitch ||
            profilePicture == null

    Row(verticalAlignment = Alignment.CenterVertically) {
        Button(
            onClick = onProfileIconClicked,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing0_5x,
                    end = HoneycombTheme.dimensions.spacing0_5x,
                )
                .size(HoneycombTheme.dimensions.sizing40),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = when {
                    // Example: expanded with the stock icon gives backgroundAlt. Expanded with a
                    // picture, or any collapsed state, gives backgroundSecondary.
                    isCollapsed || !showCustomProfile ->
                        HoneycombTheme.colors.backgroundSecondary
                    else ->
                        HoneycombTheme.colors.backgroundAlt
                },
                contentColor =
                when {
                    // Content colour depends only on collapse, so it tints the stock icon. An
                    // Image showing a picture is not tinted by it.
                    isCollapsed -> HoneycombTheme.colors.text
                    else -> HoneycombTheme.colors.textAlt
                },
            ),
            elevation = null,
            contentPadding = PaddingValues(
                all = HoneycombTheme.dimensions.spacing0x,
            ),
        ) {
            // If neither branch matches, the button is empty. That cannot happen, because
            // showCustomProfile is true whenever profilePicture is null.
            when {
                showCustomProfile -> {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_control_profile24),
                        contentDescription = profileContentDescription,
                    )
                }
                // The null check here always holds once the first branch fails. It lets
                // profilePicture smart-cast to a non-null Uri for CustomProfilePicture.
                profilePicture != null -> {
                    CustomProfilePicture(
                        profilePicture = profilePicture,
                        profileContentDescription = profileContentDescription,
                    )
                }
            }
        }

        // The quick switch depends only on isQuickSwitchShowing, not on the profile state, so it
        // can appear for any profile.
        if (isQuickSwitchShowing) {
            QuickSwitchButton(
                collapseFraction = collapseFraction,
                onQuickSwitchClicked = onQuickSwitchClicked,
                quickSwitchContentDescription = quickSwitchContentDescription,
                quickSwitchText = quickSwitchText,
            )
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun QuickSwitchButton(
    collapseFraction: Float,
    onQuickSwitchClicked: () -> Unit,
    quickSwitchContentDescription: String?,
    quickSwitchText: String
) {
    // Called on every recomposition as the fraction changes. The button jumps between the two
    // forms rather than animating, and both forms call the same click callback.
    if (collapseFraction > QUICK_SWITCH_COLLAPSE_THRESHOLD) {
        QuickSwitchButtonCollapsed(
            onClick = onQuickSwitchClicked,
            quickSwitchContentDescription = quickSwitchContentDescription,
            quickSwitchText = quickSwitchText,
        )
    } else {
        QuickSwitchButtonExpanded(
            onClick = onQuickSwitchClicked,
            quickSwitchContentDescription = quickSwitchContentDescription,
            quickSwitchText = quickSwitchText,
        )
    }
}

@Composable
private fun QuickSwitchButtonCollapsed(
    onClick: () -> Unit,
    quickSwitchContentDescription: String?,
    quickSwitchText: String,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = HoneycombTheme.dimensions.sizing40)
            .clip(CircleShape),
        colors = ButtonDefaults.buttonColors(
            containerColor = HoneycombTheme.colors.backgroundSecondary,
            contentColor = HoneycombTheme.colors.text,
        ),
        contentPadding = PaddingValues(
            vertical = HoneycombTheme.dimensions.spacing0x,
            horizontal = HoneycombTheme.dimensions.spacing0x,
        ),
    ) {
        // This form shows no visible text. Besides the contentDescription parameter, the semantics
        // block also sets quickSwitchText as the image's content description, so the button keeps
        // its label for accessibility. A null description becomes an empty string.
        Image(
            painter = painterResource(id = R.drawable.icon_control_accordion_open24),
            contentDescription = quickSwitchContentDescription ?: "",
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing1x)
                .semantics {
                    contentDescription = quickSwitchText
                },
        )
    }
}

@Composable
private fun QuickSwitchButtonExpanded(
    onClick: () -> Unit,
    quickSwitchContentDescription: String?,
    quickSwitchText: String,
) {
    // The expanded form shows the label and then a smaller 16 size chevron. Its padding is wider
    // at the start than at the end, so the text sits off the edge while the chevron sits close to
    // it. The leading padding separates it from the profile button.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(start = HoneycombTheme.dimensions.spacing0_5x)
            .heightIn(min = HoneycombTheme.dimensions.sizing40)
            .clip(CircleShape),
        colors = ButtonDefaults.buttonColors(
            containerColor = HoneycombTheme.colors.backgroundSecondary,
            contentColor = HoneycombTheme.colors.textAlt,
        ),
        contentPadding = PaddingValues(
            start = HoneycombTheme.dimensions.spacing2x,
            top = HoneycombTheme.dimensions.spacing0_5x,
            end = HoneycombTheme.dimensions.spacing1x,
            bottom = HoneycombTheme.dimensions.spacing0_5x,
        ),
    ) {
        // The Text passes its own colour, so the textAlt content colour of the button does not
        // reach the label; only the Image falls under the button's content colour.
        HoneycombTheme {
            Text(
                text = quickSwitchText,
                modifier = Modifier,
                fontSize = 14.sp,
                color = HoneycombTheme.colors.text,
                fontWeight = FontWeight.Bold,
            )
        }
        Image(
            painter = painterResource(id = R.drawable.icon_control_accordion_open16),
            contentDescription = quickSwitchContentDescription ?: "",
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing1x),
        )
    }
}

/**
 * Takes a non-null Uri, so callers must check for null first, as the profile button does.
 */
@Composable
private fun CustomProfilePicture(
    profilePicture: Uri,
    profileContentDescription: String?) {
    val context = LocalContext.current
    // Coil builds the request from the current Context and loads the Uri asynchronously. The
    // remembered painter keeps the load across recompositions.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context).data(profilePicture).build(),
    )
    // Crop scaling fills the round button with the picture and may cut off its edges instead of
    // leaving empty bands.
    Image(
        painter = painter,
        contentDescription = profileContentDescription,
        contentScale = ContentScale.Crop,
    )
}
