/*
 * Builds the navigation action that leads from category selection to the limit-amount screen. The
 * companion factory wraps the frequency, the category, an optional transaction category and two
 * booleans in a private NavDirections. That object's actionId is fixed, and its arguments bundle
 * is rebuilt on every read. The destination reads these values back by key, so the key strings
 * here must match what it expects. Both booleans default to false.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.AppResources
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and callers use only the
 * companion factory.
 */
class SelectCategoryFragmentDirections private constructor() {
    /**
     * The class is private, so callers see it only as NavDirections. Being a data class gives it
     * value equality over all five arguments.
     */
    private data class ActionSelectCategoryToSetLimitAmount(
        val frequency: Frequency,
        val category: CategoryDto,
        val transactionCategory: Category?,
        val isFromNewOnboardingNavPath: Boolean = false,
	val isFromNewCategoryDrillDownNavPath: Boolean = false) : NavDirections {
        override val actionId: Int = AppResources.Id.action_selectCategory_to_setLimitAmount

        /**
         * The getter has no backing field, so every access builds a new Bundle from the current
         * property values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
                    result.putParcelable("frequency", this.frequency as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
                    result.putSerializable("frequency", this.frequency as Serializable)
                } else {
                    throw UnsupportedOperationException(Frequency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Each argument type picks Parcelable or Serializable by class, with Parcelable
                // taking priority. A type that implements neither makes every read of arguments
                // throw.
                if (Parcelable::class.java.isAssignableFrom(CategoryDto::class.java)) {
                    result.putParcelable("category", this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CategoryDto::class.java)) {
                    result.putSerializable("category", this.category as Serializable)
                } else {
                    throw UnsupportedOperationException(CategoryDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    // A null transactionCategory is still written under its key, as a null value.
                    // The destination therefore finds the key present but holding null.
                    result.putParcelable("transactionCategory", this.transactionCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putSerializable("transactionCategory",
                            this.transactionCategory as Serializable?)
                } else {
                    throw UnsupportedOperationException(Category::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
		result.putBoolean("isFromNewCategoryDrillDownNavPath", 
		    this.isFromNewCategoryDrillDownNavPath)
                return result
            }
    }

    companion object {
        /**
         * The declared return type is NavDirections, which keeps the private implementation
         * hidden. Callers that omit the two flags get false for both.
         */
        fun actionSelectCategoryToSetLimitAmount(
            frequency: Frequency,
            category: CategoryDto,
            transactionCategory: Category?,
            isFromNewOnboardingNavPath: Boolean = false,
	    isFromNewCategoryDrillDownNavPath: Boolean = false):
                NavDirections = ActionSelectCategoryToSetLimitAmount(frequency,category,
		    transactionCategory, isFromNewOnboardingNavPath, 
		    isFromNewCategoryDrillDownNavPath)
    }
}
