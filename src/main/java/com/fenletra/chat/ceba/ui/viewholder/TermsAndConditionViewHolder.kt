/*
 * Shows the live chat terms and conditions item. Its second line calls a PDF callback supplied by
 * the creator, and its third line opens an external web page.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.ceba.databinding.ChatLiveChatTermsAndConditionBinding

private const val INFO_LINK = "https://www.bank.example/important-info.html"

class TermsAndConditionViewHolder(
    private val viewBinding: ChatLiveChatTermsAndConditionBinding,
    private val onTermsAndConditionPdfClicked: () -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Listeners are attached once, when the holder is created, because they depend on nothing that
     * changes between binds.
     */
    init {
        viewBinding.termsAndConditionThirdLine.setOnClickListener {
            onWebLinkClicked()
        }
        viewBinding.termsAndConditionSecondLine.setOnClickListener {
            onPdfClicked()
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // SINGLE_TOP keeps a second copy of the target activity from being launched when it is
        // already at the top of its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        itemView.context.startActivity(intent)
    }

    fun onPdfClicked() = onTermsAndConditionPdfClicked()

    fun onWebLinkClicked() = openUrl(INFO_LINK)
}
