/*
 * Declares the two suspending lookups for offer activity, each reporting failure through a Result
 * instead of throwing.
 */
package com.fenletra.offershub.shoppinghub.business

import com.fenletra.offershub.shoppinghub.business.models.ActivityContent
import com.fenletra.offershub.shoppinghub.business.models.ActivityInfo

interface ActivityModel {
    suspend fun getActivityInfo(): Result<ActivityInfo>

    suspend fun getContent(): Result<ActivityContent>
}
