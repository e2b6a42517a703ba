/*
 * Shows one row per product section, choosing each row's holder by the section's module type.
 * Every position is its own view type, so onCreateViewHolder uses that value as an index into
 * productSections. Application progress data is held here. notifyApplicationProgressData and
 * hideApplicationReminder change it and then refresh the last application-reminder row, which
 * rebinds with the current value.
 */
package com.fenletra.productcatalogue.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.commonbusiness.ModuleType.CEE_APP_REMINDER
import com.fenletra.productcatalogue.commonbusiness.ModuleType.POWERED_BY_FENLETRA
import com.fenletra.productcatalogue.commonbusiness.ModuleType.PRODUCT_TILES_LIST
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenleTraProduct
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.commonui.module.product.PoweredByFenleTraModule
import com.fenletra.productcatalogue.ui.databinding.ViewApplicationProgressBinding
import com.fenletra.productcatalogue.ui.module.product.ProductsTilesModule
import com.fenletra.productcatalogue.ui.product.viewholder.ApplicationViewHolder
import com.fenletra.productcatalogue.ui.product.viewholder.PoweredByFenleTraViewHolder
import com.fenletra.productcatalogue.ui.product.viewholder.ProductViewHolder
import com.fenletra.productcatalogue.ui.product.viewholder.ProductsTilesViewHolder

public class ProductAdapter(
    private val productSections: List<ProductSection>,
    private val onProductTileClick: (GenericProduct) -> Unit,
    private val onPoweredByFenleTraCardClick: (PoweredByFenleTraProduct) -> Unit,
    private val applicationClickListener: (ApplicationProgressData) -> Unit,
    private val applicationMoreOptionsClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null before any progress arrives and after hideApplicationReminder. It is passed as-is to
     * ApplicationViewHolder on bind.
     */
    private var applicationProgressData: ApplicationProgressData? = null

    override fun getItemCount(): Int = productSections.size

    /**
     * Returning the position means no two rows share a view type, so each row gets its own holder.
     * onCreateViewHolder relies on this to find the section.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    public fun notifyApplicationProgressData(applicationProgressData: ApplicationProgressData) {
        this.applicationProgressData = applicationProgressData
        // Targets the last section whose module type is CEE_APP_REMINDER.
        notifyItemChanged(productSections.indexOfLast { it.moduleType == CEE_APP_REMINDER })
    }

    public fun hideApplicationReminder() {
        applicationProgressData = null
        notifyItemChanged(productSections.indexOfLast { it.moduleType == CEE_APP_REMINDER })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of these two kinds are bound here. Any other holder is left as created. The
        // application holder receives the first reminder section.
        when (holder) {
            is ProductViewHolder -> holder.bind(productSections[position])
            is ApplicationViewHolder -> holder.bindData(
                productSection = productSections.firstOrNull { it.moduleType == CEE_APP_REMINDER },
                applicationProgressData = applicationProgressData,
                applicationMoreOptionsClickListener = applicationMoreOptionsClickListener,
                applicationClickListener = applicationClickListener
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Because viewType equals the position, this is the section for the row being created.
        val data = productSections[viewType]

        return when (data.moduleType) {
            // Tile lists and powered-by cards are views built in code. Each is wrapped in a
            // ViewBinding lambda that returns the new module as its root.
            PRODUCT_TILES_LIST -> ProductsTilesViewHolder(
                productClickListener = onProductTileClick,
                ViewBinding {
                    ProductsTilesModule(parent.context)
                }
            )
            CEE_APP_REMINDER -> {
                // Passing false leaves attaching the row to the RecyclerView.
                ViewApplicationProgressBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).run {
                        ApplicationViewHolder(this)
                    }
            }
            POWERED_BY_FENLETRA -> PoweredByFenleTraViewHolder(
                onPoweredByFenleTraCardClick = onPoweredByFenleTraCardClick,
                ViewBinding {
                    PoweredByFenleTraModule(parent.context)
                }
            )
            else -> error("unknown module")
        }
    }
}
