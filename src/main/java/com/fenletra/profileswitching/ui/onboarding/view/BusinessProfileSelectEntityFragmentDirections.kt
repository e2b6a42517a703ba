/*
 * Builds the NavDirections for the two actions out of the entity-selection screen. The outer class
 * cannot be instantiated, so callers go through the companion factories. Each factory returns a
 * private data class that pairs a fixed action id with an argument Bundle. That Bundle is built
 * each time arguments is read, using keys that the destination screens read back.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.ui.R

import java.io.Serializable

class BusinessProfileSelectEntityFragmentDirections private constructor() {

    companion object {
        /**
         * Both strings may be null. putString stores a null value under its key.
         */
        fun actionSelectEntityToError(
            header: String?,
            subtitle: String?
        ): NavDirections = ActionSelectEntityToError(header, subtitle)

        fun actionSelectEntityToNameProfile(
            selectedEntity: BusinessEntity,
            hasMultipleEntities: Boolean = false
        ): NavDirections = ActionSelectEntityToNameProfile(selectedEntity, hasMultipleEntities)
    }

    /**
     * Being a data class, two instances with the same header and subtitle compare equal.
     */
    private data class ActionSelectEntityToError(
        val header: String?,
        val subtitle: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_select_entity_to_error

        override val arguments: Bundle
            get() {
                return Bundle().also {
                    it.putString("header", header)
                    it.putString("subtitle", subtitle)
                }
            }
    }

    /**
     * hasMultipleEntities defaults to false when the caller omits it.
     */
    private data class ActionSelectEntityToNameProfile(
        val selectedEntity: BusinessEntity,
        val hasMultipleEntities: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_select_entity_to_name_profile

        override val arguments: Bundle
            get() {
                return Bundle().also {
                    it.putBoolean("hasMultipleEntities", hasMultipleEntities)
                    when {
                        // Parcelable is checked before Serializable, so a type implementing both
                        // is stored as a Parcelable. If BusinessEntity implements neither, reading
                        // arguments throws rather than navigating.
                        Parcelable::class.java.isAssignableFrom(BusinessEntity::class.java) ->
                            it.putParcelable("selectedEntity", selectedEntity as Parcelable)
                        Serializable::class.java.isAssignableFrom(BusinessEntity::class.java) ->
                            it.putSerializable("selectedEntity", selectedEntity as Serializable)
                        else -> throw UnsupportedOperationException(BusinessEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }
}
