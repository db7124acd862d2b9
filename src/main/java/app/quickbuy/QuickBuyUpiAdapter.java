/*
 * RecyclerView adapter for UPI payment rows, each showing an icon and an HTML description taken
 * from a QuickBuyData.QbItemText item. onCreateViewHolder inflates layout_qb_upi_list_item and
 * wraps it in a ViewHolder that looks up both child views once; onBindViewHolder hands the holder
 * and position to bindItem, which fills them. The item list is held by reference, not copied, so
 * changes by the caller show up in getItemCount.
 */
package app.quickbuy;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import app.binding.AppLogger;

import java.util.ArrayList;

public final class QuickBuyUpiAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final UserRepository userRepository;
    public final ArrayList items;
    public int selectedIndex;
    public final String tag;

    /**
     * Looks up the icon and description views once per row; a layout without either id makes the
     * Intrinsics check throw NullPointerException.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView iconView;
        public AppCompatTextView descriptionView;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.iv_qb_pay_via_upi_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.iconView = (AppCompatImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_qb_pay_via_upi_description);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.descriptionView = (AppCompatTextView) findViewById2;
        }

        public final AppCompatImageView getIconView() {
            return this.iconView;
        }

        public final AppCompatTextView getDescriptionView() {
            return this.descriptionView;
        }
    }

    public QuickBuyUpiAdapter(Context context, UserRepository userRepository, ArrayList objectList) {
        // Each null argument makes the Intrinsics check throw before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(objectList, "objectList");
        this.context = context;
        this.userRepository = userRepository;
        this.items = objectList;
        // selectedIndex starts at -1.
        this.selectedIndex = -1;
        // Used as the log tag in onCreateViewHolder.
        this.tag = "QuickBuyUPIAdapter";
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position at or past the list size leaves the holder's views untouched.
        if (this.items != null && this.items.size() > position) {
            Object item = this.items.get(position);
            // A null element throws here; a non-null element that is not a QbItemText fails the
            // cast below.
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");

            QuickBuyData.QbItemText qbItemText = (QuickBuyData.QbItemText) item;
            String icon = qbItemText.getIcon();
            String description = qbItemText.getDescription();
            AppBindings.loadImageWithLoader(holder.getIconView(), icon);
            // The description is rendered as HTML rather than as plain text.
            ViewBindings.setHtmlText(holder.getDescriptionView(), description);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AppLogger.logDebugMessage(tag, "onCreateViewHolder");

        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_qb_upi_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ViewHolder(inflate);
    }
}
