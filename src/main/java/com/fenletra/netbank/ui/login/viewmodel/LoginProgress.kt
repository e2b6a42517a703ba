/*
 * Stages of the login progress animation, from initial through loading to success.
 */
package com.fenletra.netbank.ui.login.viewmodel

enum class LoginProgress { INIT, LOADING, SUCCESS }
