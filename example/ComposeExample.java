import jalbeno.TemporalRelationType;
import jalbeno.reasoner.TemporalCompositionTable;

import java.util.EnumSet;
import java.util.Set;

// Composes two relations, then two sets of relations, through the composition table
public class ComposeExample {
    public static void main(String[] args) {
        // A Meets B and B During C
        final Set<TemporalRelationType> single = TemporalCompositionTable.compose(TemporalRelationType.Meets, TemporalRelationType.During);
        System.out.println("compose(Meets, During) = " + single);

        // A is Meets or Starts B, and B Overlaps C. EnumSet.copyOf prints the result in enum order.
        final Set<TemporalRelationType> drt1 = EnumSet.of(TemporalRelationType.Meets, TemporalRelationType.Starts);
        final Set<TemporalRelationType> drt2 = EnumSet.of(TemporalRelationType.Overlaps);
        System.out.println("compose(" + drt1 + ", " + drt2 + ") = " + EnumSet.copyOf(TemporalCompositionTable.compose(drt1, drt2)));
    }
}
