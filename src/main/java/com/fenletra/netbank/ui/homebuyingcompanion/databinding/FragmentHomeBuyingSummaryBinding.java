/*
 * Gives typed access to the views of the home-buying summary layout, so callers don't need
 * repeated id lookups. A caller enters through one of the inflate overloads or through bind.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind looks up
 * 54 child views by id and checks each for null, and only then calls the private constructor to
 * store them in final fields. An instance therefore exists only when every listed view was found
 * and the root is a NestedScrollView; otherwise bind throws. No state changes after construction.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplyOnlineHomeLoanView;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.BookAppointmentNudgeCardView;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.FragmentErrorPlaceholder;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.HomeSaverCalculatorsPlaceholder;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.PurchasePropertyPlaceholder;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.WindowStrategicTrackerPlaceholder;

/**
 * Implements ViewBinding, whose only required method is getRoot. Everything else here is static
 * factory code plus one final field per bound view.
 */
public final class FragmentHomeBuyingSummaryBinding implements ViewBinding {
  /**
   * This is the same object bind received, and the cast in bind has already checked that it is a
   * NestedScrollView. It is kept private so that getRoot is the one way to reach it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Text20EmphasisLeft additionalInfoHeader;

  /**
   * A ComposeView hosts Jetpack Compose content and draws nothing until content is given to it
   * through setContent. This binding never sets content on any of its ComposeView fields.
   */
  @NonNull
  public final ComposeView applicationDigiConsentComposeTile;

  @NonNull
  public final ConstraintLayout applicationDigiConsentTile;

  @NonNull
  public final ConstraintLayout applicationPanelLayout;

  /**
   * ApplicationStatusPanelView and the other types from the view.custom package are only stored
   * here; the binding calls none of their methods.
   */
  @NonNull
  public final ApplicationStatusPanelView applicationStatusPanel;

  @NonNull
  public final SummaryDetailView applicationStatusSummaryPanel;

  @NonNull
  public final ComposeView appointmentNudgeComposeTile;

  @NonNull
  public final ComposeView appointmentTile;

  @NonNull
  public final ConstraintLayout appointmentTileLayout;

  @NonNull
  public final ComposeView appointmentTileSpinner;

  @NonNull
  public final ComposeView asyncMessagingTile;

  @NonNull
  public final BookAppointmentNudgeCardView bookAppointmentNudge;

  /**
   * The calculator containers differ in type. calculators and homeSeekerCalculators are
   * FrameLayouts, while homeSaverCalculators is a ConstraintLayout. Code that adds children to
   * them must use the layout params class that matches each container.
   */
  @NonNull
  public final FrameLayout calculators;

  @NonNull
  public final ComposeView coPilotEntryPoint;

  @NonNull
  public final ComposeView compactTrackerComposeTile;

  @NonNull
  public final Text20EmphasisLeft connectWithUsSubmittedStateTitle;

  @NonNull
  public final ComposeView connectWithUsTile;

  @NonNull
  public final ComposeView digiRefiSubmittedApplyOnlineComposeTile;

  /**
   * digiRefiSubmittedApplyOnlineTile and homeSaverApplyOnlineHomeLoanPanel share the
   * ApplyOnlineHomeLoanView type, so swapping one for the other still compiles.
   */
  @NonNull
  public final ApplyOnlineHomeLoanView digiRefiSubmittedApplyOnlineTile;

  @NonNull
  public final ComposeView dynamicInfoComposeTile;

  @NonNull
  public final ConstraintLayout homeBuyingSummaryLayout;

  @NonNull
  public final ComposeView homeInNudgeTile;

  @NonNull
  public final ComposeView homeSaverApplyOnlineComposeTile;

  @NonNull
  public final ApplyOnlineHomeLoanView homeSaverApplyOnlineHomeLoanPanel;

  @NonNull
  public final ConstraintLayout homeSaverCalculators;

  @NonNull
  public final ComposeView homeSaverCalculatorsComposeTile;

  /**
   * homeSaverCalculatorsPlaceHolder and homeSeekerCalculatorsPlaceHolder are both
   * HomeSaverCalculatorsPlaceholder instances; only their ids tell them apart.
   */
  @NonNull
  public final HomeSaverCalculatorsPlaceholder homeSaverCalculatorsPlaceHolder;

  @NonNull
  public final ComposeView homeSaverDigiConsentComposeTile;

  @NonNull
  public final ConstraintLayout homeSaverFirstNextStepCard;

  @NonNull
  public final Text20EmphasisLeft homeSaverLenderTileTitle;

  @NonNull
  public final ComposeView homeSaverNextStepComposeTile;

  @NonNull
  public final FrameLayout homeSeekerCalculators;

  @NonNull
  public final ComposeView homeSeekerCalculatorsComposeTile;

  @NonNull
  public final ConstraintLayout homeSeekerCalculatorsLayout;

  @NonNull
  public final HomeSaverCalculatorsPlaceholder homeSeekerCalculatorsPlaceHolder;

  @NonNull
  public final ComposeView myApplicationPanel;

  @NonNull
  public final Text20EmphasisLeft myApplicationPanelTitle;

  @NonNull
  public final ConstraintLayout nextStepCards;

  @NonNull
  public final ComposeView personalisationApplyNow;

  @NonNull
  public final ComposeView personalisationChangeGoal;

  @NonNull
  public final ComposeView personalisationExploreProductsTile;

  @NonNull
  public final ConstraintLayout propertyInsight;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing and takes its position from the
   * views it references.
   */
  @NonNull
  public final Barrier propertyInsightBarrier;

  @NonNull
  public final ComposeView propertyInsightCompose;

  /**
   * Space is an empty view that only takes up room in the layout and never draws anything.
   */
  @NonNull
  public final Space propertyInsightSpace;

  @NonNull
  public final FrameLayout purchaseProperty;

  @NonNull
  public final ComposeView purchasePropertyComposeTile;

  @NonNull
  public final Text20EmphasisLeft purchasePropertyErrorHeader;

  /**
   * purchasePropertyErrorPlaceHolder and windowStrategicTileErrorPlaceHolder share the
   * FragmentErrorPlaceholder type and differ only by id.
   */
  @NonNull
  public final FragmentErrorPlaceholder purchasePropertyErrorPlaceHolder;

  @NonNull
  public final ConstraintLayout purchasePropertyLayout;

  @NonNull
  public final PurchasePropertyPlaceholder purchasePropertyPlaceHolder;

  /**
   * The binding sets neither an adapter nor a layout manager, and a RecyclerView shows no items
   * until both are attached.
   */
  @NonNull
  public final RecyclerView summaryRecyclerView;

  @NonNull
  public final WindowStrategicTrackerPlaceholder windowStrategicPlaceHolder;

  @NonNull
  public final FragmentErrorPlaceholder windowStrategicTileErrorPlaceHolder;

  /**
   * Takes the root and then one argument per field, in field order, and stores them without
   * checking. The non-null guarantee comes from bind, which is the constructor's only caller here.
   * The argument order must match the call in bind. Many neighbouring parameters share a type,
   * such as the runs of ComposeView, so a swapped pair would compile and quietly store the wrong
   * view in a field.
   */
  private FragmentHomeBuyingSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull Text20EmphasisLeft additionalInfoHeader,
      @NonNull ComposeView applicationDigiConsentComposeTile,
      @NonNull ConstraintLayout applicationDigiConsentTile,
      @NonNull ConstraintLayout applicationPanelLayout,
      @NonNull ApplicationStatusPanelView applicationStatusPanel,
      @NonNull SummaryDetailView applicationStatusSummaryPanel,
      @NonNull ComposeView appointmentNudgeComposeTile, @NonNull ComposeView appointmentTile,
      @NonNull ConstraintLayout appointmentTileLayout, @NonNull ComposeView appointmentTileSpinner,
      @NonNull ComposeView asyncMessagingTile,
      @NonNull BookAppointmentNudgeCardView bookAppointmentNudge, @NonNull FrameLayout calculators,
      @NonNull ComposeView coPilotEntryPoint, @NonNull ComposeView compactTrackerComposeTile,
      @NonNull Text20EmphasisLeft connectWithUsSubmittedStateTitle,
      @NonNull ComposeView connectWithUsTile,
      @NonNull ComposeView digiRefiSubmittedApplyOnlineComposeTile,
      @NonNull ApplyOnlineHomeLoanView digiRefiSubmittedApplyOnlineTile,
      @NonNull ComposeView dynamicInfoComposeTile, @NonNull ConstraintLayout homeBuyingSummaryLayout,
      @NonNull ComposeView homeInNudgeTile,
      @NonNull ComposeView homeSaverApplyOnlineComposeTile,
      @NonNull ApplyOnlineHomeLoanView homeSaverApplyOnlineHomeLoanPanel,
      @NonNull ConstraintLayout homeSaverCalculators,
      @NonNull ComposeView homeSaverCalculatorsComposeTile,
      @NonNull HomeSaverCalculatorsPlaceholder homeSaverCalculatorsPlaceHolder,
      @NonNull ComposeView homeSaverDigiConsentComposeTile,
      @NonNull ConstraintLayout homeSaverFirstNextStepCard,
      @NonNull Text20EmphasisLeft homeSaverLenderTileTitle,
      @NonNull ComposeView homeSaverNextStepComposeTile,
      @NonNull FrameLayout homeSeekerCalculators,
      @NonNull ComposeView homeSeekerCalculatorsComposeTile,
      @NonNull ConstraintLayout homeSeekerCalculatorsLayout,
      @NonNull HomeSaverCalculatorsPlaceholder homeSeekerCalculatorsPlaceHolder,
      @NonNull ComposeView myApplicationPanel,
      @NonNull Text20EmphasisLeft myApplicationPanelTitle, @NonNull ConstraintLayout nextStepCards,
      @NonNull ComposeView personalisationApplyNow, @NonNull ComposeView personalisationChangeGoal,
      @NonNull ComposeView personalisationExploreProductsTile,
      @NonNull ConstraintLayout propertyInsight, @NonNull Barrier propertyInsightBarrier,
      @NonNull ComposeView propertyInsightCompose, @NonNull Space propertyInsightSpace,
      @NonNull FrameLayout purchaseProperty, @NonNull ComposeView purchasePropertyComposeTile,
      @NonNull Text20EmphasisLeft purchasePropertyErrorHeader,
      @NonNull FragmentErrorPlaceholder purchasePropertyErrorPlaceHolder,
      @NonNull ConstraintLayout purchasePropertyLayout,
      @NonNull PurchasePropertyPlaceholder purchasePropertyPlaceHolder,
      @NonNull RecyclerView summaryRecyclerView,
      @NonNull WindowStrategicTrackerPlaceholder windowStrategicPlaceHolder,
      @NonNull FragmentErrorPlaceholder windowStrategicTileErrorPlaceHolder) {
    this.rootView = rootView;
    this.additionalInfoHeader = additionalInfoHeader;
    this.applicationDigiConsentComposeTile = applicationDigiConsentComposeTile;
    this.applicationDigiConsentTile = applicationDigiConsentTile;
    this.applicationPanelLayout = applicationPanelLayout;
    this.applicationStatusPanel = applicationStatusPanel;
    this.applicationStatusSummaryPanel = applicationStatusSummaryPanel;
    this.appointmentNudgeComposeTile = appointmentNudgeComposeTile;
    this.appointmentTile = appointmentTile;
    this.appointmentTileLayout = appointmentTileLayout;
    this.appointmentTileSpinner = appointmentTileSpinner;
    this.asyncMessagingTile = asyncMessagingTile;
    this.bookAppointmentNudge = bookAppointmentNudge;
    this.calculators = calculators;
    this.coPilotEntryPoint = coPilotEntryPoint;
    this.compactTrackerComposeTile = compactTrackerComposeTile;
    this.connectWithUsSubmittedStateTitle = connectWithUsSubmittedStateTitle;
    this.connectWithUsTile = connectWithUsTile;
    this.digiRefiSubmittedApplyOnlineComposeTile = digiRefiSubmittedApplyOnlineComposeTile;
    this.digiRefiSubmittedApplyOnlineTile = digiRefiSubmittedApplyOnlineTile;
    this.dynamicInfoComposeTile = dynamicInfoComposeTile;
    this.homeBuyingSummaryLayout = homeBuyingSummaryLayout;
    this.homeInNudgeTile = homeInNudgeTile;
    this.homeSaverApplyOnlineComposeTile = homeSaverApplyOnlineComposeTile;
    this.homeSaverApplyOnlineHomeLoanPanel = homeSaverApplyOnlineHomeLoanPanel;
    this.homeSaverCalculators = homeSaverCalculators;
    this.homeSaverCalculatorsComposeTile = homeSaverCalculatorsComposeTile;
    this.homeSaverCalculatorsPlaceHolder = homeSaverCalculatorsPlaceHolder;
    this.homeSaverDigiConsentComposeTile = homeSaverDigiConsentComposeTile;
    this.homeSaverFirstNextStepCard = homeSaverFirstNextStepCard;
    this.homeSaverLenderTileTitle = homeSaverLenderTileTitle;
    this.homeSaverNextStepComposeTile = homeSaverNextStepComposeTile;
    this.homeSeekerCalculators = homeSeekerCalculators;
    this.homeSeekerCalculatorsComposeTile = homeSeekerCalculatorsComposeTile;
    this.homeSeekerCalculatorsLayout = homeSeekerCalculatorsLayout;
    this.homeSeekerCalculatorsPlaceHolder = homeSeekerCalculatorsPlaceHolder;
    this.myApplicationPanel = myApplicationPanel;
    this.myApplicationPanelTitle = myApplicationPanelTitle;
    this.nextStepCards = nextStepCards;
    this.personalisationApplyNow = personalisationApplyNow;
    this.personalisationChangeGoal = personalisationChangeGoal;
    this.personalisationExploreProductsTile = personalisationExploreProductsTile;
    this.propertyInsight = propertyInsight;
    this.propertyInsightBarrier = propertyInsightBarrier;
    this.propertyInsightCompose = propertyInsightCompose;
    this.propertyInsightSpace = propertyInsightSpace;
    this.purchaseProperty = purchaseProperty;
    this.purchasePropertyComposeTile = purchasePropertyComposeTile;
    this.purchasePropertyErrorHeader = purchasePropertyErrorHeader;
    this.purchasePropertyErrorPlaceHolder = purchasePropertyErrorPlaceHolder;
    this.purchasePropertyLayout = purchasePropertyLayout;
    this.purchasePropertyPlaceHolder = purchasePropertyPlaceHolder;
    this.summaryRecyclerView = summaryRecyclerView;
    this.windowStrategicPlaceHolder = windowStrategicPlaceHolder;
    this.windowStrategicTileErrorPlaceHolder = windowStrategicTileErrorPlaceHolder;
  }

  /**
   * Returns the same view bind received. The return type is narrowed to NestedScrollView from the
   * View that ViewBinding declares, so callers get scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBuyingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch is never taken
    // on this path. With no parent, the layout params on the layout's root element are not
    // resolved against any container, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout using parent only as the source of layout params, then attaches the root
   * by hand when asked. This way bind receives the layout's own root in either case.
   */
  @NonNull
  public static FragmentHomeBuyingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call is passed false for attaching. With true, LayoutInflater would return the
    // parent instead of the layout's root, and bind would search the wrong tree.
    View root = inflater.inflate(AppResources.layout.fragment_home_buying_summary, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout params that
      // inflate derived from parent.
      parent.addView(root);
    }
    // All id lookups and the root cast happen in bind. This method adds nothing beyond creating
    // the tree and optionally attaching it.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. It tries the ids in the same
   * case-sensitive alphabetical order as the fields and stops at the first null. Example: if both
   * calculators and summaryRecyclerView were absent, the search stops at calculators, which is the
   * 13th lookup, and never reaches the later one.
   */
  @NonNull
  public static FragmentHomeBuyingSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported after the block.
    int id;
    // A break out of this labelled block skips everything after it, including the return, and
    // lands on the failure path below. The label and the later String local share the name
    // missingId, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = AppResources.id.additionalInfoHeader;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id. The result's type is inferred from the variable. A view of
      // another class under this id therefore throws ClassCastException at this assignment instead
      // of producing null.
      Text20EmphasisLeft additionalInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoHeader == null) {
        break missingId;
      }

      id = AppResources.id.applicationDigiConsentComposeTile;
      ComposeView applicationDigiConsentComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (applicationDigiConsentComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.applicationDigiConsentTile;
      ConstraintLayout applicationDigiConsentTile = ViewBindings.findChildViewById(rootView, id);
      if (applicationDigiConsentTile == null) {
        break missingId;
      }

      id = AppResources.id.applicationPanelLayout;
      ConstraintLayout applicationPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationPanelLayout == null) {
        break missingId;
      }

      id = AppResources.id.applicationStatusPanel;
      ApplicationStatusPanelView applicationStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusPanel == null) {
        break missingId;
      }

      id = AppResources.id.applicationStatusSummaryPanel;
      SummaryDetailView applicationStatusSummaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusSummaryPanel == null) {
        break missingId;
      }

      id = AppResources.id.appointmentNudgeComposeTile;
      ComposeView appointmentNudgeComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNudgeComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.appointmentTile;
      ComposeView appointmentTile = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTile == null) {
        break missingId;
      }

      id = AppResources.id.appointmentTileLayout;
      ConstraintLayout appointmentTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTileLayout == null) {
        break missingId;
      }

      id = AppResources.id.appointmentTileSpinner;
      ComposeView appointmentTileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTileSpinner == null) {
        break missingId;
      }

      id = AppResources.id.asyncMessagingTile;
      ComposeView asyncMessagingTile = ViewBindings.findChildViewById(rootView, id);
      if (asyncMessagingTile == null) {
        break missingId;
      }

      id = AppResources.id.bookAppointmentNudge;
      BookAppointmentNudgeCardView bookAppointmentNudge = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentNudge == null) {
        break missingId;
      }

      // Each lookup after the first follows the same three steps: record the id, search for it,
      // break on null. Because of this, id always holds the id that was tried last.
      id = AppResources.id.calculators;
      FrameLayout calculators = ViewBindings.findChildViewById(rootView, id);
      if (calculators == null) {
        break missingId;
      }

      id = AppResources.id.coPilotEntryPoint;
      ComposeView coPilotEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (coPilotEntryPoint == null) {
        break missingId;
      }

      id = AppResources.id.compactTrackerComposeTile;
      ComposeView compactTrackerComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (compactTrackerComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.connectWithUsSubmittedStateTitle;
      Text20EmphasisLeft connectWithUsSubmittedStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectWithUsSubmittedStateTitle == null) {
        break missingId;
      }

      id = AppResources.id.connectWithUsTile;
      ComposeView connectWithUsTile = ViewBindings.findChildViewById(rootView, id);
      if (connectWithUsTile == null) {
        break missingId;
      }

      id = AppResources.id.digiRefiSubmittedApplyOnlineComposeTile;
      ComposeView digiRefiSubmittedApplyOnlineComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (digiRefiSubmittedApplyOnlineComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.digiRefiSubmittedApplyOnlineTile;
      ApplyOnlineHomeLoanView digiRefiSubmittedApplyOnlineTile = ViewBindings.findChildViewById(rootView, id);
      if (digiRefiSubmittedApplyOnlineTile == null) {
        break missingId;
      }

      id = AppResources.id.dynamicInfoComposeTile;
      ComposeView dynamicInfoComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (dynamicInfoComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.homeBuyingSummaryLayout;
      ConstraintLayout homeBuyingSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBuyingSummaryLayout == null) {
        break missingId;
      }

      id = AppResources.id.homeInNudgeTile;
      ComposeView homeInNudgeTile = ViewBindings.findChildViewById(rootView, id);
      if (homeInNudgeTile == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverApplyOnlineComposeTile;
      ComposeView homeSaverApplyOnlineComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverApplyOnlineComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverApplyOnlineHomeLoanPanel;
      ApplyOnlineHomeLoanView homeSaverApplyOnlineHomeLoanPanel = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverApplyOnlineHomeLoanPanel == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculators;
      ConstraintLayout homeSaverCalculators = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculators == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculatorsComposeTile;
      ComposeView homeSaverCalculatorsComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorsComposeTile == null) {
        break missingId;
      }

      // Both calculator placeholders are searched as the same class. Only the id decides which
      // view lands in which field.
      id = AppResources.id.homeSaverCalculatorsPlaceHolder;
      HomeSaverCalculatorsPlaceholder homeSaverCalculatorsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorsPlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverDigiConsentComposeTile;
      ComposeView homeSaverDigiConsentComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverDigiConsentComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverFirstNextStepCard;
      ConstraintLayout homeSaverFirstNextStepCard = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverFirstNextStepCard == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverLenderTileTitle;
      Text20EmphasisLeft homeSaverLenderTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverLenderTileTitle == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverNextStepComposeTile;
      ComposeView homeSaverNextStepComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverNextStepComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerCalculators;
      FrameLayout homeSeekerCalculators = ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerCalculators == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerCalculatorsComposeTile;
      ComposeView homeSeekerCalculatorsComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerCalculatorsComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerCalculatorsLayout;
      ConstraintLayout homeSeekerCalculatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerCalculatorsLayout == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerCalculatorsPlaceHolder;
      HomeSaverCalculatorsPlaceholder homeSeekerCalculatorsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerCalculatorsPlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.myApplicationPanel;
      ComposeView myApplicationPanel = ViewBindings.findChildViewById(rootView, id);
      if (myApplicationPanel == null) {
        break missingId;
      }

      id = AppResources.id.myApplicationPanelTitle;
      Text20EmphasisLeft myApplicationPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (myApplicationPanelTitle == null) {
        break missingId;
      }

      id = AppResources.id.nextStepCards;
      ConstraintLayout nextStepCards = ViewBindings.findChildViewById(rootView, id);
      if (nextStepCards == null) {
        break missingId;
      }

      id = AppResources.id.personalisationApplyNow;
      ComposeView personalisationApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (personalisationApplyNow == null) {
        break missingId;
      }

      id = AppResources.id.personalisationChangeGoal;
      ComposeView personalisationChangeGoal = ViewBindings.findChildViewById(rootView, id);
      if (personalisationChangeGoal == null) {
        break missingId;
      }

      id = AppResources.id.personalisationExploreProductsTile;
      ComposeView personalisationExploreProductsTile = ViewBindings.findChildViewById(rootView, id);
      if (personalisationExploreProductsTile == null) {
        break missingId;
      }

      id = AppResources.id.propertyInsight;
      ConstraintLayout propertyInsight = ViewBindings.findChildViewById(rootView, id);
      if (propertyInsight == null) {
        break missingId;
      }

      // A Barrier is a View subclass, so it is found like any other child, even though it draws
      // nothing itself.
      id = AppResources.id.propertyInsightBarrier;
      Barrier propertyInsightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (propertyInsightBarrier == null) {
        break missingId;
      }

      id = AppResources.id.propertyInsightCompose;
      ComposeView propertyInsightCompose = ViewBindings.findChildViewById(rootView, id);
      if (propertyInsightCompose == null) {
        break missingId;
      }

      // Space is also an ordinary View subclass for lookup purposes; the same null check applies.
      id = AppResources.id.propertyInsightSpace;
      Space propertyInsightSpace = ViewBindings.findChildViewById(rootView, id);
      if (propertyInsightSpace == null) {
        break missingId;
      }

      id = AppResources.id.purchaseProperty;
      FrameLayout purchaseProperty = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProperty == null) {
        break missingId;
      }

      id = AppResources.id.purchasePropertyComposeTile;
      ComposeView purchasePropertyComposeTile = ViewBindings.findChildViewById(rootView, id);
      if (purchasePropertyComposeTile == null) {
        break missingId;
      }

      id = AppResources.id.purchasePropertyErrorHeader;
      Text20EmphasisLeft purchasePropertyErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchasePropertyErrorHeader == null) {
        break missingId;
      }

      id = AppResources.id.purchasePropertyErrorPlaceHolder;
      FragmentErrorPlaceholder purchasePropertyErrorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (purchasePropertyErrorPlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.purchasePropertyLayout;
      ConstraintLayout purchasePropertyLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasePropertyLayout == null) {
        break missingId;
      }

      id = AppResources.id.purchasePropertyPlaceHolder;
      PurchasePropertyPlaceholder purchasePropertyPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (purchasePropertyPlaceHolder == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Attaching an adapter or a layout manager is left to
      // whoever holds the binding.
      id = AppResources.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.windowStrategicPlaceHolder;
      WindowStrategicTrackerPlaceholder windowStrategicPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (windowStrategicPlaceHolder == null) {
        break missingId;
      }

      // This is the last of the 54 lookups. Passing this check means every bound child view was
      // found.
      id = AppResources.id.windowStrategicTileErrorPlaceHolder;
      FragmentErrorPlaceholder windowStrategicTileErrorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (windowStrategicTileErrorPlaceHolder == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root that is not a
      // NestedScrollView therefore throws ClassCastException here rather than the missing-view
      // message below.
      return new FragmentHomeBuyingSummaryBinding((NestedScrollView) rootView, additionalInfoHeader,
          applicationDigiConsentComposeTile, applicationDigiConsentTile, applicationPanelLayout,
          applicationStatusPanel, applicationStatusSummaryPanel, appointmentNudgeComposeTile,
          appointmentTile, appointmentTileLayout, appointmentTileSpinner, asyncMessagingTile,
          bookAppointmentNudge, calculators, coPilotEntryPoint, compactTrackerComposeTile,
          connectWithUsSubmittedStateTitle, connectWithUsTile,
          digiRefiSubmittedApplyOnlineComposeTile, digiRefiSubmittedApplyOnlineTile,
          dynamicInfoComposeTile, homeBuyingSummaryLayout, homeInNudgeTile,
          homeSaverApplyOnlineComposeTile, homeSaverApplyOnlineHomeLoanPanel, homeSaverCalculators,
          homeSaverCalculatorsComposeTile, homeSaverCalculatorsPlaceHolder,
          homeSaverDigiConsentComposeTile, homeSaverFirstNextStepCard, homeSaverLenderTileTitle,
          homeSaverNextStepComposeTile, homeSeekerCalculators, homeSeekerCalculatorsComposeTile,
          homeSeekerCalculatorsLayout, homeSeekerCalculatorsPlaceHolder, myApplicationPanel,
          myApplicationPanelTitle, nextStepCards, personalisationApplyNow,
          personalisationChangeGoal, personalisationExploreProductsTile, propertyInsight,
          propertyInsightBarrier, propertyInsightCompose, propertyInsightSpace, purchaseProperty,
          purchasePropertyComposeTile, purchasePropertyErrorHeader,
          purchasePropertyErrorPlaceHolder, purchasePropertyLayout, purchasePropertyPlaceHolder,
          summaryRecyclerView, windowStrategicPlaceHolder, windowStrategicTileErrorPlaceHolder);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName returns the full package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException. Its message carries the resource name
    // rather than the numeric id, so it can be matched to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
