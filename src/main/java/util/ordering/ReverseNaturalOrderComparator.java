/*
 * Orders objects in reverse natural order by calling the second argument's compareTo with the
 * first, so 1 against 2 compares positive; reversed returns the shared ascending instance.
 */
package util.ordering;

import java.util.Comparator;

public final class ReverseNaturalOrderComparator implements Comparator {
    public static final ReverseNaturalOrderComparator DESCENDING = new ReverseNaturalOrderComparator();

    public int compareValues(Comparable first, Comparable second) {
        return second.compareTo(first);
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return compareValues((Comparable) first, (Comparable) second);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return NaturalOrderComparator.ASCENDING;
    }
}
