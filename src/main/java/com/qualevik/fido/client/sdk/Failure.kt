/*
 * Response subtype whose failure details are carried in a Bundle of parameters.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle

data class Failure(val params: Bundle) : Response()
