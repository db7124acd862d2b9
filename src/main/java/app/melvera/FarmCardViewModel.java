/*
 * Holds the observable text, flags and advert list that one card of the farm list shows through
 * data binding. It has four constructors: one fills the card from a farm, one from a plan, one for
 * an empty placeholder and one for an advert row. Fields a constructor does not set stay null.
 * Taps come back through onItemClick and openFarm, which forward the farm or plan to the
 * FarmCardListener the holder passed in; while busy is set, taps are reported as blocked instead.
 */
package app.melvera;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;

public class FarmCardViewModel {

    /**
     * Created empty by every constructor and not filled anywhere in this class.
     */
    public final ObservableField emptyMessage;

    public MiniPlan plan;
    public ObservableBoolean visible;
    public ObservableBoolean active;
    public ObservableField cropName, sowingDate, errorMessage, farmName, sowingDateLabel, farmNameLabel, cropNameLabel, cropImage;
    public ObservableBoolean planMapped, planMappedFlag, loading;
    public ObservableList adverts;
    public ObservableBoolean hasAdverts;
    public final ObservableBoolean busy = new ObservableBoolean(false);
    public FarmCardListener listener;
    public MyFarm farm;

    public DataManager dataManager;


    public FarmCardViewModel(MyFarm farm,
                             FarmCardListener listener,
                             DataManager dataManager, String cropName, String areaPref,
                             Context context, String url) {

        this.loading = new ObservableBoolean(false);
        this.adverts = new ObservableArrayList();
        this.hasAdverts = new ObservableBoolean(false);
        this.emptyMessage = new ObservableField();

        this.farm = farm;
        visible = new ObservableBoolean(true);
        // getPaymentSuccessful() is a nullable Boolean, so it is null-checked before unboxing. A
        // finished crop cycle or a successful payment makes the card inactive; every other case
        // leaves it active.
        if (farm.getCropCycleOver() ||
                (farm.getPaymentSuccessful() != null && farm.getPaymentSuccessful()))
            this.active = new ObservableBoolean(false);
        else
            this.active = new ObservableBoolean(true);

        // A null or empty farm name both show " - ", so the bound text is never blank.
        if ((farm.getFarmName() != null) && (!farm.getFarmName().isEmpty())) {
            this.farmName = new ObservableField(farm.getFarmName());
        } else {
            this.farmName = new ObservableField(" - ");
        }
        loading.set(false);
        this.farmNameLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("FARM_NAME"));
        this.sowingDateLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("SOWING_DATE") + ": ");
        errorMessage = new ObservableField(TranslationStore.getInstance(dataManager).translate("ERROR_MAPPING_NOT_AVAILABLE"));

        this.cropNameLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("CROP_NAME"));


        // cropName here is the localized name the adapter passes in, not a field of the farm; it
        // is null when no crop matched.
        if (cropName == null) {
            this.cropName = new ObservableField(" - ");
        } else {
            this.cropName = new ObservableField(cropName);
        }

        if (farm.getSowingDate() != null) {
            this.sowingDate = new ObservableField(AppSpecificUtils.formatDateWithMonth(farm.getSowingDate(), dataManager));
        } else {
            this.sowingDate = new ObservableField(" - ");
        }

        // A farm card starts unmapped, yet planMappedFlag is true, unlike the plan card, where
        // both flags follow the plan mapping.
        planMapped = new ObservableBoolean(false);
        planMappedFlag = new ObservableBoolean(true);

        this.listener = listener;
        this.cropImage = new ObservableField(url);
    }


    public FarmCardViewModel(MiniPlan plan,
                             FarmCardListener listener,
                             String username, DataManager dataManager, Context context) {
        this.loading = new ObservableBoolean(false);
        this.adverts = new ObservableArrayList();
        this.hasAdverts = new ObservableBoolean(false);
        this.emptyMessage = new ObservableField();

        this.plan = plan;

        // Default image for the plan card, used when neither image source below gives a non-empty
        // string.
        String photoUrl = "ic_crop_placeholder";

        // When crop data exists, only its first image is tried; the plain image list is checked
        // only when crop data is absent. Crop data with no usable image therefore keeps the
        // placeholder even if the list has one.
        if (plan.getCropData() != null) {
            if (plan.getCropData() != null && plan.getCropData().getCropImages() != null
                    && plan.getCropData().getCropImages().size() > 0
                    && plan.getCropData().getCropImages().get(0) != null
                    && plan.getCropData().getCropImages().get(0).getImage() != null
                    && !plan.getCropData().getCropImages().get(0).getImage().isEmpty()) {

                photoUrl = plan.getCropData().getCropImages().get(0).getImage();
            }
        } else if (plan.getCropImagesList() != null && plan.getCropImagesList().size() > 0
                && plan.getCropImagesList().get(0) != null
                && !plan.getCropImagesList().get(0).isEmpty()) {

            photoUrl = plan.getCropImagesList().get(0);
        }

        // The plan's own crop name wins if non-empty, then the crop data name; otherwise "-" is
        // shown, without the spaces the farm card uses.
        String planCropName = "-";
        if (plan.getCropName() != null && (!plan.getCropName().isEmpty())) {
            planCropName = plan.getCropName();
        } else if (plan.getCropData() != null && plan.getCropData().getName() != null) {
            planCropName = plan.getCropData().getName();
        }
        this.active = new ObservableBoolean(false);
        this.visible = new ObservableBoolean(false);

        this.farmNameLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("FARM_NAME"));
        this.cropNameLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("CROP_NAME"));
        this.sowingDateLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("SOWING_DATE") + ": ");
        // With no farm data, or farm data without a name, the label becomes the user name plus "'s
        // Farm", e.g. "Ana's Farm".
        if (plan.getFarmData() == null) {
            this.farmName = new ObservableField(username + "'s Farm");
        } else if (plan.getFarmData() != null && plan.getFarmData().getName() != null) {
            this.farmName = new ObservableField(plan.getFarmName());
        } else {
            this.farmName = new ObservableField(username + "'s Farm");
        }

        // Unlike the farm card, the plan card starts with loading set to true.
        loading.set(true);

        this.cropName = new ObservableField(planCropName);

        if (plan.getSowingDate() != null) {
            this.sowingDate = new ObservableField(AppSpecificUtils.formatDateWithMonth(plan.getSowingDate(), dataManager));
        } else {
            this.sowingDate = new ObservableField(" - ");
        }

        this.errorMessage = new ObservableField(TranslationStore.getInstance(dataManager).translate("ERROR_MAPPING_NOT_AVAILABLE"));

        this.planMapped = new ObservableBoolean(false);
        // Both mapping flags go true together whenever the plan has any mapping object.
        if (plan.getPlanMapping() != null) {
            this.planMapped.set(true);
        }
        this.planMappedFlag = new ObservableBoolean(false);
        if (plan.getPlanMapping() != null) {
            this.planMappedFlag.set(true);
        }

        this.listener = listener;
        this.cropImage = new ObservableField(photoUrl);
    }

    /**
     * Placeholder card: only the shared observables, data manager and listener are set; texts,
     * flags and the farm or plan stay null.
     */
    public FarmCardViewModel(DataManager dataManager,
                             FarmCardListener listener
    ) {
        this.loading = new ObservableBoolean(false);
        this.adverts = new ObservableArrayList();
        this.hasAdverts = new ObservableBoolean(false);
        this.emptyMessage = new ObservableField();

        this.dataManager = dataManager;
        this.listener = listener;
    }

    public FarmCardViewModel(AllAdvert allAdvert, DataManager dataManager) {
        this.loading = new ObservableBoolean(false);
        this.adverts = new ObservableArrayList();
        this.hasAdverts = new ObservableBoolean(false);
        this.emptyMessage = new ObservableField();

        // The list is new and already empty here, so clear() has no effect on it.
        adverts.clear();
        if (allAdvert != null) {
            adverts.addAll(allAdvert.getAdvertInfo().getAdvertContentFk());
            // hasAdverts becomes true whenever an advert is given, even if its content list turns
            // out empty.
            hasAdverts.set(true);
        }
    }

    public void openFarm() {
        listener.onEditFarm(farm);
    }

    /**
     * A farm takes precedence over a plan; when both are null, as on a placeholder card, a tap
     * that is not blocked does nothing.
     */
    public void onItemClick() {
        if (busy.get()) {
            listener.onActionBlocked();
        } else {
            if (farm != null) {
                listener.onItemSelected(farm);
            } else if (plan != null) {
                listener.onItemSelected(plan);
            }
        }
    }

    /**
     * Implemented by the adapter's view holders, which turn these calls into adapter-level
     * actions.
     */
    public interface FarmCardListener {

        void onItemSelected(Object selectedItem);

        void onEditFarm(MyFarm item);

        void onActionBlocked();
    }

}
