/*
 * Screen that lists the details of one transaction hint and forwards lifecycle and result events
 * to an injected presenter. Callers build the launch Intent with createIntent. onCreate sets up
 * the edge-to-edge layout and passes the Intent extras to the presenter. The presenter then calls
 * back into view methods such as setPageTitle, setPageTitleSSD and showTransactionHint. The list
 * adapter is created on the first showTransactionHint and reused after that. terminate returns a
 * cache key to the calling screen as an OK result.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.feature.category.Category;
import com.fenletra.netbank.feature.myspend.common.bundle.AndroidBundle;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailBaseItem;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.mvp.TransactionHintDetailPresenter;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.mvp.TransactionHintDetailView;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.transactions.details.data.api.model.Hint;
import com.fenletra.transactions.details.data.api.model.HintDetail;
import com.fenletra.ui.transactionreceipt.databinding.ActivityTransactionHintDetailBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class TransactionHintDetailActivity extends Hilt_TransactionHintDetailActivity<TransactionHintDetailView, TransactionHintDetailPresenter> implements TransactionHintDetailView {
   /**
    * These are the Intent extra keys. createIntent writes them as literal strings equal to these
    * constants, so both must change together.
    */
   public static final String ACCOUNT_PRODUCT_ID = "TransactionHintDetailActivity.accountProductId";
   public static final String HINT_CATEGORY = "TransactionHintDetailActivity.hintCategory";
   public static final String HINT_DETAIL = "TransactionHintDetailActivity.hintDetail";
   /**
    * This is the key of the result extra set by terminate.
    */
   public static final String HINT_DETAIL_CACHE_KEY = "TransactionHintDetailActivity.HINT_DETAIL_CACHE_KEY";
   public static final String HINT_DETAIL_DISPUTE = "TransactionHintDetailActivity.hintDetailSSD";
   public static final String HINT_IS_DISPUTE = "TransactionHintDetailActivity.isSSD";
   public static final String HINT_IS_SACA = "TransactionHintDetailActivity.isSACA";
   public static final String HINT_TRANSACTION_CATEGORY = "TransactionHintDetailActivity.hintTransactionCategory";
   /**
    * onActivityResult compares the request code with the literal 1, which equals this value.
    */
   private static final int SUGGEST_BETTER_NAME_REQUEST_CODE = 1;
   @Inject
   public TransactionHintDetailPresenter presenter;
   private TransactionHintDetailAdapter adapter;
   private ActivityTransactionHintDetailBinding viewBinding;

   public static Intent createIntent(Context context, String accountProductId, Hint hint) {
      // Delegates with isSaca set to false.
      return createIntent(context, accountProductId, hint, false);
   }

   public static Intent createIntent(Context context, String accountProductId, Hint hint, Boolean isSaca) {
      // The dispute flag is always false here, and no category, transaction category or dispute
      // detail extras are written, so those keys are absent from the Intent.
      return (new Intent(context, TransactionHintDetailActivity.class)).putExtra("TransactionHintDetailActivity.accountProductId", accountProductId).putExtra("TransactionHintDetailActivity.hintDetail", hint).putExtra("TransactionHintDetailActivity.isSACA", isSaca).putExtra("TransactionHintDetailActivity.isSSD", false);
   }

   public static Intent createIntent(Context context, String accountProductId, Hint hint, Boolean isSaca, Category category, com.fenletra.moneymanagement.transactioncategories.business.api.model.Category transactionCategory, HintDetail hintDetail) {
      // The dispute flag is read from hint.isDisputesEligible, so this overload needs a non-null
      // hint, unlike the others, which store hint as given.
      return (new Intent(context, TransactionHintDetailActivity.class)).putExtra("TransactionHintDetailActivity.accountProductId", accountProductId).putExtra("TransactionHintDetailActivity.hintDetail", hint).putExtra("TransactionHintDetailActivity.isSACA", isSaca).putExtra("TransactionHintDetailActivity.isSSD", hint.isDisputesEligible).putExtra("TransactionHintDetailActivity.hintCategory", category).putExtra("TransactionHintDetailActivity.hintTransactionCategory", transactionCategory).putExtra("TransactionHintDetailActivity.hintDetailSSD", hintDetail);
   }

   @Override
   public TransactionHintDetailPresenter createPresenter() {
      return this.presenter;
   }

   @Override
   public void LaunchURL(String url) {
      try {
         // If no app can open the URL, the failure is only logged at debug level and the screen
         // stays as it is.
         this.openLink(url);
      } catch (ActivityNotFoundException e) {
         Timber.d("ActivityNotFoundException for URL: %s", url);
      }

   }

   @Override
   protected boolean activityRequiresAuthentication() {
      return true;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // suggest-better-name request finished with RESULT_OK
      if (1 == requestCode && -1 == resultCode) {
         // Other request codes and cancelled results are ignored here after the base class has
         // seen them.
         this.getPresenter().onSuggestionSubmitted();
      }

   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // The first argument of 0 means the returning screen gets no enter animation, while this one
      // slides out to the right.
      this.overridePendingTransition(0, R.anim.slide_out_right_animation);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Edge-to-edge is enabled before super.onCreate and before the content view is set.
      EdgeToEdge.enable(this);
      super.onCreate(savedInstanceState);
      // The binding wraps the view returned by setContentViewWithToolbar rather than inflating the
      // layout itself.
      this.viewBinding = ActivityTransactionHintDetailBinding.bind(this.setContentViewWithToolbar(com.fenletra.ui.transactionreceipt.R.layout.activity_transaction_hint_detail));
      Toolbar toolbar = this.getToolbar();
      if (toolbar != null) {
         // Both the base toolbar, when present, and the layout's own toolbar receive the
         // edge-to-edge padding.
         EdgeToEdgeKt.applyEdgeToEdgePadding(toolbar, null);
      }

      EdgeToEdgeKt.applyEdgeToEdgePadding(this.viewBinding.toolbar, null);
      EdgeToEdgeKt.applyEdgeToEdgePadding(this.viewBinding.recyclerView, false, true, 0);
      this.getWindow().setBackgroundDrawableResource(com.fenletra.honeycomb.R.color.background);
      // The presenter is started only after viewBinding exists, because callbacks such as
      // showTransactionHint and setPageTitleSSD use it.
      this.getPresenter().onInitialised(AndroidBundle.of(this.getIntent()));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The presenter is told of destruction after the base class has run its own teardown.
      this.getPresenter().onDestroy();
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.getPresenter().onResume();
   }

   @Override
   public void setPageTitle(String title) {
      // A null title is shown as an empty string.
      this.getSupportActionBar().setTitle(StringUtils.nullToEmpty(title));
   }

   @Override
   public void setPageTitleSSD(String title) {
      // Hides the current action bar, then installs the layout's toolbar in its place and puts the
      // title in toolbarText instead of the action bar title.
      if (this.getSupportActionBar() != null) {
         this.getSupportActionBar().hide();
      }

      this.setSupportActionBar(this.viewBinding.toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(true);
         this.getWindow().setStatusBarColor(ContextCompat.getColor(this, com.fenletra.honeycomb.R.color.background));
         // light status bar (dark icons)
         this.getWindow().getDecorView().setSystemUiVisibility(8192);
         this.viewBinding.toolbarText.setText(title);
         // The value 0 is View.VISIBLE.
         this.viewBinding.toolbar.setVisibility(0);
      }

   }

   @Override
   public void setTitleAndNavigationDescription(String title) {
      AccessibilityUtils.setTitleAndNavigationDescription(this, StringUtils.nullToEmpty(title), com.fenletra.ui.transactionreceipt.R.string.back_button_label);
   }

   @Override
   public void setTitleAndNavigationDescriptionSSD() {
      AccessibilityUtils.setNavigateUpContentDescription(this, com.fenletra.ui.transactionreceipt.R.string.back_button_label);
   }

   @Override
   public void showTransactionHint(List<TransactionHintDetailBaseItem> items) {
      if (this.adapter == null) {
         // The behaviour from the presenter is fixed when the adapter is created; later calls only
         // replace the data.
         this.adapter = new TransactionHintDetailAdapter(new TransactionHintAdapterModel(), this.getPresenter().getAdapterBehaviour());
         this.viewBinding.recyclerView.setAdapter(this.adapter);
         this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      }

      this.adapter.setData(items);
   }

   @Override
   public void terminate(String cacheKey) {
      // The value -1 is RESULT_OK; the caller reads the cache key under HINT_DETAIL_CACHE_KEY.
      this.setResult(-1, (new Intent()).putExtra("TransactionHintDetailActivity.HINT_DETAIL_CACHE_KEY", cacheKey));
      this.finish();
      this.overridePendingTransition(0, R.anim.slide_out_right_animation);
   }
}
