package json;

/**
 * Reads numbers during deserialization.
 */
public interface ToNumberStrategy {

  /**
   * Reads a number from the JSON Reader and converts it to an internal representation.
   */
  public Number readNumber(jsonstream.JsonReader in);
}
