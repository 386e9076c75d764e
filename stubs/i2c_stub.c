/*
 * Stand-in for the I2C bus and the sensor on it, which these machines lack. Bus B at address A is
 * the file i2c-B-0xAA (A as two lower-case hex digits) in the folder named by the environment
 * variable I2C_STUB_DIR, or the current folder when it is unset. Byte N of the file is the
 * device's register N, and a missing file is a device that does not answer. The register is the
 * low five bits of the command byte that the driver sends.
 */
#include <fcntl.h>
#include <limits.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>
#include "i2c_stub.h"

#define I2C_STUB_REG(cmd) ((cmd) & 0x1F)

int i2c_stub_open(int bus, int address) {
  char path[PATH_MAX];
  const char *dir = getenv("I2C_STUB_DIR");
  snprintf(path, sizeof path, "%s/i2c-%d-0x%02x", dir ? dir : ".", bus, address);
  return open(path, O_RDWR);
}

int i2c_stub_write_byte(int dev, uint8_t cmd, uint8_t value) {
  return pwrite(dev, &value, 1, I2C_STUB_REG(cmd)) != 1;
}

int i2c_stub_read(int dev, uint8_t cmd, uint8_t *buf, size_t len) {
  /* A read past the end of the file comes back short, and fails. */
  return pread(dev, buf, len, I2C_STUB_REG(cmd)) != (ssize_t)len;
}

void i2c_stub_close(int dev) {
  close(dev);
}
