package advert;

import app.binding.PageChangeListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.misano.leannutri.data.model.api.getadvertsforlayout.AdvertContentFk;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one AdvertItemFragment per entry of adverts. The page-settled callback does nothing.
 */
public class AdvertPagerAdapter extends FragmentStatePagerAdapter implements PageChangeListener.PageSettledCallback{

  public final List adverts;

  public final AdvertItemFragment[] fragments;

  public final String language;
  public final int sectionId;

  public AllAdvert advert;

  public AdvertPagerAdapter(FragmentManager fm, String language, AllAdvert advert, int sectionId) {
    super(fm);
    this.sectionId = sectionId;
    // If any link in the advert, info or content chain is missing, adverts becomes an empty list,
    // so d() returns 0 instead of throwing.
    if (advert != null && advert.getAdvertInfo() != null && advert.getAdvertInfo().getAdvertContentFk() != null) {
      adverts = advert.getAdvertInfo().getAdvertContentFk();
    } else {
      adverts = new ArrayList<>();
    }
    // The fragment array is sized once here. Pages appended later by addAdverts are never stored
    // in it because of the bound check in getItem().
    fragments = new AdvertItemFragment[adverts.size()];
    this.language = language;
    this.advert = advert;
  }

  // Number of pages.
  @Override
  public int getCount() {
    return adverts.size();
  }

  // Builds the fragment shown on the given page.
  @Override
  public Fragment getItem(int position) {
    // adverts is a raw List, so every element must be an AdvertContentFk or this cast throws
    // ClassCastException.
    AdvertItemFragment fragment = AdvertItemFragment.newInstance((AdvertContentFk) adverts.get(position), language, sectionId);
    fragment.setAdvert(advert);
    if (fragments != null && position < fragments.length) {
      fragments[position] = fragment;
    }
    return fragment;
  }

  public void addAdverts(List adverts) {
    this.adverts.addAll(adverts);
    // Refreshes the pages.
    notifyDataSetChanged();
  }

  public void clearAdverts() {
    this.adverts.clear();
  }

  @Override
  public void onPageSettled() {

  }
}
