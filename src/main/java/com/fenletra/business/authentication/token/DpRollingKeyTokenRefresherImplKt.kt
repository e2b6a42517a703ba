/*
 * Path, header name and content type for the token refresh request.
 */
package com.fenletra.business.authentication.token

internal const val TOKEN_REFRESH_ENDPOINT = "/retail/rollingkeylogin.edge/Token/Refresh"

internal const val HEADER_HXTOK = "hxtok"

internal const val JSON_MEDIA_TYPE = "application/json; charset=utf-8"
