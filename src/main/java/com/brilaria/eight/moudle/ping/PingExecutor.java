package com.brilaria.eight.moudle.ping;

import com.brilaria.eight.moudle.ping.entity.PingCommand;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runs the system ping ("ping -c count -W timeout host") and gives back the command with the
 * ping's output as its result. Blocks until ping ends: call it off the main thread.
 */
public class PingExecutor {

    public static PingCommand ping(PingCommand command) {
        StringBuffer out = new StringBuffer();
        String before = command.getPingResult();
        if (before != null) {
            out.append(before);
        }
        Process process = null;
        try {
            process = new ProcessBuilder("ping", "-c", String.valueOf(command.getCount()),
                    "-W", String.valueOf(command.getTimeout()), command.getHost())
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }
            process.waitFor();
        } catch (Exception e) {
            out.append("ping failed: ").append(e.getMessage()).append('\n');
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return new PingCommand(command.getHost(), command.getCount(), command.getTimeout(), out);
    }
}
