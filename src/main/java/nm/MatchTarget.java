package nm;

/**
 * A row model of an nm {@link Matcher2} list. Every adapter.MatchTarget is one, so the models of
 * the adapter package's lists serve here too.
 */
public interface MatchTarget {
}
