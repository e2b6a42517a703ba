package com.fenletra.productcatalogue.ui.familypage

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonbusiness.GenericProduct

/**
 * Arguments of the family page, under the keys the landing page's directions and the landing
 * activity write. navArgs() reads them through fromBundle.
 */
data class FamilyPageFragmentArgs(
  val product: GenericProduct? = null,
  val productType: ProductType = ProductType.PERSONAL,
  val productName: String? = null,
  val hasCloseButton: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): FamilyPageFragmentArgs {
      bundle.setClassLoader(FamilyPageFragmentArgs::class.java.classLoader)
      return FamilyPageFragmentArgs(
        bundle.getParcelable("product"),
        (bundle.getSerializable("productType") as ProductType?) ?: ProductType.PERSONAL,
        bundle.getString("productName"),
        bundle.getBoolean("hasCloseButton", false)
      )
    }
  }
}
