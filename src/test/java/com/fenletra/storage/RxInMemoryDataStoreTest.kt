/*
 * Checks RxInMemoryDataStore's per-key change stream, its treatment of a null write as removal,
 * and reads that only match a stored value of the default's type. Each Completable or Single is
 * blocked on, so results are in place before asserting.
 */
package com.fenletra.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RxInMemoryDataStoreTest {

    private val store = RxInMemoryDataStore()

    @Test
    fun watchersSeeAnAddThenAnUpdateForTheirKeyOnly() {
        // Subscribed before the first write, so the first set of pin is reported as an add.
        val changes = store.valueChanges<Any>("pin").test()

        store.set("pin", 1).blockingAwait()
        store.set("other", 5).blockingAwait()
        store.set("pin", 2).blockingAwait()

        // The write to other never reaches the pin watcher; the update event carries the old value
        // 1 and the new value 2.
        changes.assertValues(
            ValueChanged.createAddEvent<Any>("pin", 1),
            ValueChanged.createUpdateEvent<Any>("pin", 1, 2),
        )
    }

    @Test
    fun settingNullRemovesTheKeyAndReportsTheOldValue() {
        store.set("pin", "1234").blockingAwait()
        // Subscribed after the write, so the removal is the only event expected.
        val changes = store.valueChanges<Any>("pin").test()

        store.set<String?>("pin", null).blockingAwait()

        changes.assertValues(ValueChanged.createRemoveEvent<Any>("pin", "1234"))
        assertFalse(store.contains("pin").blockingGet())
        assertEquals("none", store.get("pin", "none").blockingGet())
    }

    @Test
    fun aValueOfAnotherTypeThanTheDefaultIsNotFound() {
        store.set("count", 3).blockingAwait()

        // A stored Int is not returned for a String default; the default comes back instead.
        assertEquals("none", store.get("count", "none").blockingGet())
        assertEquals(3, store.get("count", 0).blockingGet())
    }
}
