/*
 * Callbacks for showing a message, a rating choice, and dismissal.
 */
package listeners;

public interface MessageListener {


    void showMessage(String message);

    void onRatingSelected(Float rating, Integer position);

    void onDismiss();
}
