/*
 * Marks the apply-product info view and declares nothing beyond BaseMvpView.
 */
package com.fenletra.netbank.feature.products.view

import com.fenletra.netbank.base.BaseMvpView

interface ApplyProductInfoView : BaseMvpView
