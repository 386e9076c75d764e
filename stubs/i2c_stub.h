/*
 * Stand-in for the I2C bus and the sensor on it, which these machines lack. See i2c_stub.c.
 */
#ifndef I2C_STUB_H
#define I2C_STUB_H

#include <stddef.h>
#include <stdint.h>

/* Returns the device's handle, or -1 when no device answers there. */
int i2c_stub_open(int bus, int address);
/* Each returns 0 for success, 1 otherwise. */
int i2c_stub_write_byte(int dev, uint8_t cmd, uint8_t value);
int i2c_stub_read(int dev, uint8_t cmd, uint8_t *buf, size_t len);
void i2c_stub_close(int dev);

#endif
