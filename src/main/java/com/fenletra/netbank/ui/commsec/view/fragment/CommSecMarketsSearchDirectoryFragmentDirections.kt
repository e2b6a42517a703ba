/*
 * Builds NavDirections for the two navigation actions leaving the markets search directory screen.
 * One goes to the domestic markets search screen with a CommSecMarketSearchArguments, the other to
 * the result screen with a ResultFragmentArguments. Callers get these only through the companion
 * factories, which return the private action classes as plain NavDirections. The navigation
 * controller then reads actionId and arguments from them.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for the companion factories, so it
 * cannot be created.
 */
class CommSecMarketsSearchDirectoryFragmentDirections private constructor() {
    /**
     * Being a data class, two actions built from equal arguments compare equal.
     */
    private data class ActionCommSecMarketsSearchDirectoryFragmentToCommSecDomesticMarketsSearchComposeMigrationFragment(
        val searchArguments: CommSecMarketSearchArguments
    ) : NavDirections {
        /**
         * This id must name an action reachable from the current destination in the graph the
         * NavController uses, or navigation to it fails.
         */
        override val actionId: Int = CommSecResources.ViewIds.action_commSecMarketsSearchDirectoryFragment_to_commSecDomesticMarketsSearchComposeMigrationFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments, so changes to a returned
                // Bundle do not carry over.
                val result = Bundle()
                // Unlike the Args class, this argument is required. A class implementing neither
                // interface throws UnsupportedOperationException as soon as arguments is read.
                if (Parcelable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)) {
                    result.putParcelable("searchArguments", this.searchArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CommSecMarketSearchArguments::class.java)) {
                    result.putSerializable("searchArguments", this.searchArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(CommSecMarketSearchArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCommSecMarketsSearchDirectoryFragmentToCommSecResultFragment(
        val templateArguments: ResultFragmentArguments
    ) : NavDirections {
        override val actionId: Int = CommSecResources.ViewIds.action_commSecMarketsSearchDirectoryFragment_to_commSecResultFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    // The key "templateArguments" is the name the destination has to read the
                    // value under.
                    result.putParcelable("templateArguments", this.templateArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    result.putSerializable("templateArguments", this.templateArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(ResultFragmentArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCommSecMarketsSearchDirectoryFragmentToCommSecDomesticMarketsSearchComposeMigrationFragment(searchArguments: CommSecMarketSearchArguments): NavDirections = ActionCommSecMarketsSearchDirectoryFragmentToCommSecDomesticMarketsSearchComposeMigrationFragment(searchArguments)

        /**
         * Returning the interface type keeps the private class and its field out of callers'
         * reach.
         */
        fun actionCommSecMarketsSearchDirectoryFragmentToCommSecResultFragment(templateArguments: ResultFragmentArguments): NavDirections = ActionCommSecMarketsSearchDirectoryFragmentToCommSecResultFragment(templateArguments)
    }
}
