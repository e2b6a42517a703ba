/*
 * Holds a title, a message and two button labels as text; any of them may be null.
 */
package com.fenletra.promisetopay.business.model

data class ThanksForAgreeingModel(val title: String?,
                                           val message: String?,
                                           val scheduleButtonText: String?,
                                           val manuallyButtonText: String?)
