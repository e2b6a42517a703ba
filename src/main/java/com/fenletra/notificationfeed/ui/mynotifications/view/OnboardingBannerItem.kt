/*
 * Shows an info banner as a lazy list item, and tapping its link sends dismissOnboardingBanner
 * through the supplied event callback.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesUiEvent

internal class OnboardingBannerItem(
    private val uiEvent: (BankMessagesUiEvent) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        MessageBanner(
            modifier = Modifier.animateItem(),
            bannerType = BannerMessage.Info(null),
            messageLabel = stringResource(
                id = R.string.onboarding_banner_header
            ),
            linkLabel = stringResource(
                id = R.string.onboarding_banner_body
            ),
            navigateOnClick = {
                uiEvent(BankMessagesUiEvent.dismissOnboardingBanner)
            }
        )
    }
}
