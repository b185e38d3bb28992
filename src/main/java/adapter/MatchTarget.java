package adapter;

/**
 * A row model of a {@link Matcher2} list. Its view type decides which row item the adapter builds
 * for it, so models of one kind must report the same value. Each one is also an nm.MatchTarget,
 * the same row model as the nm package names it.
 */
public interface MatchTarget extends nm.MatchTarget {
    int getViewType(Matcher2<? extends MatchTarget> adapter);
}
