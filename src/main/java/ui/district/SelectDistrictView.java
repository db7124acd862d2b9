/*
 * Callback through which the presenter passes the search text to the dialog.
 */
package ui.district;

public interface SelectDistrictView {
  void onQueryChanged(String query);
}
