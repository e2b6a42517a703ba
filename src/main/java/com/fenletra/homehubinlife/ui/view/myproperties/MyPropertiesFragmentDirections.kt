/*
 * Builds the navigation action that opens property details. The companion factory returns a
 * private NavDirections data class holding the property, the property count, an analytics value
 * and a selectMyHome flag that defaults to false. The navigation component then reads the action
 * id and the argument Bundle from it.
 */
package com.fenletra.homehubinlife.ui.view.myproperties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class MyPropertiesFragmentDirections private constructor() {
    private data class ActionOpenPropertyDetails(
        val property: Property,
        val numberOfProperties: Int,
        val propertyTypeAnalyticsValue: String,
        val selectMyHome: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.action_open_property_details

        @Suppress("ComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                // The storage form is chosen at runtime: Parcelable first, then Serializable, and
                // otherwise reading arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Property::class.java)) {
                    putParcelable("property", this@ActionOpenPropertyDetails.property as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Property::class.java)) {
                    putSerializable("property", this@ActionOpenPropertyDetails.property as Serializable)
                } else {
                    throw UnsupportedOperationException(Property::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putInt("numberOfProperties", this@ActionOpenPropertyDetails.numberOfProperties)
                putString("propertyTypeAnalyticsValue",
                    this@ActionOpenPropertyDetails.propertyTypeAnalyticsValue)
                putBoolean("selectMyHome", this@ActionOpenPropertyDetails.selectMyHome)
            }
    }

    companion object {
        fun actionOpenPropertyDetails(
            property: Property,
            numberOfProperties: Int,
            propertyTypeAnalyticsValue: String,
            selectMyHome: Boolean = false
        ): NavDirections = ActionOpenPropertyDetails(property, numberOfProperties,
            propertyTypeAnalyticsValue, selectMyHome)
    }
}
