package com.fenletra.digitalwallet.tapandpay.ui.provider

import com.fenletra.digitalwallet.tapandpay.business.model.ChooseCvmContent
import com.fenletra.digitalwallet.tapandpay.business.model.EligibleAccountsContent
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningResultContent
import com.fenletra.digitalwallet.tapandpay.business.model.WelcomeContent

/**
 * Provider interface for all the content of Wallet
 */
interface WalletContentProvider {

    /**
     * Get welcome content for the welcome page
     */
    fun getWelcomeContent(): WelcomeContent

    /**
     * Get eligible accounts content for the select eligible account page
     */
    fun getEligibleAccountsContent(): EligibleAccountsContent

    /**
     * Get provisioning result content for the provisioning result page
     */
    fun getProvisioningResultContent() : ProvisioningResultContent

    /**
     * Get choose cvm content for the choose CVM page
     */
    fun getChooseCvmContent() : ChooseCvmContent
}
