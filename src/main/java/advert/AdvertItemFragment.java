/*
 * Shows one advert page. onCreate reads the content, language and section id from the arguments
 * and records startTime. onCreateView then injects dependencies, builds and binds
 * AdvertItemViewModel, and sets this fragment as that view model's view. It also attaches a
 * YouTube player view to the fragment lifecycle. The footer's visibility depends on advert, which
 * must be set through setAdvert before onCreateView runs; AdvertPagerAdapter does this right after
 * newInstance. shareContent in the view model calls share here, which forwards to the host
 * activity only when that activity is a BaseActivityV3.
 */
package advert;

import app.binding.AppLogger;
import app.databinding.PaymentMethodBinding;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AdvertContentFk;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.ui.dashboard.advert.AdvertItemView;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import di.viewmodel.ViewModelFactory;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class AdvertItemFragment extends Fragment implements AdvertItemView {

    public AdvertItemViewModel viewModel;
    public PaymentMethodBinding binding;

    /**
     * Filled by the app component's inject call in onCreateView through
     * AdvertItemFragment_MembersInjector, and read by the ViewModelProvider right after.
     */
    public ViewModelFactory viewModelFactory;

    public AdvertContentFk content;
    public String language;

    /**
     * Stays null until the listener's onReady fires, and is kept there so onStateChange can pause
     * playback.
     */
    public YouTubePlayer player = null;
    /**
     * Loaded from second 0 in onReady, but only if it is already non-null when the player becomes
     * ready.
     */
    public String videoUrl = null;
    public int sectionId;
    /**
     * Not stored in the arguments bundle, so it holds only what setAdvert last assigned to this
     * instance.
     */
    public AllAdvert advert;

    public long startTime;

    public AdvertItemFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the arguments under ARG_PARAM_1, ARG_PARAM_5 and ARG_PARAM_2, which onCreate reads
     * back. The Integer sectionId is unboxed for putInt, so a null there throws
     * NullPointerException.
     */
    public static AdvertItemFragment newInstance(AdvertContentFk advertContent, String language, Integer sectionId) {
        AdvertItemFragment fragment = new AdvertItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PARAM_1", advertContent);
        args.putString("ARG_PARAM_5", language);
        args.putInt("ARG_PARAM_2", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: content and language stay null and
        // sectionId stays 0.
        if (getArguments() != null) {
            content = getArguments().getParcelable("ARG_PARAM_1");
            language = getArguments().getString("ARG_PARAM_5");
            sectionId = getArguments().getInt("ARG_PARAM_2");
        }
        startTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLogger.logError("AdvertItemFragmentV3", "onCreateView: ");
        // Injection has to come before the ViewModelProvider line, which reads viewModelFactory.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(AdvertItemViewModel.class);

        // Layout resource of this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_advert_v3, container, false);
        binding.setPaymentMethod(viewModel);

        // Gives the view model this fragment as its AdvertItemView, so shareContent can call
        // share.
        viewModel.setView(this);

        observeLifecycle();

        // Runs after inflation because it toggles binding.footer and passes content to the view
        // model.
        setupShareButton();

        initPlayer();

        return binding.getRoot();
    }

    private void initPlayer() {
        // Registers the player listener.
        binding.itemView.playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            // Called once the player is ready.
            @Override
            public void onReady(YouTubePlayer videoPlayer) {
                super.onReady(videoPlayer);
                AppLogger.logDebug("AdvertItemFragmentV3", "onReady()");
                player = videoPlayer;
                if (videoUrl != null) {
                    player.loadVideo(videoUrl, 0f);
                }

                // The progress bar stays visible until the PLAYING state hides it.
                binding.itemView.progressBar.setVisibility(View.VISIBLE);
            }

            // Called on each player state change.
            @Override
            public void onStateChange(YouTubePlayer videoPlayer, PlayerConstants.PlayerState state) {
                super.onStateChange(videoPlayer, state);

                AppLogger.logDebug("AdvertItemFragmentV3", "onStateChange(): " + state.name());
                // Only ENDED and PLAYING are handled, and other states leave the selection and the
                // progress bar unchanged. ENDED clears the selected flag and pauses the player;
                // PLAYING sets the flag and hides the progress bar.
                switch (state) {
                    case ENDED:
                        binding.setSelected(false);
                        player.pause();
                        break;
                    case PLAYING:
                        binding.setSelected(true);
                        binding.itemView.progressBar.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    private void observeLifecycle() {
        getLifecycle().addObserver(binding.itemView.playerView);
    }

    private void setupShareButton() {
        // Content goes to the view model first, so imageUrl is set from the user's language even
        // when the footer ends up hidden.
        viewModel.bindContent(content, advert);
        // Every condition must pass for the footer to show. For example, a sharable advert whose
        // content has no sharing content still hides it.
        if (advert != null && advert.getAdvertInfo() != null && advert.getAdvertInfo().getIsSharable() && content.getSharingContent() != null) {
            binding.footer.setVisibility(View.VISIBLE);
        } else {
            binding.footer.setVisibility(View.GONE);
        }
    }

    @Override
    public void share(String url, String title) {
        // When the host is not a BaseActivityV3, or the fragment is detached, the share request is
        // dropped without effect.
        if (getActivity() != null && getActivity() instanceof BaseActivityV3) {
            ((BaseActivityV3) getActivity()).prepareShare(url, title);
        }
    }

    /**
     * Must be called before the view is created, since setupShareButton reads advert during
     * onCreateView.
     */
    public void setAdvert(AllAdvert advert) {
        this.advert = advert;
    }

}
