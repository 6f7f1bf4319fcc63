package unnamed;

/**
 * Runnable that executes a task when run.
 */
class TaskRunner implements Runnable {

  private final TaskBase task;

  TaskRunner(TaskBase task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.execute();
  }
}
