/*
 * Packs image URLs, a start index and two flags into the arguments of a GalleryFragment. That
 * fragment builds, in code, a black ViewPager2 with one full-size ImageView page per URL, which
 * Glide fills when the page is bound. The pager opens on the given index without animation.
 */
package gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the image gallery page: the images swipe one per page, starting at the tapped one.
 */
public final class GalleryViewFactory {

  private GalleryViewFactory() {
  }

  public static Fragment createInstance(String from, List<String> imageUrls, int position, boolean showCounter) {
    Bundle args = new Bundle();
    args.putString("from", from);
    // Bundle only takes an ArrayList, so the list is copied into one. A null imageUrls throws
    // here.
    args.putStringArrayList("imageUrls", new ArrayList<>(imageUrls));
    args.putInt("position", position);
    args.putBoolean("showCounter", showCounter);
    GalleryFragment fragment = new GalleryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static class GalleryFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ArrayList<String> urls = requireArguments().getStringArrayList("imageUrls");
      ViewPager2 pager = new ViewPager2(inflater.getContext());
      // 0xFF000000 is opaque black in ARGB.
      pager.setBackgroundColor(0xFF000000);
      pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          ImageView image = new ImageView(parent.getContext());
          // ViewPager2 requires every page to match its parent in both directions and throws
          // otherwise.
          image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          image.setScaleType(ImageView.ScaleType.FIT_CENTER);
          // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to wrap
          // the ImageView.
          return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
          // Each URL is loaded into the recycled page's ImageView as it is bound, so scrolled-away
          // pages reuse their views.
          Glide.with(holder.itemView).load(urls.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
          // Missing arguments give an empty pager rather than a crash.
          return urls == null ? 0 : urls.size();
        }
      });
      // false jumps straight to the page with no scroll animation; position 2 of five URLs opens
      // on the third image.
      pager.setCurrentItem(requireArguments().getInt("position"), false);
      return pager;
    }
  }
}
