/*
 * Pairs a key string with a value string. Both are set once in the constructor and only have
 * getters, though the fields themselves are public.
 */
package app.model.item;

public class KeyValuePair {

  public String key;
  public String value;

  public KeyValuePair(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public String getKey() {
    return key;
  }
}
