/*
 * Holds one filter rule read from a JSON object, and normalises some fields as they are set.
 * fromJson passes each key through a setter. setValue and setValueType read the operator, so
 * setOperator must run before them. isIncomplete reports whether the fields needed to evaluate the
 * rule are set.
 */
package filter;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterCondition {

  public String name;
  public String operator;
  public Object value;
  public String dataType;
  public String valueType;
  public boolean negate;
  public boolean caseSensitive;
  public String arrayFilterType;
  /**
   * Upper bound for "between", read from the "value1" key.
   */
  public Object secondValue;
  public String extractType;
  public boolean dynamicValue;
  public String dynamicAttributeType;

  public String getArrayFilterType() {
    return arrayFilterType;
  }

  public Boolean getCaseSensitive() {
    return caseSensitive;
  }

  public String getDataType() {
    return dataType;
  }

  public String getExtractType() {
    return extractType;
  }

  public Boolean getDynamicValue() {
    return dynamicValue;
  }

  public String getName() {
    return name;
  }

  public Boolean getNegate() {
    return negate;
  }

  public String getOperator() {
    return operator;
  }

  public Object getValue() {
    return value;
  }

  public Object getSecondValue() {
    return secondValue;
  }

  public String getValueType() {
    return valueType;
  }

  /**
   * A null operator, data type or name makes the rule incomplete. Otherwise a value is needed
   * unless the operator is "exists", and "between" also needs a second value. For example,
   * "exists" with no value is complete, while "between" with value 5 and no second value is not.
   */
  public boolean isIncomplete() {
    return (operator == null || dataType == null || name == null) || (!operator.equals("exists") && value == null)
        || (operator.equals("between") && secondValue == null);
  }

  public void fromJson(JSONObject object) throws JSONException {
    setName(object.getString("name"));
    setOperator(object.getString("operator"));
    setDataType(object.getString("data_type"));
    // optString gives an empty string when the key is absent, and both evaluator and validator
    // read an empty string as no date component to extract.
    setExtractType(object.optString("extract_type"));
    setValueType(object.optString("value_type", null));
    setCaseSensitive(object.optBoolean("case_sensitive", false));
    setNegate(object.optBoolean("negate", false));
    setValue(object.opt("value"));
    setSecondValue(object.opt("value1"));
    setArrayFilterType(object.optString("array_filter_type"));
    setDynamicValue(object.optBoolean("is_dynamic_value", false));
    if (object.has("dynamic_attribute_type")) {
      setDynamicAttributeType(object.getString("dynamic_attribute_type"));
    }
  }

  /**
   * Only "all_of" and "any_of" are stored. Any other string leaves the field unchanged, which is
   * null on a fresh object, and a null argument throws.
   */
  public void setArrayFilterType(String arrayFilterType) {
    if (arrayFilterType.equals("all_of")) {
      this.arrayFilterType = "all_of";
    }
    if (arrayFilterType.equals("any_of")) {
      this.arrayFilterType = "any_of";
    }
  }

  public void setCaseSensitive(Boolean caseSensitive) {
    this.caseSensitive = caseSensitive;
  }

  public void setDataType(String dataType) {
    this.dataType = dataType;
  }

  public void setDynamicAttributeType(String dynamicAttributeType) {
    this.dynamicAttributeType = dynamicAttributeType;
  }

  public void setExtractType(String extractType) {
    this.extractType = extractType;
  }

  public void setDynamicValue(Boolean dynamicValue) {
    this.dynamicValue = dynamicValue;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNegate(Boolean negate) {
    this.negate = negate;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public void setValue(Object value) {
    // For "today" the supplied value is replaced by 0, so the JSON "value" is ignored for that
    // operator.
    if (this.operator.equals("today")) {
      value = 0;
    }
    this.value = value;
  }

  public void setSecondValue(Object secondValue) {
    this.secondValue = secondValue;
  }

  public void setValueType(String valueType) {
    // A missing value type becomes "absolute", and the operator "inTheNext" forces
    // "relative_future" whatever was passed.
    if (valueType == null) {
      valueType = "absolute";
    }
    this.valueType = (this.operator.equals("inTheNext") ? "relative_future" : valueType);
  }
}
