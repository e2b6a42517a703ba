/*
 * Lists guidance entries in a RecyclerView, one row per entry, with the entry's title as the row
 * text. Tapping either the title or the icon passes that row's Guidance to behaviour.openLink, so
 * the host decides how to open the link. The list is fixed at construction, so the item count
 * never changes after creation.
 */
package com.fenletra.promisetopay.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helix.services.content.Guidance
import com.fenletra.promisetopay.ui.databinding.PostPaymentGuidanceListItemBinding

class GuidanceAdapter(
    private val guidance: List<Guidance>,
    val behaviour: GuidanceLinkBehaviour
) : RecyclerView.Adapter<GuidanceAdapter.GuidanceLinkHolder>() {
    override fun getItemCount() = guidance.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidanceLinkHolder {
        return GuidanceLinkHolder(
            PostPaymentGuidanceListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GuidanceLinkHolder, position: Int) {
        holder.bind(guidance[position])
    }

    /**
     * Declared inner so bind can reach the adapter's behaviour.
     */
    inner class GuidanceLinkHolder(val viewBinding: PostPaymentGuidanceListItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(guidance: Guidance) {
            with(viewBinding) {
                guidanceLinkTitle.text = guidance.title
                // The title and the icon share the same action, so either one opens the link.
                guidanceLinkTitle.setOnClickListener {
                    behaviour.openLink(guidance = guidance)
                }
                guidanceLinkIcon.setOnClickListener {
                    behaviour.openLink(guidance = guidance)
                }
            }
        }
    }

    /**
     * The host implements this to open a guidance link when its row is tapped.
     */
    interface GuidanceLinkBehaviour {
        fun openLink(guidance: Guidance)
    }
}
