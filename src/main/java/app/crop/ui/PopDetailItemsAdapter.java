/*
 * Draws a detail screen as one vertical list of mixed cards, picking a layout for each item by its
 * model class, from plain bound cards through nested lists to an advert banner pager.
 * getItemViewType maps the item's class to a view type, onCreateViewHolder inflates the matching
 * binding into an ItemViewHolder, and bind tests the class again to choose which binding to fill.
 * The screen width and the click listener are set from outside and read when rows are bound. The
 * width is the target width of the advert banner, whose height follows the image's aspect ratio.
 */
package app.crop.ui;

import base.BaseViewHolder;
import app.binding.DateUtils2;
import app.binding.PageChangeListener;
import app.binding.adapters.AppBindings;

import app.databinding.BannerSliderBinding;
import app.databinding.ContentItemBinding;
import app.databinding.ItemBinding;
import app.databinding.ItemListBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerListBinding8;

import app.advisory.NurseryAdapter;
import app.advisory.SeltaZaAdapter;
import app.advisory.WeedAdapter;

import app.model.item.AdvertItem;
import app.model.item.BaseItem;
import app.model.item.ZaldeVioItem;
import app.model.item.CropItemHolder;
import app.model.item.CropSpanItem;
import app.model.item.EntryListItem;
import app.model.item.PairListItem;
import app.model.item.StringItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AdvertContentFk;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.others.SeltaZaManagement;
import advert.AdvertPagerAdapter;
import com.misano.leannutri.v3_1.utils.LayoutUtils;
import com.misano.leannutri.v3_1.utils.LogUtil;

import coil3.request.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PopDetailItemsAdapter extends RecyclerView.Adapter {

    /**
     * These boxed codes are compared with == against the int viewType, which unboxes them, so the
     * comparison is by value.
     */
    public static final Integer VIEW_TYPE_INFO = 1;
    public static final Integer VIEW_TYPE_LIST = 2;
    public static final Integer VIEW_TYPE_TEXT_CARD = 3;
    public static final Integer VIEW_TYPE_GRID = 4;
    public static final Integer VIEW_TYPE_SUMMARY = 5;
    public static final Integer VIEW_TYPE_TEXT = 6;
    public static final Integer VIEW_TYPE_IMAGE_LIST = 7;
    public static final Integer VIEW_TYPE_PAIR = 8;
    public static final Integer VIEW_TYPE_MEDIA = 9;
    public static final Integer VIEW_TYPE_ADVERT = 10;

    /**
     * Held as given, not copied; every lookup by position reads this list, so its order is the
     * order of the cards.
     */
    public final List items;
    /**
     * Handed to each AdvertPagerAdapter built in bind.
     */
    public final FragmentManager fragmentManager;
    /**
     * Supplies the user's language code for picking the advert image, and is handed to
     * WeedAdapter.
     */
    public final DataManager dataManager;
    /**
     * Null until setPestClickListener is called; onItemClicked checks for that before forwarding.
     */
    public PestClickListener pestClickListener;
    /**
     * Zero until setScreenWidth is called; bindAdvertImage uses it as the banner's width in the
     * height calculation.
     */
    public int screenWidth;

    public PopDetailItemsAdapter(final List items, final FragmentManager fragmentManager, final DataManager dataManager) {
        this.items = items;
        this.fragmentManager = fragmentManager;
        this.dataManager = dataManager;
    }

    /**
     * Appends to the held list, then redraws every row, since notifyDataSetChanged gives no item
     * range.
     */
    public void addItems(List items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each branch pairs one view type with one binding class; the ItemViewHolder constructor
        // overload picked by that class sets only its matching binding field.
        if (viewType == VIEW_TYPE_INFO)
            return new ItemViewHolder(ContentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        if (viewType == VIEW_TYPE_LIST)
            return new ItemViewHolder(RecyclerListBinding4.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        if (viewType == VIEW_TYPE_GRID)
            return new ItemViewHolder(RecyclerListBinding8.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        if (viewType == VIEW_TYPE_SUMMARY)
            return new ItemViewHolder(RecyclerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        if (viewType == VIEW_TYPE_TEXT)
            return new ItemViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        if (viewType == VIEW_TYPE_PAIR)
            return new ItemViewHolder(ItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        if (viewType == VIEW_TYPE_IMAGE_LIST)
            return new ItemViewHolder(RecyclerListBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        if (viewType == VIEW_TYPE_MEDIA)
            return new ItemViewHolder(RecyclerListBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        if (viewType == VIEW_TYPE_ADVERT)
            return new ItemViewHolder(BannerSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        DateUtils2.log("PopDetailItemsAdapter", "null >> " + viewType);
        return null;
    }

    public void setPestClickListener(PestClickListener pestClickListener) {
        this.pestClickListener = pestClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public void bindViewHolder(BaseViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * The checks run in this order, so an item that is an instance of more than one of these
     * classes gets the first match; bind tests the classes in the same order. An item of none of
     * these classes gets -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof StringItem) {
            return VIEW_TYPE_INFO;
        } else if (items.get(position) instanceof PairListItem) {
            return VIEW_TYPE_LIST;
        } else if (items.get(position) instanceof EntryListItem) {
            return VIEW_TYPE_GRID;
        } else if (items.get(position) instanceof CropSpanItem) {
            return VIEW_TYPE_TEXT;
        } else if (items.get(position) instanceof ZaldeVioItem) {
            return VIEW_TYPE_PAIR;
        } else if (items.get(position) instanceof CropItemHolder) {
            return VIEW_TYPE_MEDIA;
        } else if (items.get(position) instanceof AdvertItem) {
            return VIEW_TYPE_ADVERT;
        } else {
            return -1;
        }
    }

    public interface PestClickListener {
        void onItemClicked(SeltaZaManagement item);
    }

    /**
     * One holder class serves every layout: each constructor sets only the binding field for the
     * layout it was inflated with, and the rest stay null. It also takes clicks from nested lists
     * as a SeltaZaClickListener.
     */
    public class ItemViewHolder extends BaseViewHolder implements SeltaZaAdapter.SeltaZaClickListener {
        public ContentItemBinding infoBinding;
        public RecyclerListBinding8 gridBinding;
        public RecyclerListBinding4 listBinding;
        public RecyclerListBinding summaryBinding;
        public ItemBinding textBinding;
        public ItemListBinding pairBinding;
        public RecyclerListBinding2 imageListBinding;
        public RecyclerListBinding3 mediaBinding;
        public BannerSliderBinding advertBinding;
        public AdvertPagerAdapter advertAdapter;
        /**
         * Handle of the image load started by the last bindAdvertImage call, kept so the next call
         * can dispose it.
         */
        private Disposable advertLoad;

        public CropCardViewModel viewModel;

        public ItemViewHolder(ContentItemBinding binding) {
            super(binding.getRoot());
            this.infoBinding = binding;
        }

        public ItemViewHolder(RecyclerListBinding4 binding) {
            super(binding.getRoot());
            this.listBinding = binding;
        }

        public ItemViewHolder(RecyclerListBinding binding) {
            super(binding.getRoot());
            this.summaryBinding = binding;
        }

        public ItemViewHolder(RecyclerListBinding8 binding) {
            super(binding.getRoot());
            this.gridBinding = binding;
        }

        public ItemViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.textBinding = binding;
        }

        public ItemViewHolder(ItemListBinding binding) {
            super(binding.getRoot());
            this.pairBinding = binding;
        }

        public ItemViewHolder(RecyclerListBinding2 binding) {
            super(binding.getRoot());
            this.imageListBinding = binding;
        }

        public ItemViewHolder(RecyclerListBinding3 binding) {
            super(binding.getRoot());
            this.mediaBinding = binding;
        }

        public ItemViewHolder(BannerSliderBinding binding) {
            super(binding.getRoot());
            this.advertBinding = binding;
        }

        /**
         * Each branch uses only the binding that the constructor for that item class set, so it
         * depends on getItemViewType having given this position the matching view type.
         */
        @Override
        public void bind(int position) {
            if (items.get(position) instanceof StringItem) {
                viewModel = new CropCardViewModel((BaseItem) items.get(position));
                infoBinding.setContent(viewModel);
                infoBinding.executePendingBindings();
            } else if (items.get(position) instanceof PairListItem) {
                viewModel = new CropCardViewModel((BaseItem) items.get(position));
                listBinding.setProductModel(viewModel);
                LinearLayoutManager layoutManager = new LinearLayoutManager(listBinding.getRoot().getContext());
                listBinding.rvItem.setLayoutManager(layoutManager);
                // The pairs of the PairListItem fill a nested vertical list drawn by
                // ItemListAdapter.
                listBinding.rvItem.setAdapter(new ItemListAdapter(((PairListItem) items.get(position)).getPairs()));
                listBinding.executePendingBindings();
            } else if (items.get(position) instanceof EntryListItem) {
                viewModel = new CropCardViewModel((BaseItem) items.get(position));
                gridBinding.setAdapter(viewModel);
                LinearLayoutManager layoutManager = new LinearLayoutManager(gridBinding.getRoot().getContext());
                gridBinding.recyclerView.setLayoutManager(layoutManager);
                // The entries of the EntryListItem go to ImageListAdapter, whose rows cast each
                // entry to TitledList.
                gridBinding.recyclerView.setAdapter(new ImageListAdapter(((EntryListItem) items.get(position)).getEntries()));
                gridBinding.executePendingBindings();
            } else if (items.get(position) instanceof CropSpanItem) {
                viewModel = new CropCardViewModel((BaseItem) items.get(position));
                textBinding.setItem(viewModel);
                textBinding.executePendingBindings();
            } else if (items.get(position) instanceof ZaldeVioItem) {
                viewModel = new CropCardViewModel((BaseItem) items.get(position));
                LinearLayoutManager layoutManager = new LinearLayoutManager(pairBinding.getRoot().getContext());
                pairBinding.itemsRecycler.setLayoutManager(layoutManager);
                // The nested adapter gets a new empty list; nothing in this bind adds items to it.
                pairBinding.itemsRecycler.setAdapter(new NurseryAdapter(new ArrayList<>()));
                pairBinding.setAdapter(viewModel);
                pairBinding.executePendingBindings();
            } else if (items.get(position) instanceof CropItemHolder) {
                viewModel = new CropCardViewModel((BaseItem) items.get(position));
                LinearLayoutManager layoutManager = new LinearLayoutManager(mediaBinding.getRoot().getContext());
                mediaBinding.recyclerView.setLayoutManager(layoutManager);
                // Same as above, with an empty list plus the data manager handed to WeedAdapter.
                mediaBinding.recyclerView.setAdapter(new WeedAdapter(new ArrayList<>(), dataManager));
                mediaBinding.setViewModel(viewModel);
                mediaBinding.executePendingBindings();
            } else if (items.get(position) instanceof AdvertItem) {
                final AllAdvert advert = ((AdvertItem) items.get(position)).getAdvert();
                advertAdapter = new AdvertPagerAdapter(fragmentManager, "HomeNewFragment", advert, position);
                // The first content entry sizes the banner, so the advert needs at least one; an
                // empty list throws IndexOutOfBoundsException here.
                bindAdvertImage(advert.getAdvertInfo().getAdvertContentFk().get(0), screenWidth);
                // The pager id comes from the row position, 1 for row 0, so pagers in rows at
                // different positions get different ids.
                advertBinding.pager.setId(position + 1);
                advertBinding.pager.setAdapter(advertAdapter);
                // Clearing first keeps listeners from piling up when this holder is rebound to
                // another advert.
                advertBinding.pager.clearOnPageChangeListeners();
                advertBinding.pager.addOnPageChangeListener(new PageChangeListener(advertAdapter));
                LayoutUtils.setupViewPager(advertBinding.pager);
                LogUtil.logDebugSafely("AdvertImageBanner", "ViewPager Padding Applied");
                // The page indicator shows only with two or more content entries; with one it is
                // hidden and takes no space.
                if (advert.getAdvertInfo().getAdvertContentFk().size() > 1) {
                    advertBinding.pageIndicator.setVisibility(View.VISIBLE);
                    advertBinding.pageIndicator.setViewPager(advertBinding.pager);
                } else {
                    advertBinding.pageIndicator.setVisibility(View.GONE);
                }

                viewModel = new CropCardViewModel((BaseItem) items.get(position));
                advertBinding.setBannerData(viewModel);
                advertBinding.executePendingBindings();
            }
        }

        /**
         * Picks the image URL for the user's language and sets the banner height so that, at the
         * given width, it keeps the image's aspect ratio. With no URL, or when the load gives no
         * bitmap, the height falls back to 192 dp converted to pixels.
         */
        public void bindAdvertImage(@NonNull AdvertContentFk advertImage, Integer screenWidth) {
            String resolvedUrl = advertImage.getImageAsPerLanguage(dataManager.getUser().getLanguageCode());
            // A load still running for this row's earlier advert is dropped, so its size can't land here.
            if (advertLoad != null) advertLoad.dispose();
            if (resolvedUrl != null) {
                // Loaded off the main thread; the height is set when the image, or its failure, comes.
                advertLoad = AppBindings.loadBitmapAsync(itemView.getContext(), resolvedUrl, bitmap -> {
                    if (bitmap != null) {
                        int originalWidth = bitmap.getWidth();
                        int originalHeight = bitmap.getHeight();
                        // Division in double keeps the fraction: a width of 1080 and a 1200 × 600
                        // bitmap give 1080 / 1200.0 × 600 = 540 pixels, while int division would
                        // give 0.
                        int calculatedHeight = (int) (screenWidth / (double) originalWidth * originalHeight);
                        setBannerHeight(calculatedHeight);
                    } else {
                        // Fallback height if we can't get bitmap
                        setBannerHeight(LayoutUtils.dpToPx(192.0F));
                    }
                });
            } else {
                // Fallback height if no image URL
                setBannerHeight(LayoutUtils.dpToPx(192.0F));
            }
        }

        /**
         * Replaces the root layout's params with new LinearLayout params: the width wraps content
         * and the height is the value given.
         */
        private void setBannerHeight(int height) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = height;
            advertBinding.rootLayout.setLayoutParams(layoutParams);
        }

        @Override
        public void onItemClicked(SeltaZaManagement item) {
            if (pestClickListener != null) {
                pestClickListener.onItemClicked(item);
            }
        }
    }
}
