/*
 * Pairs the apply-product info view type with an abstract presenter. Subclasses must handle
 * resume, given the product and a section name.
 */
package com.fenletra.netbank.feature.products.view

import com.fenletra.helix.services.content.ApplyProduct
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView

interface ApplyProductInfoFragmentContract {

    interface View : BaseMvpView

    abstract class Presenter : BaseMvpPresenter<View>() {

        abstract fun onResume(
            applyProduct: ApplyProduct,
            sectionName: String
        )
    }
}
