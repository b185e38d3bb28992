package app.booking3;

import runtime.a1_2;

public final class Fares {

    @qe.a_2
    @qe.c_2("summary")
    private String summary;

    public final String getSummary() {
        return summary;
    }

    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Fares)) {
            return false;
        }
        Fares fares = (Fares) object;
        if (!h1.c_2.b(summary, fares.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash and equality rest on summary alone, so two Fares with the same summary are
        // interchangeable as keys.
        return summary.hashCode();
    }

    @Override
    public String toString() {
        return a1_2.b(android.support.v4.media.d_2.a("Fares(summary="), summary, ')');
    }
}
