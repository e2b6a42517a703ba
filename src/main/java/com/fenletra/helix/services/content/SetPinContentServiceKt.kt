/*
 * Holds the content endpoint path, the same one used in SetPinContentService's POST annotation.
 */
@file:JvmName("SetPinContentServiceKt")

package com.fenletra.helix.services.content

private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"
