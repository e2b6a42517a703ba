/*
 * Declares two file-private integer constants, 202 and 204, named as update-pending codes.
 */
package com.fenletra.cards.clicktopay.data.repository.impl

private const val UPDATE_PENDING_202 = 202

private const val UPDATE_PENDING_204 = 204
