/*
 * Declares the native entry points of the javaupm_tcs37727 library and loads that library when the
 * class is first initialized. There are three groups: getters for the values held by
 * javaupm_tcs37727Constants, allocation routines and field accessors for the struct behind
 * tcs37727_data_t, and the device calls that TCS37727 forwards to. Each struct accessor and each
 * device method takes the raw native address as a long, followed by the Java wrapper that holds
 * that address.
 */
package ellevo;

public class javaupm_tcs37727JNI {
  static {
    // This block runs once, at class initialization, which happens before the first call to any
    // native method below, so the library is bound before any of them is used. Only
    // UnsatisfiedLinkError is caught; any other throwable from loading escapes and fails class
    // initialization.
    try {
      // The name is mapped to a platform file name, such as libjavaupm_tcs37727.so on Linux, and
      // that file is searched for in the directories listed in java.library.path.
      System.loadLibrary("javaupm_tcs37727");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_tcs37727) failed to load. \n" + e);
      // Status 1 stops the whole JVM. A program that touches any wrapper or constant without the
      // library present therefore ends here, instead of getting an exception it could catch.
      System.exit(1);
    }
  }
  /**
   * Called by javaupm_tcs37727.getVersion.
   */
  public final static native String getVersion();
  /**
   * Each getter from here to CT_OFFSET_IF_get returns one named value and is read by the matching
   * field initializer in javaupm_tcs37727Constants.
   */
  public final static native String TCS37727_NAME_get();
  public final static native int TCS37727_I2C_ADDRESS_get();
  public final static native int TCS37727_DEVICE_ID_get();
  public final static native int TCS37727_DEVICE_ID_REG_get();
  public final static native int TCS37727_ATIME_DEFAULT_get();
  public final static native int TCS37727_AG_THRESHOLD_LOW_get();
  public final static native int TCS37727_AG_THRESHOLD_HIGH_get();
  public final static native int TCS37727_ENABLE_get();
  public final static native int TCS37727_ATIME_get();
  public final static native int TCS37727_PTIME_get();
  public final static native int TCS37727_WTIME_get();
  public final static native int TCS37727_AILTL_get();
  public final static native int TCS37727_AILTH_get();
  public final static native int TCS37727_AIHTL_get();
  public final static native int TCS37727_AIHTH_get();
  public final static native int TCS37727_PILTL_get();
  public final static native int TCS37727_PILTH_get();
  public final static native int TCS37727_PIHTL_get();
  public final static native int TCS37727_PIHTH_get();
  public final static native int TCS37727_PERS_get();
  public final static native int TCS37727_CONFIG_get();
  public final static native int TCS37727_PPULSE_get();
  public final static native int TCS37727_CONTROL_get();
  public final static native int TCS37727_STATUS_get();
  public final static native int TCS37727_CDATA_get();
  public final static native int TCS37727_CDATAH_get();
  public final static native int TCS37727_RDATA_get();
  public final static native int TCS37727_RDATAH_get();
  public final static native int TCS37727_GDATA_get();
  public final static native int TCS37727_GDATAH_get();
  public final static native int TCS37727_BDATA_get();
  public final static native int TCS37727_BDATAH_get();
  public final static native int TCS37727_PDATA_get();
  public final static native int TCS37727_PDATAH_get();
  public final static native int TCS37727_BYTE_TRANS_get();
  public final static native int TCS37727_INC_TRANS_get();
  public final static native int TCS37727_SF_PICLR_get();
  public final static native int TCS37727_SF_CICLR_get();
  public final static native int TCS37727_SF_PCICLR_get();
  public final static native int TCS37727_ENABLE_PIEN_get();
  public final static native int TCS37727_ENABLE_AIEN_get();
  public final static native int TCS37727_ENABLE_WEN_get();
  public final static native int TCS37727_ENABLE_PEN_get();
  public final static native int TCS37727_ENABLE_AEN_get();
  public final static native int TCS37727_ENABLE_PON_get();
  public final static native int TCS37727_CONTROL_PDRIVE_100_get();
  public final static native int TCS37727_CONTROL_PDRIVE_50_get();
  public final static native int TCS37727_CONTROL_PDRIVE_25_get();
  public final static native int TCS37727_CONTROL_PDRIVE_12_get();
  public final static native int TCS37727_CONTROL_PDRIVE_MASK_get();
  public final static native int TCS37727_CONTROL_AGAIN_1_get();
  public final static native int TCS37727_CONTROL_AGAIN_4_get();
  public final static native int TCS37727_CONTROL_AGAIN_16_get();
  public final static native int TCS37727_CONTROL_AGAIN_60_get();
  public final static native int TCS37727_CONTROL_AGAIN_MASK_get();
  public final static native int TCS37727_ATIME_MIN_get();
  public final static native int TCS37727_ATIME_MAX_get();
  public final static native int DGF_IF_get();
  public final static native int R_COEF_IF_get();
  public final static native int G_COEF_IF_get();
  public final static native int B_COEF_IF_get();
  public final static native int CT_COEF_IF_get();
  public final static native int CT_OFFSET_IF_get();
  /**
   * Each getter and setter reaches one field of the native struct at address jarg1. Passing the
   * wrapper jarg1_ as well keeps it strongly reachable during the call, so its finalizer cannot
   * free the struct while native code is using the address.
   */
  public final static native void tcs37727_data_t_red_set(long jarg1, tcs37727_data_t jarg1_, long jarg2);
  public final static native long tcs37727_data_t_red_get(long jarg1, tcs37727_data_t jarg1_);
  public final static native void tcs37727_data_t_green_set(long jarg1, tcs37727_data_t jarg1_, long jarg2);
  public final static native long tcs37727_data_t_green_get(long jarg1, tcs37727_data_t jarg1_);
  public final static native void tcs37727_data_t_blue_set(long jarg1, tcs37727_data_t jarg1_, long jarg2);
  public final static native long tcs37727_data_t_blue_get(long jarg1, tcs37727_data_t jarg1_);
  public final static native void tcs37727_data_t_clear_set(long jarg1, tcs37727_data_t jarg1_, long jarg2);
  public final static native long tcs37727_data_t_clear_get(long jarg1, tcs37727_data_t jarg1_);
  public final static native void tcs37727_data_t_lux_set(long jarg1, tcs37727_data_t jarg1_, long jarg2);
  public final static native long tcs37727_data_t_lux_get(long jarg1, tcs37727_data_t jarg1_);
  public final static native void tcs37727_data_t_ct_set(long jarg1, tcs37727_data_t jarg1_, long jarg2);
  public final static native long tcs37727_data_t_ct_get(long jarg1, tcs37727_data_t jarg1_);
  /**
   * Returns the address of a newly allocated struct. The public tcs37727_data_t constructor wraps
   * that address and marks itself as its owner.
   */
  public final static native long new_tcs37727_data_t();
  /**
   * Frees the struct. It is reached from tcs37727_data_t.delete only while that wrapper owns the
   * memory, and that method clears ownership first so the struct is not freed twice.
   */
  public final static native void delete_tcs37727_data_t(long jarg1);
  /**
   * The suffixes give each constructor overload its own native name. These three take three, two
   * and one int arguments, matching the TCS37727 constructors of the same arity, and each returns
   * the address that the new wrapper will own.
   */
  public final static native long new_TCS37727__SWIG_0(int jarg1, int jarg2, int jarg3);
  public final static native long new_TCS37727__SWIG_1(int jarg1, int jarg2);
  public final static native long new_TCS37727__SWIG_2(int jarg1);
  public final static native int TCS37727_checkID(long jarg1, TCS37727 jarg1_);
  public final static native int TCS37727_setActive(long jarg1, TCS37727 jarg1_);
  public final static native int TCS37727_setStandby(long jarg1, TCS37727 jarg1_);
  /**
   * The result arrives as a Java short, which is signed, so it stays within -32768 to 32767 as
   * Java sees it.
   */
  public final static native short TCS37727_trimGain(long jarg1, TCS37727 jarg1_, int jarg2);
  public final static native int TCS37727_sampleData(long jarg1, TCS37727 jarg1_);
  /**
   * Each __SWIG_0 variant takes the caller's sample count. The __SWIG_1 variant omits that count
   * and leaves the number of samples to the native code.
   */
  public final static native long TCS37727_getChannelRed__SWIG_0(long jarg1, TCS37727 jarg1_, int jarg2);
  public final static native long TCS37727_getChannelRed__SWIG_1(long jarg1, TCS37727 jarg1_);
  public final static native long TCS37727_getChannelGreen__SWIG_0(long jarg1, TCS37727 jarg1_, int jarg2);
  public final static native long TCS37727_getChannelGreen__SWIG_1(long jarg1, TCS37727 jarg1_);
  public final static native long TCS37727_getChannelBlue__SWIG_0(long jarg1, TCS37727 jarg1_, int jarg2);
  public final static native long TCS37727_getChannelBlue__SWIG_1(long jarg1, TCS37727 jarg1_);
  public final static native long TCS37727_getChannelClear__SWIG_0(long jarg1, TCS37727 jarg1_, int jarg2);
  public final static native long TCS37727_getChannelClear__SWIG_1(long jarg1, TCS37727 jarg1_);
  public final static native long TCS37727_getLux__SWIG_0(long jarg1, TCS37727 jarg1_, int jarg2);
  public final static native long TCS37727_getLux__SWIG_1(long jarg1, TCS37727 jarg1_);
  public final static native long TCS37727_getColorTemperature__SWIG_0(long jarg1, TCS37727 jarg1_, int jarg2);
  public final static native long TCS37727_getColorTemperature__SWIG_1(long jarg1, TCS37727 jarg1_);
  /**
   * The data struct is passed by address together with its wrapper. A null data argument reaches
   * native code as address 0, because tcs37727_data_t.getCPtr maps null to 0, and as a null
   * wrapper.
   */
  public final static native int TCS37727_getData__SWIG_0(long jarg1, TCS37727 jarg1_, long jarg2, tcs37727_data_t jarg2_, int jarg3);
  public final static native int TCS37727_getData__SWIG_1(long jarg1, TCS37727 jarg1_, long jarg2, tcs37727_data_t jarg2_);
  /**
   * Frees the native device object. TCS37727.delete calls it only while that wrapper owns the
   * object, and clears ownership before the call.
   */
  public final static native void delete_TCS37727(long jarg1);
}
