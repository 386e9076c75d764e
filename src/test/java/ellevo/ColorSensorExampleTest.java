/*
 * Runs the example as a single-file source program in a fresh JVM against the I2C stub, checking
 * one good reading on bus 0 and one bus with no device.
 */
package ellevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class ColorSensorExampleTest {
  static Process run(String bus) throws Exception {
    // Uses the running JDK's launcher with the compiled classes and native library from target,
    // and merges stderr into stdout so one stream holds both.
    return new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", "target/classes", "-Djava.library.path=target", "examples/ColorSensorExample.java", bus)
        .redirectErrorStream(true).start();
  }

  @Test
  void examplePrintsTheReadingsAndFailsWithoutADevice() throws Exception {
    Files.createDirectories(TCS37727Test.DEVICE.getParent());
    Files.write(TCS37727Test.DEVICE, TCS37727Test.image());
    Process ok = run("0");
    // The output is read to its end before waitFor, so a full pipe cannot stall the child.
    String out = new String(ok.getInputStream().readAllBytes());
    assertEquals(0, ok.waitFor(), out);
    assertTrue(out.contains("red: 1000, green: 1500, blue: 800, clear: 3000"), out);
    assertTrue(out.contains("lux: 114, colour temperature: 4304 K"), out);

    // Bus 7 has no stub file, so opening fails and the exception message is printed.
    Process missing = run("7");
    String error = new String(missing.getInputStream().readAllBytes());
    assertNotEquals(0, missing.waitFor());
    assertTrue(error.contains("no device answers"), error);
  }
}
