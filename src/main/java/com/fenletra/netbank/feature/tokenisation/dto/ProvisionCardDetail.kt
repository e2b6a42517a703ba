/*
 * One card entry in a provisioning request: its sir, PAN and token type.
 */
package com.fenletra.netbank.feature.tokenisation.dto

class ProvisionCardDetail(val sir: String, val pan: String, val tokenType: Int)
