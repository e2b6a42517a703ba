/*
 * Builds the navigation requests that lead from the asset overview screen to the tooltip,
 * more-info and result screens. Each destination has a private data class that pairs its action ID
 * with one non-null argument. Callers reach these classes only through the companion factory
 * methods, which return them as plain NavDirections. The arguments Bundle is built anew on each
 * read, choosing putParcelable or putSerializable from the argument's declared type.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.model.TooltipArguments
import java.io.Serializable

/**
 * The constructor is private, so this class only holds its nested actions and companion factories
 * and is never instantiated.
 */
class CommSecAssetOverviewFragmentDirections private constructor() {
    /**
     * As a data class, two tooltip actions with equal tooltipArguments compare equal.
     */
    private data class ActionCommSecAssetOverviewFragmentToCommSecTooltipFragment(
        val tooltipArguments: TooltipArguments
    ) : NavDirections {
        /**
         * This ID must resolve to an action the navigation controller can reach from the current
         * destination, or navigating with it fails.
         */
        override val actionId: Int = R.id.action_commSecAssetOverviewFragment_to_commSecTooltipFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TooltipArguments::class.java)) {
                    result.putParcelable("tooltipArguments", this.tooltipArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TooltipArguments::class.java)) {
                    result.putSerializable("tooltipArguments", this.tooltipArguments as Serializable)
                } else {
                    // This throws only when TooltipArguments implements neither interface, and the
                    // outcome is the same on every access.
                    throw UnsupportedOperationException(TooltipArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCommSecAssetOverviewFragmentToCommSecMoreInfoFragment(
        val moreInfoArguments: MoreInfoArguments
    ) : NavDirections {
        override val actionId: Int = R.id.action_commSecAssetOverviewFragment_to_commSecMoreInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MoreInfoArguments::class.java)) {
                    result.putParcelable("moreInfoArguments", this.moreInfoArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MoreInfoArguments::class.java)) {
                    result.putSerializable("moreInfoArguments", this.moreInfoArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(MoreInfoArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The result screen must read its input under the key "templateArguments", not a key named
     * after ResultFragmentArguments.
     */
    private data class ActionCommSecAssetOverviewFragmentToCommSecResultFragment(
        val templateArguments: ResultFragmentArguments
    ) : NavDirections {
        override val actionId: Int = R.id.action_commSecAssetOverviewFragment_to_commSecResultFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    result.putParcelable("templateArguments", this.templateArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    result.putSerializable("templateArguments", this.templateArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(ResultFragmentArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The factories expose only the NavDirections interface, so the nested action classes stay
     * private and can't be constructed elsewhere.
     */
    companion object {
        @JvmStatic
        fun actionCommSecAssetOverviewFragmentToCommSecTooltipFragment(tooltipArguments: TooltipArguments): NavDirections = ActionCommSecAssetOverviewFragmentToCommSecTooltipFragment(tooltipArguments)

        @JvmStatic
        fun actionCommSecAssetOverviewFragmentToCommSecMoreInfoFragment(moreInfoArguments: MoreInfoArguments): NavDirections = ActionCommSecAssetOverviewFragmentToCommSecMoreInfoFragment(moreInfoArguments)

        @JvmStatic
        fun actionCommSecAssetOverviewFragmentToCommSecResultFragment(templateArguments: ResultFragmentArguments): NavDirections = ActionCommSecAssetOverviewFragmentToCommSecResultFragment(templateArguments)
    }
}
