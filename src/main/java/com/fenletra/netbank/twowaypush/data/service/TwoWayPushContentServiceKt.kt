/*
 * Relative path of the shared content endpoint that content requests are posted to.
 */
package com.fenletra.netbank.twowaypush.data.service

const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"
