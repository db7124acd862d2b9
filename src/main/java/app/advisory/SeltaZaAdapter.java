/*
 * Lists management entries in a recycler view in three layouts: an advert banner, a regular card,
 * and a placeholder for null entries. getItemViewType picks the layout from the entry,
 * onCreateViewHolder inflates the matching binding, and one view holder class binds whichever
 * binding it was built with. Each advert row gets its own fragment pager adapter, stored in a map
 * shared across rows so releaseAdverts can clear them all. Banner height comes from an
 * asynchronous image load and is scaled from the first advert image's aspect ratio and the width
 * given to setImageWidth.
 */
package app.advisory;

import app.binding.PageChangeListener;
import app.binding.adapters.AppBindings;
import app.databinding.BannerPagerBinding2;
import app.databinding.LinearContainerBinding;
import app.databinding.ModelBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AdvertContentFk;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.others.SeltaZaManagement;
import com.misano.leannutri.ui.dashboard.advert.AdvertDataSingleton;
import advert.AdvertPagerAdapter;
import com.misano.leannutri.v3_1.utils.LayoutUtils;

import base.BaseViewHolder;

import coil3.request.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeltaZaAdapter extends RecyclerView.Adapter {

    public static final Integer TYPE_ITEM = 0;
    public static final Integer TYPE_PLACEHOLDER = 1;
    public static final Integer TYPE_ADVERT = 2;
    /**
     * Keyed by adapter position plus one, the same value used as that row's pager view id; binding
     * a row again replaces its earlier entry.
     */
    public final Map<Integer, AdvertPagerAdapter> advertFragments = new HashMap<>();
    public final FragmentManager fragmentManager;
    public final List<SeltaZaManagement> items;
    public SeltaZaClickListener clickListener;
    public AdvertDataSingleton advertSingleton;
    /**
     * Target banner width in pixels; until setImageWidth runs it is zero, and every scaled height
     * then comes out as zero.
     */
    public int imageWidth;
    public final DataManager dataManager;

    public SeltaZaAdapter(List<SeltaZaManagement> items, FragmentManager fragmentManager, DataManager dataManager) {
        this.items = items;
        this.fragmentManager = fragmentManager;
        this.dataManager = dataManager;
    }

    public void addItems(List<SeltaZaManagement> itemList) {
        this.items.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list without notifying the recycler view; the redraw comes with the next
     * addItems call.
     */
    public void clearItems() {
        items.clear();
    }


    public void releaseAdverts() {
        // Clears every pager adapter that bind has stored so far, including those of rows no
        // longer on screen, since the map is never pruned.
        for (Integer key : advertFragments.keySet()) {
            advertFragments.get(key).clearAdverts();
        }
    }

    /**
     * True only when the entry carries at least one advert content; a null anywhere along the
     * chain yields false instead of throwing.
     */
    public Boolean hasAdvertContent(SeltaZaManagement item) {
        return (
                item != null &&
                        item.getAllAdvert() != null &&
                        item.getAllAdvert().getAdvertInfo() != null &&
                        item.getAllAdvert().getAdvertInfo().getAdvertContentFk() != null &&
                        !item.getAllAdvert().getAdvertInfo().getAdvertContentFk().isEmpty()
        );
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            LinearContainerBinding itemBinding = LinearContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SeltaZaViewHolder(itemBinding);
        } else if (viewType == TYPE_ADVERT) {
            BannerPagerBinding2 advertBinding = BannerPagerBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SeltaZaViewHolder(advertBinding);
        } else {
            // Every view type other than item or advert gets the placeholder layout.
            ModelBinding placeholderBinding = ModelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SeltaZaViewHolder(placeholderBinding);
        }
    }

    public void detachItem(BaseViewHolder holder) {
        // Calls the base class's detach handling directly, skipping the override below that routes
        // here.
        super.onViewDetachedFromWindow(holder);
    }


    public void setAdvertSingleton(AdvertDataSingleton advertSingleton) {
        this.advertSingleton = advertSingleton;
    }

    public void setClickListener(SeltaZaClickListener callback) {
        this.clickListener = callback;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Advert content takes priority: a non-null entry with adverts becomes an advert row,
        // other non-null entries become item rows, and null entries become placeholders.
        if (hasAdvertContent(items.get(position))) {
            return TYPE_ADVERT;
        } else if (items.get(position) != null) {
            return TYPE_ITEM;
        } else {
            return TYPE_PLACEHOLDER;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        detachItem((BaseViewHolder) holder);
    }

    public interface SeltaZaClickListener {
        void onItemClicked(SeltaZaManagement management);
    }

    /**
     * One holder type serves all three layouts. The constructor that onCreateViewHolder chose sets
     * exactly one of the three binding fields, and bind relies on the view type matching that
     * choice.
     */
    public class SeltaZaViewHolder extends BaseViewHolder implements SeltaZaViewModel.AdvertClickListener {
        public LinearContainerBinding itemBinding;
        public BannerPagerBinding2 advertBinding;
        public ModelBinding placeholderBinding;
        public SeltaZaViewModel cardModel;
        /**
         * The image load still pending for this holder, kept so that a rebind can cancel it.
         */
        private Disposable advertLoad;

        public SeltaZaViewHolder(LinearContainerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public SeltaZaViewHolder(BannerPagerBinding2 advertBinding) {
            super(advertBinding.getRoot());
            this.advertBinding = advertBinding;
        }

        public SeltaZaViewHolder(ModelBinding placeholderBinding) {
            super(placeholderBinding.getRoot());
            this.placeholderBinding = placeholderBinding;
        }

        private void setItemHeight(int val) {
            // Builds fresh relative layout params whose width wraps content and whose height is
            // the given pixel value, replacing the pager's previous params.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.height = val;
            advertBinding.pager.setLayoutParams(params);
        }

        @Override
        public void onCardClicked(SeltaZaManagement seltaZaManagement) {
            // Requires setClickListener to have run before any card is clicked.
            clickListener.onItemClicked(seltaZaManagement);
        }

        @Override
        public void bind(int position) {
            if (hasAdvertContent(items.get(position)) && fragmentManager != null) {
                AllAdvert currentAdvert = items.get(position).getAllAdvert();

                // A fresh pager adapter is built every time an advert row is bound.
                AdvertPagerAdapter adapter = new AdvertPagerAdapter(fragmentManager, "HomeNewFragment", currentAdvert, position);

                advertFragments.put(position + 1, adapter);
                // Only the first advert content is used to size the banner.
                AdvertContentFk content = currentAdvert.getAdvertInfo().getAdvertContentFk().get(0);


                bindAdvertImage(content);
                // Gives each banner pager its own nonzero view id based on its position.
                // FragmentPagerAdapter names its fragments by container id, so pagers sharing an
                // id would collide.
                advertBinding.pager.setId(position + 1);
                advertBinding.pager.setAdapter(adapter);

                // Drops the listeners left from an earlier binding of this recycled holder, so the
                // pager reports only to the current adapter.
                advertBinding.pager.clearOnPageChangeListeners();
                advertBinding.pager.addOnPageChangeListener(new PageChangeListener(adapter));
                LayoutUtils.setupViewPager(advertBinding.pager);

                // The page indicator appears only when there are two or more advert contents.
                if (currentAdvert.getAdvertInfo().getAdvertContentFk().size() > 1) {
                    advertBinding.indicator.setVisibility(View.VISIBLE);
                    advertBinding.indicator.setViewPager(advertBinding.pager);
                } else {
                    advertBinding.indicator.setVisibility(View.GONE);
                }

                // This holder is passed as the click listener, so card clicks reach the adapter's
                // clickListener through onCardClicked.
                SeltaZaViewModel advertModel = new SeltaZaViewModel(
                        items.get(position),
                        this
                );


                advertBinding.setAdapter(advertModel);
                advertBinding.executePendingBindings();

            } else {
                // A null entry gets an empty view model, which fills the placeholder layout.
                if (items.get(position) == null) {
                    cardModel = new SeltaZaViewModel(this);
                    placeholderBinding.setModel(cardModel);
                    placeholderBinding.executePendingBindings();
                } else {
                    SeltaZaManagement nutrition = items.get(position);

                    cardModel = new SeltaZaViewModel(
                            nutrition,
                            this
                    );

                    itemBinding.setItemModel(cardModel);
                    itemBinding.executePendingBindings();
                }
            }
        }


        // Scales the pager height to the banner's aspect ratio, falling back to 192dp.
        public void bindAdvertImage(AdvertContentFk content) {
            // The image source depends on the current user's language code.
            String imageSrc = content.getImageAsPerLanguage(dataManager.getUser().getLanguageCode());
            // A load still running for this row's earlier advert is dropped, so its size can't land here.
            if (advertLoad != null) advertLoad.dispose();
            if (imageSrc != null) {
                // Loaded off the main thread; the height is set when the image, or its failure, comes.
                advertLoad = AppBindings.loadBitmapAsync(itemView.getContext(), imageSrc, advert -> {
                    // A null bitmap here means the load failed.
                    if (advert != null) {
                        int width = advert.getWidth();
                        int height = advert.getHeight();
                        // Example: with imageWidth 1080 and a 1200×400 bitmap, (1080 / 1200.0) ×
                        // 400 gives 360 px. Dividing in double keeps a ratio below one from
                        // truncating to zero.
                        setItemHeight((int) ((imageWidth / (double) width) * height));
                    } else {
                        setItemHeight(LayoutUtils.dpToPx(192));
                    }
                });
            } else {
                setItemHeight(LayoutUtils.dpToPx(192));
            }
        }

    }

}
