/*
 * Fills the error-cell layout with an insurance static-page item. The title comes from the button
 * heading, the error icon is hidden, and the subheading is shown as HTML whose links report their
 * phone number to phoneNumberClick. Any other item subtype is ignored, so its views keep whatever
 * was bound before.
 */
package com.fenletra.contactus.ui.plia.viewitem

import com.fenletra.contactus.business.model.C2CProblemLedStaticPageItem
import com.fenletra.contactus.ui.databinding.ListItemPliaErrorCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.constants.PliaUtils
import com.fenletra.contactus.ui.plia.view.C2CProblemLedStaticPageAdapter
import com.fenletra.honeycomb.extensions.hide

class C2CProblemLedInsurencePageViewHolder(
    private val viewBinding: ListItemPliaErrorCellBinding,
    private val behaviour: C2CProblemLedStaticPageAdapter.Behaviour,
) : C2CProblemLedParentStaticPageViewHolder(viewBinding.root) {
    override fun bind(c2CProblemLedStaticPageItem: C2CProblemLedStaticPageItem) {
        if (c2CProblemLedStaticPageItem is C2CProblemLedStaticPageItem.C2CProblemLedStaticInsurenceView) {
            // A null heading copy becomes an empty string before it reaches the text view.
            PliaUtils.updateTextView(
                viewBinding.pliaErrorCellTitle,
                c2CProblemLedStaticPageItem.menuButton.buttonHeadingCopy ?: ""
            )
            viewBinding.errorIcon.hide()
            viewBinding.pliaErrorCellDesc.htmlString =
                PliaUtils.constructHtmlString(
                    c2CProblemLedStaticPageItem.menuButton.buttonSubheadingCopy ?: ""
                )
            // The handler's second argument is ignored, and phoneNumberClick always receives an
            // empty string as its second value.
            viewBinding.pliaErrorCellDesc.hyperlinkHandler = { phoneNumber, _ ->
                behaviour.phoneNumberClick(phoneNumber, "")
            }
        }

    }
}
