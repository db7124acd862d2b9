/*
 * Backs the referral screen with observable label text and one shared navigation event.
 * refreshLabels pulls the chat translation and the total earnings from UserRepository into
 * LabelHolder, and the labels stay empty strings until it is called. Each of the four
 * ReferralClickHandler methods logs and then posts the clicked View itself to navigationEvent. The
 * observer therefore tells the actions apart by which view arrives, not by a separate action code.
 */
package referral;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import livedata.SingleLiveEvent;

import app.binding.AppLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.referral.UserReferralData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import androidx.databinding.ObservableField;

public final class ReferralViewModel extends AndroidViewModel {

   public static final ReferralViewModel.Companion Companion = new ReferralViewModel.Companion(null);
   public final DataManager dataManager;
   public final UserRepository userRepository;
   public final ReferralViewModel.LabelHolder labelHolder;
   public final ReferralViewModel.ReferralClickHandler clickHandler;
   public final LeanNutriApi apiService;
   public final SingleLiveEvent<View> navigationEvent;
   public final SingleLiveEvent secondaryEvent;

   public ReferralViewModel(Application application, UserRepository userRepository, DataManager dataManager, LeanNutriApi apiService) {
      super(application);
      this.userRepository = userRepository;
      this.dataManager = dataManager;
      this.apiService = apiService;
      this.labelHolder = new ReferralViewModel.LabelHolder();
      // The handler keeps a back-reference so its click methods can reach navigationEvent.
      this.clickHandler = new ReferralViewModel.ReferralClickHandler(this);
      this.navigationEvent = new SingleLiveEvent<>();
      this.secondaryEvent = new SingleLiveEvent();
   }

   public final UserRepository getUserRepository() {
      return this.userRepository;
   }

   public final void refreshLabels() {
      // The chat label text comes from the translation stored under the key "LABEL_CHAT_SF".
      this.labelHolder.getChatLabel().set(this.userRepository.getTranslation("LABEL_CHAT_SF"));
      ObservableField earningsLabel = this.labelHolder.getEarningsLabel();
      UserReferralData referralData = this.userRepository.getUserReferralData();
      // Builds the text from a boxed Integer or null. A total_earnings of 150 gives "150", and
      // with no referral data String.valueOf yields the text "null".
      earningsLabel.set("" + String.valueOf(referralData != null ? Integer.valueOf(referralData.getTotal_earnings()) : null));
   }

   public final DataManager getDataManager() {
      return this.dataManager;
   }

   public final boolean isConnected() {
      // Checks connectivity through the Application context, so it does not depend on any Activity
      // still being alive.
      return NetworkUtils.isConnectingToInternet(this.getApplication());
   }

   public final ReferralViewModel.LabelHolder getLabelHolder() {
      return this.labelHolder;
   }

   public final ReferralViewModel.ReferralClickHandler getClickHandler() {
      return this.clickHandler;
   }

   public final SingleLiveEvent<View> getNavigationEvent() {
      return this.navigationEvent;
   }

   /**
    * Has no members; the marker constructor only delegates.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class ReferralClickHandler {
      public final ReferralViewModel viewModel;

      public ReferralClickHandler(ReferralViewModel viewModel) {
         super();
         this.viewModel = viewModel;
      }

      public final void onChatWithExpertPressed(View view) {
         AppLogger.logDebug("ReferralViewModel", "onChatWithExpertPressed");
         // All four handlers share this single event, so the posted View is the only thing that
         // identifies which button was pressed.
         this.viewModel.getNavigationEvent().setValue(view);
      }

      public final void onClosePressed(View view) {
         AppLogger.logDebug("ReferralViewModel", "onClosePressed");
         this.viewModel.getNavigationEvent().setValue(view);
      }

      public final void onServicePagePressed(View view) {
         AppLogger.logDebug("ReferralViewModel", "onServicePagePressed");
         this.viewModel.getNavigationEvent().setValue(view);
      }

      public final void onShareReferralPressed(View view) {
         AppLogger.logDebug("ReferralViewModel", "onShareReferralPressed");
         this.viewModel.getNavigationEvent().setValue(view);
      }
   }

   public static final class LabelHolder {
      public ObservableField chatLabel;
      public ObservableField earningsLabel;

      public LabelHolder() {
         // Both labels start as empty strings so bound views show nothing before refreshLabels
         // runs.
         this.chatLabel = new ObservableField("");
         this.earningsLabel = new ObservableField("");
      }

      public final ObservableField getChatLabel() {
         return this.chatLabel;
      }

      public final ObservableField getEarningsLabel() {
         return this.earningsLabel;
      }
   }
}
