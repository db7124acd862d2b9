/*
 * Evaluates a condition by operator name on ConditionOperand values. evaluate picks a method from
 * the operator string. The range operators all come down to isWithinCyclicRange, which compares
 * integers on a cycle that may wrap past its end. The time zone is only passed on to
 * BaseEvaluator.
 */
package app.condition;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;

import evaluator.BaseEvaluator;

import operand.ConditionOperand;

public abstract class ConditionEvaluator extends BaseEvaluator {
    public ConditionEvaluator(TimeZone timeZone) {
        super(timeZone);
    }

    /**
     * An unknown operator returns false, and only "between" reads secondOperand. A null operator
     * throws a NullPointerException from the string switch.
     */
    public boolean evaluate(
            String operator,
            ConditionOperand input,
            ConditionOperand operand,
            ConditionOperand secondOperand) throws JSONException {
        switch (operator) {
            case "in":
                return evaluateIn(
                        input,
                        operand);
            case "is":
                return evaluateIs(
                        input,
                        operand);
            case "inTheLast":
                return evaluateInTheLast(
                        input,
                        operand);
            case "inTheNext":
                return evaluateInTheNext(
                        input,
                        operand);
            case "between":
                return evaluateBetween(
                        input,
                        operand,
                        secondOperand);
            case "today":
                return evaluateToday(
                        input,
                        operand);
            default:
                return false;
        }
    }

    /**
     * All three values must be Integers, or the casts throw ClassCastException. Example: bounds 22
     * and 2 wrap, so 23 and 1 are inside and 10 is not. With relative_past, bounds 5 and 1 swap to
     * 1..5, so 3 is inside.
     */
    public final boolean isWithinCyclicRange(
            Object value,
            Object lowerBound,
            Object upperBound,
            String relativeType) {
        int current = ((Integer) value).intValue();
        int lower = ((Integer) lowerBound).intValue();
        int upper = ((Integer) upperBound).intValue();
        // A relative past range has its bounds the other way round.
        if ("relative_past".equals(relativeType)) {
            int swap = upper;
            upper = lower;
            lower = swap;
        }
        // A lower bound above the upper one wraps around.
        return lower <= upper ? lower <= current && current <= upper : current >= lower || current <= upper;
    }

    public boolean evaluateBetween(
            ConditionOperand input,
            ConditionOperand from,
            ConditionOperand to) throws JSONException {
        // Only the from operand's relativeType decides whether the bounds are swapped.
        return isWithinCyclicRange(
                input.getInputValue(),
                from.getValue(),
                to.getValue(),
                from.relativeType);
    }

    public boolean evaluateIn(
            ConditionOperand input,
            ConditionOperand operand) throws JSONException {
        JSONArray values = (JSONArray) operand.getValue();
        // Compares as ints against every entry. An empty array gives false, and a non-numeric
        // entry makes getInt throw JSONException.
        for (int i = 0; i < values.length(); i++) {
            if (((Integer) input.getInputValue()).intValue() == values.getInt(i)) {
                return true;
            }
        }
        return false;
    }

    public boolean evaluateInTheLast(
            ConditionOperand input,
            ConditionOperand operand) throws JSONException {
        // Uses the operand's lower bound and its value as the range; evaluateInTheNext does
        // exactly the same.
        return isWithinCyclicRange(
                input.getInputValue(),
                operand.getLowerBound(),
                operand.getValue(),
                operand.relativeType);
    }

    public boolean evaluateInTheNext(
            ConditionOperand input,
            ConditionOperand operand) throws JSONException {
        return isWithinCyclicRange(
                input.getInputValue(),
                operand.getLowerBound(),
                operand.getValue(),
                operand.relativeType);
    }

    public boolean evaluateIs(
            ConditionOperand input,
            ConditionOperand operand) throws JSONException {
        // Uses plain equals, so values boxed as different types, such as Integer 5 and Long 5,
        // compare unequal.
        return input.getInputValue().equals(operand.getValue());
    }

    public boolean evaluateToday(
            ConditionOperand input,
            ConditionOperand operand) throws JSONException {
        // Sets dayOffset on the operand that was passed in, so the zero stays for any later use of
        // that object.
        operand.dayOffset = 0;
        return evaluateIs(
                input,
                operand);
    }
}
