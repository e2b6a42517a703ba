/*
 * Groups the content of the fraud-transaction screens and a phone number into one Parcelable
 * value.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The detail page, confirmation list, contact-us page and no-action page are required, while the
 * other pages and the positive list may be null.
 */
@Parcelize
data class FraudContentViewObject(
    val fraudDetailPageObject: FraudDetailPageViewObject,
    val confirmationActionList: FraudActionListViewObject,
    val confirmationPositiveActionList: FraudActionListViewObject?,
    val fraudContactUsPageObject: FraudPageViewObject,
    val callFromOverseasPageObject: FraudPageViewObject?,
    val noActionRequiredPageObject: FraudPageViewObject,
    val fraudActionDonePageObject: FraudPageViewObject?,
    val chatToUsPageObject: FraudPageViewObject?,
    val phoneNumber: String,
) : Parcelable
