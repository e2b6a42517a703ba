/*
 * Shows a single super news article. createIntent packs a NewsItem into the launch intent, and
 * onCreate reads it back and hosts an ArticleDetailsPagerFragment under a toolbar whose title
 * comes from resources. The presenter adds nothing beyond the base MVP presenter.
 */
package com.fenletra.netbank.feature.accountdetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenletra.netbank.R
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.mywealth.fragments.ArticleDetailsPagerFragment
import com.fenletra.netbank.feature.mywealth.models.news.NewsItem

class SuperNewsArticleActivity : AppBaseMvpActivity<BaseMvpView, SuperNewsArticleActivity.Presenter>() {

    companion object {
        /**
         * Extra key shared by createIntent and onCreate; both must use it for the item to reach
         * the fragment.
         */
        private const val SUPER_NEWS_ARTICLE_ITEM = "superNewsArticleItem"

        @JvmStatic
        fun createIntent(context: Context, newsItem: NewsItem): Intent {
            val intent = Intent(context, SuperNewsArticleActivity::class.java)
            // Read back in onCreate under the same key.
            intent.putExtra(SUPER_NEWS_ARTICLE_ITEM, newsItem)
            return intent
        }
    }

    override fun createPresenter() = Presenter()

    /**
     * Tells the base activity that this screen requires authentication.
     */
    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithToolbar()

        supportActionBar?.title = getString(R.string.super_hub_article_title)

        // If the extra is missing, the cast yields null and the fragment is created with a null
        // item.
        val fragment = ArticleDetailsPagerFragment.newInstance(
            intent.getSerializableExtra(
                SUPER_NEWS_ARTICLE_ITEM
            ) as NewsItem?
        )

        // Adds the fragment only on a fresh start; a recreated activity keeps the fragment the
        // fragment manager restores.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.master_fragment_placeholder,
            fragment,
            ArticleDetailsPagerFragment::class.java.name
        ).commit()
    }

    /**
     * Has no logic of its own; it only satisfies the presenter type that the base activity
     * requires.
     */
    class Presenter: BaseMvpPresenter<BaseMvpView>()
}
