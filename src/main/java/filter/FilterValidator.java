/*
 * Checks a parsed FilterCondition and a candidate input value before evaluation. validate first
 * checks the input value against the condition's data type, then the condition's own operands.
 * Instead of returning false it throws InvalidFieldValueException or InvalidFilterException. The
 * date checks accept anything DateParser can parse, any text Double.parseDouble accepts, or a
 * JSONArray.
 */
package filter;

import com.moengage.evaluator.InvalidFieldValueException;
import com.moengage.evaluator.InvalidFilterException;

import org.json.JSONArray;

import dateoperands.LanguageSelectionView;
import dateoperands.FarmDataState;
import dateoperands.ObservableList;
import dateoperands.TimeOfDayOperand;
import dateoperands.AppLogger;

import parsing.DateParser;

public class FilterValidator {

  public FilterCondition condition;
  /**
   * The input value to check; null passes isValueValid for every data type.
   */
  public Object value;

  public FilterValidator(FilterCondition filterCondition, Object value) {
    this.condition = filterCondition;
    this.value = value;
  }

  public boolean validate() throws InvalidFilterException {
    if (isValueValid()) {
      if (areOperandsValid()) {
        return true;
      } else {
        throw new InvalidFilterException("Provided condition filters are not valid");
      }
    } else {
      throw new InvalidFieldValueException("Given input is not valid");
    }
  }

  public final boolean isJsonArray(Object object) {
    return object instanceof JSONArray;
  }

  /**
   * Tries three checks in order: a date parse of the value's text, then a double parse, then a
   * JSONArray test. For example, a JSONArray [1,2] fails the number parse and is accepted by the
   * last step. The value must be non-null because its text is read first.
   */
  public final boolean isNumeric(Object value) {
    String date = value.toString();
    Object dateObject = DateParser.parse(date, null);
    if (dateObject != null) {
      return true;
    }

    try {
      Double.parseDouble(value.toString());
      return true;
    } catch (NumberFormatException e) {
      return this.isJsonArray(value);
    }
  }

  /**
   * Catching every Exception, not only NumberFormatException, means a null value also gives false
   * instead of throwing.
   */
  public final boolean isDouble(Object value) {
    try {
      Double.parseDouble(value.toString());
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Checks the condition's value with the static isValid of the operand class that matches the
   * extract type, and checks the second value the same way only when it is present. An unknown
   * extract type, including the empty string, is invalid.
   */
  public final boolean isDateValid(FilterCondition condition) {
    boolean isValid;

    switch (condition.getExtractType()) {
      case "date_month_of_the_year": {
        isValid = LanguageSelectionView
            .isValid(condition.getValue(), condition.getOperator());
        if (condition.getSecondValue() != null) {
          isValid = isValid && LanguageSelectionView
              .isValid(condition.getSecondValue(), condition.getOperator());
        }
        break;
      }
      case "month_of_the_year": {
        isValid = AppLogger
            .isValid(condition.getValue(), condition.getOperator());
        if (condition.getSecondValue() != null) {
          isValid = isValid && AppLogger
              .isValid(condition.getSecondValue(), condition.getOperator());
        }
        break;
      }
      case "time_of_the_day": {
        isValid = TimeOfDayOperand
            .isValid(condition.getValue(), condition.getOperator());
        if (condition.getSecondValue() != null) {
          isValid = isValid && TimeOfDayOperand
              .isValid(condition.getSecondValue(), condition.getOperator());
        }
        break;
      }
      case "day_of_the_week": {
        isValid = ObservableList
            .isValid(condition.getValue(), condition.getOperator());
        if (condition.getSecondValue() != null) {
          isValid = isValid && ObservableList
              .isValid(condition.getSecondValue(), condition.getOperator());
        }
        break;
      }
      case "day_of_the_month": {
        isValid = FarmDataState
            .isValid(condition.getValue(), condition.getOperator());
        if (condition.getSecondValue() != null) {
          isValid = isValid && FarmDataState
              .isValid(condition.getSecondValue(), condition.getOperator());
        }
        break;
      }
      default:
        isValid = false;
    }

    return isValid;
  }

  /**
   * An incomplete condition fails. An absolute datetime condition also needs its value, and any
   * second value, to pass isNumeric. Relative value types and all other data types skip that
   * check.
   */
  public final boolean areOperandsValid() {
    if (condition.isIncomplete()) {
      return false;
    } else if (condition.getDataType().equals("datetime") && condition.getValueType()
        .equals("absolute")) {
      boolean isValid = this.isNumeric(condition.getValue());
      if (condition.getSecondValue() != null) {
        isValid = isValid && this.isNumeric(condition.getSecondValue());
      }
      return isValid;
    }
    return true;
  }

  /**
   * A datetime value must pass isDateValid when an extract type is set, and must always pass
   * isNumeric. A double value must parse as a double, and array_double and array_string values
   * must be JSONArrays. Null values and other data types are accepted.
   */
  public final boolean isValueValid() {
    if (condition.getDataType().equals("datetime") && this.value != null) {
      boolean isValid = condition.getExtractType().isEmpty() || isDateValid(condition);
      return isValid && this.isNumeric(this.value);
    }
    if (condition.getDataType().equals("double") && this.value != null) {
      return this.isDouble(this.value);
    }
    if (condition.getDataType().equals("array_double") || condition.getDataType()
        .equals("array_string")) {
      if (this.value != null) {
        return this.isJsonArray(this.value);
      }
    }
    return true;
  }
}
