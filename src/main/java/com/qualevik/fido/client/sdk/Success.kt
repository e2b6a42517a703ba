package com.qualevik.fido.client.sdk

import android.os.Bundle

/**
 * Class representing a generic success response.
 *
 * @property params The parameters returned with a success response.
 */
data class Success(val params: Bundle) : Response()
