/*
 * Response type with no fields, so it carries no data beyond its type.
 */
package com.fenletra.netbank.feature.tokenisation.dto

class ProvisionCardResponse
