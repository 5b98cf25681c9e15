// Stand-in for the imported org.jalvirix library, which no registry serves.
package org.jalvirix.utils.duration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * A length of time as a count and a unit: m(inutes), h(ours), D(ays), W(eeks) or Y(ears), such as
 * "10m" or "7D".
 */
public class TimeSpan {
    private static final Pattern  FORMAT     = Pattern.compile("(\\d+)([mhDWY])");
    public static final TimeSpan MINUTES_10 = new TimeSpan("10m");
    public static final TimeSpan HOURS_1    = new TimeSpan("1h");
    public static final TimeSpan HOURS_12   = new TimeSpan("12h");
    public static final TimeSpan WEEKS_1    = new TimeSpan("1W");

    private final long           count;
    private final char           unit;

    @JsonCreator
    public TimeSpan(String text) {
        final Matcher m = FORMAT.matcher(text);
        if (!m.matches()) {
            throw new IllegalArgumentException("Not a time span: " + text);
        }
        count = Long.parseLong(m.group(1));
        unit = m.group(2).charAt(0);
    }

    @JsonValue
    @Override
    public String toString() {
        return count + String.valueOf(unit);
    }
}
