/*
 * Binds a fixed list of Property models to RecyclerView rows. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the Property at that position to the holder's onBind. onBind
 * fills in the address, the call-to-action text, the type label and the image, then wires the
 * click handlers. Both the row itself and its loan-info button send the same event to the click
 * listener: the property, the shared portfolio tile content, the row's current adapter position
 * and the total item count.
 */
package com.fenletra.homehubinlife.ui.view.myproperties

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.homehubinlife.business.model.PortfolioInfoContent
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.databinding.MyPropertiesViewItemBinding
import com.fenletra.homehubinlife.ui.view.custom.MyPortfolioView
import com.squareup.picasso.Picasso

/**
 * Portfolio adapter for property list.
 *
 * It contains all the [Property] models to be displayed in portfolio.
 */
internal class MyPropertiesAdapter(
    private val propertiesList: List<Property>,
    private val portfolioInfoContent: PortfolioInfoContent,
    private val clickListener: MyPortfolioView.ClickListener
) : RecyclerView.Adapter<MyPropertiesAdapter.PropertyViewHolder>() {
    /**
     * RecyclerView only passes positions in 0 until getItemCount, so this index into
     * propertiesList stays in range.
     */
    override fun onBindViewHolder(viewHolder: PropertyViewHolder, position: Int) {
        viewHolder.onBind(propertiesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the parent's layout params apply.
        val viewBinding = MyPropertiesViewItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PropertyViewHolder(viewBinding)
    }

    override fun getItemCount() = propertiesList.size

    internal inner class PropertyViewHolder(
        val viewBinding: MyPropertiesViewItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun onBind(property: Property) {
            with(viewBinding) {
                propertyAddress.text = property.address
                buttonViewPropertyLoanInfo.text = property.propertyInfoCta

                // Visibility and image are reset on every bind because holders are recycled, so
                // state from a previously shown property would otherwise remain.
                setPropertyType(this, property.type)
                showPropertyImage(this, property.photoUrl)
                setOnClickListener(property)
            }
        }

        private fun MyPropertiesViewItemBinding.setOnClickListener(property: Property) {
            // bindingAdapterPosition is read at click time, not at bind time, so it gives the
            // row's position when it is tapped and can be RecyclerView.NO_POSITION if the holder
            // is no longer bound.
            root.setOnClickListener {
                clickListener.onPropertyTileClicked(
                    property,
                    portfolioInfoContent.portfolioTile,
                    bindingAdapterPosition,
                    itemCount
                )
            }

            // The button fires the same event as a tap on the whole row.
            buttonViewPropertyLoanInfo.setOnClickListener {
                clickListener.onPropertyTileClicked(
                    property,
                    portfolioInfoContent.portfolioTile,
                    bindingAdapterPosition,
                    itemCount
                )
            }
        }

        private fun setPropertyType(viewBinding: MyPropertiesViewItemBinding, type: String) {
            if (type.isNotEmpty()) {
                viewBinding.propertyType.visibility = View.VISIBLE
                viewBinding.propertyType.text = type
            } else {
                // GONE rather than INVISIBLE, so an empty type takes up no space in the row.
                viewBinding.propertyType.visibility = View.GONE
            }
        }

        private fun showPropertyImage(binding: MyPropertiesViewItemBinding, photoUrl: String?) {
            val picasso = Picasso.get()

            if (photoUrl.isNullOrEmpty()) {
                // Cancelling first stops an earlier load for this recycled ImageView from
                // finishing later and replacing the placeholder.
                picasso.cancelRequest(binding.propertyImage)
                binding.propertyImage.setImageResource(R.drawable.ic_portfolio_placeholder)
            } else {
                picasso.load(photoUrl)
                    .placeholder(R.drawable.ic_portfolio_placeholder)
                    .into(binding.propertyImage)
            }
        }
    }
}
