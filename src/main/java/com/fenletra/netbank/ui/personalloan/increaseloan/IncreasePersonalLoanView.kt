package com.fenletra.netbank.ui.personalloan.increaseloan

import com.fenletra.digitalplatform.services.personalloan.model.IncreasePersonalLoanContent
import com.fenletra.netbank.base.BaseMvpView

/**
 * The increase personal loan screen: shows its content and opens the links it offers.
 */
interface IncreasePersonalLoanView : BaseMvpView {

    fun showContent(content: IncreasePersonalLoanContent)

    fun openPage(url: String)
}
