/*
 * Exposes the native library's named values as Java constants, each read from the library through
 * its matching javaupm_tcs37727JNI getter. Because every value comes from a method call, none is a
 * compile-time constant: none is inlined into the classes that use it, and none can serve as a
 * switch case label. Initializing the interface runs the getters in declaration order, and the
 * first getter forces the JNI class to load the native library.
 */
package ellevo;

public interface javaupm_tcs37727Constants {
  /**
   * Reading any field here initializes the whole interface, which calls every getter below at
   * once. Initializing javaupm_tcs37727, which implements this interface, does not by itself
   * trigger that, because an interface without default methods is not initialized along with its
   * implementing class.
   */
  public final static String TCS37727_NAME = javaupm_tcs37727JNI.TCS37727_NAME_get();
  public final static int TCS37727_I2C_ADDRESS = javaupm_tcs37727JNI.TCS37727_I2C_ADDRESS_get();
  public final static int TCS37727_DEVICE_ID = javaupm_tcs37727JNI.TCS37727_DEVICE_ID_get();
  public final static int TCS37727_DEVICE_ID_REG = javaupm_tcs37727JNI.TCS37727_DEVICE_ID_REG_get();
  /**
   * TCS37727.trimGain forwards its atime argument to native code unchanged, so the Java side
   * applies none of these ATIME values to it.
   */
  public final static int TCS37727_ATIME_DEFAULT = javaupm_tcs37727JNI.TCS37727_ATIME_DEFAULT_get();
  public final static int TCS37727_AG_THRESHOLD_LOW = javaupm_tcs37727JNI.TCS37727_AG_THRESHOLD_LOW_get();
  public final static int TCS37727_AG_THRESHOLD_HIGH = javaupm_tcs37727JNI.TCS37727_AG_THRESHOLD_HIGH_get();
  /**
   * Once read, each value stays fixed for the life of the JVM. A native library that defines
   * different values changes them on the next run without recompiling any Java code that refers to
   * them.
   */
  public final static int TCS37727_ENABLE = javaupm_tcs37727JNI.TCS37727_ENABLE_get();
  public final static int TCS37727_ATIME = javaupm_tcs37727JNI.TCS37727_ATIME_get();
  public final static int TCS37727_PTIME = javaupm_tcs37727JNI.TCS37727_PTIME_get();
  public final static int TCS37727_WTIME = javaupm_tcs37727JNI.TCS37727_WTIME_get();
  public final static int TCS37727_AILTL = javaupm_tcs37727JNI.TCS37727_AILTL_get();
  public final static int TCS37727_AILTH = javaupm_tcs37727JNI.TCS37727_AILTH_get();
  public final static int TCS37727_AIHTL = javaupm_tcs37727JNI.TCS37727_AIHTL_get();
  public final static int TCS37727_AIHTH = javaupm_tcs37727JNI.TCS37727_AIHTH_get();
  public final static int TCS37727_PILTL = javaupm_tcs37727JNI.TCS37727_PILTL_get();
  public final static int TCS37727_PILTH = javaupm_tcs37727JNI.TCS37727_PILTH_get();
  public final static int TCS37727_PIHTL = javaupm_tcs37727JNI.TCS37727_PIHTL_get();
  public final static int TCS37727_PIHTH = javaupm_tcs37727JNI.TCS37727_PIHTH_get();
  public final static int TCS37727_PERS = javaupm_tcs37727JNI.TCS37727_PERS_get();
  public final static int TCS37727_CONFIG = javaupm_tcs37727JNI.TCS37727_CONFIG_get();
  public final static int TCS37727_PPULSE = javaupm_tcs37727JNI.TCS37727_PPULSE_get();
  public final static int TCS37727_CONTROL = javaupm_tcs37727JNI.TCS37727_CONTROL_get();
  public final static int TCS37727_STATUS = javaupm_tcs37727JNI.TCS37727_STATUS_get();
  /**
   * Adding a constant here needs a matching native getter in javaupm_tcs37727JNI, exported by the
   * library. Native methods are linked on their first call, so a missing symbol throws
   * UnsatisfiedLinkError while this interface initializes, not when the library loads.
   */
  public final static int TCS37727_CDATA = javaupm_tcs37727JNI.TCS37727_CDATA_get();
  public final static int TCS37727_CDATAH = javaupm_tcs37727JNI.TCS37727_CDATAH_get();
  public final static int TCS37727_RDATA = javaupm_tcs37727JNI.TCS37727_RDATA_get();
  public final static int TCS37727_RDATAH = javaupm_tcs37727JNI.TCS37727_RDATAH_get();
  public final static int TCS37727_GDATA = javaupm_tcs37727JNI.TCS37727_GDATA_get();
  public final static int TCS37727_GDATAH = javaupm_tcs37727JNI.TCS37727_GDATAH_get();
  public final static int TCS37727_BDATA = javaupm_tcs37727JNI.TCS37727_BDATA_get();
  public final static int TCS37727_BDATAH = javaupm_tcs37727JNI.TCS37727_BDATAH_get();
  public final static int TCS37727_PDATA = javaupm_tcs37727JNI.TCS37727_PDATA_get();
  public final static int TCS37727_PDATAH = javaupm_tcs37727JNI.TCS37727_PDATAH_get();
  public final static int TCS37727_BYTE_TRANS = javaupm_tcs37727JNI.TCS37727_BYTE_TRANS_get();
  public final static int TCS37727_INC_TRANS = javaupm_tcs37727JNI.TCS37727_INC_TRANS_get();
  public final static int TCS37727_SF_PICLR = javaupm_tcs37727JNI.TCS37727_SF_PICLR_get();
  public final static int TCS37727_SF_CICLR = javaupm_tcs37727JNI.TCS37727_SF_CICLR_get();
  public final static int TCS37727_SF_PCICLR = javaupm_tcs37727JNI.TCS37727_SF_PCICLR_get();
  /**
   * If any getter throws, initialization of the interface fails with an error. Every later access
   * to any of these fields then fails with NoClassDefFoundError rather than retrying the getters.
   */
  public final static int TCS37727_ENABLE_PIEN = javaupm_tcs37727JNI.TCS37727_ENABLE_PIEN_get();
  public final static int TCS37727_ENABLE_AIEN = javaupm_tcs37727JNI.TCS37727_ENABLE_AIEN_get();
  public final static int TCS37727_ENABLE_WEN = javaupm_tcs37727JNI.TCS37727_ENABLE_WEN_get();
  public final static int TCS37727_ENABLE_PEN = javaupm_tcs37727JNI.TCS37727_ENABLE_PEN_get();
  public final static int TCS37727_ENABLE_AEN = javaupm_tcs37727JNI.TCS37727_ENABLE_AEN_get();
  public final static int TCS37727_ENABLE_PON = javaupm_tcs37727JNI.TCS37727_ENABLE_PON_get();
  public final static int TCS37727_CONTROL_PDRIVE_100 = javaupm_tcs37727JNI.TCS37727_CONTROL_PDRIVE_100_get();
  public final static int TCS37727_CONTROL_PDRIVE_50 = javaupm_tcs37727JNI.TCS37727_CONTROL_PDRIVE_50_get();
  public final static int TCS37727_CONTROL_PDRIVE_25 = javaupm_tcs37727JNI.TCS37727_CONTROL_PDRIVE_25_get();
  public final static int TCS37727_CONTROL_PDRIVE_12 = javaupm_tcs37727JNI.TCS37727_CONTROL_PDRIVE_12_get();
  public final static int TCS37727_CONTROL_PDRIVE_MASK = javaupm_tcs37727JNI.TCS37727_CONTROL_PDRIVE_MASK_get();
  public final static int TCS37727_CONTROL_AGAIN_1 = javaupm_tcs37727JNI.TCS37727_CONTROL_AGAIN_1_get();
  public final static int TCS37727_CONTROL_AGAIN_4 = javaupm_tcs37727JNI.TCS37727_CONTROL_AGAIN_4_get();
  public final static int TCS37727_CONTROL_AGAIN_16 = javaupm_tcs37727JNI.TCS37727_CONTROL_AGAIN_16_get();
  public final static int TCS37727_CONTROL_AGAIN_60 = javaupm_tcs37727JNI.TCS37727_CONTROL_AGAIN_60_get();
  public final static int TCS37727_CONTROL_AGAIN_MASK = javaupm_tcs37727JNI.TCS37727_CONTROL_AGAIN_MASK_get();
  public final static int TCS37727_ATIME_MIN = javaupm_tcs37727JNI.TCS37727_ATIME_MIN_get();
  public final static int TCS37727_ATIME_MAX = javaupm_tcs37727JNI.TCS37727_ATIME_MAX_get();
  /**
   * These values come through int getters like the rest, so Java sees only the int values the
   * library reports. TCS37727.getLux and getColorTemperature do not read them on the Java side,
   * because both forward straight to native code.
   */
  public final static int DGF_IF = javaupm_tcs37727JNI.DGF_IF_get();
  public final static int R_COEF_IF = javaupm_tcs37727JNI.R_COEF_IF_get();
  public final static int G_COEF_IF = javaupm_tcs37727JNI.G_COEF_IF_get();
  public final static int B_COEF_IF = javaupm_tcs37727JNI.B_COEF_IF_get();
  public final static int CT_COEF_IF = javaupm_tcs37727JNI.CT_COEF_IF_get();
  /**
   * This is the last initializer, so its getter runs only after every earlier one has returned. A
   * failure in any earlier getter leaves it unread.
   */
  public final static int CT_OFFSET_IF = javaupm_tcs37727JNI.CT_OFFSET_IF_get();
}
