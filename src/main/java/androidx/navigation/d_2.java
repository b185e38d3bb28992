package androidx.navigation;

/** NavArgs under the name the first commit uses. */
public interface d_2 extends NavArgs {
}
