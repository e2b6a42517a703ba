/*
 * Picks a phone number from the device's contacts for the calling activity. The caller builds the
 * intent with createIntent, passing string resource ids for the title and both permission texts,
 * and reads the answer with catchResult. Without READ_CONTACTS, a first creation explains the need
 * and then asks; a refusal offers the app's settings and then closes. With the permission, every
 * phone row is read sorted by name into a two-line list. A tap sets RESULT_OK with the chosen
 * ContactItem and finishes.
 */
package com.fenletra.netbank.feature.payments.social.mobile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.model.ContactItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the phone numbers of the device's contacts; the one tapped is handed back to the caller as a mobile
 * [ContactItem] (read it with [catchResult]). Asks for the contacts permission first, with the caller's texts.
 */
@AndroidEntryPoint
class AndroidContactsAddressBookActivity : Hilt_AndroidContactsAddressBookActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_PERMISSION_CONTENT = "permissionContent"
        private const val EXTRA_PERMISSION_FALLBACK_CONTENT = "permissionFallbackContent"
        private const val EXTRA_CONTACT_ITEM = "contactItem"
        /**
         * onRequestPermissionsResult handles only this code and ignores any other.
         */
        private const val REQUEST_CODE_READ_CONTACTS = 1
        /**
         * Map keys that link each row's values to the two text views of the list item.
         */
        private const val KEY_NAME = "name"
        private const val KEY_NUMBER = "number"

        /**
         * Each argument must be a string resource id, since the activity passes them straight to
         * getString.
         */
        fun createIntent(
            context: Context,
            @StringRes title: Int,
            @StringRes permissionContent: Int,
            @StringRes permissionFallbackContent: Int,
        ): Intent {
            return Intent(context, AndroidContactsAddressBookActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_PERMISSION_CONTENT, permissionContent)
                putExtra(EXTRA_PERMISSION_FALLBACK_CONTENT, permissionFallbackContent)
            }
        }

        /**
         * The contact picked, or null when the result holds none.
         */
        fun catchResult(data: Intent): ContactItem? {
            // Returns null when the extra is absent or not a ContactItem; the safe cast does not
            // throw.
            return data.getSerializableExtra(EXTRA_CONTACT_ITEM) as? ContactItem
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Read again on each access, so the title and both dialogs use the caller's title text.
     */
    private val screenTitle: String
        get() = getString(intent.getIntExtra(EXTRA_TITLE, 0))

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(android.R.layout.list_content)
        title = screenTitle

        // With the permission, contacts show at once. Without it, the explanation opens only when
        // savedInstanceState is null, so a recreated screen does not open it again.
        if (hasContactsPermission()) {
            showContacts()
        } else if (savedInstanceState == null) {
            showPermissionRationale()
        }
    }

    private fun hasContactsPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED

    private fun showPermissionRationale() {
        // The single button asks for READ_CONTACTS; the answer comes back to
        // onRequestPermissionsResult under REQUEST_CODE_READ_CONTACTS.
        DialogUtils.showOneButtonDialog(
            this,
            screenTitle,
            getString(intent.getIntExtra(EXTRA_PERMISSION_CONTENT, 0)),
            com.fenletra.netbank.ui.base.R.string.btn_next,
            { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    REQUEST_CODE_READ_CONTACTS,
                )
            },
            "",
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_READ_CONTACTS) {
            return
        }
        // Only the first result is read, which is READ_CONTACTS, the one permission asked for. An
        // empty array, as when the request is interrupted, counts as refused.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            showContacts()
        } else {
            showPermissionSettingsDialog()
        }
    }

    /**
     * Without the permission the customer may open the app's settings; either way this screen closes.
     */
    private fun showPermissionSettingsDialog() {
        DialogUtils.showTwoButtonDialog(
            this,
            screenTitle,
            getString(intent.getIntExtra(EXTRA_PERMISSION_FALLBACK_CONTENT, 0)),
            com.fenletra.netbank.ui.base.R.string.permissions_request_go_to_settings,
            com.fenletra.netbank.ui.base.R.string.btn_cancel,
            { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deviceUtils.launchApplicationDetailsSettings(this)
                }
                finish()
            },
        )
    }

    private fun showContacts() {
        val contacts = readPhoneContacts()
        // Each row shows the name, and the type label before the number. trim drops the leading
        // space when there is no label: label null and number 12345 gives "12345".
        val rows = contacts.map {
            mapOf(
                KEY_NAME to it.firstName,
                KEY_NUMBER to "${it.typeDescription.orEmpty()} ${it.identifier}".trim(),
            )
        }
        val listView = findViewById<ListView>(android.R.id.list)
        // The empty view shows in place of the list when no phone rows were found.
        listView.emptyView = findViewById<TextView>(android.R.id.empty)
        listView.adapter = SimpleAdapter(
            this,
            rows,
            android.R.layout.simple_list_item_2,
            arrayOf(KEY_NAME, KEY_NUMBER),
            intArrayOf(android.R.id.text1, android.R.id.text2),
        )
        // rows is built from contacts in the same order, so position picks the tapped row's own
        // ContactItem.
        listView.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CONTACT_ITEM, contacts[position]))
            finish()
        }
    }

    /**
     * Columns are read by index in projection order: 0 is the name, 1 the number and 2 the type.
     */
    private fun readPhoneContacts(): List<ContactItem> {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
        )
        val contacts = mutableListOf<ContactItem>()
        // A null cursor leaves the list empty, and use closes the cursor even if reading throws.
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            null,
            null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a number are skipped, and a missing name becomes an empty string.
                val number = cursor.getString(1) ?: continue
                // The numeric phone type is looked up through PhoneContactItemType's get operator
                // before building the mobile contact.
                contacts += ContactItem.getMobileContact(
                    PhoneContactItemType[cursor.getInt(2)],
                    number,
                    cursor.getString(0).orEmpty(),
                    null,
                )
            }
        }
        return contacts
    }
}
