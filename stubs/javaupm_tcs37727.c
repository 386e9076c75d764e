/*
 * Stands in for the native library javaupm_tcs37727, which the classes of package ellevo load and
 * which is not in this repo. It implements every native method of javaupm_tcs37727JNI: the library
 * version, the register, flag and coefficient constants, the tcs37727_data_t struct and the sensor
 * driver, which talks to the stand-in I2C device of i2c_stub.c.
 */
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <jni.h>
#include "ellevo_javaupm_tcs37727JNI.h"
#include "i2c_stub.h"

/* Device, from the TCS3772 family's datasheet */
#define TCS37727_NAME "TCS37727"
#define TCS37727_I2C_ADDRESS 0x29
#define TCS37727_DEVICE_ID 0x69
#define TCS37727_DEVICE_ID_REG 0x12

/* Integration times in microseconds; ATIME_MIN is one cycle, and ATIME holds 256 less the cycles */
#define TCS37727_ATIME_DEFAULT 200000
#define TCS37727_AG_THRESHOLD_LOW 100000
#define TCS37727_AG_THRESHOLD_HIGH 400000
#define TCS37727_ATIME_MIN 2400
#define TCS37727_ATIME_MAX 614400

/* Registers */
#define TCS37727_ENABLE 0x00
#define TCS37727_ATIME 0x01
#define TCS37727_PTIME 0x02
#define TCS37727_WTIME 0x03
#define TCS37727_AILTL 0x04
#define TCS37727_AILTH 0x05
#define TCS37727_AIHTL 0x06
#define TCS37727_AIHTH 0x07
#define TCS37727_PILTL 0x08
#define TCS37727_PILTH 0x09
#define TCS37727_PIHTL 0x0A
#define TCS37727_PIHTH 0x0B
#define TCS37727_PERS 0x0C
#define TCS37727_CONFIG 0x0D
#define TCS37727_PPULSE 0x0E
#define TCS37727_CONTROL 0x0F
#define TCS37727_STATUS 0x13
#define TCS37727_CDATA 0x14
#define TCS37727_CDATAH 0x15
#define TCS37727_RDATA 0x16
#define TCS37727_RDATAH 0x17
#define TCS37727_GDATA 0x18
#define TCS37727_GDATAH 0x19
#define TCS37727_BDATA 0x1A
#define TCS37727_BDATAH 0x1B
#define TCS37727_PDATA 0x1C
#define TCS37727_PDATAH 0x1D

/* Command byte */
#define TCS37727_BYTE_TRANS 0x80
#define TCS37727_INC_TRANS 0xA0
#define TCS37727_SF_PICLR 0xE5
#define TCS37727_SF_CICLR 0xE6
#define TCS37727_SF_PCICLR 0xE7

/* ENABLE bits */
#define TCS37727_ENABLE_PIEN 0x20
#define TCS37727_ENABLE_AIEN 0x10
#define TCS37727_ENABLE_WEN 0x08
#define TCS37727_ENABLE_PEN 0x04
#define TCS37727_ENABLE_AEN 0x02
#define TCS37727_ENABLE_PON 0x01

/* CONTROL */
#define TCS37727_CONTROL_PDRIVE_100 0x00
#define TCS37727_CONTROL_PDRIVE_50 0x40
#define TCS37727_CONTROL_PDRIVE_25 0x80
#define TCS37727_CONTROL_PDRIVE_12 0xC0
#define TCS37727_CONTROL_PDRIVE_MASK 0xC0
#define TCS37727_CONTROL_AGAIN_1 0x00
#define TCS37727_CONTROL_AGAIN_4 0x01
#define TCS37727_CONTROL_AGAIN_16 0x02
#define TCS37727_CONTROL_AGAIN_60 0x03
#define TCS37727_CONTROL_AGAIN_MASK 0x03

/* Lux and colour temperature coefficients of the ams DN40 note, the colour ones times 1000 */
#define DGF_IF 310
#define R_COEF_IF 136
#define G_COEF_IF 1000
#define B_COEF_IF -444
#define CT_COEF_IF 3810
#define CT_OFFSET_IF 1391

#define JNI_NAME(name) Java_ellevo_javaupm_1tcs37727JNI_##name

/* Library version and constants */
JNIEXPORT jstring JNICALL JNI_NAME(getVersion)(JNIEnv *env, jclass cls) {
  return (*env)->NewStringUTF(env, VERSION);
}

JNIEXPORT jstring JNICALL JNI_NAME(TCS37727_1NAME_1get)(JNIEnv *env, jclass cls) {
  return (*env)->NewStringUTF(env, TCS37727_NAME);
}

/* jname is the getter's name as JNI spells it, with each '_' written as "_1" */
#define CONSTANT(jname, value) \
  JNIEXPORT jint JNICALL JNI_NAME(jname)(JNIEnv *env, jclass cls) { return value; }

CONSTANT(TCS37727_1I2C_1ADDRESS_1get, TCS37727_I2C_ADDRESS)
CONSTANT(TCS37727_1DEVICE_1ID_1get, TCS37727_DEVICE_ID)
CONSTANT(TCS37727_1DEVICE_1ID_1REG_1get, TCS37727_DEVICE_ID_REG)
CONSTANT(TCS37727_1ATIME_1DEFAULT_1get, TCS37727_ATIME_DEFAULT)
CONSTANT(TCS37727_1AG_1THRESHOLD_1LOW_1get, TCS37727_AG_THRESHOLD_LOW)
CONSTANT(TCS37727_1AG_1THRESHOLD_1HIGH_1get, TCS37727_AG_THRESHOLD_HIGH)
CONSTANT(TCS37727_1ENABLE_1get, TCS37727_ENABLE)
CONSTANT(TCS37727_1ATIME_1get, TCS37727_ATIME)
CONSTANT(TCS37727_1PTIME_1get, TCS37727_PTIME)
CONSTANT(TCS37727_1WTIME_1get, TCS37727_WTIME)
CONSTANT(TCS37727_1AILTL_1get, TCS37727_AILTL)
CONSTANT(TCS37727_1AILTH_1get, TCS37727_AILTH)
CONSTANT(TCS37727_1AIHTL_1get, TCS37727_AIHTL)
CONSTANT(TCS37727_1AIHTH_1get, TCS37727_AIHTH)
CONSTANT(TCS37727_1PILTL_1get, TCS37727_PILTL)
CONSTANT(TCS37727_1PILTH_1get, TCS37727_PILTH)
CONSTANT(TCS37727_1PIHTL_1get, TCS37727_PIHTL)
CONSTANT(TCS37727_1PIHTH_1get, TCS37727_PIHTH)
CONSTANT(TCS37727_1PERS_1get, TCS37727_PERS)
CONSTANT(TCS37727_1CONFIG_1get, TCS37727_CONFIG)
CONSTANT(TCS37727_1PPULSE_1get, TCS37727_PPULSE)
CONSTANT(TCS37727_1CONTROL_1get, TCS37727_CONTROL)
CONSTANT(TCS37727_1STATUS_1get, TCS37727_STATUS)
CONSTANT(TCS37727_1CDATA_1get, TCS37727_CDATA)
CONSTANT(TCS37727_1CDATAH_1get, TCS37727_CDATAH)
CONSTANT(TCS37727_1RDATA_1get, TCS37727_RDATA)
CONSTANT(TCS37727_1RDATAH_1get, TCS37727_RDATAH)
CONSTANT(TCS37727_1GDATA_1get, TCS37727_GDATA)
CONSTANT(TCS37727_1GDATAH_1get, TCS37727_GDATAH)
CONSTANT(TCS37727_1BDATA_1get, TCS37727_BDATA)
CONSTANT(TCS37727_1BDATAH_1get, TCS37727_BDATAH)
CONSTANT(TCS37727_1PDATA_1get, TCS37727_PDATA)
CONSTANT(TCS37727_1PDATAH_1get, TCS37727_PDATAH)
CONSTANT(TCS37727_1BYTE_1TRANS_1get, TCS37727_BYTE_TRANS)
CONSTANT(TCS37727_1INC_1TRANS_1get, TCS37727_INC_TRANS)
CONSTANT(TCS37727_1SF_1PICLR_1get, TCS37727_SF_PICLR)
CONSTANT(TCS37727_1SF_1CICLR_1get, TCS37727_SF_CICLR)
CONSTANT(TCS37727_1SF_1PCICLR_1get, TCS37727_SF_PCICLR)
CONSTANT(TCS37727_1ENABLE_1PIEN_1get, TCS37727_ENABLE_PIEN)
CONSTANT(TCS37727_1ENABLE_1AIEN_1get, TCS37727_ENABLE_AIEN)
CONSTANT(TCS37727_1ENABLE_1WEN_1get, TCS37727_ENABLE_WEN)
CONSTANT(TCS37727_1ENABLE_1PEN_1get, TCS37727_ENABLE_PEN)
CONSTANT(TCS37727_1ENABLE_1AEN_1get, TCS37727_ENABLE_AEN)
CONSTANT(TCS37727_1ENABLE_1PON_1get, TCS37727_ENABLE_PON)
CONSTANT(TCS37727_1CONTROL_1PDRIVE_1100_1get, TCS37727_CONTROL_PDRIVE_100)
CONSTANT(TCS37727_1CONTROL_1PDRIVE_150_1get, TCS37727_CONTROL_PDRIVE_50)
CONSTANT(TCS37727_1CONTROL_1PDRIVE_125_1get, TCS37727_CONTROL_PDRIVE_25)
CONSTANT(TCS37727_1CONTROL_1PDRIVE_112_1get, TCS37727_CONTROL_PDRIVE_12)
CONSTANT(TCS37727_1CONTROL_1PDRIVE_1MASK_1get, TCS37727_CONTROL_PDRIVE_MASK)
CONSTANT(TCS37727_1CONTROL_1AGAIN_11_1get, TCS37727_CONTROL_AGAIN_1)
CONSTANT(TCS37727_1CONTROL_1AGAIN_14_1get, TCS37727_CONTROL_AGAIN_4)
CONSTANT(TCS37727_1CONTROL_1AGAIN_116_1get, TCS37727_CONTROL_AGAIN_16)
CONSTANT(TCS37727_1CONTROL_1AGAIN_160_1get, TCS37727_CONTROL_AGAIN_60)
CONSTANT(TCS37727_1CONTROL_1AGAIN_1MASK_1get, TCS37727_CONTROL_AGAIN_MASK)
CONSTANT(TCS37727_1ATIME_1MIN_1get, TCS37727_ATIME_MIN)
CONSTANT(TCS37727_1ATIME_1MAX_1get, TCS37727_ATIME_MAX)
CONSTANT(DGF_1IF_1get, DGF_IF)
CONSTANT(R_1COEF_1IF_1get, R_COEF_IF)
CONSTANT(G_1COEF_1IF_1get, G_COEF_IF)
CONSTANT(B_1COEF_1IF_1get, B_COEF_IF)
CONSTANT(CT_1COEF_1IF_1get, CT_COEF_IF)
CONSTANT(CT_1OFFSET_1IF_1get, CT_OFFSET_IF)

/* Returns the native object behind ptr, or throws NullPointerException when it is 0 */
static void *object(JNIEnv *env, jlong ptr) {
  if (!ptr)
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"),
                     "the native object has been deleted");
  return (void *)(intptr_t)ptr;
}

/* tcs37727_data_t */
typedef struct {
  uint32_t red, green, blue, clear, lux, ct;
} tcs37727_data_t;

JNIEXPORT jlong JNICALL JNI_NAME(new_1tcs37727_1data_1t)(JNIEnv *env, jclass cls) {
  return (jlong)(intptr_t)calloc(1, sizeof(tcs37727_data_t));
}

JNIEXPORT void JNICALL JNI_NAME(delete_1tcs37727_1data_1t)(JNIEnv *env, jclass cls, jlong ptr) {
  free((void *)(intptr_t)ptr);
}

#define DATA_FIELD(field) \
  JNIEXPORT void JNICALL JNI_NAME(tcs37727_1data_1t_1##field##_1set)( \
      JNIEnv *env, jclass cls, jlong ptr, jobject obj, jlong value) { \
    tcs37727_data_t *data = object(env, ptr); \
    if (data) data->field = (uint32_t)value; \
  } \
  JNIEXPORT jlong JNICALL JNI_NAME(tcs37727_1data_1t_1##field##_1get)( \
      JNIEnv *env, jclass cls, jlong ptr, jobject obj) { \
    tcs37727_data_t *data = object(env, ptr); \
    return data ? data->field : 0; \
  }

DATA_FIELD(red)
DATA_FIELD(green)
DATA_FIELD(blue)
DATA_FIELD(clear)
DATA_FIELD(lux)
DATA_FIELD(ct)

/* The sensor driver */
enum { CLEAR, RED, GREEN, BLUE };

typedef struct {
  int i2c;
  uint32_t atime_us;     /* integration time written to ATIME */
  uint8_t gain;          /* AGAIN code written to CONTROL */
  uint32_t channel[4];   /* last sample, in register order: clear, red, green, blue */
} tcs37727_context;

static const int64_t gain_factor[] = { 1, 4, 16, 60 };

static int write_reg(tcs37727_context *dev, uint8_t reg, uint8_t value) {
  return i2c_stub_write_byte(dev->i2c, TCS37727_BYTE_TRANS | reg, value);
}

static int read_reg(tcs37727_context *dev, uint8_t reg, uint8_t *value) {
  return i2c_stub_read(dev->i2c, TCS37727_BYTE_TRANS | reg, value, 1);
}

static int check_id(tcs37727_context *dev) {
  uint8_t id;
  return read_reg(dev, TCS37727_DEVICE_ID_REG, &id) || id != TCS37727_DEVICE_ID;
}

/* Sets or clears PON and AEN, keeping ENABLE's other bits */
static int set_power(tcs37727_context *dev, int on) {
  uint8_t enable;
  if (read_reg(dev, TCS37727_ENABLE, &enable))
    return 1;
  if (on)
    enable |= TCS37727_ENABLE_PON | TCS37727_ENABLE_AEN;
  else
    enable &= ~(TCS37727_ENABLE_PON | TCS37727_ENABLE_AEN);
  return write_reg(dev, TCS37727_ENABLE, enable);
}

/* The longer the integration, the lower the gain, so bright light does not saturate */
static uint8_t trim_gain(int atime) {
  if (atime < TCS37727_AG_THRESHOLD_LOW)
    return TCS37727_CONTROL_AGAIN_60;
  if (atime < TCS37727_AG_THRESHOLD_HIGH)
    return TCS37727_CONTROL_AGAIN_16;
  return TCS37727_CONTROL_AGAIN_1;
}

/* Reads CDATA..BDATAH in one run, each channel low byte first */
static int sample_data(tcs37727_context *dev) {
  uint8_t buf[8];
  int i;
  if (i2c_stub_read(dev->i2c, TCS37727_INC_TRANS | TCS37727_CDATA, buf, sizeof buf))
    return 1;
  for (i = 0; i < 4; i++)
    dev->channel[i] = buf[2 * i] | (buf[2 * i + 1] << 8);
  return 0;
}

/* Means of the four channels over sample reads; a count below 1 counts as 1 */
static int average(tcs37727_context *dev, int sample, uint32_t mean[4]) {
  uint64_t sum[4] = { 0 };
  int i, n;
  if (sample < 1)
    sample = 1;
  for (n = 0; n < sample; n++) {
    if (sample_data(dev))
      return 1;
    for (i = 0; i < 4; i++)
      sum[i] += dev->channel[i];
  }
  for (i = 0; i < 4; i++)
    mean[i] = (uint32_t)(sum[i] / sample);
  return 0;
}

/* DN40: the IR part is taken out of each colour before the lux and colour temperature rules */
static int64_t ir_part(const uint32_t m[4]) {
  return ((int64_t)m[RED] + m[GREEN] + m[BLUE] - m[CLEAR]) / 2;
}

static int64_t lux(const tcs37727_context *dev, const uint32_t m[4]) {
  int64_t ir = ir_part(m);
  int64_t value = (R_COEF_IF * (m[RED] - ir) + G_COEF_IF * (m[GREEN] - ir) + B_COEF_IF * (m[BLUE] - ir))
                  * DGF_IF / (dev->atime_us * gain_factor[dev->gain & TCS37727_CONTROL_AGAIN_MASK]);
  return value < 0 ? 0 : value;
}

static int64_t color_temperature(const uint32_t m[4]) {
  int64_t ir = ir_part(m), red = m[RED] - ir;
  return red <= 0 ? 0 : CT_COEF_IF * (m[BLUE] - ir) / red + CT_OFFSET_IF;
}

/* Opens the bus, checks the ID, writes integration time and gain, then sets the device active */
static jlong new_tcs37727(JNIEnv *env, jint bus, jint address, jint auto_trim) {
  const char *why = "no device answers";
  char message[128];
  uint8_t id;
  int cycles = TCS37727_ATIME_DEFAULT / TCS37727_ATIME_MIN;
  tcs37727_context *dev = calloc(1, sizeof *dev);
  dev->i2c = i2c_stub_open(bus, address);
  if (dev->i2c >= 0 && !read_reg(dev, TCS37727_DEVICE_ID_REG, &id)) {
    if (id != TCS37727_DEVICE_ID) {
      why = "its device ID is not that of a " TCS37727_NAME;
    } else {
      dev->atime_us = cycles * TCS37727_ATIME_MIN;
      dev->gain = auto_trim ? trim_gain(TCS37727_ATIME_DEFAULT) : TCS37727_CONTROL_AGAIN_4;
      if (!write_reg(dev, TCS37727_ATIME, 256 - cycles)
          && !write_reg(dev, TCS37727_CONTROL, TCS37727_CONTROL_PDRIVE_100 | dev->gain)
          && !set_power(dev, 1))
        return (jlong)(intptr_t)dev;
    }
  }
  if (dev->i2c >= 0)
    i2c_stub_close(dev->i2c);
  free(dev);
  snprintf(message, sizeof message, TCS37727_NAME " on I2C bus %d at address 0x%02x: %s",
           (int)bus, (int)address, why);
  (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), message);
  return 0;
}

JNIEXPORT jlong JNICALL JNI_NAME(new_1TCS37727_1_1SWIG_10)(JNIEnv *env, jclass cls, jint bus,
                                                          jint address, jint auto_trim) {
  return new_tcs37727(env, bus, address, auto_trim);
}

JNIEXPORT jlong JNICALL JNI_NAME(new_1TCS37727_1_1SWIG_11)(JNIEnv *env, jclass cls, jint bus,
                                                          jint address) {
  return new_tcs37727(env, bus, address, 1);
}

JNIEXPORT jlong JNICALL JNI_NAME(new_1TCS37727_1_1SWIG_12)(JNIEnv *env, jclass cls, jint bus) {
  return new_tcs37727(env, bus, TCS37727_I2C_ADDRESS, 1);
}

JNIEXPORT void JNICALL JNI_NAME(delete_1TCS37727)(JNIEnv *env, jclass cls, jlong ptr) {
  tcs37727_context *dev = object(env, ptr);
  if (dev) {
    i2c_stub_close(dev->i2c);
    free(dev);
  }
}

JNIEXPORT jint JNICALL JNI_NAME(TCS37727_1checkID)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
  tcs37727_context *dev = object(env, ptr);
  return dev ? check_id(dev) : 0;
}

JNIEXPORT jint JNICALL JNI_NAME(TCS37727_1setActive)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
  tcs37727_context *dev = object(env, ptr);
  return dev ? set_power(dev, 1) : 0;
}

JNIEXPORT jint JNICALL JNI_NAME(TCS37727_1setStandby)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
  tcs37727_context *dev = object(env, ptr);
  return dev ? set_power(dev, 0) : 0;
}

JNIEXPORT jshort JNICALL JNI_NAME(TCS37727_1trimGain)(JNIEnv *env, jclass cls, jlong ptr, jobject obj,
                                                     jint atime) {
  return object(env, ptr) ? trim_gain(atime) : 0;
}

JNIEXPORT jint JNICALL JNI_NAME(TCS37727_1sampleData)(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
  tcs37727_context *dev = object(env, ptr);
  return dev ? sample_data(dev) : 0;
}

/* One channel's mean over sample reads; 0 when a read fails */
static jlong channel(JNIEnv *env, jlong ptr, int sample, int index) {
  tcs37727_context *dev = object(env, ptr);
  uint32_t mean[4];
  return dev && !average(dev, sample, mean) ? mean[index] : 0;
}

#define CHANNEL(jname, index) \
  JNIEXPORT jlong JNICALL JNI_NAME(TCS37727_1get##jname##_1_1SWIG_10)( \
      JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint sample) { \
    return channel(env, ptr, sample, index); \
  } \
  JNIEXPORT jlong JNICALL JNI_NAME(TCS37727_1get##jname##_1_1SWIG_11)( \
      JNIEnv *env, jclass cls, jlong ptr, jobject obj) { \
    return channel(env, ptr, 1, index); \
  }

CHANNEL(ChannelRed, RED)
CHANNEL(ChannelGreen, GREEN)
CHANNEL(ChannelBlue, BLUE)
CHANNEL(ChannelClear, CLEAR)

static jlong get_lux(JNIEnv *env, jlong ptr, int sample) {
  tcs37727_context *dev = object(env, ptr);
  uint32_t mean[4];
  return dev && !average(dev, sample, mean) ? lux(dev, mean) : 0;
}

static jlong get_color_temperature(JNIEnv *env, jlong ptr, int sample) {
  tcs37727_context *dev = object(env, ptr);
  uint32_t mean[4];
  return dev && !average(dev, sample, mean) ? color_temperature(mean) : 0;
}

JNIEXPORT jlong JNICALL JNI_NAME(TCS37727_1getLux_1_1SWIG_10)(JNIEnv *env, jclass cls, jlong ptr,
                                                             jobject obj, jint sample) {
  return get_lux(env, ptr, sample);
}

JNIEXPORT jlong JNICALL JNI_NAME(TCS37727_1getLux_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong ptr,
                                                             jobject obj) {
  return get_lux(env, ptr, 1);
}

JNIEXPORT jlong JNICALL JNI_NAME(TCS37727_1getColorTemperature_1_1SWIG_10)(
    JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint sample) {
  return get_color_temperature(env, ptr, sample);
}

JNIEXPORT jlong JNICALL JNI_NAME(TCS37727_1getColorTemperature_1_1SWIG_11)(
    JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
  return get_color_temperature(env, ptr, 1);
}

/* Fills data from one averaged set of samples; 1 when data is null or a read fails */
static jint get_data(JNIEnv *env, jlong ptr, jlong data_ptr, int sample) {
  tcs37727_context *dev = object(env, ptr);
  tcs37727_data_t *data = (tcs37727_data_t *)(intptr_t)data_ptr;
  uint32_t mean[4];
  if (!dev || !data || average(dev, sample, mean))
    return 1;
  data->red = mean[RED];
  data->green = mean[GREEN];
  data->blue = mean[BLUE];
  data->clear = mean[CLEAR];
  data->lux = (uint32_t)lux(dev, mean);
  data->ct = (uint32_t)color_temperature(mean);
  return 0;
}

JNIEXPORT jint JNICALL JNI_NAME(TCS37727_1getData_1_1SWIG_10)(JNIEnv *env, jclass cls, jlong ptr,
                                                             jobject obj, jlong data_ptr,
                                                             jobject data, jint sample) {
  return get_data(env, ptr, data_ptr, sample);
}

JNIEXPORT jint JNICALL JNI_NAME(TCS37727_1getData_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong ptr,
                                                             jobject obj, jlong data_ptr,
                                                             jobject data) {
  return get_data(env, ptr, data_ptr, 1);
}
