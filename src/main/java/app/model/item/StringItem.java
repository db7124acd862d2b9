/*
 * BaseItem with an extra text string, null until setText runs. It is separate from the inherited
 * value, which alone drives hasValue.
 */
package app.model.item;

public class StringItem extends BaseItem {

  public String text;

  public StringItem(String kind, String label, String detail, String value) {
    super(kind, label, detail, value);
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
