package c.a.d;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Bolts' Task, as the VPN SDK uses it: a result or an error, and the continuations
 * that run once it is there.
 */
public class j<T> {
    /** runs a continuation right away on the thread that finished the task */
    public static final Executor j_2 = Runnable::run;

    public boolean done;
    public T result;
    public Exception error;
    public final List<Runnable> continuations = new ArrayList<>();

    public interface Continuation<T, R> {
        R then(j<T> task) throws Exception;
    }

    public void finish(T result, Exception error) {
        this.result = result;
        this.error = error;
        done = true;
        for (Runnable continuation : continuations) {
            continuation.run();
        }
        continuations.clear();
    }

    public void whenDone(Runnable continuation) {
        if (done) {
            continuation.run();
        } else {
            continuations.add(continuation);
        }
    }

    /** continueWithTask */
    public <R> j<R> b(Continuation<T, j<R>> continuation, Executor executor, Object cancellationToken) {
        j<R> next = new j<>();
        whenDone(() -> executor.execute(() -> {
            try {
                // A null task throws here and fails next; Bolts completes next with a null result
                // instead.
                j<R> inner = continuation.then(this);
                inner.whenDone(() -> next.finish(inner.result, inner.error));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** continueWith */
    public <R> j<R> a(Continuation<T, R> continuation, Executor executor, Object cancellationToken) {
        j<R> next = new j<>();
        whenDone(() -> executor.execute(() -> {
            try {
                next.finish(continuation.then(this), null);
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }
}
