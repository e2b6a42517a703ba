/*
 * Holds the content path shared by both ChatContentService requests.
 */
@file:JvmName("ChatContentServiceKt")

package com.fenletra.chat.ceba.data.services

const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"
