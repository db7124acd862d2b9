/*
 * Adds nothing to ConditionEvaluator; it only forwards the time zone.
 */
package app.condition;

import java.util.TimeZone;

public class CountEvaluator extends ConditionEvaluator {
    public CountEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
}
