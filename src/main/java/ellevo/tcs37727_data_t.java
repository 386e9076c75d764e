/*
 * Wraps a native struct of six long fields (red, green, blue, clear, lux and ct) by its address.
 * Every accessor forwards that address to a native getter or setter, so values that
 * TCS37727.getData writes into the struct are read back through these getters.
 */
package ellevo;

public class tcs37727_data_t {
  private transient long swigCPtr;
  /**
   * When this is true, the wrapper frees the struct. The public constructor sets it; the protected
   * constructor takes it from the caller.
   */
  protected transient boolean swigCMemOwn;

  protected tcs37727_data_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(tcs37727_data_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees owned memory and zeroes the address, so any
   * later call, including one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_tcs37727JNI.delete_tcs37727_data_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRed(long value) {
    javaupm_tcs37727JNI.tcs37727_data_t_red_set(swigCPtr, this, value);
  }

  public long getRed() {
    return javaupm_tcs37727JNI.tcs37727_data_t_red_get(swigCPtr, this);
  }

  public void setGreen(long value) {
    javaupm_tcs37727JNI.tcs37727_data_t_green_set(swigCPtr, this, value);
  }

  public long getGreen() {
    return javaupm_tcs37727JNI.tcs37727_data_t_green_get(swigCPtr, this);
  }

  public void setBlue(long value) {
    javaupm_tcs37727JNI.tcs37727_data_t_blue_set(swigCPtr, this, value);
  }

  public long getBlue() {
    return javaupm_tcs37727JNI.tcs37727_data_t_blue_get(swigCPtr, this);
  }

  public void setClear(long value) {
    javaupm_tcs37727JNI.tcs37727_data_t_clear_set(swigCPtr, this, value);
  }

  public long getClear() {
    return javaupm_tcs37727JNI.tcs37727_data_t_clear_get(swigCPtr, this);
  }

  public void setLux(long value) {
    javaupm_tcs37727JNI.tcs37727_data_t_lux_set(swigCPtr, this, value);
  }

  public long getLux() {
    return javaupm_tcs37727JNI.tcs37727_data_t_lux_get(swigCPtr, this);
  }

  public void setCt(long value) {
    javaupm_tcs37727JNI.tcs37727_data_t_ct_set(swigCPtr, this, value);
  }

  public long getCt() {
    return javaupm_tcs37727JNI.tcs37727_data_t_ct_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native struct and owns it; that struct is freed by delete or finalize.
   */
  public tcs37727_data_t() {
    this(javaupm_tcs37727JNI.new_tcs37727_data_t(), true);
  }

}
