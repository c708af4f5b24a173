package representation;

import java.util.Set;

/**
 * A variable whose domain is {true, false}.
 */
public class BooleanVariable extends Variable {

    public BooleanVariable(String name) {
        super(name, Set.of(true, false));
    }
}
