package json;

import com.google.gson.reflect.TypeToken;

/**
 * Creates type adapters for a set of related types.
 */
public interface TypeAdapterFactory {

  /**
   * Called with the owning Gson instance and the requested type token.
   */
  TypeAdapter create(Gson gson, TypeToken type);
}
