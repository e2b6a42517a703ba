/*
 * Builds the NavDirections for the two navigation actions leaving the add manual bill screen. The
 * success action carries no arguments, while the related account list action packs
 * eligibleAccountsArguments and a predictedBillFlow flag into a new Bundle each time arguments is
 * read. The private constructor and private data class leave the companion factories as the only
 * way to create them.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import java.io.Serializable

class AddManualBillFragmentDirections private constructor() {
  private data class ActionAddManualBillFragmentToRelatedAccountListFragment(
    val eligibleAccountsArguments: EligibleAccountsArguments,
    val predictedBillFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addManualBillFragment_to_relatedAccountListFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable takes priority over Serializable, as in AddManualBillFragmentArgs; a type
        // that is neither throws when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
          result.putParcelable("eligibleAccountsArguments",
              this.eligibleAccountsArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EligibleAccountsArguments::class.java)) {
          result.putSerializable("eligibleAccountsArguments",
              this.eligibleAccountsArguments as Serializable)
        } else {
          throw UnsupportedOperationException(EligibleAccountsArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // predictedBillFlow is always written, so the receiving screen gets false unless a caller
        // passes true.
        result.putBoolean("predictedBillFlow", this.predictedBillFlow)
        return result
      }
  }

  companion object {
    fun actionAddManualBillFragmentToManualBillSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addManualBillFragment_to_manualBillSuccessFragment)

    fun actionAddManualBillFragmentToRelatedAccountListFragment(
      eligibleAccountsArguments: EligibleAccountsArguments,
      predictedBillFlow: Boolean = false
    ): NavDirections =
        ActionAddManualBillFragmentToRelatedAccountListFragment(eligibleAccountsArguments, predictedBillFlow)
  }
}
