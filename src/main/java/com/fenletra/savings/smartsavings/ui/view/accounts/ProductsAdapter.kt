/*
 * Shows a fixed list of products in a RecyclerView, one inflated row per product, and reports the
 * chosen product to a caller-supplied Behaviour. Row count and bound data both come straight from
 * productList, which the adapter never modifies, so the rows match that list as given.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.savings.smartsavings.business.models.ProductInfo
import com.fenletra.savings.smartsavings.ui.databinding.LayoutProductInfoBinding

class ProductsAdapter(
    val productList: List<ProductInfo>,
    val behaviour: Behaviour,
) : RecyclerView.Adapter<ProductsAdapter.ProductInfoViewHolder>() {

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInfoViewHolder {
        val binding =
            LayoutProductInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ProductInfoViewHolder(binding)
    }

    /**
     * Rows map one to one onto productList, so position 2 binds the third product.
     */
    override fun onBindViewHolder(holder: ProductInfoViewHolder, position: Int) {
        val item = productList[position]
        holder.bind(item)
    }

    /**
     * A fun interface, so callers can pass a lambda instead of an object.
     */
    fun interface Behaviour {
        fun onProductSelection(productInfo: ProductInfo)
    }

    /**
     * Inner so that bind can reach the adapter's behaviour.
     */
    inner class ProductInfoViewHolder(val view: LayoutProductInfoBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: ProductInfo) {
            view.productName.setText(item.name)
            view.details.setText(item.details)
            view.moreInfoBtn.setText(item.actionText)
            // The lambda captures the item bound here and hands that product to behaviour.
            c.C(view.root) {
                behaviour.onProductSelection(item)
            }
        }
    }
}
