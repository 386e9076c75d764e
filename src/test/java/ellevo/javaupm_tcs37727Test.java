/*
 * Checks that the generated module class reports the build's project version and exposes the
 * native library's name, address, register, bit-mask and coefficient constants with their expected
 * values.
 */
package ellevo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class javaupm_tcs37727Test {
  @Test
  void versionIsTheProjectVersion() {
    // project.version must be passed to the test JVM as a system property.
    assertEquals(System.getProperty("project.version"), javaupm_tcs37727.getVersion());
  }

  @Test
  void constantsComeFromTheNativeLibrary() {
    assertEquals("TCS37727", javaupm_tcs37727.TCS37727_NAME);
    assertEquals(0x29, javaupm_tcs37727.TCS37727_I2C_ADDRESS);
    assertEquals(0x12, javaupm_tcs37727.TCS37727_DEVICE_ID_REG);
    assertEquals(0x1B, javaupm_tcs37727.TCS37727_BDATAH);
    assertEquals(0xA0, javaupm_tcs37727.TCS37727_INC_TRANS);
    assertEquals(0x02, javaupm_tcs37727.TCS37727_ENABLE_AEN);
    assertEquals(0x40, javaupm_tcs37727.TCS37727_CONTROL_PDRIVE_50);
    assertEquals(614400, javaupm_tcs37727.TCS37727_ATIME_MAX);
    assertEquals(-444, javaupm_tcs37727.B_COEF_IF);
  }
}
