/*
 * Screen contract the overlimit presenter drives: navigation, error screens and two options
 * layouts, transfer or BPay, each built from presenter-made lines.
 */
package com.fenletra.promisetopay.ui.view

import com.fenletra.helix.services.content.CreditCardOverlimitContentDto
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.promisetopay.business.model.CreditCardOverlimitDataContentDto

interface CreditCardOverlimitView : BaseMvpView {
    fun startOverlimitOptionsView(overlimitDataContent:CreditCardOverlimitDataContentDto)
    fun showAlreadyPaidOverlimitAmountError(content: CreditCardOverlimitContentDto?)
    fun showServiceFailedError()
    fun showFeatureUnavailableError()
    fun startStayWithInLimitActionSheet(content: CreditCardOverlimitContentDto)
    fun startTransferOverlimitAmountToAccount(amount: Double, accountId: Int)
    fun startDeepLinkFromUrl(deeplinkUrl: String?)
    /**
     * Unlike the BPay layout, the transfer layout also receives the account id and overlimit
     * amount.
     */
    fun showOverlimitOptionsForTransactionAccount(dynamicLines:List<DynamicLine>,accountId:Int,amount:Double,content:CreditCardOverlimitContentDto)
    fun showOverlimitOptionsForBPayAccount(dynamicLines:List<DynamicLine>, content: CreditCardOverlimitContentDto)
}
