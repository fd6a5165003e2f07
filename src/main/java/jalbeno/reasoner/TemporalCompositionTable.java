/*
 * Precomputes, once when the class loads, the composition of each pair of interval relations: for
 * relations r1 and r2 the stored set holds every relation that may hold between A and C when A r1
 * B and B r2 C. The static initializer walks the enum's values twice and dispatches on the first
 * relation to one private rule method per relation, which returns the entry for the second
 * relation. The rows form a square list indexed by ordinal. Both public compose methods read that
 * list, and nothing in this class writes to it after the initializer finishes.
 */
package jalbeno.reasoner;

import jalbeno.TemporalRelationType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Composition (transitive elimination) table for Allen's temporal relations
public class TemporalCompositionTable {
    /**
     * Square lookup built by the static initializer: the outer index is the first relation's
     * ordinal and the inner index is the second's. The capacity of 13 is only an initial size.
     * Lookups depend on rows and entries being appended in ordinal order.
     */
    private static final List<List<Set<TemporalRelationType>>> compositionTable = new ArrayList<>(13);

    static {
        // values() returns the constants in declaration order, so position i in this array is the
        // constant whose ordinal is i, and the list positions filled below match ordinal().
        final TemporalRelationType[] relations = TemporalRelationType.values();

        // Construct all possible compositions
        for (int i=0; i<relations.length; i++) {
            final TemporalRelationType rt1 = relations[i];
            // Holds the compositions of rt1 with each second relation, appended in the same
            // ordinal order as the outer loop.
            final List<Set<TemporalRelationType>> row = new ArrayList<>(13);

            for (int j=0; j<relations.length; j++) {
                final TemporalRelationType rt2 = relations[j];
                // Every listed case assigns a set and the default throws, so a null entry never
                // reaches the row.
                Set<TemporalRelationType> composition = null;

                // Chooses the rule method for the first relation; that method's own switch chooses
                // the entry for rt2. For example, rt1 = Meets and rt2 = Starts calls Meets(Starts)
                // and stores {Meets}.
                switch (rt1) {
                    /**
                     * There are total of 169 composition rules
                     */

                    case Before:
                        composition = Before(rt2);
                        break;
                    case After:
                        composition = After(rt2);
                        break;
                    case Meets:
                        composition = Meets(rt2);
                        break;
                    case MetBy:
                        composition = MetBy(rt2);
                        break;
                    case Overlaps:
                        composition = Overlaps(rt2);
                        break;
                    case OverlappedBy:
                        composition = OverlappedBy(rt2);
                        break;
                    case Starts:
                        composition = Starts(rt2);
                        break;
                    case StartedBy:
                        composition = StartedBy(rt2);
                        break;
                    case During:
                        composition = During(rt2);
                        break;
                    case Contains:
                        composition = Contains(rt2);
                        break;
                    case Finishes:
                        composition = Finishes(rt2);
                        break;
                    case FinishedBy:
                        composition = FinishedBy(rt2);
                        break;
                    case Equals:
                        composition = Equals(rt2);
                        break;
                    default:
                        // Reached only if the enum has a constant that has no rule method. Class
                        // initialization then fails, and later use of the class fails as well.
                        throw new RuntimeException("Compose error: " + rt1 + ", " + rt2);
                }

                // Appending in loop order puts this entry at index j, which equals rt2.ordinal();
                // the single-relation compose depends on this.
                row.add(composition);
            }

            // Appended at index i, which equals rt1.ordinal(), so
            // compositionTable.get(rt1.ordinal()) returns this row.
            compositionTable.add(row);
        }
    }

    // Union of the compositions of every pair of relations from both sets
    public static Set<TemporalRelationType> compose(Set<TemporalRelationType> drt1, Set<TemporalRelationType> drt2) {
        // A new set for each call, so adding to it never changes the shared table entries.
        final Set<TemporalRelationType> composition = new HashSet<>();

        // If either input set is empty, no pair is visited and the result is empty. Example:
        // {Overlaps, Starts} composed with {During} unions Overlaps(During) = {Overlaps, Starts,
        // During} with Starts(During) = {During}, giving {Overlaps, Starts, During}.
        for (TemporalRelationType r1 : drt1) {
            for (TemporalRelationType r2 : drt2) {
                // Relations found through several pairs are stored once, because the result is a
                // set.
                composition.addAll(compose(r1, r2));
            }
        }

        return composition;
    }

    // Selects appropriate composition and returns it
    public static Set<TemporalRelationType> compose(TemporalRelationType rt1, TemporalRelationType rt2) {
        // Two constant-time list lookups by ordinal. A null argument throws NullPointerException
        // from ordinal(). The returned set is the table's own stored instance, so callers must not
        // modify it, or every later lookup of this pair sees the change.
        return compositionTable.get(rt1.ordinal()).get(rt2.ordinal());
    }


    /**
     * List of composition rules
     */

    private static Set<TemporalRelationType> Before(TemporalRelationType rt) {
        // Entries for A Before B composed with B rt C. When the result must lie wholly after A's
        // end, as with Meets, Overlaps or Equals, only Before is possible.
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before);
            case After:
                // A is before B and C is after B, so A and C are unconstrained; the entry lists
                // all thirteen constants named in these switches.
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.After, TemporalRelationType.Meets, TemporalRelationType.MetBy, TemporalRelationType.Overlaps, TemporalRelationType.OverlappedBy, TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.During, TemporalRelationType.Contains, TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case Meets:
                return EnumSet.of(TemporalRelationType.Before);
            case MetBy:
                // C ends where B starts, and A ends before B starts, so A ends before C ends.
                // Example: A = [0,2], B = [3,5], C = [1,3] gives A Overlaps C, which is in this
                // set.
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.Before);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case Starts:
                return EnumSet.of(TemporalRelationType.Before);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.Before);
            case During:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case Contains:
                return EnumSet.of(TemporalRelationType.Before);
            case Finishes:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.Before);
            case Equals:
                return EnumSet.of(TemporalRelationType.Before);
        }
        // Reached only for a constant that none of the cases above lists; a null rt fails earlier,
        // in the switch itself.
        throw new RuntimeException("Compose error: Before, " + rt);
    }

    /**
     * Mirror of Before: each entry here holds the inverses of the matching Before entry's
     * relations, for example {After, MetBy, OverlappedBy, During, Finishes} against {Before,
     * Meets, Overlaps, Starts, During}.
     */
    private static Set<TemporalRelationType> After(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                // A is after B and C is before B, so nothing about A and C follows, and all
                // thirteen relations remain.
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.After, TemporalRelationType.Meets, TemporalRelationType.MetBy, TemporalRelationType.Overlaps, TemporalRelationType.OverlappedBy, TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.During, TemporalRelationType.Contains, TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case After:
                return EnumSet.of(TemporalRelationType.After);
            case Meets:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case MetBy:
                return EnumSet.of(TemporalRelationType.After);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.After);
            case Starts:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.After);
            case During:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case Contains:
                return EnumSet.of(TemporalRelationType.After);
            case Finishes:
                return EnumSet.of(TemporalRelationType.After);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.After);
            case Equals:
                return EnumSet.of(TemporalRelationType.After);
        }
        throw new RuntimeException("Compose error: After, " + rt);
    }

    /**
     * Entries for A Meets B, where A ends exactly at B's start.
     */
    private static Set<TemporalRelationType> Meets(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before);
            case After:
                // A ends where B starts and B is after C, so A's end is past C's end while A's
                // start can fall anywhere.
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Meets:
                return EnumSet.of(TemporalRelationType.Before);
            case MetBy:
                // A ends where B starts and C also ends where B starts, so A and C share an end
                // point. Only the three relations with equal ends remain.
                return EnumSet.of(TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.Before);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case Starts:
                // A ends at B's start, and C shares that start while outlasting B, so A still
                // meets C.
                return EnumSet.of(TemporalRelationType.Meets);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.Meets);
            case During:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case Contains:
                return EnumSet.of(TemporalRelationType.Before);
            case Finishes:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.Before);
            case Equals:
                return EnumSet.of(TemporalRelationType.Meets);
        }
        throw new RuntimeException("Compose error: Meets, " + rt);
    }

    /**
     * Entries for A MetBy B, where A starts exactly at B's end. This row is the mirror of the
     * Meets row.
     */
    private static Set<TemporalRelationType> MetBy(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case After:
                return EnumSet.of(TemporalRelationType.After);
            case Meets:
                // B ends where A starts and also where C starts, so A and C share a start point.
                // Only Starts, StartedBy and Equals keep that.
                return EnumSet.of(TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.Equals);
            case MetBy:
                return EnumSet.of(TemporalRelationType.After);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.After);
            case Starts:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.After);
            case During:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case Contains:
                return EnumSet.of(TemporalRelationType.After);
            case Finishes:
                // A starts at B's end, and C ends at that same point, so A is met by C.
                return EnumSet.of(TemporalRelationType.MetBy);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.MetBy);
            case Equals:
                return EnumSet.of(TemporalRelationType.MetBy);
        }
        throw new RuntimeException("Compose error: MetBy, " + rt);
    }

    /**
     * Entries for A Overlaps B: A starts first, and A ends inside B.
     */
    private static Set<TemporalRelationType> Overlaps(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before);
            case After:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Meets:
                return EnumSet.of(TemporalRelationType.Before);
            case MetBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Overlaps:
                // Example: A = [0,3], B = [2,5]. C = [4,7] gives Before, C = [3,7] gives Meets,
                // and C = [2,6] gives Overlaps.
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps);
            case OverlappedBy:
                // A and C both overlap part of B, so neither can be wholly before the other. The
                // four relations Before, After, Meets and MetBy drop out, leaving nine.
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.OverlappedBy, TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.During, TemporalRelationType.Contains, TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case Starts:
                // C starts with B and ends later, so A still starts first and ends inside C.
                return EnumSet.of(TemporalRelationType.Overlaps);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case During:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case Contains:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case Finishes:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps);
            case Equals:
                return EnumSet.of(TemporalRelationType.Overlaps);
        }
        throw new RuntimeException("Compose error: Overlaps, " + rt);
    }

    /**
     * Entries for A OverlappedBy B: B starts first, and A ends after B. This row is the mirror of
     * the Overlaps row.
     */
    private static Set<TemporalRelationType> OverlappedBy(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case After:
                return EnumSet.of(TemporalRelationType.After);
            case Meets:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case MetBy:
                return EnumSet.of(TemporalRelationType.After);
            case Overlaps:
                // A and C both overlap a part of B, so they must share time. As in the mirror
                // entry Overlaps(OverlappedBy), nine relations remain.
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.OverlappedBy, TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.During, TemporalRelationType.Contains, TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case OverlappedBy:
                // Example: B = [2,5], A = [3,7]. C = [0,2] gives After, C = [0,3] gives MetBy, and
                // C = [0,4] gives OverlappedBy.
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy);
            case Starts:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy);
            case During:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case Contains:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Finishes:
                return EnumSet.of(TemporalRelationType.OverlappedBy);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Equals:
                return EnumSet.of(TemporalRelationType.OverlappedBy);
        }
        throw new RuntimeException("Compose error: OverlappedBy, " + rt);
    }

    /**
     * Entries for A Starts B: A and B share a start, and A ends first.
     */
    private static Set<TemporalRelationType> Starts(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before);
            case After:
                return EnumSet.of(TemporalRelationType.After);
            case Meets:
                return EnumSet.of(TemporalRelationType.Before);
            case MetBy:
                return EnumSet.of(TemporalRelationType.MetBy);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case Starts:
                return EnumSet.of(TemporalRelationType.Starts);
            case StartedBy:
                // A and C both start with B, so they share a start point, and their ends may fall
                // in any order.
                return EnumSet.of(TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.Equals);
            case During:
                return EnumSet.of(TemporalRelationType.During);
            case Contains:
                // Example: A = [0,2], B = [0,6], C = [1,4]. A ends after C starts, which gives
                // Overlaps. Moving C's start to 2 gives Meets, to 3 gives Before, and to 0 gives
                // Contains or FinishedBy, depending on C's end.
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case Finishes:
                return EnumSet.of(TemporalRelationType.During);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps);
            case Equals:
                return EnumSet.of(TemporalRelationType.Starts);
        }
        throw new RuntimeException("Compose error: Starts, " + rt);
    }

    /**
     * Entries for A StartedBy B: A and B share a start, and A ends later. This row is the mirror
     * of the Starts row.
     */
    private static Set<TemporalRelationType> StartedBy(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case After:
                return EnumSet.of(TemporalRelationType.After);
            case Meets:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case MetBy:
                return EnumSet.of(TemporalRelationType.MetBy);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy);
            case Starts:
                return EnumSet.of(TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.Equals);
            case StartedBy:
                // B starts with A and is outlasted by A, and C starts with B and outlasts it. Here
                // the code returns only StartedBy.
                return EnumSet.of(TemporalRelationType.StartedBy);
            case During:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case Contains:
                return EnumSet.of(TemporalRelationType.Contains);
            case Finishes:
                return EnumSet.of(TemporalRelationType.OverlappedBy);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.Contains);
            case Equals:
                return EnumSet.of(TemporalRelationType.StartedBy);
        }
        throw new RuntimeException("Compose error: StartedBy, " + rt);
    }

    /**
     * Entries for A During B: A lies strictly inside B.
     */
    private static Set<TemporalRelationType> During(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before);
            case After:
                return EnumSet.of(TemporalRelationType.After);
            case Meets:
                return EnumSet.of(TemporalRelationType.Before);
            case MetBy:
                return EnumSet.of(TemporalRelationType.After);
            case Overlaps:
                // C overlaps the end of B, so A ends before C ends, and A's start may fall
                // anywhere relative to C.
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case Starts:
                return EnumSet.of(TemporalRelationType.During);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.During, TemporalRelationType.Finishes);
            case During:
                return EnumSet.of(TemporalRelationType.During);
            case Contains:
                // A and C both lie inside B, so their mutual relation is unconstrained and all
                // thirteen constants are returned.
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.After, TemporalRelationType.Meets, TemporalRelationType.MetBy, TemporalRelationType.Overlaps, TemporalRelationType.OverlappedBy, TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.During, TemporalRelationType.Contains, TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case Finishes:
                return EnumSet.of(TemporalRelationType.During);
            case FinishedBy:
                // Entries for FinishedBy and Overlaps (the line above) in this row hold the same
                // five relations, each ending with A finishing before C does.
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case Equals:
                return EnumSet.of(TemporalRelationType.During);
        }
        throw new RuntimeException("Compose error: During, " + rt);
    }

    /**
     * Entries for A Contains B: B lies strictly inside A.
     */
    private static Set<TemporalRelationType> Contains(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before, TemporalRelationType.Meets, TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case After:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Meets:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case MetBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.Contains, TemporalRelationType.StartedBy);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.Contains, TemporalRelationType.StartedBy);
            case Starts:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Contains, TemporalRelationType.FinishedBy);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.Contains);
            case During:
                // B lies inside both A and C, so the two must share time. As in
                // Overlaps(OverlappedBy), the four relations without shared time drop out, leaving
                // nine.
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.OverlappedBy, TemporalRelationType.Starts, TemporalRelationType.StartedBy, TemporalRelationType.During, TemporalRelationType.Contains, TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case Contains:
                // Contains, StartedBy, FinishedBy and Equals as the second relation all keep C
                // within B, and so inside A; each yields {Contains}.
                return EnumSet.of(TemporalRelationType.Contains);
            case Finishes:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.Contains, TemporalRelationType.StartedBy);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.Contains);
            case Equals:
                return EnumSet.of(TemporalRelationType.Contains);
        }
        throw new RuntimeException("Compose error: Contains, " + rt);
    }

    /**
     * Entries for A Finishes B: A and B share an end, and A starts later.
     */
    private static Set<TemporalRelationType> Finishes(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before);
            case After:
                return EnumSet.of(TemporalRelationType.After);
            case Meets:
                // A ends at B's end, which is where C starts, so A meets C.
                return EnumSet.of(TemporalRelationType.Meets);
            case MetBy:
                return EnumSet.of(TemporalRelationType.After);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy);
            case Starts:
                return EnumSet.of(TemporalRelationType.During);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy);
            case During:
                return EnumSet.of(TemporalRelationType.During);
            case Contains:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Finishes:
                return EnumSet.of(TemporalRelationType.Finishes);
            case FinishedBy:
                // A and C both end with B, so they share an end, and their starts may fall in any
                // order.
                return EnumSet.of(TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case Equals:
                return EnumSet.of(TemporalRelationType.Finishes);
        }
        throw new RuntimeException("Compose error: Finishes, " + rt);
    }

    /**
     * Entries for A FinishedBy B: A and B share an end, and A starts earlier. This row is the
     * mirror of the Finishes row.
     */
    private static Set<TemporalRelationType> FinishedBy(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before);
            case After:
                return EnumSet.of(TemporalRelationType.After, TemporalRelationType.MetBy, TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Meets:
                return EnumSet.of(TemporalRelationType.Meets);
            case MetBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.Overlaps);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy, TemporalRelationType.StartedBy, TemporalRelationType.Contains);
            case Starts:
                return EnumSet.of(TemporalRelationType.Overlaps);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.Contains);
            case During:
                return EnumSet.of(TemporalRelationType.Overlaps, TemporalRelationType.Starts, TemporalRelationType.During);
            case Contains:
                return EnumSet.of(TemporalRelationType.Contains);
            case Finishes:
                // B ends with A and with C, so A and C share an end. Only the three relations with
                // equal ends remain.
                return EnumSet.of(TemporalRelationType.Finishes, TemporalRelationType.FinishedBy, TemporalRelationType.Equals);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.FinishedBy);
            case Equals:
                return EnumSet.of(TemporalRelationType.FinishedBy);
        }
        throw new RuntimeException("Compose error: FinishedBy, " + rt);
    }

    /**
     * Identity row: each case returns a singleton of its own relation, because A Equals B makes
     * A's relation to C the same as B's.
     */
    private static Set<TemporalRelationType> Equals(TemporalRelationType rt) {
        switch (rt) {
            case Before:
                return EnumSet.of(TemporalRelationType.Before);
            case After:
                return EnumSet.of(TemporalRelationType.After);
            case Meets:
                return EnumSet.of(TemporalRelationType.Meets);
            case MetBy:
                return EnumSet.of(TemporalRelationType.MetBy);
            case Overlaps:
                return EnumSet.of(TemporalRelationType.Overlaps);
            case OverlappedBy:
                return EnumSet.of(TemporalRelationType.OverlappedBy);
            case Starts:
                return EnumSet.of(TemporalRelationType.Starts);
            case StartedBy:
                return EnumSet.of(TemporalRelationType.StartedBy);
            case During:
                return EnumSet.of(TemporalRelationType.During);
            case Contains:
                return EnumSet.of(TemporalRelationType.Contains);
            case Finishes:
                return EnumSet.of(TemporalRelationType.Finishes);
            case FinishedBy:
                return EnumSet.of(TemporalRelationType.FinishedBy);
            case Equals:
                return EnumSet.of(TemporalRelationType.Equals);
        }
        // Reached only for a constant that none of the cases lists, the same as the other rule
        // methods.
        throw new RuntimeException("Compose error: Equals, " + rt);
    }
}
