/*
 * Generic MVP view contract that receives typed content or a failure message.
 */
package com.fenletra.promisetopay.ui.view.contracts

import com.fenletra.netbank.base.BaseMvpView

interface BaseContentManagedView<T> : BaseMvpView {
    fun setContent(content: T)
    fun onContentFailed(failureMessage: String = "")
}
