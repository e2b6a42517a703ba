/*
 * Converts the user's UI selection into the UserPreference payload sent to the data layer.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.savings.smartsavings.business.models.UserSavingStyle
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.business.models.getAccountNumberWithProductInfo
import com.fenletra.savings.smartsavings.data.services.SavingStyle
import com.fenletra.savings.smartsavings.data.services.UserPreference

class UserSelectionMapper {
    
    /**
     * Only AUTOMATIC maps to AUTOMATIC, and every other UserSavingStyle value falls through to
     * MANUAL.
     */
    private fun getSavingStyle(userSavingStyle: UserSavingStyle): SavingStyle = when (userSavingStyle) {
        UserSavingStyle.AUTOMATIC -> SavingStyle.AUTOMATIC
        else -> SavingStyle.MANUAL
    }
    
    /**
     * Both the transaction account and the saving account must be selected. A null account, or a
     * null account string from it, throws IllegalArgumentException.
     */
    fun mapUiContentToData(userSelection: UserSelection): UserPreference =
        UserPreference(
            getSavingStyle(userSelection.style),
            requireNotNull(userSelection.selectedTransactionAccount?.getAccountNumberWithProductInfo()),
            requireNotNull(userSelection.selectedSavingAccount?.getAccountNumberWithProductInfo()),
            enableNotification = userSelection.enableNotification,
        )
    
}
