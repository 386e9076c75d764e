/*
 * Returns the native library's version string, and inherits the shared constants.
 */
package ellevo;

public class javaupm_tcs37727 implements javaupm_tcs37727Constants {
  /**
   * Get library version
   */

  public static String getVersion() { return javaupm_tcs37727JNI.getVersion(); }

}
