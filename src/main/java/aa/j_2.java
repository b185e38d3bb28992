package aa;

import com.google.android.gms.tasks.CancellationToken;

/**
 * Play services' TaskCompletionSource under the name the first commit uses: a is the task it
 * completes; built with a token, cancelling the token cancels the task.
 */
public class j_2<T> {
    public final x_2<T> a;

    public j_2() {
        this.a = new x_2<>();
    }

    public j_2(CancellationToken token) {
        this.a = new x_2<>(token);
    }
}
