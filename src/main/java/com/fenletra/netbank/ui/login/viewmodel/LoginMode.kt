/*
 * The login input methods the screen can show, with newer and legacy biometrics kept apart.
 */
package com.fenletra.netbank.ui.login.viewmodel

enum class LoginMode { PIN, PASSWORD, BIOMETRIC, LEGACY_BIOMETRIC }
