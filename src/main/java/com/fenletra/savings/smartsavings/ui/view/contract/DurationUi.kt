/*
 * Maps each selectable duration to a string resource id held in message.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.savings.smartsavings.ui.AppResources

enum class DurationUi(val message: Int) {
    CURRENT_PAY_CYCLE(AppResources.string.intelligent_saving_transaction_duration_saving_cycle),
    CURRENT_YEAR(AppResources.string.intelligent_saving_transaction_duration_year)
}
