/*
 * BaseItem holding a growing list of TitledList entries that are added one at a time.
 */
package app.model.item;

import java.util.ArrayList;
import java.util.List;

public class EntryListItem extends BaseItem {

  /**
   * Raw List that starts empty. getEntries returns this same list, so callers' changes show up
   * here.
   */
  public List entries = new ArrayList<TitledList>();

  public EntryListItem(String kind, String label, String detail, String value) {
    super(kind, label, detail, value);
  }

  public void addEntry(TitledList item) {
    entries.add(item);
  }

  public List getEntries() {
    return entries;
  }
}
