/*
 * Supplies one ProductFragment per category in the container, with one page for each category.
 */
package com.fenletra.productcatalogue.ui.product

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenletra.productcatalogue.business.ProductContainer
import com.fenletra.productcatalogue.business.ProductType

internal class ProductViewPagerAdapter(
    fragment: Fragment,
    private val productContainer: ProductContainer
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Page 0 is PERSONAL and every later page is BUSINESS, so a third category would also be
        // BUSINESS.
        val type = if (position == 0) {
            ProductType.PERSONAL
        } else {
            ProductType.BUSINESS
        }

        return ProductFragment.createProductFragment(
            productType = type,
            productCategory = productContainer.categories[position]
        )
    }

    override fun getItemCount(): Int {
        return productContainer.categories.size
    }
}
