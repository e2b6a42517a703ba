package com.fenletra.cards.clicktopay.business.usecases

import com.fenletra.cards.clicktopay.business.model.ClickToPayHubData
import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutContent

/**
 * Interface representing Click To Pay Hub use case
 */
interface ClickToPayHubUseCase {
    /**
     * Retrieves all the content required for Click to Pay Hub screen
     * @return [ClickToPayHubData] object with all required properties to show Click TO Pay Hub Screen.
     */
    suspend fun getClickToPayHubData(): ClickToPayHubData?

    /**
     * Retrieves all the content required for Click to Pay Management screen
     * @return [ClickToPayManagementContent] object with all required properties to show Click To Pay Management Screen.
     */
    suspend fun getClickToPayManagementContent() : ClickToPayManagementContent

    /**
     * Retrieves all the content required for Click to Pay Secure3D screen
     * @return [Secure3DOptOutContent] object with all required properties to show Click To Pay Opt Out Screen.
     */
    suspend fun getSecure3DContent() : Secure3DOptOutContent

    /**
     * Deletes customers Click To Pay profile
     * @return [ClickToPayResult] object with properties to indicate the result of delete Click To Pay profile request.
     */
    suspend fun deleteClickToPayProfile() : ClickToPayResult

}
