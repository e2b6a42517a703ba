/*
 * Declares the contract for loading ClickToCall menus, queue details and phone numbers. Two styles
 * sit side by side: the plain menu, queue and phone number calls return RxJava streams, while the
 * V4 and PLIA menu loaders are suspend functions that report success or failure through a Result
 * carrying a ReasonStatus.
 */
package com.fenletra.contactus.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.contactus.data.repository.models.ClickToCallMenu
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberRequest
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberResponse
import com.fenletra.contactus.data.repository.models.ClickToCallQueueInfo

interface ClickToCallRepository {

    fun retrieveMenu(menuType: String): Single<ClickToCallMenu>

    suspend fun retrieveV4Menu(menuType: String): Result<ClickToCallMenu, ReasonStatus>

    suspend fun retrievePLIAMenu(): Result<ClickToCallMenu, ReasonStatus>

    fun retrieveQueueInfo(queueName: String): Single<ClickToCallQueueInfo>

    fun retrievePhoneNumber(
        request: ClickToCallPhoneNumberRequest
    ): Flowable<ClickToCallPhoneNumberResponse>
}
