/*
 * Builds the choose-CVM view item. It copies the title, description and button text, and turns
 * three heading/body pairs into tap-style items. It keeps no state, so one instance can be reused.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper.impl

import com.fenletra.digitalwallet.tapandpay.business.model.ChooseCvmContent
import com.fenletra.digitalwallet.tapandpay.ui.mapper.ChooseCvmViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ChooseCvmViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyleViewItem
import javax.inject.Inject

internal class ChooseCvmViewItemMapperImpl @Inject constructor() : ChooseCvmViewItemMapper {

    /**
     * The list always holds exactly three items in the fixed order WAKE_AND_TAP, UNLOCK_AND_TAP,
     * APP_AND_TAP. Each item pairs its own heading and body with its enum value, so adding a tap
     * style means adding a content pair and an entry here.
     */
    override fun mapToChooseCvmViewItem(content: ChooseCvmContent) = ChooseCvmViewItem(
        title = content.title,
        description = content.description,
        buttonText = content.buttonText,
        tapStyleViewItems = listOf(
            TapStyleViewItem(
                title = content.wakeAndTapHeading,
                body = content.wakeAndTapBody,
                tapStyle = TapStyle.WAKE_AND_TAP,
            ),
            TapStyleViewItem(
                title = content.unlockAndTapHeading,
                body = content.unlockAndTapBody,
                tapStyle = TapStyle.UNLOCK_AND_TAP,
            ),
            TapStyleViewItem(
                title = content.appAndTapHeading,
                body = content.appAndTapBody,
                tapStyle = TapStyle.APP_AND_TAP,
            ),
        ),
    )
}
