/*
 * Pairs a title with a list of items. The list passed in is stored as the same object, so later
 * changes to it show through getItems.
 */
package app.model.item;

import java.util.List;

public class TitledList {

  public String title;
  public List items;

  public TitledList(String title, List items) {
    this.title = title;
    this.items = items;
  }

  public List getItems() {
    return items;
  }

  public String getTitle() {
    return title;
  }
}
