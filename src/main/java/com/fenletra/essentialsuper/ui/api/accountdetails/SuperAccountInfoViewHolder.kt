/*
 * Fills one row of an account-details list with superannuation fund, contact, member, USI and
 * choice-form details, and passes taps and unexpected items to an optional Behaviour. bind chooses
 * between a full detail item and a fallback item. Both paths call the same five config helpers in
 * the same order. The fallback path passes only the fund name and member fields, so every other
 * label and value falls back to a string resource. Each helper reads itemView's context and writes
 * straight into viewBinding, so the holder keeps no state beyond the binding and behaviour.
 */
package com.fenletra.essentialsuper.ui.api.accountdetails

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.essentialsuper.ui.api.AppResources
import com.fenletra.essentialsuper.ui.api.databinding.ViewItemSuperInfoBinding
import com.fenletra.netbank.business.essentialsuper.SuperChoiceForm
import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class SuperAccountInfoViewHolder(
    val viewBinding: ViewItemSuperInfoBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * Every callback is made through a nullable reference, so with no Behaviour the taps and the
     * error case do nothing.
     */
    interface Behaviour {
        fun onClickContactNumberFromSuperDetail(callNumber: String?)

        /**
         * Receives null unless the bound form has useActionUrl set to true.
         */
        fun onClickSuperChoiceForm(overrideUrl: String? = null)

        fun onSuperDetailError()
    }

    private companion object {
        /**
         * Sent only when a form has useActionUrl set to true but a null actionUrl.
         */
        @Deprecated("Use actionUrl in SuperChoiceForm")
        const val SUPER_CHOICE_FORM_URL =
            "netbank://netbank/dp2app/retail/netbank/retailsuperhub?tab=SuperChoiceForm"
    }

    override fun bind(item: AccountDetailListItem) {
        // Any other item type reports an error and leaves the views unchanged, so a recycled row
        // keeps the previous item's text.
        when (item) {
            is SuperannuationItem.SuperDetailItem -> configContent(item)
            is SuperannuationItem.SuperFallbackDetailItem -> configFallbackContent(item)
            else -> behaviour?.onSuperDetailError()
        }
    }

    private fun configContent(item: SuperannuationItem.SuperDetailItem) {
        configFundInfo(
            accountDetailHeader = item.accountDetailHeader,
            fundNameTitle = item.fundNameTitle,
            fundName = item.fundName,
            fundAddressTitle = item.fundAddressTitle,
            fundAddress = item.fundAddress,
            fundAbnTitle = item.fundAbnTitle,
            fundAbn = item.fundAbn
        )
        configContactInfo(
            contactNumberTitle = item.contactNumberTitle,
            contactNumber = item.contactNumber
        )
        configMemberInfo(
            memberNameTitle = item.memberNameTitle,
            firstName = item.firstName,
            lastName = item.lastName,
            memberNumberTitle = item.memberNumberTitle,
            memberNumberPrefix = item.memberNumberPrefix,
            memberNumberPostfix = item.memberNumberPostfix
        )
        configUsiInfo(
            usiTitle = item.usiTitle,
            usi = item.usi
        )
        configSuperChoiceForm(item.superChoiceForm)
    }

    /**
     * The fallback item supplies only the fund name and the member name and number. Calling
     * configSuperChoiceForm with no argument makes the action button send a null URL.
     */
    private fun configFallbackContent(item: SuperannuationItem.SuperFallbackDetailItem) {
        configFundInfo(
            fundName = item.fundName
        )
        configContactInfo()
        configMemberInfo(
            firstName = item.firstName,
            lastName = item.lastName,
            memberNumberPrefix = item.memberNumberPrefix,
            memberNumberPostfix = item.memberNumberPostfix
        )
        configUsiInfo()
        configSuperChoiceForm()
    }

    /**
     * fundName has no default and no resource fallback, so a null name clears that text. Every
     * other null value shows a resource string instead.
     */
    private fun configFundInfo(
        accountDetailHeader: String? = null,
        fundNameTitle: String? = null,
        fundName: String?,
        fundAddressTitle: String? = null,
        fundAddress: String? = null,
        fundAbnTitle: String? = null,
        fundAbn: String? = null
    ) {
        val context = itemView.context
        viewBinding.apply {
            superDetailLabel.text =
                accountDetailHeader ?: context.getString(AppResources.string.super_detail_title)
            fundNameLabel.text =
                fundNameTitle ?: context.getString(AppResources.string.super_fund_name_label)
            fundNameText.text = fundName
            fundAddressLabel.text =
                fundAddressTitle ?: context.getString(AppResources.string.super_fund_address_label)
            fundAddressText.text =
                fundAddress ?: context.getString(AppResources.string.super_fund_address_text)
            fundAbnLabel.text =
                fundAbnTitle ?: context.getString(AppResources.string.super_fund_abn_label)
            fundAbnText.text =
                fundAbn ?: context.getString(AppResources.string.super_fund_abn_text)
        }
    }

    private fun configContactInfo(
        contactNumberTitle: String? = null,
        contactNumber: String? = null
    ) {
        val context = itemView.context
        viewBinding.apply {
            contactNumberLabel.text =
                contactNumberTitle ?: context.getString(AppResources.string.super_contact_number_label)
            contactNumberText.text =
                contactNumber ?: context.getString(AppResources.string.super_contact_number_text)
            // Click listener registered through the AppDynamics instrumentation
            c.C(contactNumberText) {
                // The text is read when tapped, not when bound, so with no contact number the
                // placeholder resource text is what gets forwarded.
                behaviour?.onClickContactNumberFromSuperDetail(contactNumberText.text.toString())
            }
            // This runs on each bind and installs a new delegate, replacing the one set by the
            // previous bind.
            performAccessibilityActions(
                view = contactNumberText,
                contentDescription = context.getString(AppResources.string.super_contact_number_text_content_description)
            )
        }
    }

    private fun configMemberInfo(
        memberNameTitle: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        memberNumberTitle: String? = null,
        memberNumberPrefix: String? = null,
        memberNumberPostfix: String? = null
    ) {
        val context = itemView.context
        viewBinding.apply {
            memberNameLabel.text =
                memberNameTitle ?: context.getString(AppResources.string.super_member_name_label)
            // First and last name are the format arguments of super_member_info_text. Nulls are
            // passed through as arguments and are not replaced by resources.
            memberNameText.text =
                context.getString(AppResources.string.super_member_info_text, firstName, lastName)
            memberNumberLabel.text =
                memberNumberTitle ?: context.getString(AppResources.string.super_member_number_label)
            // The member number reuses the name's format string, with prefix and postfix as its
            // two arguments.
            memberNumberText.text =
                context.getString(
                    AppResources.string.super_member_info_text,
                    memberNumberPrefix,
                    memberNumberPostfix
                )
        }
    }

    private fun configUsiInfo(
        usiTitle: String? = null,
        usi: String? = null
    ) {
        val context = itemView.context
        viewBinding.apply {
            usiLabel.text =
                usiTitle ?: context.getString(AppResources.string.super_usi_label)
            usiText.text =
                usi ?: context.getString(AppResources.string.super_usi_text)
        }
    }

    private fun configSuperChoiceForm(item: SuperChoiceForm? = null) {
        val context = itemView.context
        viewBinding.apply {
            superFormTitle.text =
                item?.header ?: context.getString(AppResources.string.super_form_title)
            superFormDescription.text =
                item?.description ?: context.getString(AppResources.string.super_form_desc)
            superFormAction.text =
                item?.actionText ?: context.getString(AppResources.string.super_form_action)
            c.C(superFormAction) {
                // With useActionUrl true, the form's actionUrl is sent, or SUPER_CHOICE_FORM_URL
                // if actionUrl is null. With useActionUrl false or null, or with no form as in the
                // fallback path, null is sent. item is captured from this bind.
                val url = if (item?.useActionUrl == true) item.actionUrl ?: SUPER_CHOICE_FORM_URL else null
                behaviour?.onClickSuperChoiceForm(url)
            }
        }
    }

    // Announces the click action of the view with the given description
    private fun performAccessibilityActions(view: View, contentDescription: String) {
        // Adds a click action labelled with contentDescription, so accessibility services describe
        // the tap with that text.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // Calling super first keeps the node's default info, and the labelled action is
                // added on top of it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, contentDescription))
            }
        })
    }
}
