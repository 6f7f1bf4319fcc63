package unnamed;

/**
 * Runnable that executes a task when run.
 */
class TaskRunner implements Runnable {

  private final Task2 task;

  TaskRunner(Task2 task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.execute();
  }
}
