/*
 * Builds Intents for sharing text, dialling a number, opening an app's notification settings and
 * writing an SMS. Each method only builds and returns the Intent, and the caller must launch it.
 * All of them are static for Java callers.
 */
package com.fenletra.netbank.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.provider.Telephony

object IntentUtils {
    private const val TEXT_MIME_TYPE = "text/plain"
    private const val SMS_ADDRESS = "smsto:"
    private const val SMS_BODY = "sms_body"

    @JvmStatic
    @JvmOverloads
    fun getTextSharingIntent(emailSubject: String?, text: String, title: String? = null): Intent {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = TEXT_MIME_TYPE
        // The subject extra is left out when the subject is null or empty.
        if (!emailSubject.isNullOrEmpty()) {
             shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The send intent is wrapped in a chooser, and a null title is passed through as is.
        return Intent.createChooser(shareIntent, title)
    }

    @JvmStatic
    fun createDialIntent(phoneNumber: String): Intent {
        val intent = Intent(Intent.ACTION_DIAL)
        // The number goes into the tel: URI without encoding.
        intent.data = Uri.parse("tel:$phoneNumber")
        return intent
    }

    @JvmStatic
    fun createNotificationSettingsIntent(packageName: String, applicationInfoUid: Int): Intent {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        //for Android 5-7
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfoUid)
        // for Android 8 and above
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        return intent
    }

    @JvmStatic
    fun getSMSSharingIntent(context: Context, mobileNumber: String, smsBody: String): Intent {
        // The number is URI-encoded before it is added to the smsto: address.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(SMS_ADDRESS + Uri.encode(mobileNumber)))
        // If no default SMS app is reported, no package is set and the system resolves the intent.
        Telephony.Sms.getDefaultSmsPackage(context)?.also { packageName ->
            intent.setPackage(packageName)
        }
        intent.putExtra(SMS_BODY, smsBody)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT) // Intent will open in its own task
        return intent
    }
}
