/*
 * Runs ContextualMessagePreference through several simulated app sessions that share one in-memory
 * preference store. Each call to newSession builds a fresh SessionIdCache, so it counts as a new
 * session, while the shared map keeps the stored counts and dismissal from session to session. The
 * message shows in the first three sessions, and a dismissal hides it for the rest of the session
 * it happened in.
 */
package com.fenletra.businesscashflow.ui.utils

import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContextualMessagePreferenceTest {

  /**
   * In-memory DataStorageV2 shared by every session the test creates, so whatever the preference
   * stores survives into the next session.
   */
  private val preferences = object : DataStorageV2 {
    val values = mutableMapOf<String, Any>()
    override fun <T : Any> set(key: String, value: T) { values[key] = value }
    // Returns null when the key is missing or holds another type; javaObjectType is needed because
    // Int::class.java is the primitive int class, whose cast would throw for a boxed value.
    override fun <T : Any> get(key: String, clazz: KClass<T>): T? = values[key]?.takeIf { clazz.isInstance(it) }?.let { clazz.javaObjectType.cast(it) }
    override fun remove(vararg keys: String) { keys.forEach { values.remove(it) } }
    override fun containsKey(key: String) = key in values
    override fun clear() = values.clear()
  }

  // each app session has its own session id
  private fun newSession() = ContextualMessagePreference(
    preferences,
    SessionIdCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
      // The lifetime emits no invalidation events.
      override val invalidationEvents = emptyFlow<InvalidationEvent>()
    }),
  ).also { it.setUniqueSessions() }

  @Test
  fun theMessageShowsInTheFirstThreeSessionsAndADismissalLastsUntilTheNextSession() {
    val first = newSession()
    assertTrue(first.shouldShowContextualMessage())

    first.onContextualMessageDismissed()
    // Repeating setUniqueSessions within the same session does not bring the dismissed message
    // back.
    first.setUniqueSessions()
    assertFalse(first.shouldShowContextualMessage())

    assertTrue(newSession().shouldShowContextualMessage())
    assertTrue(newSession().shouldShowContextualMessage())
    // The fourth session is past the three-session limit, so the message stays hidden even though
    // it was never dismissed here.
    assertFalse(newSession().shouldShowContextualMessage())
  }
}
