/*
 * Builds the recurring payments text from Android string resources and merges a partial set of
 * text over it. getFallbackCopy picks one of two builders using the buy-now-pay-later flag. Each
 * builder creates an empty RecurringPaymentsCopy and fills all twelve fields, so its result has no
 * null field. overrideCopy then lays a second copy over an existing one field by field, keeping
 * the existing text wherever the new one is null. The merge writes into the existing object rather
 * than building a new one.
 */
package com.fenletra.netbank.feature.recurringpayments.utils

import android.content.res.Resources
import com.fenletra.netbank.NetbankResourceIds

/**
 * Example: isBuyNowPayLater = true gives the variant whose empty-list, footer, error and inflow
 * title and subtitle texts come from the _bnpl resources.
 */
fun getFallbackCopy(resources: Resources, isBuyNowPayLater: Boolean): RecurringPaymentsCopy =
    if (isBuyNowPayLater) getBuyNowPayLaterCopy(resources) else getInitializedCopy(resources)

/**
 * Each getString call throws Resources.NotFoundException if an id has no resource, so one missing
 * string makes the whole build fail.
 */
private fun getInitializedCopy(resources: Resources): RecurringPaymentsCopy =
    RecurringPaymentsCopy().apply {
        emptyListTitle = resources.getString(NetbankResourceIds.string.recurring_payments_empty_title)
        emptyListBody = resources.getString(NetbankResourceIds.string.recurring_payments_empty_body)
        listHeaderTitle = resources.getString(NetbankResourceIds.string.recurring_payments_header_title)
        listHeader = resources.getString(NetbankResourceIds.string.recurring_payments_header_subtitle)
        listFooter = resources.getString(NetbankResourceIds.string.recurring_payments_footer)
        errorTitle = resources.getString(NetbankResourceIds.string.recurring_payments_error_title)
        errorBody = resources.getString(NetbankResourceIds.string.recurring_payments_error_body)
        errorActionButton =
            resources.getString(NetbankResourceIds.string.recurring_payments_error_action_button_label)
        inflowPopupTitle = resources.getString(NetbankResourceIds.string.recurring_payments_inflow_popup_title)
        inflowPopupSubtitle = resources.getString(NetbankResourceIds.string.recurring_payments_inflow_popup_subtitle)
        inflowPopupAction = resources.getString(NetbankResourceIds.string.recurring_payments_inflow_popup_action)
        listEmptyDisplay = resources.getString(NetbankResourceIds.string.recurring_payments_section_empty_message)
    }

/**
 * Eight fields use _bnpl ids, while listHeaderTitle, listHeader, inflowPopupAction and
 * listEmptyDisplay reuse the same ids as the standard copy.
 */
private fun getBuyNowPayLaterCopy(resources: Resources): RecurringPaymentsCopy =
    RecurringPaymentsCopy().apply {
        emptyListTitle = resources.getString(NetbankResourceIds.string.recurring_payments_empty_title_bnpl)
        emptyListBody = resources.getString(NetbankResourceIds.string.recurring_payments_empty_body_bnpl)
        listHeaderTitle = resources.getString(NetbankResourceIds.string.recurring_payments_header_title)
        listHeader = resources.getString(NetbankResourceIds.string.recurring_payments_header_subtitle)
        listFooter = resources.getString(NetbankResourceIds.string.recurring_payments_footer_bnpl)
        errorTitle = resources.getString(NetbankResourceIds.string.recurring_payments_error_title_bnpl)
        errorBody = resources.getString(NetbankResourceIds.string.recurring_payments_error_body_bnpl)
        errorActionButton =
            resources.getString(NetbankResourceIds.string.recurring_payments_error_action_button_label_bnpl)
        inflowPopupTitle = resources.getString(NetbankResourceIds.string.recurring_payments_inflow_popup_title_bnpl)
        inflowPopupSubtitle =
            resources.getString(NetbankResourceIds.string.recurring_payments_inflow_popup_subtitle_bnpl)
        inflowPopupAction = resources.getString(NetbankResourceIds.string.recurring_payments_inflow_popup_action)
        listEmptyDisplay = resources.getString(NetbankResourceIds.string.recurring_payments_section_empty_message)
    }

/**
 * apply returns oldCopyDto itself, so every holder of that reference sees the merged text.
 * Example: if newCopyDto has only errorTitle set, only errorTitle changes and the other eleven
 * fields stay as they were. A null in newCopyDto can never clear an existing value.
 */
fun overrideCopy(newCopyDto: RecurringPaymentsCopy, oldCopyDto: RecurringPaymentsCopy): RecurringPaymentsCopy =
    oldCopyDto.apply {
        // Inside apply, the unqualified name is the same field as oldCopyDto's, so each line reads
        // the old value before it replaces it.
        emptyListTitle = newCopyDto.emptyListTitle ?: oldCopyDto.emptyListTitle
        emptyListBody = newCopyDto.emptyListBody ?: oldCopyDto.emptyListBody
        listHeaderTitle = newCopyDto.listHeaderTitle ?: oldCopyDto.listHeaderTitle
        listHeader = newCopyDto.listHeader ?: oldCopyDto.listHeader
        listFooter = newCopyDto.listFooter ?: oldCopyDto.listFooter
        errorTitle = newCopyDto.errorTitle ?: oldCopyDto.errorTitle
        errorBody = newCopyDto.errorBody ?: oldCopyDto.errorBody
        errorActionButton = newCopyDto.errorActionButton ?: oldCopyDto.errorActionButton
        inflowPopupTitle = newCopyDto.inflowPopupTitle ?: oldCopyDto.inflowPopupTitle
        inflowPopupSubtitle = newCopyDto.inflowPopupSubtitle ?: oldCopyDto.inflowPopupSubtitle
        inflowPopupAction = newCopyDto.inflowPopupAction ?: oldCopyDto.inflowPopupAction
        listEmptyDisplay = newCopyDto.listEmptyDisplay ?: oldCopyDto.listEmptyDisplay
    }
