/*
 * Holds one ping request (host, count, timeout) together with the output it has produced.
 * PingExecutor reads the fields to build the command line and returns a new instance that carries
 * the collected output.
 */
package com.brilaria.eight.moudle.ping.entity;

public class PingCommand {

    private String host;
    private int count;
    private int timeout;

    public String getHost() {
        return host;
    }

    public int getCount() {
        return count;
    }

    public int getTimeout() {
        return timeout;
    }

    private StringBuffer pingResult;

    public PingCommand(String host, int count, int timeout, StringBuffer pingResult) {
        this.host = host;
        this.count = count;
        this.timeout = timeout;
        this.pingResult = pingResult;
    }

    /** The output of the ping so far. */
    public String getPingResult() {
        return pingResult == null ? null : pingResult.toString();
    }
}
