/*
 * Feeds a RecyclerView from a list of PopLite entries where position 0 is a header, null entries
 * are empty slots, entries flagged isAdvert are advert carousels and the rest are crop rows.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching binding into a
 * PopLiteViewHolder, and bind builds a CropItemViewModel with that holder as its click listener.
 * The holder passes clicks on to the adapter's PopLiteListener. Advert rows choose between two
 * pager layouts by whether the activity is a BaseActivityV3, and size their banner from the first
 * advert image once it loads.
 */
package crop.advisory;

import base.BaseViewHolder;
import app.binding.PageChangeListener;
import app.binding.adapters.AppBindings;

import app.databinding.ItemDividerBinding;
import app.databinding.ContentBinding;
import app.databinding.MessageItemBinding;
import app.databinding.ImageSliderBinding;
import app.databinding.BannerCarouselBindingBase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AdvertContentFk;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.ui.dashboard.advert.AdvertDataSingleton;
import advert.AdvertPagerAdapter;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.utils.LayoutUtils;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import coil3.request.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopLiteAdapter
  extends RecyclerView.Adapter {
    /**
     * Held by reference to the caller's list, so addPopLites and clearPopLites change that same
     * list.
     */
    public final List<PopLite> popLites;
    public final FragmentManager fragmentManager;
    public PopLiteListener listener;
    public final DataManager dataManager;
    /**
     * Width used to scale advert banners; it is 0 until setScreenWidth is called, which makes a
     * loaded banner's height 0.
     */
    public int screenWidth;
    public final int selectedIndex = -1;
    /**
     * Compared against the int viewType by auto-unboxing; VIEW_TYPE_ADVERT is never tested by
     * value in onCreateViewHolder and reaches it through the final branches.
     */
    public static final Integer VIEW_TYPE_POP_LITE = Integer.valueOf(0);public static final Integer VIEW_TYPE_EMPTY = Integer.valueOf(2);
    public static final Integer VIEW_TYPE_HEADER = Integer.valueOf(3);
    public static final Integer VIEW_TYPE_ADVERT = Integer.valueOf(5);

    public AdvertDataSingleton advertSingleton;

    /**
     * Map the key position + 1 to the AdvertPagerAdapter of an advert row. bind fills advertPages
     * in a BaseActivityV3 and fragmentPages otherwise, and sets the other map to null.
     */
    public Map fragmentPages = new HashMap();
    public Map advertPages = new HashMap();

    public FragmentActivity activity;

    /**
     * Appends in order and redraws every row.
     */
    public void addPopLites(List<PopLite> newPopLites) {
        popLites.addAll(newPopLites);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list; no change notification is sent here.
     */
    public void clearPopLites() {
        popLites.clear();
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates a different layout, and PopLiteViewHolder stores it in the field
        // matching its constructor; bind later reads only that field.
        if (viewType == VIEW_TYPE_POP_LITE) {

            ItemDividerBinding itemDividerBinding = ItemDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new PopLiteViewHolder(itemDividerBinding);
        } else if (viewType == VIEW_TYPE_EMPTY) {

            ContentBinding contentBinding = ContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new PopLiteViewHolder(contentBinding);
        } else if (viewType == VIEW_TYPE_HEADER) {

            MessageItemBinding videoBinding = MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new PopLiteViewHolder(videoBinding);

        } else if (activity != null && (activity instanceof com.misano.leannutri.v3_1.ui.base.BaseActivityV3)) {

            ImageSliderBinding advertPagerBinding = ImageSliderBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

            return new PopLiteViewHolder(advertPagerBinding);
        } else {
            BannerCarouselBindingBase advertBinding = BannerCarouselBindingBase
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new PopLiteViewHolder(advertBinding);
        }
    }

    public PopLiteAdapter(List<PopLite> popLites, FragmentManager fragmentManager, DataManager dataManager, FragmentActivity activity) {
        this.popLites = popLites;
        this.fragmentManager = fragmentManager;
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public void setAdvertSingleton(AdvertDataSingleton advertSingleton) {
        this.advertSingleton = advertSingleton;
    }

    public void setListener(PopLiteListener listener) {
        this.listener = listener;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        return popLites.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: position 0 is always the header whatever its entry holds, and the null
        // check runs before isAdvert so that call is never made on a null entry.
        if (position == 0) { return this.VIEW_TYPE_HEADER;
        } else if (popLites.get(position) == null && position > 0) { return this.VIEW_TYPE_EMPTY;
        } else if (popLites.get(position).isAdvert()) { return this.VIEW_TYPE_ADVERT;
        } else { return this.VIEW_TYPE_POP_LITE; }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a PopLiteViewHolder, so the cast holds.
        bindItem((BaseViewHolder)holder, position);
    }

    /**
     * One holder class for all row kinds; exactly one of the five binding fields is set, by the
     * constructor that built it.
     */
    public class PopLiteViewHolder
      extends BaseViewHolder
      implements CropItemViewModel.CropItemListener {
        public ItemDividerBinding binding;
        public BannerCarouselBindingBase advertBinding;
        public ImageSliderBinding advertPagerBinding;
        public ContentBinding imageBannerBinding;
        public MessageItemBinding videoBinding;
        /**
         * Handle of the banner image load started by bindAdvertImage, kept so a later bind on this
         * recycled holder can dispose it.
         */
        private Disposable advertLoad;

        public AdvertPagerAdapter advertAdapter;
        public CropItemViewModel viewModel;
        public AdvertPagerAdapter fragment;

        public PopLiteViewHolder(MessageItemBinding videoBinding) {
            super(videoBinding.getRoot());
            this.videoBinding = videoBinding;
        }

        public PopLiteViewHolder(BannerCarouselBindingBase advertBinding) {
            super(advertBinding.getRoot());
            this.advertBinding = advertBinding;
        }

        public PopLiteViewHolder(ContentBinding imageBannerBinding) {
            super(imageBannerBinding.getRoot());
            this.imageBannerBinding = imageBannerBinding;
        }

        public PopLiteViewHolder(ImageSliderBinding advertPagerBinding) {
            super(advertPagerBinding.getRoot());
            this.advertPagerBinding = advertPagerBinding;
        }

        public PopLiteViewHolder(ItemDividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onCropSelected(PopLite popLite) {
            // Needs setListener to have been called before the first click.
            PopLiteAdapter.this.listener.onCropSelected(popLite);
        }

        @Override
        public void onCropActionClicked() {
            // The view model's secondary click is reported to the adapter listener as
            // onViewAllClicked.
            PopLiteAdapter.this.listener.onViewAllClicked();
        }

        @Override
        public void bind(int position) {
            // The header view model reads the crop name and thumbnails of entry 0, so that entry
            // must be a PopLite and not null.
            if (position == 0) {

                PopLite popLite = popLites.get(position);
                viewModel = new CropItemViewModel(popLite, this, dataManager);
                videoBinding.setDataItem(viewModel);
                videoBinding.executePendingBindings();
                return;
            }

            // An empty slot gets a view model holding only the listener.
            if (popLites.get(position) == null) {
                viewModel = new CropItemViewModel(this, dataManager);
                imageBannerBinding.setContent(viewModel);
                imageBannerBinding.executePendingBindings();
                return;
            } else if (popLites.get(position).isAdvert()) {

                AllAdvert allAdvert = popLites.get(position).getAllAdvert();
                // The two branches do the same work on different bindings: ImageSliderBinding and
                // advertPages here, BannerCarouselBindingBase and fragmentPages below.
                if (activity != null && activity instanceof BaseActivityV3) {
                    fragmentPages = null;
                    advertAdapter = new AdvertPagerAdapter(fragmentManager, "HomeNewFragment", allAdvert, position);
                    // An advert at position 3 is stored under key 4, and its pager gets id 4 two
                    // lines below.
                    advertPages.put(position + 1, advertAdapter);
                    // Only the first content entry sets the banner height, so the content list
                    // must not be empty.
                    bindAdvertImage(allAdvert.getAdvertInfo().getAdvertContentFk().get(0));
                    advertPagerBinding.viewPager.setId(position + 1);
                    advertPagerBinding.viewPager.setAdapter(advertAdapter);
                    // A recycled holder's pager still carries the listener from its last bind;
                    // clearing first leaves only the listener for the current adapter.
                    advertPagerBinding.viewPager.clearOnPageChangeListeners();
                    advertPagerBinding.viewPager.addOnPageChangeListener(new PageChangeListener(advertAdapter));
                    LayoutUtils.setupViewPager(advertPagerBinding.viewPager);
                    LogUtil.logDebugSafely("AdvertImageBanner", "ViewPager Padding Applied");
                    // The page indicator shows only when there are at least two content entries;
                    // one entry hides it.
                    if (allAdvert.getAdvertInfo().getAdvertContentFk().size() > 1) {
                        advertPagerBinding.indicator.setVisibility(View.VISIBLE);
                        advertPagerBinding.indicator.setViewPager(advertPagerBinding.viewPager);
                    } else {
                        advertPagerBinding.indicator.setVisibility(View.GONE);
                    }
                    // This view model carries the content list in items rather than a PopLite.
                    viewModel = new CropItemViewModel(allAdvert.getAdvertInfo().getAdvertContentFk(), this, dataManager);
                    advertPagerBinding.setAdapter(viewModel);
                    advertPagerBinding.executePendingBindings();

                } else {
                    advertPages = null;
                    fragment = new AdvertPagerAdapter(fragmentManager, "HomeNewFragment", allAdvert, position);
                    fragmentPages.put(position + 1, fragment);
                    bindAdvertImage(allAdvert.getAdvertInfo().getAdvertContentFk().get(0));
                    advertBinding.viewPager.setId(position + 1);
                    advertBinding.viewPager.setAdapter(fragment);
                    advertBinding.viewPager.clearOnPageChangeListeners();
                    advertBinding.viewPager.addOnPageChangeListener(new PageChangeListener(fragment));
                    LayoutUtils.setupViewPager(advertBinding.viewPager);
                    LogUtil.logDebugSafely("AdvertImageBanner", "ViewPager Padding Applied");
                    if (allAdvert.getAdvertInfo().getAdvertContentFk().size() > 1) {
                        advertBinding.indicator.setVisibility(View.VISIBLE);
                        advertBinding.indicator.setViewPager(advertBinding.viewPager);
                    } else {
                        advertBinding.indicator.setVisibility(View.GONE);
                    }
                    viewModel = new CropItemViewModel(allAdvert.getAdvertInfo().getAdvertContentFk(), this, dataManager);
                    advertBinding.setViewModel(viewModel);
                    advertBinding.executePendingBindings();
                }
                return;
            }

            // Any remaining entry is a plain crop row bound through ItemDividerBinding.
            PopLite popLite = popLites.get(position);
            viewModel = new CropItemViewModel(popLite, this, dataManager);

            binding.setItemModel(viewModel);
            binding.executePendingBindings();
        }

        /**
         * Width stays WRAP_CONTENT and only the height is set. The same activity test as
         * onCreateViewHolder picks the pager whose binding this holder holds.
         */
        public final void setBannerHeight(int height) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.height = height;
            if (activity != null && activity instanceof BaseActivityV3) {
                advertPagerBinding.viewPager.setLayoutParams(layoutParams);
            } else {
                advertBinding.viewPager.setLayoutParams(layoutParams);
            }
        }

        public void bindAdvertImage(AdvertContentFk content) {
            // When the content, the DataManager or its user is null, or the language code is
            // blank, no load starts, the earlier load is not disposed and the height is left
            // unchanged.
            if (content != null && dataManager != null
                && dataManager.getUser() != null) {
                if (StringUtils.isNotBlank(dataManager.getUser().getLanguageCode())) {
                    String url = content.getImageAsPerLanguage(dataManager.getUser().getLanguageCode());
                    // A load still running for this row's earlier advert is dropped, so its size can't land here.
                    if (advertLoad != null) advertLoad.dispose();
                    if (url != null) {
                        // Loaded off the main thread; the height is set when the image, or its failure, comes.
                        advertLoad = AppBindings.loadBitmapAsync(itemView.getContext(), url, bitmap -> {
                            if (bitmap != null) {
                                int w = bitmap.getWidth();
                                int h = bitmap.getHeight();
                                // Keeps the image's aspect ratio at full screen width: with
                                // screenWidth 1080 and a 540 x 270 bitmap, 1080.0 / 540 = 2.0 and
                                // 2.0 * 270 = 540. Dividing as double keeps the fraction that int
                                // division would drop.
                                int height = (int)((double) screenWidth / w * h);
                                setBannerHeight(height);
                            } else {
                                // A failed load falls back to a fixed 192 dp height, the same as a
                                // missing URL below.
                                setBannerHeight( LayoutUtils.dpToPx(192.0F));
                            }
                        });
                    } else {
                        setBannerHeight( LayoutUtils.dpToPx(192.0F));
                    }
                }
            }
        }
    }

    /**
     * Receives row selections and the view-all action passed on by PopLiteViewHolder.
     */
    public interface PopLiteListener {
        void onCropSelected(PopLite popLite);

        void onViewAllClicked();
    }
}
