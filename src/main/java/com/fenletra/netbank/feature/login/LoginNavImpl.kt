/*
 * Builds every login intent by choosing, on each call, between the new login navigation and
 * LoginActivity according to loginSwitch.isLoginUpliftEnable. Optional values such as forcePin, a
 * post-login intent or the session-timeout dialog are passed to the new navigation as named
 * arguments, and its other parameters keep their defaults. Each method accepts a nullable context
 * and uses the application context when it is null.
 */
package com.fenletra.netbank.feature.login

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.feature.login.view.LoginActivity
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.ui.login.nav.LoginNav as NewLoginNav
import com.fenletra.netbank.ui.login.switches.LoginSwitch

/**
 * Navigation entry points into Login
 */
class LoginNavImpl(
    private val appContext: Context,
    private val newLoginNav: NewLoginNav,
    private val loginSwitch: LoginSwitch
) : LoginNav {

    override fun createLoginIntent(context: Context?): Intent =
        if (loginSwitch.isLoginUpliftEnable) {
            newLoginNav.createLoginIntent(orAppContext(context))
        } else {
            LoginActivity.createIntent(orAppContext(context))
        }

    /**
     * On the new path, the no-flags variant returns the same intent as createLoginIntent. Only the
     * LoginActivity path builds a different intent here.
     */
    override fun createLoginIntentNoFlags(context: Context?): Intent =
        if (loginSwitch.isLoginUpliftEnable) {
            newLoginNav.createLoginIntent(orAppContext(context))
        } else {
            LoginActivity.createIntentNoFlags(orAppContext(context))
        }


    /**
     * postLogonIntent is passed as intentAfterLogin on the new path. On the legacy path it goes to
     * createPostLogonActionIntent, so the caller's intent can follow a successful login.
     */
    override fun createLoginIntent(postLogonIntent: Intent, context: Context?): Intent =
        if (loginSwitch.isLoginUpliftEnable) {
            newLoginNav.createLoginIntent(orAppContext(context),
                    intentAfterLogin = postLogonIntent)
        } else {
            LoginActivity.createPostLogonActionIntent(orAppContext(context), postLogonIntent)
        }

    override fun createLoginIntentNoFlags(forcePin: Boolean, context: Context?): Intent =
        if (loginSwitch.isLoginUpliftEnable) {
            newLoginNav.createLoginIntent(orAppContext(context),
                    forcePin = forcePin)
        } else {
            LoginActivity.createIntentNoFlags(orAppContext(context), forcePin)
        }

    override fun createLoginIntent(
        postLogonIntent: Intent,
        forcePin: Boolean,
        context: Context?
    ): Intent {
        return if (loginSwitch.isLoginUpliftEnable) {
            newLoginNav.createLoginIntent(orAppContext(context),
                    forcePin = forcePin,
                    intentAfterLogin = postLogonIntent)
        } else {
            LoginActivity.createPostLogonActionIntent(
                    orAppContext(context),
                    postLogonIntent,
                    forcePin
            )
        }
    }

    /**
     * On the new path, the session-timeout dialog is requested through showSessionTimeout = true
     * instead of a dedicated factory method.
     */
    override fun createLoginWithSessionTimeoutDialogIntent(context: Context?): Intent =
        if (loginSwitch.isLoginUpliftEnable) {
            newLoginNav.createLoginIntent(orAppContext(context),
                    showSessionTimeout = true)
        } else {
            LoginActivity.createLoginWithSessionTimeoutDialogIntent(orAppContext(context))
        }

    /**
     * A null caller context falls back to the injected application context, so code without an
     * Activity at hand can still build a login intent.
     */
    private fun orAppContext(context: Context?): Context = context ?: appContext
}
