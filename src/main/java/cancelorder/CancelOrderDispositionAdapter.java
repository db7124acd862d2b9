/*
 * Lists cancel-order reasons with single selection and reports the choice and any typed comment to
 * a listener. selectedPosition tracks the chosen row. On a tap, onRowClicked clears the previous
 * entity's selected flag, marks the new one and refreshes both rows. Each bind replaces the
 * holder's text watcher with a fresh one, so a recycled input forwards comment edits through just
 * one watcher. getSelectedEntity lets callers read the current choice, which is null before any
 * tap.
 */
package cancelorder;

import app.databinding.CancelReasonBinding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderDispositionEntity;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.ArrayList;

public final class CancelOrderDispositionAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);

    public final Context context;

    public final ArrayList items;

    public final CancelOrderDispositionListener listener;

    public final UserRepository userRepository;

    // Position of the selected option, -1 when nothing is selected
    public int selectedPosition;

    public final class CancelOrderDispositionViewHolder extends RecyclerView.ViewHolder {
        public final CancelReasonBinding binding;

        /**
         * The watcher currently attached to reasonInput, kept so the next bind can remove it
         * before adding another.
         */
        private TextWatcher commentWatcher;

        public CancelOrderDispositionViewHolder(CancelReasonBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CancelOrderDispositionEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setDisposition(item);
            // The binding's reason variable receives the user's language code, not the text of a
            // reason.
            this.binding.setReason(getUserRepository().getLanguageCode());
            this.binding.executePendingBindings();
        }

        public final CancelReasonBinding getBinding() {
            return this.binding;
        }
    }

    public CancelOrderDispositionAdapter(Context context, ArrayList objectList, UserRepository userRepository, CancelOrderDispositionListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objectList, "objectList");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = objectList;
        this.userRepository = userRepository;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    public static final void onRowClicked(CancelOrderDispositionAdapter adapter, int position, CancelOrderDispositionEntity selectedItem, CancelOrderDispositionViewHolder holder, View view) {
        int previousPosition = adapter.selectedPosition;
        // Tapping the row that is already selected does nothing, so a selection can be changed but
        // never cleared.
        if (previousPosition != position) {
            // -1 means nothing was selected before, so there is no earlier row to clear.
            if (previousPosition != -1) {
                Object previousItem = adapter.items.get(previousPosition);
                Intrinsics.checkNotNullExpressionValue(previousItem, "get(...)");
                CancelOrderDispositionEntity cancelOrderDispositionEntity = (CancelOrderDispositionEntity) previousItem;
                cancelOrderDispositionEntity.setSelected(false);
                // Refreshes the old row so it shows as unselected.
                adapter.notifyItemChanged(adapter.selectedPosition, cancelOrderDispositionEntity);
            }
            adapter.selectedPosition = position;
            selectedItem.setSelected(true);
            adapter.notifyItemChanged(adapter.selectedPosition, selectedItem);
            // Only options of type "input" pass the comment typed so far, read from this row's
            // field; all others pass an empty comment.
            if (Intrinsics.areEqual(selectedItem.getType(), "input")) {
                adapter.listener.onOptionSelected(selectedItem, position, String.valueOf(holder.getBinding().reasonInput.getText()));
            } else {
                adapter.listener.onOptionSelected(selectedItem, position, "");
            }
        }
    }

    @Override
    public CancelOrderDispositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CancelReasonBinding binding = CancelReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CancelOrderDispositionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CancelOrderDispositionViewHolder) holder, position);
    }

    public void bindItem(final CancelOrderDispositionViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        final CancelOrderDispositionEntity cancelOrderDispositionEntity = (CancelOrderDispositionEntity) item;
        holder.bind(cancelOrderDispositionEntity);
        TextView etComments = holder.getBinding().reasonInput;
        Intrinsics.checkNotNullExpressionValue(etComments, "etComments");
        // Holders are reused, so the old watcher must be removed; otherwise each rebind would add
        // another and every keystroke would call onCommentChanged several times.
        if (holder.commentWatcher != null) {
            etComments.removeTextChangedListener(holder.commentWatcher);
        }
        holder.commentWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Forwards the whole current text on every change, not just the edited part.
                    CancelOrderDispositionAdapter.this.getListener().onCommentChanged(editable.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
        etComments.addTextChangedListener(holder.commentWatcher);
        // Captures this bind's position, entity and holder for onRowClicked.
        holder.itemView.setOnClickListener(view -> onRowClicked(this, position, cancelOrderDispositionEntity, holder, view));
    }

    public final CancelOrderDispositionListener getListener() {
        return this.listener;
    }

    public final CancelOrderDispositionEntity getSelectedEntity() {
        int position = this.selectedPosition;
        // Returns null until some row has been tapped.
        if (position != -1) {
            return (CancelOrderDispositionEntity) this.items.get(position);
        }
        return null;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
