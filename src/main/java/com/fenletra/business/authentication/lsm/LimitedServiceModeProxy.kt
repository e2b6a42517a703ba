/*
 * Wraps service implementations in a dynamic proxy that fails calls to methods not marked LSMReady
 * while limited service mode is active. newProxyInstance records the implementation under its
 * interface and hands out the proxy. invoke looks the implementation up by the called method's
 * declaring interface, then either forwards the call or returns a failure that matches the return
 * type. The blocking predicate comes from run and stays false until run is called.
 */
package com.fenletra.business.authentication.lsm

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import com.fenletra.repository.authentication.LSMNotSupportedException
import com.fenletra.services.LSMReady
import com.fenletra.tools.environments.ServiceProxy
import com.fenletra.tools.environments.ServiceType

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.jvm.kotlinFunction

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class LimitedServiceModeProxy(private val switch: LimitedServiceModeSwitch) : ServiceProxy {

  private val services: MutableMap<Class<*>?, Any?> = mutableMapOf()
  private var shouldRun: () -> Boolean = { false }

  /**
   * Picks a failure that matches the return type: reactive types emit LSMNotSupportedException as
   * an error, a Retrofit Response gets an HTTP 503 error response, and any other type has the
   * exception thrown.
   */
  private fun interceptNonLsmReadyMethod(method: Method?): Any = LSMNotSupportedException().run {
    when (method?.kotlinFunction?.returnType?.jvmErasure) {
      Flowable::class -> Flowable.error<Any>(this)
      Single::class -> Single.error<Any>(this)
      Maybe::class -> Maybe.error<Any>(this)
      Completable::class -> Completable.error(this)
      Observable::class -> Observable.error<Any>(this)
      Response::class -> Response.error<Any>(503, "The api does not support LSM".toResponseBody())
      else -> {
        throw this
      }
    }
  }

  override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any {
    return when (val targetService = services[method?.declaringClass]) {
      // When no service is registered, methods inherited from Any are answered from the proxy's
      // identity, so proxies still work as map keys and in logs.
      null -> if (method?.declaringClass == Any::class.java) {
        when (method?.name) {
          "equals" -> proxy === args?.firstOrNull()
          "hashCode" -> System.identityHashCode(proxy)
          else -> "${proxy?.javaClass?.name}@${Integer.toHexString(System.identityHashCode(proxy))}"
        }
      } else {
        Timber.tag(TAG).e("Could not find the service object")
      }
      else -> {
        // A call is blocked only when the predicate is true and neither the interface nor the
        // method carries LSMReady.
        return if (
          shouldRun() && (method?.declaringClass?.getAnnotation(LSMReady::class.java) == null) &&
          (method?.getAnnotation(LSMReady::class.java) == null)
        ) {
          Timber.tag(TAG).d("${method?.name.orEmpty()} is intercepted in Limited Service Mode")
          interceptNonLsmReadyMethod(method)
        } else {
          return try {
            method?.invoke(targetService, *args.orEmpty()) ?: Timber.tag(TAG).e("Could not find the service object")
          } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception the service itself
            // threw.
            throw e.targetException ?: e
          }
        }
      }
    }
  }

  override fun <T> newProxyInstance(serviceImpl: T, serviceInterface: Class<T>, serviceType: ServiceType) =
    if (switch.isLimitedServiceModeProxyEnabled && serviceType != ServiceType.SwitchBlade) {
      services[serviceInterface] = serviceImpl
      try {
        Proxy.newProxyInstance(
          serviceImpl!!::class.java.classLoader,
          serviceImpl!!::class.java.interfaces,
          this
        ) as T
      } catch (t: Throwable) {
        Timber.tag(TAG).e(t)
        serviceImpl
      }
    } else {
      serviceImpl
    }

  override fun run(shouldRun: () -> Boolean) {
    this.shouldRun = shouldRun
  }
}
