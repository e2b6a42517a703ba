/*
 * Failure reason holding the text of the first service message.
 */
package com.fenletra.repository.customerdetails

import com.fenletra.business.dto.Reason

class ResponseWithMessagesReason(val message: String) : Reason()
