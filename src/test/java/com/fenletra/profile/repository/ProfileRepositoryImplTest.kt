/*
 * Checks that ProfileRepositoryImpl fetches the client number once and then serves it from
 * ProfileCache, and that an error response, a thrown exception or a null number each fail without
 * being cached. The service is a proxy that counts every call and returns the current answer, so
 * the count shows whether the cache was used.
 */
package com.fenletra.profile.repository

import android.app.Application
import com.fenletra.profile.cache.ProfileCache
import com.fenletra.profile.service.ProfileService
import com.fenletra.profile.service.model.ClientDetailResponse
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryImplTest {

  private var calls = 0
  /**
   * Reassigned within a test to change what the next service call returns.
   */
  private var answer: () -> Response<ClientDetailResponse> = { Response.success(ClientDetailResponse("12345678")) }
  /**
   * Every ProfileService method goes through this one handler, so calls counts all service
   * traffic.
   */
  private val service = Proxy.newProxyInstance(ProfileService::class.java.classLoader, arrayOf(ProfileService::class.java)) { _, _, _ ->
    calls++
    answer()
  } as ProfileService
  private val storage = object : DataStorageV2 {
    val values = mutableMapOf<String, Any>()
    override fun <T : Any> set(key: String, value: T) { values[key] = value }
    // Returns a value only if it is an instance of the requested class. javaObjectType lets a
    // primitive KClass such as Int cast its boxed value.
    override fun <T : Any> get(key: String, clazz: KClass<T>): T? = values[key]?.takeIf { clazz.isInstance(it) }?.let { clazz.javaObjectType.cast(it) }
    override fun remove(vararg keys: String) { keys.forEach { values.remove(it) } }
    override fun containsKey(key: String) = key in values
    override fun clear() = values.clear()
  }
  private val scope = CoroutineScope(Dispatchers.Unconfined)
  private val repository = ProfileRepositoryImpl(
    RuntimeEnvironment.getApplication(),
    service,
    ProfileCache(scope, object : CacheLifetime { override val invalidationEvents = emptyFlow<InvalidationEvent>() }),
    storage,
    object : ProfileRepositorySwitch { override val profileImageEnabled = false },
    scope,
  )

  @Test
  fun theClientNumberIsFetchedOnceThenServedFromTheCache() = runBlocking {
    assertEquals("12345678", repository.getNetbankClientNumber().data)
    assertEquals("12345678", repository.getNetbankClientNumber().data)
    // Two reads with one service call means the second came from the cache.
    assertEquals(1, calls)
  }

  @Test
  fun aRefusedOrFailedFetchIsAnErrorAndIsNotCached() = runBlocking {
    answer = { Response.error(503, "".toResponseBody()) }
    assertFalse(repository.getNetbankClientNumber().isSuccessful)
    answer = { throw IOException("offline") }
    assertFalse(repository.getNetbankClientNumber().isSuccessful)
    answer = { Response.success(ClientDetailResponse(null)) }
    // A successful response whose number is null also counts as a failure.
    assertFalse(repository.getNetbankClientNumber().isSuccessful)
    // Three calls for three reads means none of the failures was cached.
    assertEquals(3, calls)
  }
}
