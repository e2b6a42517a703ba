/*
 * Turns nullable set-PIN content into a ContentViewItems bundle with one slot per screen: the
 * set-PIN form for step pay, generic and travel money, the error screen, and success screens for
 * step pay and generic. Each private mapper reads one section of the content and copies its fields
 * into a view item. If the content or that section is null, that slot is null. mapToViewItems
 * calls every mapper with the same source, so a missing section empties only its own slot.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.mapper

import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContentItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ContentViewItems
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ErrorViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SetPinViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem

class SetPinViewItemMapper {

    /**
     * The error section's header, body, icon and action button become the view item's texts and
     * icon, with nothing changed.
     */
    private fun mapToErrorViewItem(source: SetPinContent?): ErrorViewItem? {
        return source?.errorScreen?.let {
            ErrorViewItem(
                headerText = it.header,
                bodyText = it.body,
                icon = it.icon,
                actionButtonText = it.actionButton
            )
        }
    }

    /**
     * The three set-PIN mappers build the same SetPinViewItem shape and differ only in which
     * content section they read.
     */
    private fun mapToSetPinGenericViewItem(source: SetPinContent?): SetPinViewItem? {
        return source?.setPinCardSettingForGeneric?.let {
            SetPinViewItem(
                headerText = it.header,
                bodyText = it.body,
                subtitle = it.subtitle,
                actionButtonText = it.actionButton,
                contents = it.contents
            )
        }
    }

    private fun mapToSetPinStepPayViewItem(source: SetPinContent?): SetPinViewItem? {
        return source?.setPinCardSettingForStepPay?.let {
            SetPinViewItem(
                headerText = it.header,
                bodyText = it.body,
                subtitle = it.subtitle,
                actionButtonText = it.actionButton,
                contents = it.contents
            )
        }
    }

    private fun mapToSetPinTravelMoneyViewItem(source: SetPinContent?): SetPinViewItem? {
        return source?.setPinCardSettingForTravelMoney?.let {
            SetPinViewItem(
                headerText = it.header,
                bodyText = it.body,
                subtitle = it.subtitle,
                actionButtonText = it.actionButton,
                contents = it.contents
            )
        }
    }

    /**
     * Success items also carry an icon and a footer, and the section's subtitle becomes
     * subtitleText.
     */
    private fun mapToSuccessGenericViewItem(source: SetPinContent?): SuccessViewItem? {
        return source?.successScreenForGeneric?.let {
            SuccessViewItem(
                headerText = it.header,
                bodyText = it.body,
                subtitleText = it.subtitle,
                icon = it.icon,
                actionButtonText = it.actionButton,
                contents = it.contents,
                footerText = it.footer
            )
        }
    }

    private fun mapToSuccessStepPayViewItem(source: SetPinContent?): SuccessViewItem? {
        return source?.successScreenForStepPay?.let {
            SuccessViewItem(
                headerText = it.header,
                bodyText = it.body,
                subtitleText = it.subtitle,
                icon = it.icon,
                actionButtonText = it.actionButton,
                contents = it.contents,
                footerText = it.footer
            )
        }
    }

    /**
     * A null source is accepted and yields a ContentViewItems whose six slots are all null.
     */
    fun mapToViewItems(source: SetPinContent?): ContentViewItems {
        return ContentViewItems(
            viewItemForStepPay = mapToSetPinStepPayViewItem(source),
            viewItemForGeneric = mapToSetPinGenericViewItem(source),
            viewItemForTravelMoney = mapToSetPinTravelMoneyViewItem(source),
            errorItem = mapToErrorViewItem(source),
            successItemForStepPay = mapToSuccessStepPayViewItem(source),
            successItemForGeneric = mapToSuccessGenericViewItem(source)
        )
    }
}
