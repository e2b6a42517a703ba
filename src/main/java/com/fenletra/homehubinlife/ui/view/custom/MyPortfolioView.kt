/*
 * Shows the user's properties under a portfolio title in a vertical list, with each entry built by
 * MyPropertiesAdapter. setPropertiesContent sets the title and supplies a fresh adapter on every
 * call. ClickListener goes only to the adapter. Its method carries the property, its tile content,
 * a binding position and the number of properties.
 */
package com.fenletra.homehubinlife.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.homehubinlife.business.model.PortfolioInfoContent
import com.fenletra.homehubinlife.business.model.PortfolioTileContent
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.databinding.MyPropertiesViewBinding
import com.fenletra.homehubinlife.ui.view.myproperties.MyPropertiesAdapter
import com.fenletra.honeycomb.extensions.show

class MyPortfolioView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * This view never calls the listener; it only forwards it to MyPropertiesAdapter.
     */
    interface ClickListener {
        fun onPropertyTileClicked(
            property: Property,
            portfolioTileContent: PortfolioTileContent,
            bindingPosition: Int,
            numberOfProperties: Int
        )
    }

    private val viewBinding: MyPropertiesViewBinding = MyPropertiesViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var propertiesAdapter: MyPropertiesAdapter? = null

    fun setPropertiesContent(
        portfolioInfoContent: PortfolioInfoContent,
        propertiesList: List<Property>,
        clickListener: ClickListener
    ) {
        viewBinding.apply {
            myPortfolioTitle.text = portfolioInfoContent.title
            // The adapter is created on the first call; later calls replace it with one built
            // from the new property list and listener.
            if (propertiesAdapter == null) {
                // The layout manager and show() are applied only on this first path, so the later
                // path depends on the recycler view already having been set up here.
                propertiesAdapter = MyPropertiesAdapter(
                    propertiesList,
                    portfolioInfoContent,
                    clickListener
                )
                myPropertiesRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = propertiesAdapter
                    show()
                }
            } else {
                // The old adapter is not updated; a new one replaces it, so the recycler view
                // rebinds every row from the given properties.
                propertiesAdapter = MyPropertiesAdapter(
                    propertiesList,
                    portfolioInfoContent,
                    clickListener
                )
                myPropertiesRecyclerView.adapter = propertiesAdapter
            }
        }
    }
}
