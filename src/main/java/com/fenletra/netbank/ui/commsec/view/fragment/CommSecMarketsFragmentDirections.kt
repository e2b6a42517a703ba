/*
 * Builds the NavDirections for two navigation actions that leave the markets fragment: one to the
 * result fragment and one to the asset overview fragment. Callers get instances only through the
 * companion factory functions. Each private data class pairs an action id from R with a Bundle
 * that is rebuilt every time arguments is read. The result action needs a non-null template
 * argument. The asset overview action accepts a null ETF code and null overview arguments, and
 * writes both keys either way.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import java.io.Serializable

/**
 * The private constructor means there are no instances; only the companion functions are used.
 */
class CommSecMarketsFragmentDirections private constructor() {
    private data class ActionCommSecMarketsFragmentToCommSecResultFragment(
        val templateArguments: ResultFragmentArguments
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_commSecMarketsFragment_to_commSecResultFragment

        /**
         * The getter builds a new Bundle on each read, so changes to one returned bundle do not
         * reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    // The cast has no "?" because templateArguments is non-null, so a value is
                    // always stored here.
                    result.putParcelable("templateArguments", this.templateArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    result.putSerializable("templateArguments",
                            this.templateArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(ResultFragmentArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCommSecMarketsFragmentToCommSecAssetOverviewFragment(
        val etfCode: String?,
        val assetOverviewArguments: AssetOverviewArguments?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_commSecMarketsFragment_to_commSecAssetOverviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so the "etfCode" key is present even when no code is
                // given.
                result.putString("etfCode", this.etfCode)
                // Parcelable is again checked before Serializable; a null assetOverviewArguments
                // is stored as null under its key.
                if (Parcelable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
                    result.putParcelable("assetOverviewArguments", this.assetOverviewArguments as
                        Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AssetOverviewArguments::class.java)) {
                    result.putSerializable("assetOverviewArguments", this.assetOverviewArguments as
                        Serializable?)
                } else {
                    throw UnsupportedOperationException(AssetOverviewArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, which keeps the private data class hidden from
         * callers.
         */
        fun actionCommSecMarketsFragmentToCommSecResultFragment(
            templateArguments: ResultFragmentArguments
        ): NavDirections =
            ActionCommSecMarketsFragmentToCommSecResultFragment(templateArguments)

        fun actionCommSecMarketsFragmentToCommSecAssetOverviewFragment(
            etfCode: String?,
            assetOverviewArguments: AssetOverviewArguments?
        ): NavDirections =
            ActionCommSecMarketsFragmentToCommSecAssetOverviewFragment(etfCode,
                    assetOverviewArguments)
    }
}
