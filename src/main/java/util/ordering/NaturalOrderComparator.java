/*
 * Compares two objects by the first one's compareTo after casting both to Comparable, so inputs
 * that are not comparable fail with a ClassCastException; reversed hands back the shared
 * descending instance.
 */
package util.ordering;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator();

    public int compareValues(Comparable first, Comparable second) {
        return first.compareTo(second);
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return compareValues((Comparable) first, (Comparable) second);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseNaturalOrderComparator.DESCENDING;
    }
}
