/*
 * Builds NavDirections for two navigation actions that leave the domestic asset overview screen:
 * one to an info screen carrying InfoPopUpData, and one to a result screen carrying
 * ResultFragmentArguments. Callers go through the companion factory functions, and because the
 * action classes are private, callers only ever see NavDirections. Each action pairs an action id
 * from CommSecResources.ViewIds with a Bundle that is rebuilt on every read of arguments, using
 * Parcelable before Serializable.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.CommSecResources
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
class CommSecDomesticAssetOverviewFragmentDirections private constructor() {
    /**
     * Being a data class, two directions that carry equal InfoPopUpData compare equal.
     */
    private data class ActionCommSecDomesticAssetOverviewFragmentToCommSecDomesticAssetOverviewInfoFragment(
        val infoPopUpData: InfoPopUpData,
    ) : NavDirections {
        override val actionId: Int =
                CommSecResources.ViewIds.action_commSecDomesticAssetOverviewFragment_to_commSecDomesticAssetOverviewInfoFragment

        /**
         * A fresh Bundle is built each time the property is read, so callers that change the
         * returned Bundle do not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InfoPopUpData::class.java)) {
                    result.putParcelable("infoPopUpData", this.infoPopUpData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InfoPopUpData::class.java)
                        ) {
                    result.putSerializable("infoPopUpData", this.infoPopUpData as Serializable)
                } else {
                    // This type check runs only when arguments is read, so an unsupported payload
                    // type goes unnoticed until navigation asks for the Bundle.
                    throw UnsupportedOperationException(InfoPopUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries its payload under the key "templateArguments"; that key, not the class name, is what
     * ends up in the Bundle.
     */
    private data class ActionCommSecDomesticAssetOverviewFragmentToCommSecResultFragment(
        val templateArguments: ResultFragmentArguments,
    ) : NavDirections {
        override val actionId: Int =
                CommSecResources.ViewIds.action_commSecDomesticAssetOverviewFragment_to_commSecResultFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, so a payload class that implements both interfaces is
                // always parcelled.
                if (Parcelable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)) {
                    result.putParcelable("templateArguments", this.templateArguments as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResultFragmentArguments::class.java)
                        ) {
                    result.putSerializable("templateArguments",
                            this.templateArguments as Serializable)
                } else {
                    throw UnsupportedOperationException(ResultFragmentArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, which hides the private action class; the action id is
         * fixed by the class, so this function only chooses the payload.
         */
        fun actionCommSecDomesticAssetOverviewFragmentToCommSecDomesticAssetOverviewInfoFragment(infoPopUpData:
                InfoPopUpData): NavDirections =
                ActionCommSecDomesticAssetOverviewFragmentToCommSecDomesticAssetOverviewInfoFragment(infoPopUpData)

        /**
         * Works like the info-screen factory but targets the result screen's action id.
         */
        fun actionCommSecDomesticAssetOverviewFragmentToCommSecResultFragment(templateArguments:
                ResultFragmentArguments): NavDirections =
                ActionCommSecDomesticAssetOverviewFragmentToCommSecResultFragment(templateArguments)
    }
}
