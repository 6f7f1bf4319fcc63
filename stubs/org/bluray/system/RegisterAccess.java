/*
 * Stand-in for the Blu-ray player's platform: its 4096 general-purpose registers, kept in memory.
 * Each write is printed to standard error.
 */
package org.bluray.system;

public class RegisterAccess {

    private static final RegisterAccess instance = new RegisterAccess();

    private final int[] gprs = new int[4096];

    public static RegisterAccess getInstance() {
        return instance;
    }

    public int getGPR(int num) {
        return gprs[num];
    }

    public void setGPR(int num, int value) {
        gprs[num] = value;
        System.err.println("GPR " + num + " = " + value);
    }
}
