/*
 * Holds the list of CvpKeyValue entries that make up the Cvp content.
 */
package com.fenletra.investinghub.ui.view.model

data class CvpData(val cvpInfo: List<CvpKeyValue>)
