/*
 * Common base for list items. It stores kind, label, detail and value strings, derives hasValue
 * from value once in the constructor, and starts every item as visible. Subclasses add their own
 * payload fields.
 */
package app.model.item;

public abstract class BaseItem {

  public String kind;
  public String label;
  public String detail;
  public String value;
  public Boolean hasValue;
  public Boolean visible;
  /**
   * Null until setPosition runs, so callers that unbox it must set it first.
   */
  public Integer position;

  public BaseItem(String kind, String label, String detail, String value) {
    this.kind = kind;
    this.label = label;
    this.detail = detail;
    this.value = value;
    // Computed only here: null gives false, "" gives false, "5" gives true. value is public with
    // no setter, so assigning it directly later leaves hasValue unchanged.
    this.hasValue = value != null && !value.isEmpty();
    this.visible = true;
  }

  public String getValue() {
    return value;
  }

  public Boolean getHasValue() {
    return hasValue;
  }

  public Integer getPosition() {
    return position;
  }

  public Boolean getVisible() {
    return visible;
  }

  public String getDetail() {
    return detail;
  }

  public String getLabel() {
    return label;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
  }
}
