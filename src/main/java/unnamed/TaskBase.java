package unnamed;

/**
 * A task that a TaskRunner executes: it is called, then completed unless it was cancelled.
 */
public abstract class TaskBase implements Task {

    protected boolean cancelled;

    public void execute() {
        Object result = null;
        Throwable error = null;
        try {
            result = call();
        } catch (Throwable e) {
            error = e;
        }
        if (!cancelled) {
            complete(getCode(), result, error);
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
