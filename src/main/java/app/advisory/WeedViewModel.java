/*
 * Turns one weed management entry into observable fields for a card: title, translated labels,
 * method text, and a list of herbicide names joined by the translated word for "OR". It also
 * tracks whether the card is expanded, starting collapsed. toggleExpanded flips that state and
 * reports the entry to the listener.
 */
package app.advisory;

import androidx.databinding.ObservableBoolean;

import app.translation.TranslationStore;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.others.WeedManagement;

import androidx.databinding.ObservableField;

public class WeedViewModel {

    public final WeedSelectionListener listener;
    public final ObservableField herbicideLabel;
    public final ObservableField herbicideText;
    public final ObservableBoolean hasHerbicides;
    public final ObservableField methodLabel;
    public final ObservableField methodText;
    public final ObservableBoolean hasMethod;
    public final ObservableField orLabel;
    public final ObservableField titleField;
    public final ObservableBoolean expanded;
    public final ObservableBoolean lastItem;
    public final WeedManagement weed;

    public WeedViewModel(WeedManagement weedItem, WeedSelectionListener listener, DataManager dataManager) {

        this.weed = weedItem;
        this.listener = listener;

        titleField = new ObservableField(weedItem.getTitle());

        methodLabel =
                new ObservableField(
                        TranslationStore.getInstance(dataManager).translate("METHOD")
                );
        methodText = new ObservableField(weedItem.getMethod());

        // True only when the method has at least one non-whitespace character.
        hasMethod =
                new ObservableBoolean(
                        weedItem.getMethod() != null && !weedItem.getMethod().trim().isEmpty()
                );

        herbicideLabel =
                new ObservableField(
                        TranslationStore
                                .getInstance(dataManager)
                                .translate("HERBICIDE_NAME")
                                .trim()
                );
        StringBuilder herbicideNames = new StringBuilder();

        // Each name gets its own line, with a line holding the translated OR word between
        // neighbours. Example: names A, B and C give five lines: A, OR, B, OR, C. A single name
        // stands alone.
        if (weedItem.getHerbacideNames().size() > 0) {
            hasHerbicides = new ObservableBoolean(true);
            for (int i = 0; i < weedItem.getHerbacideNames().size(); i++) {
                // Before every name after the first, the text already ends with the OR word, so a
                // newline starts the next name's line.
                if (herbicideNames.toString().length() > 1) {
                    herbicideNames.append("\n");
                }
                herbicideNames.append(weedItem.getHerbacideNames().get(i));

                if (i != weedItem.getHerbacideNames().size() - 1) {
                    herbicideNames.append("\n");
                    herbicideNames.append(
                            TranslationStore.getInstance(dataManager).translate("OR")
                    );
                }
            }
        } else {
            hasHerbicides = new ObservableBoolean(false);
        }
        herbicideText = new ObservableField(herbicideNames.toString());
        orLabel =
                new ObservableField(
                        TranslationStore.getInstance(dataManager).translate("OR")
                );

        // Copied from the entry as it is; this model does not work it out.
        lastItem = new ObservableBoolean(weedItem.getLastItem());

        expanded = new ObservableBoolean(false);
    }

    public void toggleExpanded() {
        // Flips the state, then reports this entry to the listener whichever way it flipped.
        expanded.set(!expanded.get());
        this.listener.onWeedSelected(this.weed);
    }

    public interface WeedSelectionListener {
        void onWeedSelected(WeedManagement weedManagement);
    }
}
