/*
 * Exchanges a current token for a fresh TokenSet by POSTing to the rolling key refresh endpoint on
 * the retail host. buildTokenRefreshRequest assembles the request, and executeTokenRefreshCall
 * runs it synchronously and maps the reply. refreshToken moves that blocking work onto the IO
 * dispatcher, and refreshTokenSync wraps it for non-suspending callers. The rolling key switch
 * decides whether this path is used at all.
 */
package com.fenletra.business.authentication.token

import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch
import com.fenletra.helix.DpRollingKeyTokenRefresher
import com.fenletra.helix.TokenSet
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated
import com.fenletra.tools.json.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import network.prepareRequest

import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class DpRollingKeyTokenRefresherImpl(
  private val okHttpClient: OkHttpClient,
  private val dpServiceConfig: ServiceConfigDp2UnAuthenticated,
  private val jsonParser: JsonParser,
  private val rollingKeyAuthenticationSwitch: RollingKeyAuthenticationSwitch
) : DpRollingKeyTokenRefresher {

  private fun buildTokenRefreshRequest(token: String): Request {
    val tokenRefreshUrl = (
      dpServiceConfig.buildHostUrl(DeploymentChannel.Dp2.Retail) + TOKEN_REFRESH_ENDPOINT
    ).toHttpUrl()

    // The body is empty and the token travels only in the hxtok header; FORCE_NETWORK keeps a
    // cached reply from being reused.
    return Request.Builder()
      .cacheControl(CacheControl.FORCE_NETWORK)
      .post("".toRequestBody(JSON_MEDIA_TYPE.toMediaType()))
      .url(tokenRefreshUrl)
      .addHeader(HEADER_HXTOK, token)
      .also { prepareRequest(it) }
      .build()
  }

  @Suppress("BlockingMethodInNonBlockingContext")
  private fun executeTokenRefreshCall(token: String): TokenSet {
    val request = okHttpClient.newCall(buildTokenRefreshRequest(token))

    request.execute().use {
      // Only a 200 whose body parses into a DTO yields tokens. Any other status, a missing body or
      // a null parse falls through to the exception below, after use closes the response.
      if (it.isSuccessful && it.code == 200) {
        it.body?.charStream()?.use { reader ->
          jsonParser.fromJson(reader, BaseHelixRollingKeyDto::class.java)
        }?.let { dto ->
          return TokenSet(
            dpToken = dto.dpToken,
            nstToke = dto.nstToken,
            cstToken = dto.token,
            authentication = dto.authentication
          )
        }
      }
    }
    throw IllegalStateException("Could not refresh tokens")
  }

  override suspend fun refreshToken(token: String): TokenSet =
    withContext(Dispatchers.IO) {
      executeTokenRefreshCall(token)
    }

  /**
   * runBlocking ties up the calling thread for the whole network call.
   */
  override fun refreshTokenSync(token: String): TokenSet =
    runBlocking { refreshToken(token) }

  override fun shouldUseDpForTokenRefresh(): Boolean =
    rollingKeyAuthenticationSwitch.isDpRollingKeyAuthenticationEnabled()
}
