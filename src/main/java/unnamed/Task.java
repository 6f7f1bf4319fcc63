package unnamed;

/**
 * A task that is run and then completed or cancelled.
 */
public interface Task {
	
	/**
	 * Method getCode.
	 * @return int
	 */
	int getCode();
	
	/**
	 * Method call.
	 * @return Object
	 * @throws Throwable
	 */
	Object call() throws Throwable;
	
	/**
	 * Method complete.
	 * @param i
	 * @param o
	 * @param e
	 */
	void complete(int i, Object o, Throwable e);

	/**
	 * Method cancel.
	 */
	void cancel();
    
}
