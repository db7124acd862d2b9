/*
 * Shows a list of ImageBanner images and reports taps to a BannerClickListener together with the
 * banner, its position and a language code. Each banner's image URL is chosen using the user's
 * language. bindBanner passes the item and its position to BannerViewHolder.bind, which sets the
 * image and installs a fresh click listener that captures that data.
 */
package app.coupons;

import app.databinding.ProductImageBinding;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.v3_1.infra.api.models.ImageBanner;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.List;

public final class ImageBannerAdapter extends RecyclerView.Adapter {

    public final RecyclerView recyclerView;
    public final UserRepository userRepository;
    public final BannerClickListener listener;
    public final List objectList;

    /**
     * The language code reported to the listener on every click, fixed at construction. The
     * displayed image uses the repository's language code read at bind time instead, so the two
     * can differ.
     */
    public final String languageCode;

    public static final ImageBannerAdapter.Companion Companion = new ImageBannerAdapter.Companion();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindBanner((BannerViewHolder) holder, position);
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    @Override
    public int getItemCount() {
        return this.objectList.size();
    }

    public ImageBannerAdapter(RecyclerView recyclerView,
                              UserRepository userRepository,
                              BannerClickListener listener,
                              List objectList,
                              String languageCode) {
        super();
        this.recyclerView = recyclerView;
        this.userRepository = userRepository;
        this.listener = listener;
        this.objectList = objectList;
        this.languageCode = languageCode;
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    public final BannerClickListener getListener() {
        return this.listener;
    }

    public void bindBanner(ImageBannerAdapter.BannerViewHolder holder, int position) {
        holder.bind((ImageBanner) this.objectList.get(position), position);
    }

    @Override
    public ImageBannerAdapter.BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductImageBinding binding = ProductImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageBannerAdapter.BannerViewHolder(binding);
    }

    /**
     * Holds no state and no methods.
     */
    public static final class Companion {

        public Companion() {
        }
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ProductImageBinding binding;

        public BannerViewHolder(ProductImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final void handleClick(ImageBannerAdapter.BannerViewHolder holder, ImageBannerAdapter adapter, int position, ImageBanner data, View it) {
            // The listener is called without a null check, so a BannerClickListener has to be
            // supplied or a tap throws NullPointerException.
            adapter.getListener().onBannerClick(position, data, adapter.getLanguageCode());
        }

        public final void bind(ImageBanner data, final int position) {
            // The URL is resolved from the repository's language code at bind time, so a language
            // change shows only after the row is rebound.
            this.binding.setImageUrl(data.image(ImageBannerAdapter.this.getUserRepository().getLanguageCode()));
            this.binding.executePendingBindings();
            // Replaced on every bind, so the captured position and banner are always those of the
            // latest bind.
            this.binding.productImage.setOnClickListener(
                    (it) -> handleClick(BannerViewHolder.this, ImageBannerAdapter.this, position, data, it));
        }
    }

    public interface BannerClickListener {

        void onBannerClick(int position, ImageBanner banner, String languageCode);
    }
}
