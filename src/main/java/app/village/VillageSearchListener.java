/*
 * Callback through which the presenter passes the current search text.
 */
package app.village;

public interface VillageSearchListener {
    void onSearchTextChanged(String query);
}
