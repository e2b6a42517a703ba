/*
 * Adapter for the claims list. Each row shows one Claim's description, incident date and claim
 * number, with the field labels taken from the shared ClaimsTrackerDetails. Tapping a row reports
 * the details' tracker URL and that row's claim number to the behaviour, which the screen
 * supplies.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.databinding.ListItemClaimsTrackerBinding
import com.fenletra.netbank.feature.homeinsurancehub.model.Claim
import com.fenletra.netbank.feature.homeinsurancehub.model.ClaimsTrackerDetails

class InsuranceClaimsTrackerAdapter(
    private var claimsTrackerDetails: ClaimsTrackerDetails,
    private val behaviour: InsuranceClaimsTrackerBehaviour
) : RecyclerView.Adapter<InsuranceClaimsTrackerAdapter.InsuranceClaimsTrackerHolder>() {
    inner class InsuranceClaimsTrackerHolder(private val viewBinding: ListItemClaimsTrackerBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(claim: Claim) {
            viewBinding.claimDescription.text = claim.claimDescription
            viewBinding.claimIncidentDateLabel.text = claimsTrackerDetails.incidentDateTitle
            viewBinding.claimIncidentDate.text = claim.incidentDate
            viewBinding.claimNumberLabel.text = claimsTrackerDetails.claimNumberTitle
            viewBinding.claimNumber.text = claim.claimNumber
            viewBinding.claimTrackerLayout.setOnClickListener {
                behaviour.onClaimClick(claimsTrackerDetails.claimsTrackerUrl, claim.claimNumber)
            }
        }
    }

    /**
     * Read once when the adapter is built; a null list counts as no rows, so getItemCount returns
     * 0 and no row is bound.
     */
    val claims: List<Claim>? = claimsTrackerDetails.claims

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceClaimsTrackerHolder {
        val viewBinding = ListItemClaimsTrackerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InsuranceClaimsTrackerHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: InsuranceClaimsTrackerHolder, position: Int) {
        // A null entry at this position is not bound.
        claims?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return claims?.size ?: 0
    }

    /**
     * Callback for row taps; both values can be null and are passed on as given.
     */
    interface InsuranceClaimsTrackerBehaviour {
        fun onClaimClick(deepLink: String?, claimNumber: String?)
    }
}
