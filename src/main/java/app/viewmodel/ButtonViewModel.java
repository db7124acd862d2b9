package app.viewmodel;

import androidx.databinding.ObservableField;

/**
 * A dialog with a title, a message and two buttons (layout dialog_delete_add_my_farm, bound by
 * ActionButtonsBinding): secondLabel is the title, buttonLabel the message, iconUrl and firstLabel
 * the two buttons' texts. The host decides what each button does.
 */
public abstract class ButtonViewModel {
  public final ObservableField<String> secondLabel = new ObservableField<>("");
  public final ObservableField<String> buttonLabel = new ObservableField<>("");
  public final ObservableField<String> iconUrl = new ObservableField<>("");
  public final ObservableField<String> firstLabel = new ObservableField<>("");

  /** The button that shows firstLabel. */
  public abstract void onFirstClick();

  /** The button that shows iconUrl. */
  public abstract void onSecondClick();
}
