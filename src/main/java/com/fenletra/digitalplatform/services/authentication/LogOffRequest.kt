/*
 * Empty body type that Gson writes as {}; logOff sends a new one by default.
 */
package com.fenletra.digitalplatform.services.authentication

class LogOffRequest
