/*
 * Tests each saved row in memory, where the platform's filter is turned into a database query
 * instead. Joined filters are applied left to right, with no precedence of and over or.
 */
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Stand-in for the host platform's query filter, evaluated on in-memory rows. It compares with =,
 * != and in (an array or a collection); numbers compare by value, a reference by its pk, and a
 * property entry.x holds when some row of the collection entry matches x. Filters joined by and
 * and or are taken from left to right.
 */
public class QFilter {

    private final String property;

    private final String cp;

    private final Object value;

    private final List<String> joins = new ArrayList<>();

    private final List<QFilter> joined = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        return join("and", filter);
    }

    public QFilter or(String property, String cp, Object value) {
        return join("or", new QFilter(property, cp, value));
    }

    private QFilter join(String join, QFilter filter) {
        joins.add(join);
        joined.add(filter);
        return this;
    }

    public boolean test(DynamicObject row) {
        boolean result = matches(row, property);
        for (int i = 0; i < joined.size(); i++) {
            boolean next = joined.get(i).test(row);
            result = "and".equals(joins.get(i)) ? result && next : result || next;
        }
        return result;
    }

    private boolean matches(DynamicObject row, String path) {
        int dot = path.indexOf('.');
        if (dot > 0) {
            Object entries = row.get(path.substring(0, dot));
            return entries instanceof Collection && ((Collection<?>) entries).stream()
                    .anyMatch(entry -> matches((DynamicObject) entry, path.substring(dot + 1)));
        }
        Object stored = row.get(path) instanceof DynamicObject ? ((DynamicObject) row.get(path)).getPkValue() : row.get(path);
        switch (cp) {
            case "=":
                return same(stored, value);
            case "!=":
                return !same(stored, value);
            case "in":
                Collection<?> values = value instanceof Object[] ? Arrays.asList((Object[]) value) : (Collection<?>) value;
                return values.stream().anyMatch(one -> same(stored, one));
            // Operators other than =, != and in throw here, while the platform's filter also
            // accepts comparisons such as > and like.
            default:
                throw new UnsupportedOperationException(cp);
        }
    }

    private static boolean same(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return new BigDecimal(left.toString()).compareTo(new BigDecimal(right.toString())) == 0;
        }
        return Objects.equals(left, right);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(property + " " + cp + " "
                + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
        for (int i = 0; i < joined.size(); i++) {
            text.append(' ').append(joins.get(i)).append(" (").append(joined.get(i)).append(')');
        }
        return text.toString();
    }
}
