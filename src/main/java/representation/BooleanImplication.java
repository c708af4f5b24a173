package representation;

import java.util.Set;

/**
 * Read "v == x implies w == y": the Implication with {x} and {y}.
 */
public class BooleanImplication extends Implication {

    public BooleanImplication(BooleanVariable v, boolean x, BooleanVariable w, boolean y) {
        super(v, Set.of(x), w, Set.of(y));
    }
}
