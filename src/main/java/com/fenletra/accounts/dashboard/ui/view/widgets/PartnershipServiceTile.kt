/*
 * Renders a partnership service as a clickable account-style list row. The item's logo URL loads
 * into the icon slot, with a pictogram as fallback. Its title and subtitle fill the row's name and
 * number slots, and the row is exposed to accessibility services as a button. The spoken
 * description is built separately, by joining two localized strings. A preview composes the same
 * row with sample data.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.accounts.dashboard.ui.models.PartnershipServiceItem
import com.fenletra.lumen.imageloader.AsyncImageWithFallback
import com.fenletra.lumen.listitem.BaseAccountListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.utils.addSpacesBetweenNumbers

@Composable
fun PartnershipServiceTile(
    partnershipServiceItem: PartnershipServiceItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    BaseAccountListItem(
        icon = {
            AsyncImageWithFallback(
                imageUrl = partnershipServiceItem.logo,
                modifier = it.padding(LumenTheme.dimensions.spacing025),
                fallbackId = LumenPictogram.MiscNonUtilityMains.size40
            )
        },
        accountName = partnershipServiceItem.title,
        accountNumber = partnershipServiceItem.subtitle,
        modifier = modifier.semantics {
            // The button role is added on top of the caller's modifier, so any semantics the
            // caller set stay in place.
            role = Role.Button
        },
        contentDescription = contentDescription(partnershipServiceItem),
        onClick = onClick
    )
}

/**
 * The two formatted strings are joined with no separator, so any pause or spacing between name and
 * number must come from the resource text itself. The subtitle is first passed through
 * addSpacesBetweenNumbers and then inserted into the number string.
 */
@Composable
private fun contentDescription(item: PartnershipServiceItem): String =
    stringResource(R.string.accounts_dashboard_account_name_accessibility, item.title) +
            stringResource(
                R.string.accounts_dashboard_account_number_accessibility,
                item.subtitle.addSpacesBetweenNumbers()
            )

@Preview
@Composable
private fun Preview() {
    FenletraTheme {
        val partnershipServiceItem = PartnershipServiceItem(
            id = "partner",
            analyticsProductId = "",
            partnerReference = "",
            logo = "https://cdn.example/logos/partner_logo.png",
            title = "Sample Asset Management",
            subtitle = "Investment funds"
        )

        // The preview calls BaseAccountListItem directly instead of PartnershipServiceTile, so it
        // shows neither the button role nor a real content description.
        BaseAccountListItem(
            icon = {
                AsyncImageWithFallback(
                    imageUrl = partnershipServiceItem.logo,
                    modifier = it.padding(LumenTheme.dimensions.spacing025),
                    fallbackId = LumenPictogram.MiscNonUtilityMains.size40
                )
            },
            accountName = partnershipServiceItem.title,
            accountNumber = partnershipServiceItem.subtitle,
            modifier = Modifier,
            contentDescription = "",
            onClick = {}
        )
    }
}
