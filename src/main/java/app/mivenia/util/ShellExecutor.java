/*
 * Runs shell commands by starting sh, or su when asked, and writing each command to the shell's
 * standard input. It then collects the exit code and the captured output into a CommandResult.
 * execute wraps a single command with output capture turned on.
 */
package app.mivenia.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellExecutor {
    public static class CommandResult {
        /**
         * Set to -1 when no process ran or when an exception occurred before the exit code was
         * read.
         */
        public int exitCode;
        public String output;
        public String errorOutput;

        public CommandResult(int exitCode, String output, String errorOutput) {
            this.exitCode = exitCode;
            this.output = output;
            this.errorOutput = errorOutput;
        }
    }

    public static CommandResult execute(String command,boolean isSu) {
        return executeCommands(new String[]{
                command
        },isSu,true);
    }

    public static CommandResult executeCommands(String[] commands,boolean isSu,boolean getOutput) {
        int result = -1;
        // A null or empty command array returns -1 with null outputs and starts no process.
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        BufferedReader succcessReader = null;
        BufferedReader errorReader = null;
        StringBuilder successOutput = null;
        StringBuilder erorrOutput = null;

        DataOutputStream ostream = null;
        try {
            // Commands go over stdin rather than as exec arguments, so they all run in one shell
            // session; null entries are skipped.
            process = Runtime.getRuntime().exec(isSu?"su":"sh");
            ostream = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                if (command != null) {
                    ostream.write(command.getBytes());
                    ostream.writeBytes("\n");
                    ostream.flush();
                }
            }
            // The trailing exit ends the shell so that waitFor can return.
            ostream.writeBytes("exit\n");
            ostream.flush();

            // Output is read before waiting, so a child that fills the pipe does not block.
            if (getOutput) {
                successOutput = new StringBuilder();
                erorrOutput = new StringBuilder();
                succcessReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String line;
                // Lines are appended without separators, so output lines a and b yield ab.
                while ((line = succcessReader.readLine()) != null) {
                    successOutput.append(line);
                }
                while ((line = errorReader.readLine()) != null) {
                    erorrOutput.append(line);
                }
            }
            result = process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Streams are closed and the process is destroyed on every path, including after a
            // failure.
            try {
                if (ostream != null) {
                    ostream.close();
                }
                if (succcessReader != null) {
                    succcessReader.close();
                }
                if (errorReader != null) {
                    errorReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result,successOutput == null ? null  : successOutput.toString(),
                erorrOutput == null ? null : erorrOutput.toString());
    }
}
