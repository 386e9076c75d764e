package ellevo;

/**
 * Java handle for one native sensor object. Every method passes swigCPtr to native code together
 * with this, so the wrapper stays reachable, and its native object is not freed, while a call
 * runs.
 */
public class TCS37727 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete() frees the native object. A wrapper built with false only
   * forgets its pointer.
   */
  protected TCS37727(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TCS37727 obj) {
    // A null wrapper maps to pointer 0, which is what native code receives for a null argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned native object when the wrapper is collected. After an explicit delete() this
   * does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The zero check and synchronized keep the native object from being freed twice, even if
   * delete() is called repeatedly or from several threads. Afterwards swigCPtr is 0, and any
   * further method call hands 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so a second path through here cannot free
        // it again.
        swigCMemOwn = false;
        javaupm_tcs37727JNI.delete_TCS37727(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * TCS37727 constructor - Setup i2c bus and checks sensor's device ID before
   * putting device in an active state
   *
   * @param bus I2C bus to use
   * @param address I2C address to use
   * @param auto_trim If nonzero, the default gain value is adjusted dependant on
   * the integration time
   */
  public TCS37727(int bus, int address, int auto_trim) {
    // All three constructors own the object they create, so delete() or collection frees it.
    this(javaupm_tcs37727JNI.new_TCS37727__SWIG_0(bus, address, auto_trim), true);
  }

  public TCS37727(int bus, int address) {
    this(javaupm_tcs37727JNI.new_TCS37727__SWIG_1(bus, address), true);
  }

  public TCS37727(int bus) {
    this(javaupm_tcs37727JNI.new_TCS37727__SWIG_2(bus), true);
  }

  /**
   * Checks if the device id can be read properly
   *
   * @return int - 0 for success, 1 otherwise
   */
  public int checkID() {
    // Failure comes back as a nonzero status rather than an exception. Callers have to check the
    // result.
    return javaupm_tcs37727JNI.TCS37727_checkID(swigCPtr, this);
  }

  /**
   * Set the device to an active state
   *
   * @return int - 0 for success, 1 otherwise
   */
  public int setActive() {
    return javaupm_tcs37727JNI.TCS37727_setActive(swigCPtr, this);
  }

  /**
   * Set the device to a standby state
   *
   * @return int - 0 for success, 1 otherwise
   */
  public int setStandby() {
    return javaupm_tcs37727JNI.TCS37727_setStandby(swigCPtr, this);
  }

  /**
   * Adjusts the gain value dependant upon the integration time (ATIME) to
   * prevent saturation
   *
   * @param atime User defined ATIME
   * @return short - New gain value for configuration
   */
  public short trimGain(int atime) {
    return javaupm_tcs37727JNI.TCS37727_trimGain(swigCPtr, this, atime);
  }

  /**
   * Reads the data and populates the data struct
   *
   * @return int - 0 for success, 1 otherwise
   */
  public int sampleData() {
    return javaupm_tcs37727JNI.TCS37727_sampleData(swigCPtr, this);
  }

  /**
   * Returns the exact analog value of the red channel
   *
   * @param sample Number of samples to use for averaging readings
   * @return long - value returned and normalized
   */
  public long getChannelRed(int sample) {
    // The overload without sample leaves the sample count to the native side.
    return javaupm_tcs37727JNI.TCS37727_getChannelRed__SWIG_0(swigCPtr, this, sample);
  }

  public long getChannelRed() {
    return javaupm_tcs37727JNI.TCS37727_getChannelRed__SWIG_1(swigCPtr, this);
  }

  /**
   * Returns the exact analog value of the green channel
   *
   * @param sample Number of samples to use for averaging readings
   * @return long - value returned and normalized
   */
  public long getChannelGreen(int sample) {
    return javaupm_tcs37727JNI.TCS37727_getChannelGreen__SWIG_0(swigCPtr, this, sample);
  }

  public long getChannelGreen() {
    return javaupm_tcs37727JNI.TCS37727_getChannelGreen__SWIG_1(swigCPtr, this);
  }

  /**
   * Returns the exact analog value of the blue channel
   *
   * @param sample Number of samples to use for averaging readings
   * @return long - value returned and normalized
   */
  public long getChannelBlue(int sample) {
    return javaupm_tcs37727JNI.TCS37727_getChannelBlue__SWIG_0(swigCPtr, this, sample);
  }

  public long getChannelBlue() {
    return javaupm_tcs37727JNI.TCS37727_getChannelBlue__SWIG_1(swigCPtr, this);
  }

  /**
   * Returns the exact analog value of the clear channel
   *
   * @param sample Number of samples to use for averaging readings
   * @return long - value returned and normalized
   */
  public long getChannelClear(int sample) {
    return javaupm_tcs37727JNI.TCS37727_getChannelClear__SWIG_0(swigCPtr, this, sample);
  }

  public long getChannelClear() {
    return javaupm_tcs37727JNI.TCS37727_getChannelClear__SWIG_1(swigCPtr, this);
  }

  /**
   * Calculates and returns the fake lux value based on data taken in from each
   * channel
   *
   * @param sample Number of samples to use for averaging readings
   * @return long - calculated fake lux value
   */
  public long getLux(int sample) {
    return javaupm_tcs37727JNI.TCS37727_getLux__SWIG_0(swigCPtr, this, sample);
  }

  public long getLux() {
    return javaupm_tcs37727JNI.TCS37727_getLux__SWIG_1(swigCPtr, this);
  }

  /**
   * Calculates and returns the color temperature value based on data taken in
   * from each channel
   *
   * @param sample Number of samples to use for averaging readings
   * @return long - calculated color temperature value
   */
  public long getColorTemperature(int sample) {
    return javaupm_tcs37727JNI.TCS37727_getColorTemperature__SWIG_0(swigCPtr, this, sample);
  }

  public long getColorTemperature() {
    return javaupm_tcs37727JNI.TCS37727_getColorTemperature__SWIG_1(swigCPtr, this);
  }

  /**
   * Returns a populated data struct
   *
   * @param data User defined tcs data struct
   * @param sample Number of samples to use for averaging readings
   * @return int - 0 for success, 1 otherwise
   */
  public int getData(tcs37727_data_t data, int sample) {
    // The struct is filled through its native pointer. A null data passes pointer 0.
    return javaupm_tcs37727JNI.TCS37727_getData__SWIG_0(swigCPtr, this, tcs37727_data_t.getCPtr(data), data, sample);
  }

  public int getData(tcs37727_data_t data) {
    return javaupm_tcs37727JNI.TCS37727_getData__SWIG_1(swigCPtr, this, tcs37727_data_t.getCPtr(data), data);
  }

}
