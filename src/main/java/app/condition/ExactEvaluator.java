/*
 * Inherits all evaluation unchanged; the constructor forwards the time zone.
 */
package app.condition;

import java.util.TimeZone;

public class ExactEvaluator extends ConditionEvaluator {
    public ExactEvaluator(TimeZone timeZone) {
        super(timeZone);
    }
}
