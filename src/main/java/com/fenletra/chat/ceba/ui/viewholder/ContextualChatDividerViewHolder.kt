package com.fenletra.chat.ceba.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.ceba.databinding.ChatContextualSpaceItemViewBinding

/**
 * Displays a contextual divider in the chat.
 */
internal class ContextualChatDividerViewHolder(
    viewBinding: ChatContextualSpaceItemViewBinding
) : RecyclerView.ViewHolder(viewBinding.root)
