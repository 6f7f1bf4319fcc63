package unnamed;

/**
 * The system log: standard output.
 */
public class Log {

    public static void log(int level, String text) {
        System.out.println("[" + level + "] " + text);
    }
}
