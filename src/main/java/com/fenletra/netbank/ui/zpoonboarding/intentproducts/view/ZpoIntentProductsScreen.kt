/*
 * Renders a scrollable page of grouped, tappable product options and footer links, and connects it
 * to a view model that records tracking events and drives loading and error handling.
 * ZpoIntentProductsScreen collects the view state and, when content is present, hands it to
 * IntentProductsScreen. It also passes callbacks that first send a tracking event to the view
 * model and then call the caller's narrower navigation callback. IntentProductsScreen holds no
 * state of its own and only turns the content into headings, tiles, dividers and link buttons. A
 * generic error either triggers one reload or goes to the error callback, and the loading spinner
 * is composed last whatever the content state.
 */
package com.fenletra.netbank.ui.zpoonboarding.intentproducts.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.zpoonboarding.model.AdditionalContextData
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.common.view.LinkButton
import com.fenletra.netbank.ui.zpoonboarding.common.view.TiledItemView
import com.fenletra.netbank.ui.zpoonboarding.common.view.Toolbar
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.model.IntentProductsContract
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel.IntentProductsViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus

/**
 * Stateless layout in which every tap leaves through a callback. Nullable texts fall back to empty
 * strings via orEmpty, so a missing heading shows as empty text with its padding kept. A null
 * showMigrantRedirection is passed on as false.
 */
@Composable
fun IntentProductsScreen(
    content: ZPOPageContent,
    navigateToNextScreen: (String, String?, String, List<AdditionalContextData>?, String?, Boolean) -> Unit,
    openDeepLink: (String, String, List<AdditionalContextData>?) -> Unit,
    onBackClicked: () -> Unit,
) {
    // Only the toolbar sits outside the scrolling column, so it stays at the top while the options
    // scroll beneath it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            onBackPressed = { onBackClicked.invoke() }
        )

        // rememberScrollState keeps the scroll offset across recompositions, for example when the
        // view state emits again.
        Column(
            modifier = Modifier
                .padding(vertical = LumenTheme.dimensions.spacing050)
                .verticalScroll(rememberScrollState())
        ) {
            Column {
                TextHeadingPrimary(
                    text = content.heading.orEmpty(),
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            top = 0.dp,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            bottom = LumenTheme.dimensions.spacing200
                        )
                        .focusable()
                )

                // Display the tiled options by their individual group
                content.tiledOptionsGroup?.forEach { group ->
                    val tiledOptionGroups = group.options
                    // A group whose options are null or empty is skipped whole, with no secondary
                    // heading, no tiles and no large divider, so it leaves no gap on the page.
                    if (!tiledOptionGroups.isNullOrEmpty()) {
                        // Each tile's click passes, in order, the analytics tag, milestone, option
                        // id, context data, product page id and redirection flag, which is the
                        // order the wrapper in ZpoIntentProductsScreen unpacks.
                        TextHeadingSecondary(
                            text = group.heading.orEmpty(),
                            modifier = Modifier
                                .padding(
                                    start = LumenTheme.dimensions.paddingPageHorizontal,
                                    top = LumenTheme.dimensions.spacing200,
                                    end = LumenTheme.dimensions.paddingPageHorizontal,
                                    bottom = LumenTheme.dimensions.spacing100
                                )
                                .focusable()
                        )
                        // Displays the options in a TiledItemView per TiledOptionsGroupItem
                        tiledOptionGroups.forEachIndexed { index, option ->
                            TiledItemView(
                                index = index,
                                iconPictogram = option.pictogramIcon,
                                label = option.label,
                                supportingText = option.helperText,
                                meltaTecTag = option.meltaTecTag.orEmpty(),
                                showDivider = index != tiledOptionGroups.size - 1,
                                onClick = {
                                    navigateToNextScreen.invoke(
                                        option.analyticsTag.orEmpty(),
                                        option.analyticsMileStone,
                                        option.id,
                                        option.additionalContextData,
                                        option.productPageId,
                                        option.showMigrantRedirection ?: false
                                    )
                                })
                        }
                        // The tiles draw their own thin dividers only between items: with three
                        // options, showDivider is true for index 0 and 1 and false for index 2.
                        // The last tile is followed by this large divider that closes the group.
                        Divider(type = DividerType.LARGE_PRIMARY)
                    }
                }

                // The footer text is always composed, even when linkFooter is null. It then shows
                // as empty text with only its top padding taking space.
                TextBody(
                    text = content.linkFooter.orEmpty(),
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            top = LumenTheme.dimensions.spacing400,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            bottom = 0.dp
                        )
                        .focusable(),
                    color = LumenTheme.colors.onSurfaceVariant
                )
                // A null pageLinks shows no buttons. Each link's click sends its url, tag and
                // context data, with a null url or tag sent as an empty string.
                content.pageLinks?.forEach { linkItem ->
                    LinkButton(
                        modifier = Modifier
                            .padding(
                                start = LumenTheme.dimensions.paddingPageHorizontal,
                                top = 0.dp,
                                end = LumenTheme.dimensions.paddingPageHorizontal,
                                bottom = LumenTheme.dimensions.spacing400
                            ),
                        label = linkItem.linkTitle.orEmpty(),
                        onLinkClick = {
                            openDeepLink.invoke(
                                linkItem.url.orEmpty(),
                                linkItem.analyticsTag.orEmpty(),
                                linkItem.analyticsContextData
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Narrows the inner callbacks for the caller. Navigation gets only intent id, product page id and
 * the redirection flag, and the deep link gets only the url. status seeds the retry state below.
 */
@Composable
fun ZpoIntentProductsScreen(
    viewModel: IntentProductsViewModel,
    navigateToNextScreen: (String, String?, Boolean) -> Unit,
    openDeepLink: (String) -> Unit,
    onBackClicked: () -> Unit,
    navigateToError: () -> Unit = {},
    status: ErrorRetryStatus = ErrorRetryStatus.NONE
) {
    // The view state is collected only while the lifecycle is at least STARTED, so every read
    // below uses the latest emitted state.
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    // The content becomes the receiver of run. Null content draws nothing here, but the error and
    // spinner logic below still runs.
    state.value.content?.run {
        Surface {
            // Each wrapper sends its tracking event to the view model before calling the outer
            // callback. TrackGoToNext carries neither the product page id nor the redirection
            // flag.
            IntentProductsScreen(
                content = this,
                navigateToNextScreen = { analyticsTag, milestone, intentId, additionalContextData, productPageId, showMigrationRedirection ->
                    viewModel.onUiEvent(
                        IntentProductsContract.IntentProductsUiEvent.TrackGoToNext(
                            analyticsTag = analyticsTag,
                            analyticsMileStone = milestone,
                            additionalContextData = additionalContextData,
                            intentId = intentId
                        )
                    )
                    navigateToNextScreen.invoke(intentId, productPageId, showMigrationRedirection)
                },
                openDeepLink = { externalLink, analyticsTag, additionalData ->
                    viewModel.onUiEvent(
                        IntentProductsContract.IntentProductsUiEvent.TrackOpenDeepLink(
                            analyticsTag = analyticsTag, additionalContextData = additionalData
                        )
                    )
                    openDeepLink.invoke(externalLink)
                },
                onBackClicked = {
                    viewModel.onUiEvent(IntentProductsContract.IntentProductsUiEvent.TrackGoBack)
                    onBackClicked.invoke()
                }
            )
        }
    }

    // remember keeps the status from the first composition. Later values of the status parameter
    // are not read while this stays composed.
    val shouldRetry = remember { mutableStateOf(status) }
    if (state.value.isGenericError) {
        // The effect restarts whenever shouldRetry.value changes and is cancelled once
        // isGenericError turns false. With RETRY, it sets NONE and asks for a reload. That change
        // of key relaunches the effect, and if the error flag is still set at that point, the
        // relaunch calls navigateToError. So at most one reload happens per remembered RETRY.
        LaunchedEffect(key1 = shouldRetry.value) {
            if (shouldRetry.value == ErrorRetryStatus.RETRY) {
                shouldRetry.value = ErrorRetryStatus.NONE
                viewModel.onUiEvent(IntentProductsContract.IntentProductsUiEvent.ReloadContent)
            } else navigateToError.invoke()
        }
    }

    // Composed whether or not content or an error is present. It is given the loading flag on
    // every recomposition.
    ZpoLoadingSpinner(state.value.isLoading)
}
