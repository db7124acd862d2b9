/*
 * Callback the presenter uses to hand each changed search string to its view.
 */
package app.taluka;

public interface SearchTextListener {

    void afterSearchTextChanged(String query);

}
