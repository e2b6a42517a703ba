/*
 * Converts a business-layer CardApplication into the UI-layer Application model;
 * ApplicationsContentMapperImpl implements it.
 */
package com.fenletra.creditcard.myapplications.ui

import com.fenletra.creditcard.myapplications.business.model.CardApplication
import com.fenletra.creditcard.myapplications.ui.model.Application

interface ApplicationsContentMapper {

    fun mapToApplication(cardApplication: CardApplication): Application
}
