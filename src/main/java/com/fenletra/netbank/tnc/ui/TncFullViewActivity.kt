package com.fenletra.netbank.tnc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.netbank.tnc.ui.databinding.TncFullViewBinding

private const val EXTRA_TNC_CONTENT = "tnc_content"

/**
 * Shows the full terms and conditions, given as HTML in the intent, in a web view under a toolbar
 * whose up button closes the screen. Start it with [createIntent].
 */
class TncFullViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TncFullViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra is a caller error, reported with the module's message.
        val content = intent.getStringExtra(EXTRA_TNC_CONTENT)
            ?: throw NullPointerException(getString(AppResources.string.extra_not_provided_message))
        binding.sectionView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, tncContent: String): Intent =
            Intent(context, TncFullViewActivity::class.java).putExtra(EXTRA_TNC_CONTENT, tncContent)
    }
}
