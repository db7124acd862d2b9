/*
 * Shows a mixed list of farms, plans, advert banners and null placeholders in a RecyclerView,
 * picking a card layout per row from the type of the item at that position. getItemViewType and
 * onCreateViewHolder choose among three holder classes; onBindViewHolder hands each row to its
 * holder's bind, which builds a FarmCardViewModel and attaches it to the row's binding. Farm rows
 * look up crop and area-unit data in maps that loadSelectionCrops and loadAreaUnits must fill
 * beforehand, and card actions flow back out through ActionListener. Advert rows keep one pager
 * adapter per row in advertAdapters so detachAdverts can clear them all later.
 */
package app.melvera;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DateUtils2;
import app.binding.PageChangeListener;
import app.binding.adapters.AppBindings;
import app.databinding.OptionsPanelBinding;
import app.databinding.SingleFieldItemBinding;
import app.databinding.ViewPagerBinding;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.db.AreaUnit;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.SelectionCrop;
import advert.AdvertPagerAdapter;
import com.misano.leannutri.v3_1.utils.LayoutUtils;

import base.BaseViewHolder;

import coil3.request.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFarmItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder maps to a holder class.
     */
    public static final Integer VIEW_TYPE_FARM = 1;
    public static final Integer VIEW_TYPE_PLACEHOLDER = 2;
    public static final Integer VIEW_TYPE_ADVERT = 3;

    public interface ActionListener {

        void onEdit(MyFarm myFarm, Integer position);

        void onDelete(MyFarm myFarm, Integer position);

        void onDataMissing();

        void onItemClicked(Object selectedItem, int position);
    }

    /**
     * The caller's list is kept by reference, not copied, so changes made outside show up once the
     * adapter is notified.
     */
    public final List<Object> items;
    public FragmentManager fragmentManager;
    public int itemWidth;
    public String userName;
    public Context context;
    public final DataManager dataManager;

    public ActionListener listener;

    public HashMap<Integer, SelectionCrop> selectionCropMap;
    public HashMap<Integer, AreaUnit> areaUnitMap;

    /**
     * Adapter-level, so the most recent advert row to bind overwrites it; each holder reads it
     * right after setting it.
     */
    public AdvertPagerAdapter currentAdvertAdapter;
    /**
     * Keyed by row position plus one, the same value used as that row's pager id.
     */
    public final Map<Integer, AdvertPagerAdapter> advertAdapters = new HashMap<>();

    public void addItems(List<Object> advertItems) {
        items.addAll(advertItems);
        // notifyDataSetChanged redraws every row, since the appended items may change view types
        // anywhere.
        notifyDataSetChanged();
    }

    /**
     * No notify call here, so the RecyclerView learns of the cleared list only at the next notify,
     * for example from addItems.
     */
    public void clearItems() {
        items.clear();
    }

    public void detachAdverts() {
        for (Integer id : advertAdapters.keySet()) {
            advertAdapters.get(id).clearAdverts();
        }
    }

    /**
     * Every holder this adapter creates extends BaseViewHolder, so binding is just a call to its
     * bind.
     */
    public void bindViewHolder(BaseViewHolder holder, int position) {

        holder.bind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any unknown view type, including VIEW_TYPE_FARM, falls through to the farm card layout.
        if (viewType == VIEW_TYPE_PLACEHOLDER) {
            SingleFieldItemBinding binding = SingleFieldItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new PlaceholderViewHolder(binding);
        } else if (viewType == VIEW_TYPE_ADVERT) {
            ViewPagerBinding binding = ViewPagerBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);

            return new AdvertViewHolder(binding);
        } else {
            OptionsPanelBinding binding = OptionsPanelBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);

            return new FarmViewHolder(binding);
        }
    }

    /**
     * Calls the base RecyclerView.Adapter version, so the overridden onViewDetachedFromWindow
     * below, which routes here, does not call itself again.
     */
    public void detachHolder(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    public class FarmViewHolder extends BaseViewHolder
            implements FarmCardViewModel.FarmCardListener {

        public FarmCardViewModel viewModel;
        public PopupMenu popupMenu;
        public OptionsPanelBinding binding;
        public Object boundItem;
        public Integer cardHeight = 0;

        public FarmViewHolder(OptionsPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read as soon as the row is inflated, before it is laid out, so the value may not be
            // the card's final height.
            cardHeight = binding.getRoot().getHeight();
        }

        @Override
        public void onItemSelected(Object selectedItem) {
            // getAdapterPosition gives the row's current position, which can differ from the
            // position passed to bind after list changes.
            listener.onItemClicked(selectedItem, getAdapterPosition());
        }

        @Override
        public void onEditFarm(MyFarm item) {

            // Menu ids 1 and 2 must match the ids that onMenuItemClicked checks for edit and
            // delete.
            popupMenu = new PopupMenu(binding.getRoot().getContext(), binding.bodyLayout, Gravity.RIGHT);
            popupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, TranslationStore.getInstance(dataManager).translate("EDIT"));
            popupMenu.getMenu().add(Menu.NONE, 2, Menu.NONE, TranslationStore.getInstance(dataManager).translate("DELETE"));

            popupMenu.setOnMenuItemClickListener(item1 -> onMenuItemClicked(item, item1));

            // Showing the popup menu
            popupMenu.show();

        }

        @Override
        public void onActionBlocked() {

        }

        /**
         * Returning false reports the click as not consumed to PopupMenu; any id other than 1 or 2
         * is ignored.
         */
        public final boolean onMenuItemClicked(MyFarm farm, MenuItem item) {

            if (item.getItemId() == 1) {
                listener.onEdit(farm, getAdapterPosition());
            } else if (item.getItemId() == 2) {
                listener.onDelete(farm, getAdapterPosition());
            }

            return false;
        }

        @Override
        public void bind(int position) {

            // Either map may be null when its load method has not run or found no data; the
            // lookups then leave crop or unit null.
            boundItem = items.get(position);

            if (boundItem instanceof MyFarm) {

                MyFarm myFarm = (MyFarm) boundItem;

                SelectionCrop crop = null;
                if (myFarm.getCropFkId() != null && selectionCropMap != null) {
                    crop = selectionCropMap.get(myFarm.getCropFkId());
                }

                AreaUnit unit = null;
                if (myFarm.getAreaUnitPrefFkId() != null && areaUnitMap != null) {
                    unit = areaUnitMap.get(myFarm.getAreaUnitPrefFkId());
                }

                // With no matching crop, the image URL is an empty string rather than null.
                viewModel = new FarmCardViewModel(myFarm,
                        this,
                        dataManager,
                        AppSpecificUtils.getLocalizedCropName(dataManager, crop),
                        AppSpecificUtils.getLocalizedAreaName(dataManager, unit),
                        binding.getRoot().getContext(), crop != null ? crop.getImageUrl() : "");

                binding.setItem(viewModel);

            } else if (boundItem instanceof MiniPlan) {
                MiniPlan miniPlan = (MiniPlan) boundItem;

                // An explicit user name from setUserName wins over the name stored with the
                // current user.
                if (userName != null) {
                    viewModel = new FarmCardViewModel(miniPlan,
                            this,
                            userName, dataManager,
                            binding.getRoot().getContext());
                } else {
                    viewModel = new FarmCardViewModel(miniPlan,
                            this,
                            dataManager.getUser().getName(),
                            dataManager,
                            binding.getRoot().getContext());
                }

                binding.setItem(viewModel);

            } else {
                // Reached for a null item at position 0, which getItemViewType maps to the farm
                // layout; the row is logged and keeps any earlier binding.
                DateUtils2.logError("MyFarmItemsAdapter", "NOT myFarm instanceof MyFarm + NOT myFarm instanceof Plan");
            }

            binding.executePendingBindings();
        }
    }

    public class PlaceholderViewHolder extends BaseViewHolder implements FarmCardViewModel.FarmCardListener {

        public final SingleFieldItemBinding binding;
        public Object boundItem;

        public PlaceholderViewHolder(SingleFieldItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onItemSelected(Object selectedItem) {

        }

        @Override
        public void onEditFarm(MyFarm item) {

        }

        @Override
        public void onActionBlocked() {

        }

        @Override
        public void bind(int position) {
            boundItem = items.get(position);

            // Same test as getItemViewType uses for VIEW_TYPE_PLACEHOLDER, so in practice every
            // row bound here gets the placeholder model.
            if (boundItem == null && position > 0) {
                FarmCardViewModel viewModel = new FarmCardViewModel(dataManager, this);

                binding.setItem(viewModel);
                binding.executePendingBindings();
            }
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public class AdvertViewHolder extends BaseViewHolder {
        public ViewPagerBinding binding;
        private PageChangeListener pageChangeListener;
        private Disposable advertLoad;

        public AdvertViewHolder(ViewPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Object boundItem = items.get(position);

            if (boundItem instanceof AllAdvert) {
                AllAdvert allAdvert = (AllAdvert) boundItem;

                // Gives each advert row's pager its own id, matching the key used in
                // advertAdapters below.
                binding.pager.setId(position + 1);

                if (allAdvert.getAdvertInfo() != null) {
                    String photoUrl = null;

                    if (allAdvert.getAdvertInfo().getAdvertContentFk() != null
                            && !allAdvert.getAdvertInfo().getAdvertContentFk().isEmpty()
                            && allAdvert.getAdvertInfo().getAdvertContentFk().get(0) != null)
                        photoUrl = allAdvert.getAdvertInfo().getAdvertContentFk().get(0).getImageAsPerLanguage(dataManager.getUser().getLanguageCode());

                    // The pager height only changes when an image URL exists and a bitmap comes
                    // back, loaded off the main thread. A load still running for this row's
                    // earlier advert is dropped, so its size can't land here.
                    if (advertLoad != null) advertLoad.dispose();
                    if (photoUrl != null) {
                        advertLoad = AppBindings.loadBitmapAsync(context, photoUrl, bmp -> {
                            if (bmp != null) {
                                int imageWidth = bmp.getWidth();
                                int imageHeight = bmp.getHeight();

                                // The bitmap is scaled to the row width with its aspect ratio
                                // kept: itemWidth 1080 and a 540 by 300 image give scale 2.0 and a
                                // height of 600. If setItemWidth was never called, itemWidth is 0
                                // and the pager height becomes 0.
                                double scaleFactor = ((double) itemWidth / imageWidth);
                                int height = (int) (scaleFactor * imageHeight);

                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.height = height;
                                binding.pager.setLayoutParams(params);
                            }
                        });
                    }

                    // An advert rebound at the same position replaces its earlier map entry, so
                    // detachAdverts reaches each current pager adapter once.
                    currentAdvertAdapter = new AdvertPagerAdapter(fragmentManager, "HomeNewFragment", allAdvert, position);
                    advertAdapters.put(position + 1, currentAdvertAdapter);
                } else {
                    // With no advert info, the pager below gets a null adapter and the page
                    // listener is built around null.
                    currentAdvertAdapter = null;
                }

                FarmCardViewModel viewModel = new FarmCardViewModel(allAdvert, dataManager);
                binding.setAdapter(viewModel);
                binding.executePendingBindings();

                binding.pager.setAdapter(currentAdvertAdapter);

                // Holders are recycled, so the listener from an earlier bind is removed first;
                // otherwise listeners would pile up on the same pager.
                if (pageChangeListener != null) {
                    binding.pager.removeOnPageChangeListener(pageChangeListener);
                }
                pageChangeListener = new PageChangeListener(currentAdvertAdapter);
                binding.pager.addOnPageChangeListener(pageChangeListener);

                LayoutUtils.setupViewPager(binding.pager);
            }
        }
    }

    /**
     * Set this before loadAreaUnits or loadSelectionCrops, since both call the listener when no
     * data is found.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public MyFarmItemsAdapter(@NonNull List<Object> items, DataManager dataManager) {
        this.items = items;
        this.dataManager = dataManager;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public MyFarmItemsAdapter(@NonNull List<Object> items, DataManager dataManager, Context context,
                              FragmentManager fragmentManager) {
        this.items = items;
        this.dataManager = dataManager;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Replaces the area-unit map; rows already bound are not refreshed by this call.
     */
    public void loadAreaUnits() {

        areaUnitMap = dataManager.getAreaUnitHashMap();

        if (areaUnitMap == null) { // No data found
            listener.onDataMissing();
        }
    }

    /**
     * Replaces the crop map that farm rows use for their localized name and image; rows already
     * bound are not refreshed.
     */
    public void loadSelectionCrops() {

        selectionCropMap = dataManager.getSelectionCropHashMap();

        if (selectionCropMap == null) { // No data found
            listener.onDataMissing();
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item at position 0 is not a placeholder and falls through to VIEW_TYPE_FARM.
        if (items.get(position) == null && position > 0) {
            return VIEW_TYPE_PLACEHOLDER;
        } else if (items.get(position) != null && items.get(position) instanceof AllAdvert) {
            return VIEW_TYPE_ADVERT;
        } else {
            return VIEW_TYPE_FARM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BaseViewHolder subclasses.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachHolder((BaseViewHolder) holder);
    }
}
