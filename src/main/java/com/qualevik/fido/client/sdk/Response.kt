/*
 * Closed root type for the results of service calls and initialisation.
 */
package com.qualevik.fido.client.sdk

sealed class Response
