/*
 * Turns a nullable SetPinContent into the legacy set-PIN view items. mapToViewItems builds a
 * ContentViewItems from three private mappers: one for the onboarding content, one for the general
 * error screen and one for the card-activation error. Each mapper yields null when the content or
 * its section is absent. mapToErrorUpLiftViewItem separately copies a legacy ErrorViewItem field
 * by field into the uplift ErrorViewItem type, which has the same four fields.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.mapper

import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ContentViewItems
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.ErrorViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.SetPinViewItem
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.viewitem.ErrorViewItem as UpLiftErrorViewItem
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import javax.inject.Inject

class SetPinViewItemMapper @Inject constructor() {

    /**
     * Reads the errorCardActivation section; the only difference from mapToErrorViewItem is the
     * source section.
     */
    private fun mapToErrorActivationViewItem(source: SetPinContent?): ErrorViewItem? {
        return source?.errorCardActivation?.let { errorCardActivation ->
            ErrorViewItem(
                headerText = errorCardActivation.header,
                bodyText = errorCardActivation.body,
                icon = errorCardActivation.icon,
                actionButtonText = errorCardActivation.actionButton
            )
        }
    }

    private fun mapToErrorViewItem(source: SetPinContent?): ErrorViewItem? {
        return source?.errorScreen?.let { errorScreen ->
            ErrorViewItem(
                headerText = errorScreen.header,
                bodyText = errorScreen.body,
                icon = errorScreen.icon,
                actionButtonText = errorScreen.actionButton
            )
        }
    }

    /**
     * The contents list is passed through as it is, with no filtering and no defaults.
     */
    private fun mapToSetPinViewItem(source: SetPinContent?): SetPinViewItem? {
        return source?.setPinOnBoarding?.let { item ->
            SetPinViewItem(
                headerText = item.header,
                bodyText = item.body,
                subtitle = item.subtitle,
                actionButtonText = item.actionButton,
                contents = item.contents
            )
        }
    }

    /**
     * Null in gives null out, and the four fields are copied unchanged.
     */
    fun mapToErrorUpLiftViewItem(legacyErrorViewItem: ErrorViewItem?): UpLiftErrorViewItem? {
        return legacyErrorViewItem?.let { errorViewItem ->
            UpLiftErrorViewItem(
                headerText = errorViewItem.headerText,
                bodyText = errorViewItem.bodyText,
                icon = errorViewItem.icon,
                actionButtonText = errorViewItem.actionButtonText
            )
        }
    }

    /**
     * A ContentViewItems is always returned. For a null source, all three of its items are null.
     */
    fun mapToViewItems(source: SetPinContent?): ContentViewItems {
        return ContentViewItems(
            viewItem = mapToSetPinViewItem(source),
            errorItem = mapToErrorViewItem(source),
            errorActivationItem = mapToErrorActivationViewItem(source)
        )
    }
}
