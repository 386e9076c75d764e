/*
 * Opens a TCS37727 on the bus given as the first argument, prints the library version and an ID
 * check, then fills one data record and prints its channels, lux and colour temperature. The
 * process exit code is getData's status, so it is 0 only when the reading succeeded.
 */
import ellevo.TCS37727;
import ellevo.javaupm_tcs37727;
import ellevo.tcs37727_data_t;

/**
 * Opens the colour sensor on an I2C bus (the first argument, 0 when none), reads a few samples and
 * prints what it sees.
 */
public class ColorSensorExample {
  public static void main(String[] args) {
    int bus = args.length > 0 ? Integer.parseInt(args[0]) : 0;
    TCS37727 sensor;
    try {
      sensor = new TCS37727(bus);
    } catch (RuntimeException e) {
      System.err.println("Cannot open the sensor: " + e.getMessage());
      System.exit(1);
      // Never reached after exit, but it lets the compiler see that sensor is assigned on every
      // path that continues.
      return;
    }
    System.out.println("Library version: " + javaupm_tcs37727.getVersion());
    System.out.println("Device ID: " + (sensor.checkID() == 0 ? "ok" : "not a TCS37727"));

    tcs37727_data_t data = new tcs37727_data_t();
    int status = sensor.getData(data, 4);
    if (status == 0) {
      System.out.println("red: " + data.getRed() + ", green: " + data.getGreen() + ", blue: "
          + data.getBlue() + ", clear: " + data.getClear());
      System.out.println("lux: " + data.getLux() + ", colour temperature: " + data.getCt() + " K");
    } else {
      System.err.println("Reading the sensor failed");
    }

    // Standby and both native frees run whether or not the read succeeded.
    sensor.setStandby();
    data.delete();
    sensor.delete();
    System.exit(status);
  }
}
