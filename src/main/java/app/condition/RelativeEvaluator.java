/*
 * Adds no behaviour of its own; it passes the time zone upward.
 */
package app.condition;

import java.util.TimeZone;

public class RelativeEvaluator extends ConditionEvaluator {
    public RelativeEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
}
