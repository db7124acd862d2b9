/*
 * Shows a list of AdvisoryData items in a RecyclerView, one summary card per item.
 * onCreateViewHolder inflates the card binding and wraps it in a ViewHolder. onBindViewHolder
 * hands the item at that position to the holder's bind, which fills the title, the subtitle, a
 * bulleted list of activities and a colour status icon, hiding each text view that has nothing to
 * show. The list passed to the constructor is the adapter's only data source and is read directly
 * on every count and bind.
 */
package app.satellite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.AdvisoryData;
import com.misano.leannutri.v3_1.utils.LogUtil;

import app.databinding.ItemSummaryBinding3;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CropHealthStatusAdapter extends RecyclerView.Adapter<CropHealthStatusAdapter.ViewHolder> {
    public final List<AdvisoryData> cropHealthStatus;
    /**
     * Log tag for every debug line written in bind.
     */
    public final String tag = "CropHealthStatusAdapter";

    public CropHealthStatusAdapter(List<AdvisoryData> cropHealthStatus) {
        super();
        this.cropHealthStatus = cropHealthStatus;
    }

    @Override
    public int getItemCount() {
        return this.cropHealthStatus.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(cropHealthStatus.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemSummaryBinding3 binding = ItemSummaryBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSummaryBinding3 binding;

        public ViewHolder(ItemSummaryBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each text view is set both ways, visible with text or GONE, because a recycled holder
         * can still carry the state of an earlier item.
         */
        public final void bind(AdvisoryData data) {
            LogUtil.logDebugSafely(tag, "bind() called with: data = " + data);

            LogUtil.logDebugMessage(tag, "bind title: " + data.getTitle());

            // A null or empty title hides the view. Any other title, even whitespace, is shown.
            if (data.getTitle() == null || data.getTitle().length() == 0) {
                binding.valueText.setVisibility(View.GONE);
            } else {
                binding.valueText.setText(data.getTitle() != null ? data.getTitle() : "");
                binding.valueText.setVisibility(View.VISIBLE);
            }

            LogUtil.logDebugMessage(tag, "bind subTitle: " + data.getSubTitle());

            if (data.getSubTitle() == null || data.getSubTitle().length() == 0) {
                binding.subtitleText.setVisibility(View.GONE);
            } else {
                binding.subtitleText.setText(data.getSubTitle() != null ? data.getSubTitle() : "");
                binding.subtitleText.setVisibility(View.VISIBLE);
            }

            LogUtil.logDebugMessage(tag, "bind activities: " + data.getActivities());

            // Builds one line per activity, each starting with a bullet and ending in a newline,
            // so [Irrigate, Spray] gives two bulleted lines plus a trailing newline.
            StringBuilder pointsStr = new StringBuilder("");
            if (data.getActivities() != null && !data.getActivities().isEmpty()) {
                Iterator<String> it = data.getActivities().iterator();
                while (it.hasNext()) {
                    String activity = it.next();
                    pointsStr.append("• " + activity + "\n");
                }
                LogUtil.logDebugMessage(tag, "bind pointsStr: " + pointsStr);
                // The StringBuilder goes straight to setText as a CharSequence.
                binding.titleText.setText(pointsStr);
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }

            // With no colour, the image is left as it was. The colour is first lower-cased with
            // the default locale, so Red and RED pick the same drawable as red.
            if (data.getColor() != null) {
                Locale locale = Locale.getDefault();
                String lowerCase = data.getColor().toLowerCase(locale);
                // Status icon by colour; anything unknown gets the fallback drawable
                int drawableResId;
                // The switch on the hash is followed by a call to equals, so a different string
                // that happens to share a hash still gets the fallback drawable.
                switch (lowerCase.hashCode()) {
                    case -734239628: // yellow
                        if (lowerCase.equals("yellow")) {
                            drawableResId = R.drawable.bg_drawable_res_id_crop_health_status_adapter_4;
                        } else {
                            drawableResId = R.drawable.bg_drawable_res_id_crop_health_status_adapter_2;
                        }
                        break;
                    case 112785: // red
                        if (lowerCase.equals("red")) {
                            drawableResId = R.drawable.bg_drawable_res_id_crop_health_status_adapter_3;
                        } else {
                            drawableResId = R.drawable.bg_drawable_res_id_crop_health_status_adapter_2;
                        }
                        break;
                    case 98619139: // green
                        if (lowerCase.equals("green")) {
                            drawableResId = R.drawable.bg_drawable_res_id_crop_health_status_adapter;
                        } else {
                            drawableResId = R.drawable.bg_drawable_res_id_crop_health_status_adapter_2;
                        }
                        break;
                    default:
                        drawableResId = R.drawable.bg_drawable_res_id_crop_health_status_adapter_2;
                }
                binding.imageView.setImageResource(drawableResId);
            }
        }
    }
}
