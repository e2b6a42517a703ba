/*
 * Decides whether an OcrImageResponse passed by exact comparison of its status.
 */
@file:JvmName("OcrImageResponseKt")

package com.fenletra.netbank.idv.data.service.model.ocr

private const val DIGITISE_STATUS_PASS = "pass"

fun OcrImageResponse.isSuccess(): Boolean {
    return this.status.equals(DIGITISE_STATUS_PASS)
}
