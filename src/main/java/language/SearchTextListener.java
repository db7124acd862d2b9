/*
 * Callback that receives the full search text each time it changes.
 */
package language;

public interface SearchTextListener {

  void onSearchTextChanged(String query);

}
