/*
 * Holds the user's group-by-category choice for the login session lifetime and broadcasts each
 * change. The value starts as false and goes back to false on any invalidation event; that reset
 * does not emit. updateGroupByCategorySetting stores the value before emitting, so a collector
 * reacting to the event reads the new isGroupByCategoryEnabled.
 */
package com.fenletra.businesscashflow.data.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BusinessCategoryToggleCache @Inject constructor(
    @ApplicationCoroutineScope appScope: CoroutineScope,
    userLoginSessionLifetime: UserLoginSessionLifetime
) : Cache(
    appScope,
    userLoginSessionLifetime
) {

    private var groupByCategorySetting = false

    // event flow to get the update group by category setting from user
    private val _groupByCategorySettingUpdate = MutableSharedFlow<Boolean>(0)
    val groupByCategorySettingUpdate: SharedFlow<Boolean> = _groupByCategorySettingUpdate

    val isGroupByCategoryEnabled: Boolean
        get() = groupByCategorySetting

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        groupByCategorySetting = false
    }

    suspend fun updateGroupByCategorySetting(isChecked: Boolean) {
        groupByCategorySetting = isChecked
        // The flow has no replay and no buffer, so emit suspends until current collectors take the
        // value, and later collectors never see it.
        _groupByCategorySettingUpdate.emit(isChecked)
    }
}
