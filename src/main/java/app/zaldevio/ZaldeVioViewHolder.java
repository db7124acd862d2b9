/*
 * Holds one inflated text row and fills it from a ZaldeVioData: the label goes in the first text,
 * the name in the second, and the optional small text in the third.
 */
package app.zaldevio;

import app.databinding.TextRowBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.model.others.ZaldeVioData;

public final class ZaldeVioViewHolder extends RecyclerView.ViewHolder {

    public TextRowBinding binding;

    public ZaldeVioViewHolder(TextRowBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(ZaldeVioData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.firstText.setText(data.getLabel());
        this.binding.secondText.setText(data.getName());
        CharSequence smallText = data.getSmallText();
        // Visibility is set in both branches because holders are reused, so a row without small
        // text must hide a third line that an earlier item left visible.
        if (smallText == null || smallText.length() == 0) {
            this.binding.thirdText.setVisibility(View.GONE);
        } else {
            this.binding.thirdText.setVisibility(View.VISIBLE);
            this.binding.thirdText.setText(data.getSmallText());
        }
    }
}
