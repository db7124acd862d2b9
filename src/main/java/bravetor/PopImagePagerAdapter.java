/*
 * Pages through a list of banner images, creating for each position a BraveTorFragment that
 * receives that image, its index, the whole list and the source label and id. setSource must run
 * before pages are created, because getItem reads source and sourceId at that point.
 */
package bravetor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misano.leannutri.data.model.api.pop.PopImage;

import java.util.List;

public class PopImagePagerAdapter extends FragmentPagerAdapter {

  public String source;
  public Integer sourceId;
  public List images;

  public PopImagePagerAdapter(
      FragmentManager fm, List images) {
    super(fm);
    this.images = images;
  }

  @Override
  public int getCount() {
    return images.size();
  }

  @Override
  public Fragment getItem(int position) {
    return BraveTorFragment.newInstance(
        (PopImage) images.get(position), position, images, source, sourceId);
  }

  public void addImages(List images) {
    this.images.addAll(images);
    notifyDataSetChanged();
  }

  public void clearImages() {
    images.clear();
  }

  public void setSource(String source, Integer id) {
    this.source = source;
    sourceId = id;
  }
}
