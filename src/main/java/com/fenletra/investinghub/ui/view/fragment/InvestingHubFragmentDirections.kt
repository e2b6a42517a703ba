/*
 * Builds the NavDirections for the three actions leaving the investing hub fragment. Two actions
 * carry no arguments. compareProducts carries an optional ProductComparisonArguments in its
 * bundle. The private constructor leaves the companion's factory functions as the only way to get
 * these directions.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.investinghub.ui.view.model.ProductComparisonArguments
import java.io.Serializable

class InvestingHubFragmentDirections private constructor() {
    private data class CompareProducts(
        public val productComparisonArguments: ProductComparisonArguments? = null
    ) : NavDirections {
        public override val actionId: Int = InvestingHubResources.id.compareProducts

        /**
         * The bundle is rebuilt on every read. The put method is chosen at runtime: Parcelable is
         * checked first, then Serializable. If ProductComparisonArguments is neither, the bundle
         * stays empty.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductComparisonArguments::class.java)) {
                    // The cast is to a nullable type, so a null argument is still stored under the
                    // key rather than failing.
                    result.putParcelable("productComparisonArguments", this.productComparisonArguments as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductComparisonArguments::class.java)) {
                    result.putSerializable("productComparisonArguments", this.productComparisonArguments as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun startCvp(): NavDirections = ActionOnlyNavDirections(InvestingHubResources.id.startCvp)

        fun compareProducts(productComparisonArguments: ProductComparisonArguments? = null):
                NavDirections = CompareProducts(productComparisonArguments)

        fun goToSettlementEducation(): NavDirections =
                ActionOnlyNavDirections(InvestingHubResources.id.goToSettlementEducation)
    }
}
