/*
 * BaseItem holding a growing list of KeyValuePair rows that are added one at a time.
 */
package app.model.item;

import java.util.ArrayList;
import java.util.List;

public class PairListItem extends BaseItem {

  /**
   * Raw List that starts empty. getPairs returns this same list, not a copy.
   */
  public List pairs = new ArrayList<KeyValuePair>();

  public PairListItem(String kind, String label, String detail, String value) {
    super(kind, label, detail, value);
  }

  public void addPair(KeyValuePair item) {
    pairs.add(item);
  }

  public List getPairs() {
    return pairs;
  }
}
