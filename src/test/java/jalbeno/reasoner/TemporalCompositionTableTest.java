/*
 * Checks the composition table against brute force by working out each relation from interval end
 * points. It runs over every triple of intervals with integer end points from 0 to 6 and records
 * which A-to-C relations occur for each A-to-B and B-to-C pair. Each of the 169 cells from compose
 * is then compared with what was seen.
 */
package jalbeno.reasoner;

import jalbeno.TemporalRelationType;
import org.junit.jupiter.api.Test;

import java.util.EnumSet;
import java.util.Set;

import static jalbeno.TemporalRelationType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

class TemporalCompositionTableTest {
    // Relation of interval [as, ae] to interval [bs, be] by the thirteen end point definitions
    private static TemporalRelationType relation(int as, int ae, int bs, int be) {
        // The order of checks matters: Meets and MetBy are tested only after the disjoint cases
        // are ruled out, so A=[0,2], B=[2,5] falls through to Meets.
        if (ae < bs) return Before;
        if (be < as) return After;
        if (ae == bs) return Meets;
        if (be == as) return MetBy;
        if (as == bs) return ae < be ? Starts : ae > be ? StartedBy : Equals;
        // Reached only when starts differ and the intervals overlap, so a later start with a
        // shared end means Finishes.
        if (ae == be) return as > bs ? Finishes : FinishedBy;
        if (as > bs && ae < be) return During;
        if (as < bs && ae > be) return Contains;
        // Remaining cases have different starts and different ends, so the intervals partly
        // overlap.
        return as < bs ? Overlaps : OverlappedBy;
    }

    @Test
    void everyCellMatchesIntervalEndPoints() {
        final int n = TemporalRelationType.values().length;
        @SuppressWarnings("unchecked")
        final Set<TemporalRelationType>[][] expected = new Set[n][n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                expected[i][j] = EnumSet.noneOf(TemporalRelationType.class);
            }
        }

        // Every interval with integer end points from 0 to 6, taken three at a time as A, B and C
        for (int as = 0; as <= 6; as++) for (int ae = as + 1; ae <= 6; ae++)
        for (int bs = 0; bs <= 6; bs++) for (int be = bs + 1; be <= 6; be++)
        for (int cs = 0; cs <= 6; cs++) for (int ce = cs + 1; ce <= 6; ce++) {
            // Six end points take at most six distinct values, and 0 to 6 offers seven, so every
            // ordering of end points can arise.
            expected[relation(as, ae, bs, be).ordinal()][relation(bs, be, cs, ce).ordinal()]
                    .add(relation(as, ae, cs, ce));
        }

        for (TemporalRelationType rt1 : TemporalRelationType.values()) {
            for (TemporalRelationType rt2 : TemporalRelationType.values()) {
                assertEquals(expected[rt1.ordinal()][rt2.ordinal()], TemporalCompositionTable.compose(rt1, rt2),
                        "compose(" + rt1 + ", " + rt2 + ")");
            }
        }
    }

    @Test
    void composingSetsUnionsEveryPairAndEmptySetGivesEmpty() {
        // Meets∘Overlaps gives Before and Starts∘Overlaps gives Before, Meets and Overlaps, so
        // their union is expected.
        assertEquals(EnumSet.of(Before, Meets, Overlaps),
                TemporalCompositionTable.compose(EnumSet.of(Meets, Starts), EnumSet.of(Overlaps)));
        assertEquals(Set.of(), TemporalCompositionTable.compose(EnumSet.noneOf(TemporalRelationType.class), EnumSet.of(Overlaps)));
        assertEquals(Set.of(), TemporalCompositionTable.compose(EnumSet.of(Meets), EnumSet.noneOf(TemporalRelationType.class)));
    }
}
