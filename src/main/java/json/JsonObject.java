package json;

import java.util.Set;

import jsoninternal.LinkedTreeMap;

/**
 * A class representing an object type in JSON. An object consists of name-value pairs where names
 * are strings, and values are any JSON types.
 */
public final class JsonObject extends JsonElement {
    /**
     * add stores JsonNull.INSTANCE in place of null, so values put through add are never null.
     */
    public final LinkedTreeMap members = new LinkedTreeMap(false);

    @Override
    public boolean equals(Object o) {
        // Objects are equal when their member maps are equal. hashCode uses the same map, so the
        // two agree.
        return o == this || o instanceof JsonObject && ((JsonObject) o).members.equals(members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    /**
     * Adds a member, which is a name-value pair, to self. The name must be a String, but the value
     * can be an arbitrary {@code JsonElement}, thereby allowing you to build a full tree of
     * {@code JsonElement}s rooted at this node.
     *
     * @param property name of the member.
     * @param value the member object.
     */
    public void add(String property, JsonElement value) {
        // A null value is stored as JSON null, so get can tell an absent name from an explicit
        // null.
        members.put(property, value == null ? JsonNull.INSTANCE : value);
    }

    /**
     * Convenience method to add a primitive member. The specified value is added to self as a
     * {@code JsonPrimitive}.
     *
     * @param property name of the member.
     * @param value the string value associated with the member.
     */
    public void addProperty(String property, String value) {
        // A null string is stored as JsonNull instead of being wrapped, because JsonPrimitive
        // rejects null.
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    /**
     * Returns a set of members of this object.
     *
     * @return a set of members of this object.
     */
    public Set entrySet() {
        return members.entrySet();
    }

    /**
     * Returns the member with the specified name.
     *
     * @param memberName name of the member that is being requested.
     * @return the member matching the name. Null if no such member exists.
     */
    public JsonElement get(String memberName) {
        // Returns null for an absent name. A stored JSON null comes back as JsonNull.
        return (JsonElement) members.get(memberName);
    }

    /**
     * Convenience method to get the specified member as a JsonPrimitive element.
     *
     * @param memberName name of the member being requested.
     * @return the JsonPrimitive corresponding to the specified member.
     */
    public JsonPrimitive getAsJsonPrimitive(String memberName) {
        // Throws ClassCastException when the member exists but is not a JsonPrimitive. Returns
        // null when the member is absent.
        return (JsonPrimitive) members.get(memberName);
    }
}
