/*
 * Evaluates one FilterCondition against a single event attribute value. evaluate chooses a
 * per-type method from the condition's data type. Each such method wraps the event value and the
 * condition's values in operand objects, then calls the evaluator method that matches the
 * operator. evaluate then inverts the result when the condition is negated. Unknown data types,
 * operators or extract types give false, and so does a null event value, before negation is
 * applied. The time zone goes to every date and time operand and evaluator.
 */
package filter;

import app.condition.DateEvaluator;
import app.condition.ExactEvaluator;
import app.condition.CountEvaluator;
import app.condition.RelativeEvaluator;
import app.condition.TimeEvaluator;

import evaluators.CancelOrderViewModel;
import evaluators.EnterPincodeBottomSheet;
import evaluators.IntegerEvaluator;
import evaluators.ObjectEvaluator;
import evaluators.QuickBuyClickHandler;
import evaluators.StringArrayEvaluator;
import evaluators.StringEvaluator;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

import operands.BoolOperand;
import operands.DatetimeOperand;
import operands.DoubleOperand;
import operands.IntegerOperand;
import operands.Logger;
import operands.ObservableArrayList;

import dateoperands.LanguageSelectionView;
import dateoperands.FarmDataState;
import dateoperands.ObservableList;
import dateoperands.TimeOfDayOperand;
import dateoperands.AppLogger;

public class FilterEvaluator {

  public FilterCondition condition;
  public TimeZone timeZone;

  public FilterEvaluator(FilterCondition filterCondition, TimeZone timeZone) {
    this.condition = filterCondition;
    this.timeZone = timeZone;
  }

  /**
   * Compares a numeric attribute with the condition's value, or with both values for "between",
   * through EnterPincodeBottomSheet. The array filter type and negate flag are passed along to
   * every call except "exists", which looks only at the attribute.
   */
  public final boolean evaluateDoubleArray(Object entityValue) {
    Object value1 = condition.getValue();
    Object value2 = condition.getSecondValue();
    String operator = condition.getOperator();
    String type = condition.getArrayFilterType();

    // Both filter operands are built even when the operator uses only the first, and the second is
    // built from null when no value1 was given.
    DoubleOperand filterValue = new DoubleOperand(value1);
    DoubleOperand filterValue2 = new DoubleOperand(value2);
    DoubleOperand attributeValue = new DoubleOperand(entityValue);
    Boolean negateFilter = condition.getNegate();
    // a negated filter has to hold for every element
    if (negateFilter) {
      type = "all_of";
    }
    EnterPincodeBottomSheet conditionEvaluator = new EnterPincodeBottomSheet();
    boolean has;
    // Operators outside this set, such as "startsWith", give false.
    switch (operator) {
      case "between":
        has = conditionEvaluator.between(attributeValue, filterValue, filterValue2, type, negateFilter);
        break;
      case "is":
        has = conditionEvaluator.isEqual(attributeValue, filterValue, type, negateFilter);
        break;
      case "greaterThan":
        has = conditionEvaluator.greaterThan(attributeValue, filterValue, type, negateFilter);
        break;
      case "in":
        has = conditionEvaluator.isIn(attributeValue, filterValue, type, negateFilter);
        break;
      case "lessThan":
        has = conditionEvaluator.lessThan(attributeValue, filterValue, type, negateFilter);
        break;
      case "exists":
        has = conditionEvaluator.exists(attributeValue);
        break;
      default:
        has = false;
    }
    return has;
  }

  /**
   * String counterpart of evaluateDoubleArray. Both operands are built with the case-sensitivity
   * flag. The array filter type and negate flag go to each StringEvaluator call except "exists".
   */
  public final boolean evaluateStringArray(Object entityValue) {
    boolean caseSensitive = condition.getCaseSensitive();
    String valueType = condition.getValueType();
    Object value = condition.getValue();
    String operator = condition.getOperator();
    String type = condition.getArrayFilterType();
    Logger filterValue = new Logger(value, caseSensitive);
    Logger attributeValue = new Logger(entityValue, caseSensitive);
    Boolean negateFilter = condition.getNegate();
    // a negated filter has to hold for every element
    if (negateFilter) {
      type = "all_of";
    }
    StringEvaluator conditionEvaluator = new StringEvaluator();
    boolean has;
    switch (operator) {
      case "contains":
        has = conditionEvaluator.contains(attributeValue, filterValue, type, negateFilter);
        break;
      case "in":
        has = conditionEvaluator.isIn(attributeValue, filterValue, type, negateFilter);
        break;
      case "is":
        has = conditionEvaluator.isEqual(attributeValue, filterValue, type, negateFilter);
        break;
      case "endsWith":
        has = conditionEvaluator.endsWith(attributeValue, filterValue, type, negateFilter);
        break;
      case "startsWith":
        has = conditionEvaluator.startsWith(attributeValue, filterValue, type, negateFilter);
        break;
      case "exists":
        has = conditionEvaluator.exists(attributeValue);
        break;
      default:
        has = false;
    }
    return has;
  }

  /**
   * Serves both "bool" and "array_bool", and supports only "is" and "exists". No array filter type
   * or negate flag is passed, so negation here comes only from evaluate.
   */
  public final boolean evaluateBool(Object entityValue) {
    Object filterValue = condition.getValue();

    String when = condition.getOperator();
    BoolOperand eventValue = new BoolOperand(entityValue);
    BoolOperand value = new BoolOperand(filterValue);
    CancelOrderViewModel conditionEvaluator = new ObjectEvaluator();
    boolean has;
    switch (when) {
      case "is":
        has = conditionEvaluator.isEqual(eventValue, value);
        return has;
      case "exists":
        has = conditionEvaluator.exists(eventValue);
        return has;
      default:
        return false;
    }
  }

  /**
   * Compares one component of a date, chosen by the extract type, instead of the whole instant.
   * Each of the five extract types pairs its own evaluator class with its own operand class. Only
   * the event operand is built with the trailing true argument, and evaluate receives the operator
   * together with the event operand and both filter operands.
   */
  public final boolean evaluateDateComponent(Object eventValue) throws JSONException {
    boolean has;
    String extractType = condition.getExtractType();
    String type = condition.getValueType();
    Object filterValue = condition.getValue();
    Object filterValue2 = condition.getSecondValue();
    String operator = condition.getOperator();
    // evaluate calls this only with a non-empty extract type, and names outside these five give
    // false.
    switch (extractType) {
      case "day_of_the_month":
        ExactEvaluator conditionEvaluator = new ExactEvaluator(timeZone);
        FarmDataState filterValue1 = new FarmDataState(eventValue, type, operator, timeZone, true);
        FarmDataState value = new FarmDataState(filterValue, type, operator, timeZone);
        FarmDataState value1 = new FarmDataState(filterValue2, type, operator, timeZone);
        has = conditionEvaluator.evaluate(operator, filterValue1, value, value1);
        break;
      case "month_of_the_year":
        CountEvaluator conditionEvaluator2 = new CountEvaluator(timeZone);
        AppLogger filterValue12 = new AppLogger(eventValue, type, operator, timeZone, true);
        AppLogger value2 = new AppLogger(filterValue, type, operator, timeZone);
        AppLogger value3 = new AppLogger(filterValue2, type, operator, timeZone);
        has = conditionEvaluator2.evaluate(operator, filterValue12, value2, value3);
        break;
      case "date_month_of_the_year":
        RelativeEvaluator conditionEvaluator3 = new RelativeEvaluator(timeZone);
        LanguageSelectionView filterValue13 = new LanguageSelectionView(eventValue, type, operator, timeZone, true);
        LanguageSelectionView value4 = new LanguageSelectionView(filterValue, type, operator, timeZone);
        LanguageSelectionView value5 = new LanguageSelectionView(filterValue2, type, operator, timeZone);
        has = conditionEvaluator3.evaluate(operator, filterValue13, value4, value5);
        break;
      case "time_of_the_day":
        TimeEvaluator conditionEvaluator4 = new TimeEvaluator(timeZone);
        TimeOfDayOperand filterValue14 = new TimeOfDayOperand(eventValue, type, operator, timeZone, true);
        TimeOfDayOperand value6 = new TimeOfDayOperand(filterValue, type, operator, timeZone);
        TimeOfDayOperand value7 = new TimeOfDayOperand(filterValue2, type, operator, timeZone);
        has = conditionEvaluator4.evaluate(operator, filterValue14, value6, value7);
        break;
      case "day_of_the_week":
        DateEvaluator conditionEvaluator5 = new DateEvaluator(timeZone);
        ObservableList filterValue15 = new ObservableList(eventValue, type, operator, timeZone, true);
        ObservableList value8 = new ObservableList(filterValue, type, operator, timeZone);
        ObservableList value9 = new ObservableList(filterValue2, type, operator, timeZone);
        has = conditionEvaluator5.evaluate(operator, filterValue15, value8, value9);
        break;
      default:
        has = false;
    }
    return has;
  }

  /**
   * Compares a whole datetime, for "array_datetime" and for "datetime" with no extract type. The
   * event operand is the only one built with the trailing true argument. Before
   * QuickBuyClickHandler is called, some operators set the relative flag on one filter operand.
   */
  public final boolean evaluateDatetimeArray(Object eventValue) {
    String type = condition.getValueType();
    Object filterValue = condition.getValue();
    Object filterValue2 = condition.getSecondValue();
    String operator = condition.getOperator();

    QuickBuyClickHandler conditionEvaluator = new QuickBuyClickHandler(timeZone);
    DatetimeOperand attributeValue = new DatetimeOperand(eventValue, type, operator, timeZone, true);
    DatetimeOperand filterValue1 = new DatetimeOperand(filterValue, type, operator, timeZone);
    DatetimeOperand filterValue21 = new DatetimeOperand(filterValue2, type, operator, timeZone);
    boolean has;
    switch (operator) {
      case "after":
        // "after", "inTheLast", "on" and "today" leave the relative flag unset, while "before" and
        // "inTheNext" set it on the first value.
        has = conditionEvaluator.after(attributeValue, filterValue1);
        break;
      case "before":
        filterValue1.setRelativeFlag(true);
        has = conditionEvaluator.before(attributeValue, filterValue1);
        break;
      case "between":
        // for relative past ranges the bounds are swapped
        if (type.equals("relative_past")) {
          // The first value, now passed as the upper bound, gets the relative flag. For example,
          // values 7 and 2 under "relative_past" become between(attribute, operand of 2, operand
          // of 7), with the flag on the operand of 7.
          filterValue1.setRelativeFlag(true);
          has = conditionEvaluator.between(attributeValue, filterValue21, filterValue1);
        } else {
          // Any other value type keeps the bounds in order. Only "relative_future" flags the upper
          // bound, so "absolute" sets no flag at all.
          if (type.equals("relative_future")) {
            filterValue21.setRelativeFlag(true);
          }
          has = conditionEvaluator.between(attributeValue, filterValue1, filterValue21);
        }
        break;
      case "inTheLast":
        has = conditionEvaluator.inTheLast(attributeValue, filterValue1);
        break;
      case "inTheNext":
        filterValue1.setRelativeFlag(true);
        has = conditionEvaluator.inTheNext(attributeValue, filterValue1);
        break;
      // "today" shares the "on" path, and setValue has already forced its value to 0, so the
      // filter operand is built from 0.
      case "on":
      case "today":
        has = conditionEvaluator.on(attributeValue, filterValue1);
        break;
      case "exists":
        has = conditionEvaluator.exists(attributeValue);
        break;
      default:
        has = false;
    }
    return has;
  }

  /**
   * Handles the "double" data type with IntegerEvaluator and IntegerOperand. The second operand is
   * built from value1 even when only "between" uses it.
   */
  public final boolean evaluateDouble(Object eventValue) throws JSONException {
    boolean has;
    Object filterValue = condition.getValue();
    Object filterValue2 = condition.getSecondValue();
    String operator = condition.getOperator();
    IntegerEvaluator conditionEvaluator = new IntegerEvaluator();
    IntegerOperand eventValue1 = new IntegerOperand(eventValue);
    IntegerOperand value = new IntegerOperand(filterValue);
    IntegerOperand value1 = new IntegerOperand(filterValue2);
    switch (operator) {
      case "between":
        has = conditionEvaluator.between(eventValue1, value, value1);
        break;
      case "is":
        has = conditionEvaluator.isEqual(eventValue1, value);
        break;
      case "greaterThan":
        has = conditionEvaluator.greaterThan(eventValue1, value);
        break;
      case "lessThan":
        has = conditionEvaluator.lessThan(eventValue1, value);
        break;
      case "exists":
        has = conditionEvaluator.exists(eventValue1);
        break;
      case "in":
        // "in" expects the condition value to be a JSONArray and returns at the first element
        // equal to the event value. For example, [3, 5, 8] with event value 5 stops at the second
        // element. An empty array or a non-array value gives false.
        if (filterValue instanceof JSONArray) {
          JSONArray value3 = (JSONArray) filterValue;
          has = false;
          for (int i = 0; i < value3.length(); i++) {
            IntegerOperand filterValue1 = new IntegerOperand(value3.get(i));
            has = conditionEvaluator.isEqual(eventValue1, filterValue1);
            if (has) {
              return has;
            }
          }
        } else {
          has = false;
        }
        break;
      default:
        has = false;
    }
    return has;
  }

  /**
   * Handles the "string" data type. "in" and the three operators ending in "InTheFollowing" take a
   * JSONArray of candidates and return true at the first one matched by isEqual, contains,
   * endsWith or startsWith. A non-array value or an empty array gives false. Each candidate is
   * wrapped with the same case-sensitivity flag as the attribute.
   */
  public final boolean evaluateString(Object eventValue) throws JSONException {
    boolean caseSensitive = condition.getCaseSensitive();
    Object filterValue = condition.getValue();
    String operator = condition.getOperator();

    ObservableArrayList attributeValue = new ObservableArrayList(eventValue, caseSensitive);
    // filterValue1 serves only the single-value operators; the array operators wrap each element
    // separately.
    ObservableArrayList filterValue1 = new ObservableArrayList(filterValue, caseSensitive);

    StringArrayEvaluator conditionEvaluator = new StringArrayEvaluator();

    boolean has;
    switch (operator) {
      case "contains":
        has = conditionEvaluator.contains(attributeValue, filterValue1);
        break;
      case "containsInTheFollowing":
        if (filterValue instanceof JSONArray) {
          JSONArray value = (JSONArray) filterValue;
          has = false;
          for (int i = 0; i < value.length(); i++) {
            ObservableArrayList filterValue2 = new ObservableArrayList(value.get(i), caseSensitive);
            has = conditionEvaluator.contains(attributeValue, filterValue2);
            if (has) {
              return has;
            }
          }
        } else {
          has = false;
        }
        break;
      case "endsWith":
        has = conditionEvaluator.endsWith(attributeValue, filterValue1);
        break;
      case "endsWithInTheFollowing":
        if (filterValue instanceof JSONArray) {
          JSONArray key = (JSONArray) filterValue;
          has = false;
          for (int i = 0; i < key.length(); i++) {
            ObservableArrayList value1 = new ObservableArrayList(key.get(i), caseSensitive);
            has = conditionEvaluator.endsWith(attributeValue, value1);
            if (has) {
              return has;
            }
          }
        } else {
          has = false;
        }
        break;
      case "in":
        if (filterValue instanceof JSONArray) {
          JSONArray value2 = (JSONArray) filterValue;
          has = false;
          for (int i = 0; i < value2.length(); i++) {
            ObservableArrayList filterValue3 = new ObservableArrayList(value2.get(i), caseSensitive);
            has = conditionEvaluator.isEqual(attributeValue, filterValue3);
            if (has) {
              return has;
            }
          }
        } else {
          has = false;
        }
        break;
      case "is":
        has = conditionEvaluator.isEqual(attributeValue, filterValue1);
        break;
      case "startsWith":
        has = conditionEvaluator.startsWith(attributeValue, filterValue1);
        break;
      case "startsWithInTheFollowing":
        if (filterValue instanceof JSONArray) {
          JSONArray value3 = (JSONArray) filterValue;
          has = false;
          for (int i = 0; i < value3.length(); i++) {
            ObservableArrayList filterValue4 = new ObservableArrayList(value3.get(i), caseSensitive);
            has = conditionEvaluator.startsWith(attributeValue, filterValue4);
            if (has) {
              return has;
            }
          }
        } else {
          has = false;
        }
        break;
      // "empty" and "exists" look only at the attribute and ignore the condition value.
      case "empty":
        has = conditionEvaluator.isEmpty(attributeValue);
        break;
      case "exists":
        has = conditionEvaluator.exists(attributeValue);
        break;
      default:
        has = false;
    }
    return has;
  }

  /**
   * A null event value skips dispatch and counts as false before negation, so a negated condition
   * returns true for it. "bool" and "array_bool" share evaluateBool. The array evaluators also
   * receive the negate flag, and their result is still inverted here.
   */
  public boolean evaluate(Object eventValue) throws JSONException {
    boolean has;
    if (eventValue != null) {
      String dataType = condition.getDataType();
      switch (dataType) {
        case "array_bool":
          has = evaluateBool(eventValue);
          break;
        case "array_datetime":
          has = evaluateDatetimeArray(eventValue);
          break;
        case "array_double":
          has = evaluateDoubleArray(eventValue);
          break;
        case "array_string":
          has = evaluateStringArray(eventValue);
          break;
        case "bool":
          has = evaluateBool(eventValue);
          break;
        case "datetime":
          // fromJson stores an empty string when extract_type is absent, and that sends the value
          // to the whole-datetime path.
          if (!condition.getExtractType().isEmpty()) {
            has = evaluateDateComponent(eventValue);
          } else {
            has = evaluateDatetimeArray(eventValue);
          }
          break;
        case "double":
          has = evaluateDouble(eventValue);
          break;
        case "string":
          has = evaluateString(eventValue);
          break;
        default:
          has = false;
      }
    } else {
      has = false;
    }
    // Inversion covers every branch, including the default false. For example, a negated condition
    // with an unrecognised data type returns true.
    if (condition.getNegate()) {
      return !has;
    } else {
      return has;
    }
  }
}
