/*
 * A ConditionEvaluator with no changes, built from a time zone.
 */
package app.condition;

import java.util.TimeZone;

public class DateEvaluator extends ConditionEvaluator {
    public DateEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
}
