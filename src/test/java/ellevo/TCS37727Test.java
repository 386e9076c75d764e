/*
 * Tests the TCS37727 wrapper against a stub device file. Each test starts from a register image
 * with fixed channel counts, then checks what the constructor and setters write into that file and
 * what the getters compute from it. Truncated or altered images drive the failure paths.
 */
package ellevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TCS37727Test {
  /**
   * This is the stub file for bus 0 at address 0x29, under the directory named by I2C_STUB_DIR;
   * Path.of throws if that variable is unset.
   */
  static final Path DEVICE = Path.of(System.getenv("I2C_STUB_DIR"), "i2c-0-0x29");

  /** The registers of a sensor reading C 3000, R 1000, G 1500, B 800, with AIEN set in ENABLE. */
  static byte[] image() {
    // Index 0x00 is ENABLE and 0x12 holds the device ID that the constructor accepts.
    byte[] regs = new byte[32];
    regs[0x00] = 0x10;
    regs[0x12] = 0x69;
    byte[] channels = {(byte) 0xB8, 0x0B, (byte) 0xE8, 0x03, (byte) 0xDC, 0x05, 0x20, 0x03};
    System.arraycopy(channels, 0, regs, 0x14, channels.length);
    return regs;
  }

  static byte reg(int reg) throws IOException {
    return Files.readAllBytes(DEVICE)[reg];
  }

  @BeforeEach
  void writeImage() throws IOException {
    Files.createDirectories(DEVICE.getParent());
    Files.write(DEVICE, image());
  }

  @Test
  void openWritesIntegrationTimeGainAndActive() throws IOException {
    new TCS37727(0).delete();
    assertEquals((byte) 173, reg(0x01));
    assertEquals(0x02, reg(0x0F));
    // ENABLE goes from 0x10 to 0x13, so the constructor sets its two lowest bits and keeps AIEN.
    assertEquals(0x13, reg(0x00));
    new TCS37727(0, 0x29, 0).delete();
    assertEquals(0x01, reg(0x0F));

    // Only the 0x29 file exists, so address 0x30 finds no device, and an ID byte of 0x44 fails the
    // constructor's ID check.
    assertThrows(RuntimeException.class, () -> new TCS37727(0, 0x30));
    byte[] wrongId = image();
    wrongId[0x12] = 0x44;
    Files.write(DEVICE, wrongId);
    assertThrows(RuntimeException.class, () -> new TCS37727(0));
  }

  @Test
  void checkID() throws IOException {
    TCS37727 sensor = new TCS37727(0);
    assertEquals(0, sensor.checkID());
    // A 16-byte image ends before register 0x12, so the ID read fails and checkID returns 1.
    Files.write(DEVICE, Arrays.copyOf(image(), 0x10));
    assertEquals(1, sensor.checkID());
    sensor.delete();
  }

  @Test
  void powerStateKeepsOtherEnableBits() throws IOException {
    TCS37727 sensor = new TCS37727(0);
    assertEquals(0, sensor.setStandby());
    assertEquals(0x10, reg(0x00));
    assertEquals(0, sensor.setActive());
    assertEquals(0x13, reg(0x00));
    sensor.delete();
  }

  @Test
  void trimGainLowersGainForLongerIntegration() {
    TCS37727 sensor = new TCS37727(0);
    // Gain falls as integration time rises: 99999 keeps 3, 100000 is the first value giving 2, and
    // 400000 reaches 0.
    assertEquals(3, sensor.trimGain(99999));
    assertEquals(2, sensor.trimGain(100000));
    assertEquals(0, sensor.trimGain(400000));
    sensor.delete();
  }

  @Test
  void channelsAreSampledMeans() throws IOException {
    TCS37727 sensor = new TCS37727(0);
    assertEquals(0, sensor.sampleData());
    assertEquals(1000, sensor.getChannelRed());
    // Every sample reads the same registers, so the mean equals the stored count whatever argument
    // is passed.
    assertEquals(1500, sensor.getChannelGreen(3));
    assertEquals(800, sensor.getChannelBlue(0));
    assertEquals(3000, sensor.getChannelClear());

    // Cutting the image at 0x1A drops the blue data registers, so sampling fails and the channel
    // then reads 0.
    Files.write(DEVICE, Arrays.copyOf(image(), 0x1A));
    assertEquals(1, sensor.sampleData());
    assertEquals(0, sensor.getChannelRed(2));
    sensor.delete();
  }

  @Test
  void luxAndColorTemperature() {
    TCS37727 sensor = new TCS37727(0);
    assertEquals(114, sensor.getLux());
    assertEquals(4304, sensor.getColorTemperature(2));
    sensor.delete();
  }

  @Test
  void getDataFillsTheRecord() {
    TCS37727 sensor = new TCS37727(0);
    tcs37727_data_t data = new tcs37727_data_t();
    assertEquals(0, sensor.getData(data, 2));
    assertEquals(1000, data.getRed());
    assertEquals(1500, data.getGreen());
    assertEquals(800, data.getBlue());
    assertEquals(3000, data.getClear());
    assertEquals(114, data.getLux());
    assertEquals(4304, data.getCt());
    assertEquals(1, sensor.getData(null));
    data.delete();
    sensor.delete();
  }

  @Test
  void deleteFreesOnce() {
    TCS37727 sensor = new TCS37727(0);
    tcs37727_data_t data = new tcs37727_data_t();
    sensor.delete();
    sensor.delete();
    data.delete();
    data.delete();
    // After delete, calls on either object throw NullPointerException, and a second delete does
    // nothing.
    assertThrows(NullPointerException.class, sensor::checkID);
    assertThrows(NullPointerException.class, data::getRed);
  }
}
