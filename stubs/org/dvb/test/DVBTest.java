/*
 * Stand-in for the Blu-ray player's platform (DVB): the test log, written to standard error.
 */
package org.dvb.test;

import java.io.IOException;

public class DVBTest {

    public static void log(String id, String message) throws IOException {
        System.err.println(id + " " + message);
    }
}
