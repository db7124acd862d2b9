/*
 * Same evaluation as ConditionEvaluator; only the constructor is defined.
 */
package app.condition;

import java.util.TimeZone;

public class TimeEvaluator extends ConditionEvaluator {
    public TimeEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
}
