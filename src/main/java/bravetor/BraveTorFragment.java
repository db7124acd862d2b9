/*
 * Displays one banner image inside a pager and, when the presenter reports a tap through
 * openBanner, either opens a gallery of all banner images or follows the banner's redirection
 * link. The link is routed by its prefix to one of three resolvers: the Adjust SDK, a
 * DeepLinkMapper cache backed by Firebase Dynamic Links, or a path-segment lookup through
 * ProcessCustomDeeplinkHelper. Each resolver ends in handleRedirectUri, which parses the final URI
 * into a DeepLinkRedirection and asks a DashboardActivityReplica host to open the matching screen.
 * Arguments arrive through the Bundle built by newInstance, and the injected presenter, repository
 * and helper must be set before onCreate.
 */
package bravetor;

import Q7.AnalyticsEvents;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import base.BaseFragment;

import app.databinding.ImageViewModelBinding;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.pop.PopImage;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import app.date.DeeplinkListener;
import app.date.ProcessCustomDeeplinkHelper;

import deeplink.DeepLinkMapper;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import gallery.GalleryViewFactory;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import parser.DeeplinkParser;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.binding.AppLogger;
import app.binding.DateUtils2;

/**
 * Shows a single crop banner image and handles taps on it.
 */
public class BraveTorFragment extends BaseFragment<ImageViewModelBinding, BraveTorPresenter>
    implements BraveTorMvpView, DeeplinkListener {

  /**
   * Bundle keys for the image, the full image list, the position, the source label and the source
   * id, written by newInstance and read back in onCreate.
   */
  private static final String ARG_PARAM_1 = "ARG_PARAM_1";
  private static final String ARG_PARAM_2 = "ARG_PARAM_2";
  private static final String ARG_PARAM_3 = "ARG_PARAM_3";
  private static final String ARG_PARAM_4 = "ARG_PARAM_4";
  private static final String ARG_PARAM_5 = "ARG_PARAM_5";
  /**
   * Used as the log tag, as the caller name passed to the gallery and as the deep-link source
   * given to the redirection helper.
   */
  private static final String TAG = "BraveTorItemFragment";

  /**
   * These three are filled by BraveTorFragment_MembersInjector, not by the constructor, so they
   * are null until injection runs.
   */
  public BraveTorPresenter presenter;
  public UserRepository userRepository;
  public ProcessCustomDeeplinkHelper redirectionHelper;

  public ImageViewModelBinding binding;
  public PopImage popImage;
  /**
   * Holds PopImage elements; openBanner casts it to List<PopImage> to collect every image URL for
   * the gallery.
   */
  public List
      images;
  /**
   * Index of this page in images; it is also the gallery's starting index and a value sent with
   * the click event.
   */
  public Integer position;
  public String source;
  public Integer sourceId;

  public BraveTorFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of this fragment using the provided
   * parameters.
   *
   * @param image banner image
   * @param position position of fragment
   * @param images all banner images, shown in a gallery when the banner has no link
   * @return A new instance of BraveTorFragment.
   */
  public static BraveTorFragment newInstance(
      PopImage image,
      int position,
      List images,
      String source,
      Integer sourceId) {
    // images is copied into a new ArrayList because putParcelableArrayList takes an ArrayList, and
    // its elements must be Parcelable. sourceId is unboxed by putInt, so a null id throws
    // NullPointerException.
    BraveTorFragment fragment = new BraveTorFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_PARAM_1, image);
    args.putParcelableArrayList(ARG_PARAM_2, new ArrayList<>(images));
    args.putInt(ARG_PARAM_3, position);
    args.putString(ARG_PARAM_4, source);
    args.putInt(ARG_PARAM_5, sourceId);
    fragment.setArguments(args);
    return fragment;
  }

  private void initViews() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_item_crop_image;
  }

  @Override
  public int getBindingLayoutId() {
    return 118;
  }

  @Override
  public BraveTorPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter must already be injected through BraveTorFragment_MembersInjector before
    // onCreate runs.
    presenter.setView(this);
    // getArguments is dereferenced without a check, so the fragment must be built through
    // newInstance; missing int keys read back as 0, and a missing image makes the setImageUrl call
    // below throw.
    popImage = getArguments().getParcelable(ARG_PARAM_1);
    images = getArguments().getParcelableArrayList(ARG_PARAM_2);
    position = getArguments().getInt(ARG_PARAM_3);
    source = getArguments().getString(ARG_PARAM_4);
    sourceId = getArguments().getInt(ARG_PARAM_5);

    // Pushes the image URL into the presenter's observable imageUrl field.
    presenter.setImageUrl(popImage.getImage());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = getViewDataBinding();
    initViews();
  }

  /**
   * Sends one analytics event per tap and returns without tracking when the image, the presenter
   * or its data manager is missing.
   */
  public final void trackBannerClick() {
    if (popImage == null) {
      return;
    }

    if (presenter == null || presenter.getDataManager() == null) {
      return;
    }

    // type is "custom" only when getCustomType is a non-null true; a null or false value gives
    // "default".
    String type =
        popImage.getCustomType() != null && popImage.getCustomType() ? "custom" : "default";
    // Concatenating with an empty string turns a null source into the text "null" instead of
    // throwing.
    String category = "" + source;
    // subtype is the redirection link, or "Gallery View" when the banner has none, which matches
    // the branch openBanner takes.
    String subtype =
        popImage.getRedirectionLink() != null && !popImage.getRedirectionLink().isEmpty()
            ? popImage.getRedirectionLink()
            : "Gallery View";
    String timestamp = DateUtils2.getCurrentTime();

    AnalyticsEvents.getInstance(getContext())
        .trackPopBannerClick(timestamp, type, category, sourceId, subtype, position);
  }

  @Override
  public void openBanner() {
    // A non-empty link takes precedence; only a banner without one opens the gallery, and the
    // gallery appears only when the host is a DashboardActivityReplica.
    if (popImage.getRedirectionLink() != null && !popImage.getRedirectionLink().isEmpty()) {
      handleBannerLink(popImage.getRedirectionLink());
    } else {
      List<String> imageUrls = new ArrayList<>();
      // Unchecked cast: every element of images must be a PopImage, or a ClassCastException is
      // thrown inside the loop.
      for (PopImage image : (List<PopImage>) images) {
        imageUrls.add(image.getImage());
      }

      if (getActivity() != null) {
        if (getActivity() instanceof DashboardActivityReplica) {
          ((DashboardActivityReplica) getActivity())
              .showWebView(
                  GalleryViewFactory.createInstance(
                      TAG, imageUrls, position, false),
                  "GalleryViewFragment",
                  true);
        }
      }
    }

    // Tracking runs as soon as either branch has started, even when the link is still being
    // resolved asynchronously.
    trackBannerClick();
  }

  /**
   * Dispatches on the link's prefix; a null link, or one matching none of the three prefixes,
   * leads to no redirection.
   */
  private void handleBannerLink(final String link) {
    if (link != null) {
      if (link.startsWith("https://tap.example")) {
        handleAdjustDeeplink(link);
      } else if (link.startsWith("https://open.example")) {
        // A link already stored in the deep link mapper is redirected directly; otherwise it is
        // resolved as a dynamic link when online
        String resolvedUrl =
            DeepLinkMapper.getInstance(presenter.getDataManager()).resolveDeepLink(link);
        // resolveDeepLink must return non-null here, with an empty string meaning no stored
        // mapping; a mapping saved by the success listener in resolveDynamicLink is used this way
        // on a later tap.
        if (!resolvedUrl.isEmpty()) {
          handleRedirectUri(Uri.parse(DeepLinkMapper.getInstance(presenter.getDataManager()).resolveDeepLink(link)));
        } else {
          // When offline and no mapping is stored, the tap opens nothing.
          if (NetworkUtils.isConnectingToInternet(getContext())) {
            // The link is wrapped in a browsable Intent because
            // FirebaseDynamicLinks.getDynamicLink takes an Intent.
            Intent intent = new Intent();
            intent.setData(Uri.parse(link));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            resolveDynamicLink(intent);
          }
        }
      } else if (link.startsWith("https://jump.example")) {
        handleCustomDeeplink(link);
      }
    }
  }

  private void handleCustomDeeplink(String link) {
    AppLogger.logDebug(TAG, "processCustomDeeplink>>>>" + link);

    Uri linkUri = Uri.parse(link);
    // A link that already carries query parameters is parsed directly, skipping both the mapper
    // and the server lookup.
    if (!linkUri.getQueryParameterNames().isEmpty()) {
      handleRedirectUri(linkUri);
      return;
    }

    DeepLinkMapper deepLinkMapper = DeepLinkMapper.getInstance(presenter.getDataManager());
    // Records whether a stored mapping already opened a screen; the value is handed to
    // redirectionHelper.setBusy before the lookup starts.
    boolean isRedirected = false;
    if (deepLinkMapper != null) {
      String resolvedUrl =
          DeepLinkMapper.getInstance(presenter.getDataManager()).resolveDeepLink(link);
      if (StringUtils.isNotBlank(resolvedUrl)) {
        handleRedirectUri(Uri.parse(resolvedUrl));
        isRedirected = true;
      }
    }

    // The last path segment is also looked up on the server
    String lastIndex = UtilsV3.getPathSegment(link);
    // The server lookup runs even after a local redirect. The listener, busy flag and source are
    // set before fetchLongUrlCloudFrontRequest starts, and the answer comes back through
    // onDeeplinkResolved or onDeeplinkError.
    if (lastIndex != null && StringUtils.isNotBlank(lastIndex)) {
      AppLogger.logDebug(TAG, "prepareRedirection() CUSTOM_LINK_URL lastIndex: " + lastIndex);
      redirectionHelper.setListener(this);
      redirectionHelper.setBusy(isRedirected);
      redirectionHelper.setDeeplinkSource(TAG);
      redirectionHelper.fetchLongUrlCloudFrontRequest(lastIndex);
    }
  }

  private void resolveDynamicLink(final Intent intent) {
    // Both listeners below are registered against the activity, so a detached fragment cannot
    // resolve the link at all.
    if (getActivity() == null) {
      return;
    }
    // When this flag is set, the link is handled as a custom link instead of querying
    // FirebaseDynamicLinks.
    if (userRepository.isDynamicLinksFirebase()) {
      handleCustomDeeplink(intent.getDataString());
    } else {
      FirebaseDynamicLinks.getInstance()
          .getDynamicLink(intent)
          .addOnSuccessListener(
              getActivity(),
              new OnSuccessListener<PendingDynamicLinkData>() {
                @Override
                public void onSuccess(PendingDynamicLinkData data) {
                  Uri deepLink = null;
                  // A resolved dynamic link is saved against the original link so a later tap
                  // finds it in the mapper; with no data, the original URI itself is redirected.
                  if (data != null) {
                    deepLink = data.getLink();
                    if (deepLink != null) {
                      DeepLinkMapper.getInstance(presenter.getDataManager())
                          .saveDeepLink(intent.getDataString(), deepLink.toString());
                    }
                  } else {
                    deepLink = intent.getData();
                  }

                  if (deepLink != null) {
                    redirectWithUri(BraveTorFragment.this, deepLink);
                  }
                  DateUtils2.log(TAG, "getDynamicLink:onSuccess " + deepLink);
                }
              })
          .addOnFailureListener(
              getActivity(),
              new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {

                  // Failure is only logged and nothing opens.
                  DateUtils2.log(TAG, "getDynamicLink:onFailure" + e);
                }
              });
    }
  }

  private void handleRedirectUri(Uri finalUri) {
    // When finalUri is null or the parser returns null, no screen is opened; navigation also needs
    // a DashboardActivityReplica host.
    DeepLinkRedirection deepLinkRedirection = null;

    DeeplinkParser deeplinkParser = new DeeplinkParser();
    if (finalUri != null) {
      deepLinkRedirection = deeplinkParser.parse(finalUri);
    }

    if (getActivity() != null && deepLinkRedirection != null) {
      if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).openFragmentAsPerLink(deepLinkRedirection);
      } else if (getActivity() instanceof DashboardActivityReplica) {
        ((DashboardActivityReplica) getActivity()).openFragmentAsPerLink(deepLinkRedirection);
      }
    }
  }

  private void handleAdjustDeeplink(final String link) {
    AppLogger.logDebug(TAG, "processAdjustDeeplink>>>>" + link);

    Uri adjustDeeplink = Uri.parse(link);
    // Resolution is asynchronous and finishes in onAdjustDeeplinkResolved, which receives both the
    // original link and the resolved URL.
    Adjust.processAndResolveDeeplink(new AdjustDeeplink(adjustDeeplink), getActivity(),
        resolvedUrl -> onAdjustDeeplinkResolved(link, resolvedUrl));
  }

  public final void onAdjustDeeplinkResolved(final String link, String resolvedUrl) {
    // Redirects first, then stores the mapping from the original link to the resolved URL in
    // DeepLinkMapper.
    handleRedirectUri(Uri.parse(resolvedUrl));
    DeepLinkMapper.getInstance(presenter.getDataManager()).saveDeepLink(link, resolvedUrl);
  }

  public static void redirectWithUri(BraveTorFragment fragment, Uri deepLink) {
    // Lets the anonymous success listener in resolveDynamicLink pass a URI to handleRedirectUri
    // for a given fragment.
    fragment.handleRedirectUri(deepLink);
  }

  @Override
  public void onDeeplinkResolved(DeeplinkCloudFrontData data, String deeplinkSource) {
    AppLogger.logInfo(TAG, "processCustomDeeplinkSuccess " + (new Gson()).toJson(data));
    //go to place, parse and redirect
    String longUrl = data.getLongUrl();
    // The long URL wins; the fallback is used only when the long URL is blank, and if both are
    // blank nothing opens.
    if (StringUtils.isNotBlank(longUrl)) {
      handleRedirectUri(Uri.parse(longUrl));
    } else {
      String fallbackUrl = data.getFallbackUrl();
      if (StringUtils.isNotBlank(fallbackUrl)) {
        handleRedirectUri(Uri.parse(fallbackUrl));
      }
    }
  }

  @Override
  public void onDeeplinkError(Throwable e, String deeplinkSource) {
    // The error is only logged; any screen already opened from a stored mapping stays as it is.
    AppLogger.logInfo(TAG, "processCustomDeeplinkFailure");
    AppLogger.logThrowable(e);
  }
}
