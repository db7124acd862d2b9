package json;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import jsoninternal.LazilyParsedNumber;
import jsoninternal.NumberParser;

public final class JsonPrimitive extends JsonElement {
    /**
     * Holds a Boolean, Number or String. Every constructor rejects null.
     */
    public final Object value;

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        value = bool;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        value = number;
    }

    public JsonPrimitive(String string) {
        Objects.requireNonNull(string);
        value = string;
    }

    /**
     * convenience method to get this element as an integer.
     *
     * @return this element as an integer.
     */
    @Override
    public int getAsInt() {
        // A string value is parsed with Integer.parseInt, so "1.5" or an out-of-range string
        // throws NumberFormatException. A numeric value is narrowed by intValue.
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) {
            return other.value == null;
        }
        // Integral types compare exactly, so 1 (Integer) equals 1L (Long). A BigInteger on either
        // side forces BigInteger comparison, so values beyond the long range are not truncated.
        if (isIntegral(this) && isIntegral(other)) {
            if (this.value instanceof BigInteger || other.value instanceof BigInteger) {
                return this.getAsBigInteger().equals(other.getAsBigInteger());
            }
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            // Two BigDecimal values are compared by numeric value, ignoring scale
            if (value instanceof BigDecimal && other.value instanceof BigDecimal) {
                // For example, 1.0 and 1.00 are equal here, although BigDecimal.equals would
                // report them unequal.
                return this.getAsBigDecimal().compareTo(other.getAsBigDecimal()) == 0;
            }

            // Mixed or floating types compare as doubles, so 1 (Integer) equals 1.0 (Double). NaN
            // counts as equal to NaN, which keeps equals reflexive.
            double a = getAsDouble();
            double b = other.getAsDouble();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        // Strings and booleans use their own equals, so the string "1" never equals the number 1.
        return value.equals(other.value);
    }

    /**
     * Returns true if the specified primitive has a {@link Number} value of an integral type;
     * {@code false} otherwise.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        // Float, Double, BigDecimal and LazilyParsedNumber values are not integral here.
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger
                    || number instanceof Long
                    || number instanceof Integer
                    || number instanceof Short
                    || number instanceof Byte;
        }
        return false;
    }

    /**
     * convenience method to get this element as a String.
     *
     * @return this element as a String.
     */
    @Override
    public String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (isNumber()) {
            return getAsNumber().toString();
        } else if (isBoolean()) {
            return ((Boolean) value).toString();
        } else {
            // Not reached while value holds a Boolean, Number or String.
            throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }

        // Integral values hash from their double bits too, so 1, 1L and 1.0 get the same hash, as
        // equals requires.
        if (isIntegral(this)) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        // Other numbers hash from their double bits, folded to 32 bits the same way.
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    /**
     * convenience method to get this element as a {@link BigDecimal}.
     *
     * @return this element as a {@link BigDecimal}.
     */
    public BigDecimal getAsBigDecimal() {
        // A non-BigDecimal value is converted from its string form, so 12 is converted from "12".
        return value instanceof BigDecimal
                ? (BigDecimal) value
                : NumberParser.toBigDecimal(getAsString());
    }

    /**
     * convenience method to get this element as a {@link BigInteger}.
     *
     * @return this element as a {@link BigInteger}.
     */
    public BigInteger getAsBigInteger() {
        // Integral values are widened through long. Only non-integral values are parsed from their
        // string form.
        return value instanceof BigInteger
                ? (BigInteger) value
                : isIntegral(this)
                        ? BigInteger.valueOf(getAsNumber().longValue())
                        : NumberParser.toBigInteger(getAsString());
    }

    /**
     * convenience method to get this element as a {@link Boolean}.
     *
     * @return this element as a {@link Boolean}.
     */
    public boolean getAsBoolean() {
        // A non-boolean value is parsed from its string, so anything but "true" in any case yields
        // false. The number 1 yields false.
        return isBoolean() ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    /**
     * convenience method to get this element as a {@link Double}.
     *
     * @return this element as a {@link Double}.
     */
    public double getAsDouble() {
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    /**
     * convenience method to get this element as a {@link Long}.
     *
     * @return this element as a {@link Long}.
     */
    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    /**
     * convenience method to get this element as a Number.
     *
     * @return this element as a Number, or a LazilyParsedNumber if it is a String.
     */
    public Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (!(value instanceof String)) {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        // A Boolean value reaches the exception above. A string is returned wrapped in a
        // LazilyParsedNumber.
        return new LazilyParsedNumber((String) value);
    }

    /**
     * check if this primitive is a {@link Boolean}.
     *
     * @return true if this element is of type boolean, false otherwise.
     */
    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * check if this primitive is a Number.
     *
     * @return true if this element is of type Number, false otherwise.
     */
    public boolean isNumber() {
        return value instanceof Number;
    }

    /**
     * check if this primitive is a {@link String}.
     *
     * @return true if this element is of type String, false otherwise.
     */
    public boolean isString() {
        return value instanceof String;
    }
}
