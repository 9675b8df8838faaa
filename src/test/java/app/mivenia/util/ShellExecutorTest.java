package app.mivenia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Shell commands run through sh: their exit code and output come back. */
public class ShellExecutorTest {

    /** More output than a pipe holds (about 590 KB here) is read while the command runs. */
    @Test(timeout = 30000)
    public void longOutputComesBackWhole() {
        ShellExecutor.CommandResult result = ShellExecutor.execute("seq 1 100000", false);

        assertEquals(0, result.exitCode);
        assertTrue(result.output.startsWith("12345678910"));
        assertTrue(result.output.endsWith("99999100000"));
    }
}
