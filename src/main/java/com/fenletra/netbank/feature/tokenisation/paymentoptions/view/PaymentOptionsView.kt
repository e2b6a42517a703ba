/*
 * Declares the screen contract a presenter drives for payment options: nullable heading, body and
 * note texts, a row list, and a default-content fallback.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionItem

interface PaymentOptionsView : BaseMvpView {

    fun updateHeading(heading: String?)

    fun updateBody(body: String?)

    fun updateNote(note: String?)

    fun updateOptionsList(optionsList: List<PaymentOptionItem>)

    fun updateViewWithDefaultResponse()
}
