package representation;

import java.util.Objects;
import java.util.Set;

/**
 * A named variable with its domain. Two variables are equal when their names and domains are
 * equal, whatever their runtime class.
 */
public class Variable {

    private final String name;
    private final Set<Object> domain;

    public Variable(String name, Set<Object> domain) {
        this.name = name;
        this.domain = domain;
    }

    public Set<Object> getDomain() {
        return domain;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Variable)) {
            return false;
        }
        Variable other = (Variable) obj;
        return name.equals(other.name) && domain.equals(other.domain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, domain);
    }

    @Override
    public String toString() {
        return name;
    }
}
